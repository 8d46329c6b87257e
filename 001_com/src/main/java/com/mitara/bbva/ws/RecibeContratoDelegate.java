package com.mitara.bbva.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Puerto del servicio de firma digital que entrega RecibeContratoService. ObjectFactory resuelve el
 * JAXBElement de GetDocumentoResponse.
 */
@WebService(name = "RecibeContratoDelegate", targetNamespace = "http://ws.bbva.mitara.com/")
@XmlSeeAlso({ObjectFactory.class})
public interface RecibeContratoDelegate {

    /**
     * Regresa el documento guardado con ese folio y clave de documento.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getDocumento", targetNamespace = "http://ws.bbva.mitara.com/", className = "com.mitara.bbva.ws.GetDocumento")
    @ResponseWrapper(localName = "getDocumentoResponse", targetNamespace = "http://ws.bbva.mitara.com/", className = "com.mitara.bbva.ws.GetDocumentoResponse")
    public byte[] getDocumento(
            @WebParam(name = "folioDig", targetNamespace = "") String folioDig,
            @WebParam(name = "cveDocto", targetNamespace = "") String cveDocto
    );
}
