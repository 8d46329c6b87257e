/*
 * Builds the JAX-WS client for the Expunico service. The static block works out the WSDL location
 * only once, when the class loads, from Constantes.wsExpUnic at index Constantes.entorno. That
 * slot must therefore be set before anything first touches this class, as
 * EjemploFabrica.preparaEntorno does, and later changes to it are not seen. The no-argument
 * constructor passes that location and the service QName to Service, and getWSExpunico asks
 * Service for a WSExpunicoSEI port.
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

/**
 * Cliente del servicio Expunico. El constructor sin argumentos carga el WSDL de
 * Constantes.wsExpUnic[Constantes.entorno], leido una sola vez al cargar la clase.
 */
@WebServiceClient(name = "WSExpunicoService", targetNamespace = "http://ws.mitara.com", wsdlLocation = "http://203.0.113.12:8021/fimxexpunic/services/WSExpunico/wsdl/WSExpunico.wsdl")
public class WSExpunicoService extends Service {

    private final static URL WSEXPUNICOSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.mitara.bbva.ws.WSExpunicoService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.mitara.bbva.ws.WSExpunicoService.class.getResource(".");
            // The entry is resolved against this class's package folder, so an absolute URL
            // replaces that base entirely.
            url = new URL(baseUrl, Constantes.wsExpUnic[Constantes.entorno]);
        } catch (MalformedURLException e) {
            // On a malformed entry only a warning is logged, and the location stays null.
            logger.warning("Failed to create URL for the wsdl Location: '" + Constantes.wsExpUnic[Constantes.entorno]);
            logger.warning(e.getMessage());
        }
        WSEXPUNICOSERVICE_WSDL_LOCATION = url;
    }

    public WSExpunicoService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WSExpunicoService() {
        super(WSEXPUNICOSERVICE_WSDL_LOCATION, new QName("http://ws.mitara.com", "WSExpunicoService"));
    }

    /**
     *
     * @return returns WSExpunicoSEI
     */
    @WebEndpoint(name = "WSExpunico")
    public WSExpunicoSEI getWSExpunico() {
        // The port QName has to match the port name "WSExpunico" in the loaded WSDL.
        return super.getPort(new QName("http://ws.mitara.com", "WSExpunico"), WSExpunicoSEI.class);
    }

}
