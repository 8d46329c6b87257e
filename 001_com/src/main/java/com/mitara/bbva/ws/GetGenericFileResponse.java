package com.mitara.bbva.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getGenericFileResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGenericFileResponse")
public class GetGenericFileResponse {

}
