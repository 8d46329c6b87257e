package com.mitara.bbva.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The only element is written from _return under the XML name "return". The underscore keeps the
 * Java keyword out of the field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocumentoResponse", propOrder = {
    "_return"
})
public class GetDocumentoResponse {

    // Wrapping the bytes in JAXBElement separates a missing element (a null wrapper) from one that
    // is present but nil. byte[] content is carried as base64 binary in XML.
    @XmlElementRef(name = "return", type = JAXBElement.class)
    protected JAXBElement<byte[]> _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setReturn(JAXBElement<byte[]> value) {
        this._return = value;
    }

}
