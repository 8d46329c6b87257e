/*
 * Declares the typed interface a JAX-WS proxy implements to call three operations of a SOAP
 * service. Each call is wrapped in a request element and unwrapped from a response element, whose
 * JAXB classes are named by className. Each return value travels in the element named by
 * @WebResult. Parameter elements follow the pattern arg_<position>_<operation>, with an empty
 * namespace so they are unqualified.
 */
package com.mitara.bbva.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This namespace differs from the package-level schema namespace, so these operations are not
 * qualified like the package's own JAXB types.
 */
@WebService(targetNamespace = "http://ws.mitara.com", name = "WSExpunico_SEI")
public interface WSExpunicoSEI {

    @WebMethod
    @WebResult(name = "obtenNumeroPaginasReturn", targetNamespace = "")
    @RequestWrapper(localName = "obtenNumeroPaginas", targetNamespace = "http://ws.mitara.com", className = "syc.bbva.firmadig.ws.cliente.ObtenNumeroPaginas")
    @ResponseWrapper(localName = "obtenNumeroPaginasResponse", targetNamespace = "http://ws.mitara.com", className = "syc.bbva.firmadig.ws.cliente.ObtenNumeroPaginasResponse")
    public String obtenNumeroPaginas(
            @WebParam(name = "arg_0_0", targetNamespace = "") String arg00,
            @WebParam(name = "arg_1_0", targetNamespace = "") String arg10,
            @WebParam(name = "arg_2_0", targetNamespace = "") String arg20
    );

    /**
     * The byte arrays come back inside an ArrayOfXsdBase64Binary wrapper rather than as a bare
     * array.
     */
    @WebMethod
    @WebResult(name = "envioArchivosBytesReturn", targetNamespace = "")
    @RequestWrapper(localName = "envioArchivosBytes", targetNamespace = "http://ws.mitara.com", className = "syc.bbva.firmadig.ws.cliente.EnvioArchivosBytes")
    @ResponseWrapper(localName = "envioArchivosBytesResponse", targetNamespace = "http://ws.mitara.com", className = "syc.bbva.firmadig.ws.cliente.EnvioArchivosBytesResponse")
    public ArrayOfXsdBase64Binary envioArchivosBytes(
            @WebParam(name = "arg_0_1", targetNamespace = "") String arg01,
            @WebParam(name = "arg_1_1", targetNamespace = "") String arg11,
            @WebParam(name = "arg_2_1", targetNamespace = "") String arg21
    );

    /**
     * The byte[] parameter is sent as base64 content of arg_3_2, and all five element names must
     * match the service's schema in this order.
     */
    @WebMethod
    @WebResult(name = "envioArchivosReturn", targetNamespace = "")
    @RequestWrapper(localName = "envioArchivos", targetNamespace = "http://ws.mitara.com", className = "syc.bbva.firmadig.ws.cliente.EnvioArchivos")
    @ResponseWrapper(localName = "envioArchivosResponse", targetNamespace = "http://ws.mitara.com", className = "syc.bbva.firmadig.ws.cliente.EnvioArchivosResponse")
    public String envioArchivos(
            @WebParam(name = "arg_0_2", targetNamespace = "") String arg02,
            @WebParam(name = "arg_1_2", targetNamespace = "") String arg12,
            @WebParam(name = "arg_2_2", targetNamespace = "") String arg22,
            @WebParam(name = "arg_3_2", targetNamespace = "") byte[] arg32,
            @WebParam(name = "arg_4_2", targetNamespace = "") String arg42
    );
}
