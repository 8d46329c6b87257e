/*
 * Builds a JAX-WS client for the RecibeContratoService SOAP service. A static initializer resolves
 * the WSDL URL once, when the class loads. The no-argument constructor passes that URL and the
 * service QName to Service, and getRecibeContratoPort asks the service for a proxy typed as
 * RecibeContratoDelegate. Callers create the service first, then obtain the port from it.
 */
package com.mitara.bbva.ws;

import com.evtabex.admissionFactory.utils.Constantes;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "RecibeContratoService", targetNamespace = "http://ws.bbva.mitara.com/", wsdlLocation = "http://203.0.113.10:7051/LLFirmaDigital/RecibeContratoService/WEB-INF/wsdl/RecibeContratoService.wsdl")
public class RecibeContratoService extends Service {

    private final static URL RECIBECONTRATOSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.mitara.bbva.ws.RecibeContratoService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Relative entries in Constantes.wsFirmDig resolve against this class's package location;
            // absolute URLs replace the base entirely.
            baseUrl = com.mitara.bbva.ws.RecibeContratoService.class.getResource(".");
            // The WSDL location comes from the entorno entry of wsFirmDig, so reordering that array
            // changes which endpoint description is loaded.
            url = new URL(baseUrl, Constantes.wsFirmDig[Constantes.entorno]);
        } catch (MalformedURLException e) {
            // A malformed entry is only logged, so class loading still succeeds and the location
            // stays null.
            logger.warning("Failed to create URL for the wsdl Location: '" + Constantes.wsFirmDig[Constantes.entorno]);
            logger.warning(e.getMessage());
        }
        // Assigning after the try gives the final field exactly one value on each path.
        RECIBECONTRATOSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Bypasses the computed location, so callers can pick any WSDL and service name.
     */
    public RecibeContratoService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RecibeContratoService() {
        super(RECIBECONTRATOSERVICE_WSDL_LOCATION, new QName("http://ws.bbva.mitara.com/", "RecibeContratoService"));
    }

    /**
     *
     * @return returns RecibeContratoDelegate
     */
    @WebEndpoint(name = "RecibeContratoPort")
    public RecibeContratoDelegate getRecibeContratoPort() {
        // The port QName must name a port in the loaded WSDL, under the same namespace as the
        // service.
        return super.getPort(new QName("http://ws.bbva.mitara.com/", "RecibeContratoPort"), RecibeContratoDelegate.class);
    }

}
