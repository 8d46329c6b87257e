package com.mitara.bbva.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOf_xsd_base64Binary complex type: the base64Binary items that
 * WSExpunicoSEI.envioArchivosBytes returns.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOf_xsd_base64Binary", propOrder = {
    "item"
})
public class ArrayOfXsdBase64Binary {

    protected List<byte[]> item;

    // The list is created on first call and the same live list is returned, never null. Callers
    // add items to it directly.
    public List<byte[]> getItem() {
        if (item == null) {
            item = new ArrayList<byte[]>();
        }
        return this.item;
    }

}
