package com.mitara.bbva.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the fields directly and ignores the accessors. propOrder fixes the
 * element order as folioDig, then cveDocto. A renamed field must be renamed in propOrder as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocumento", propOrder = {
    "folioDig",
    "cveDocto"
})
public class GetDocumento {

    // A null field is left out of the marshalled XML, so there is no difference between an absent
    // and an empty element.
    protected String folioDig;
    protected String cveDocto;

    /**
     * Gets the value of the folioDig property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFolioDig() {
        return folioDig;
    }

    /**
     * Sets the value of the folioDig property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFolioDig(String value) {
        this.folioDig = value;
    }

    /**
     * Gets the value of the cveDocto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCveDocto() {
        return cveDocto;
    }

    /**
     * Sets the value of the cveDocto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCveDocto(String value) {
        this.cveDocto = value;
    }

}
