package com.mitara.bbva.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sendDocumentsByMail complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="sendDocumentsByMail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="numeroCliente" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numeroContrato" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="marca" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="infoProd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="infoEnvio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="foliosDig" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="comentarios" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="crSuc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="telSuc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomEjecutivo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="correoE" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendDocumentsByMail", propOrder = {
    "numeroCliente",
    "numeroContrato",
    "marca",
    "infoProd",
    "infoEnvio",
    "foliosDig",
    "comentarios",
    "crSuc",
    "telSuc",
    "nomEjecutivo",
    "correoE"
})
public class SendDocumentsByMail {

    // Field names double as XML element names under FIELD access, so renaming one changes the wire
    // format.
    protected String numeroCliente;
    protected String numeroContrato;
    protected String marca;
    protected String infoProd;
    // Written just before the repeated foliosDig entries, per propOrder.
    protected String infoEnvio;
    // nillable lets a null list entry go out as an xsi:nil element instead of being dropped,
    // keeping positions aligned.
    @XmlElement(nillable = true)
    protected List<String> foliosDig;
    // Written after every foliosDig entry.
    protected String comentarios;
    protected String crSuc;
    protected String telSuc;
    protected String nomEjecutivo;
    protected String correoE;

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
     * Gets the value of the marca property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMarca() {
        return marca;
    }

    /**
     * Sets the value of the marca property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMarca(String value) {
        // Null omits marca.
        this.marca = value;
    }

    /**
     * Gets the value of the infoProd property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInfoProd() {
        return infoProd;
    }

    /**
     * Sets the value of the infoProd property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInfoProd(String value) {
        // Null omits infoProd.
        this.infoProd = value;
    }

    /**
     * Gets the value of the infoEnvio property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInfoEnvio() {
        return infoEnvio;
    }

    /**
     * Sets the value of the infoEnvio property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInfoEnvio(String value) {
        // Null omits infoEnvio.
        this.infoEnvio = value;
    }

    /**
     * Gets the value of the foliosDig property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the foliosDig property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getFoliosDig().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     * @return
     * The value of the foliosDig property.
     */
    public List<String> getFoliosDig() {
        // Lazily created so callers never get null; an empty list writes no foliosDig elements.
        if (foliosDig == null) {
            foliosDig = new ArrayList<String>();
        }
        // Returns the live list, so changes affect the outgoing message, and no setter exists.
        return this.foliosDig;
    }

    /**
     * Gets the value of the comentarios property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComentarios() {
        return comentarios;
    }

    /**
     * Sets the value of the comentarios property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComentarios(String value) {
        // Null omits comentarios.
        this.comentarios = value;
    }

    /**
     * Gets the value of the crSuc property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCrSuc() {
        return crSuc;
    }

    /**
     * Sets the value of the crSuc property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCrSuc(String value) {
        // Null omits crSuc.
        this.crSuc = value;
    }

    /**
     * Gets the value of the telSuc property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTelSuc() {
        return telSuc;
    }

    /**
     * Sets the value of the telSuc property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTelSuc(String value) {
        // Stored as given; no format check is made here.
        this.telSuc = value;
    }

    /**
     * Gets the value of the nomEjecutivo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNomEjecutivo() {
        return nomEjecutivo;
    }

    /**
     * Sets the value of the nomEjecutivo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNomEjecutivo(String value) {
        // Null omits nomEjecutivo.
        this.nomEjecutivo = value;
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
        // Stored as given; correoE is written last per propOrder.
        this.correoE = value;
    }

}
