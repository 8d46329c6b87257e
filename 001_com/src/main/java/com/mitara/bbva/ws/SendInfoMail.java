package com.mitara.bbva.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sendInfoMail complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="sendInfoMail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="numeroCliente" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numeroContrato" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="claveDocumento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="correoE" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contrasenia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendInfoMail", propOrder = {
    "numeroCliente",
    "numeroContrato",
    "claveDocumento",
    "correoE",
    "contrasenia"
})
public class SendInfoMail {

    // Same fields as ResendInfoMail minus folioDig; field names are the XML element names.
    protected String numeroCliente;
    protected String numeroContrato;
    protected String claveDocumento;
    protected String correoE;
    // Carried as plain text in the message body.
    protected String contrasenia;

    /**
     * Gets the value of the numeroCliente property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNumeroCliente() {
        // Null when numeroCliente was absent.
        return numeroCliente;
    }

    /**
     * Sets the value of the numeroCliente property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNumeroCliente(String value) {
        // Null omits numeroCliente.
        this.numeroCliente = value;
    }

    /**
     * Gets the value of the numeroContrato property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNumeroContrato() {
        return numeroContrato;
    }

    /**
     * Sets the value of the numeroContrato property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNumeroContrato(String value) {
        this.numeroContrato = value;
    }

    /**
     * Gets the value of the claveDocumento property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClaveDocumento() {
        return claveDocumento;
    }

    /**
     * Sets the value of the claveDocumento property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClaveDocumento(String value) {
        // Null omits claveDocumento.
        this.claveDocumento = value;
    }

    /**
     * Gets the value of the correoE property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCorreoE() {
        return correoE;
    }

    /**
     * Sets the value of the correoE property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCorreoE(String value) {
        // Stored as given; no format check is made here.
        this.correoE = value;
    }

    /**
     * Gets the value of the contrasenia property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getContrasenia() {
        return contrasenia;
    }

    /**
     * Sets the value of the contrasenia property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setContrasenia(String value) {
        // Stored as given and written last per propOrder.
        this.contrasenia = value;
    }

}
