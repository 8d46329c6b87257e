package com.mitara.bbva.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML order is xslFoB64, extension, auxiliar. It must match propOrder for the schema to
 * validate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGenericFile", propOrder = {
    "xslFoB64",
    "extension",
    "auxiliar"
})
public class GetGenericFile {

    // The bytes are wrapped in a JAXBElement, so absent and nil stay distinct. The element
    // declaration is the scoped one in ObjectFactory.createGetGenericFileXslFoB64.
    @XmlElementRef(name = "xslFoB64", type = JAXBElement.class)
    protected JAXBElement<byte[]> xslFoB64;
    // Plain Strings: a null leaves the element out entirely.
    protected String extension;
    protected String auxiliar;

    /**
     * Gets the value of the xslFoB64 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getXslFoB64() {
        return xslFoB64;
    }

    /**
     * Sets the value of the xslFoB64 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setXslFoB64(JAXBElement<byte[]> value) {
        this.xslFoB64 = value;
    }

    /**
     * Gets the value of the extension property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtension(String value) {
        this.extension = value;
    }

    /**
     * Gets the value of the auxiliar property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuxiliar() {
        return auxiliar;
    }

    /**
     * Sets the value of the auxiliar property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuxiliar(String value) {
        this.auxiliar = value;
    }

}
