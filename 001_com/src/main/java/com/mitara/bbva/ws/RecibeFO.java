package com.mitara.bbva.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for recibeFO complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="recibeFO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="arg1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="arg2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="arg3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="arg4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recibeFO", propOrder = {
    "arg0",
    "arg1",
    "arg2",
    "arg3",
    "arg4"
})
public class RecibeFO {

    // Wrapped in JAXBElement so an absent element can be told apart from one that is present but
    // nil.
    @XmlElementRef(name = "arg0", type = JAXBElement.class)
    protected JAXBElement<byte[]> arg0;
    // Each field is optional in the schema (minOccurs 0) and stays null when the element is
    // absent.
    protected String arg1;
    protected String arg2;
    protected String arg3;
    protected String arg4;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link JAXBElement }{@code <}{@link byte[]
     * }{@code >}
     *
     */
    public JAXBElement<byte[]> getArg0() {
        // Returns the wrapper itself; a null return means the element was absent, whereas a
        // present wrapper may still hold a null value.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}{@link byte[]
     * }{@code >}
     *
     */
    public void setArg0(JAXBElement<byte[]> value) {
        // The value must carry the element name arg0, since @XmlElementRef marshals using the
        // wrapper's own QName.
        this.arg0 = value;
    }

    /**
     * Gets the value of the arg1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArg1() {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArg1(String value) {
        // Null omits arg1 from the message.
        this.arg1 = value;
    }

    /**
     * Gets the value of the arg2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArg2() {
        return arg2;
    }

    /**
     * Sets the value of the arg2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArg2(String value) {
        this.arg2 = value;
    }

    /**
     * Gets the value of the arg3 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArg3() {
        return arg3;
    }

    /**
     * Sets the value of the arg3 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArg3(String value) {
        this.arg3 = value;
    }

    /**
     * Gets the value of the arg4 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArg4() {
        return arg4;
    }

    /**
     * Sets the value of the arg4 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArg4(String value) {
        // Fields are marshalled in propOrder, so arg4 is always written last.
        this.arg4 = value;
    }

}
