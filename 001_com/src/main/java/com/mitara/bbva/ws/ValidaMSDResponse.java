package com.mitara.bbva.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for validaMSDResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validaMSDResponse")
public class ValidaMSDResponse {

}
