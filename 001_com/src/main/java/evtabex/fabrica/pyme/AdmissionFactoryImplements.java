/*
 * Entry points that check request fields and hand the work to AdmissionFactoryDAO, creating a new
 * DAO per call. saveFile accepts only the actions NUEVO or REEMPLAZAR and trims the text fields
 * before the Archiving store. saveOnEU requires a date shaped like AAAA-MM-DD before sending a
 * cover sheet to Expunico. saveEUG4 passes all its fields straight through to the EUG4 send.
 * Failures from the DAO calls come back as result strings.
 */
package evtabex.fabrica.pyme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class AdmissionFactoryImplements {
	private final Logger log = Logger.getLogger(getClass().getName());

	public String saveFile(int product, String customer, String proposal, String idDocumentType, String documentBase64, String extension, String accion) {
		String message = "";
		log.info(String.format("****** Almacenando informacion para el numero de cliente '%s' con propuesta '%s' para PYME : ",customer, proposal));
		try {
		  	// A null accion throws a NullPointerException here. It is caught below and reported as
		  	// "0|" and its message, not as an invalid action.
		  	if("NUEVO".equals(accion.trim().toUpperCase()) || "REEMPLAZAR".equals(accion.trim().toUpperCase())){
		      AdmissionFactoryDAO admissionFactoryDAO = new AdmissionFactoryDAO();
		      // Both actions take the same path. accion is passed untrimmed and in its original
		      // case, so " nuevo" is accepted and written as given; documentBase64 is not trimmed
		      // either.
		      message = admissionFactoryDAO.almacenaInformacionArchiving(product, customer.trim(), proposal.trim(), idDocumentType.trim(), documentBase64, extension.trim(), accion);
			}else{
				message="ACCION NO VALIDA PARA EL ALMACENAMIENTO.";
				return message;
			}
		  	log.info("****** Mensaje final: "+ message);
		}catch (Exception e) {
			log.error("Error desconocido: " + e.getMessage(), e);
			// Any exception, including one raised while the DAO closes its resources, becomes 0|
			// plus its message.
			message = "0|" + e.getMessage();
		}
    	return message;
  	}
	
	/*
	 *		Metodo para guardar la informacion dentro del servicio de EUDG 
	 * */
    public String saveOnEU(String numero_cliente, String nombre_cliente, String clave_documento, String descripcion, String fecha, String sucursal, boolean primera, boolean ultima, String usuario, String extension, String tipo_documento, String numero_credito, String nombre_documento, String tipo_matriz, String referencia, byte[] archivo) {
    	log.info(String.format("Almacenando la informacion en EU para el cliente '%s' con numero de credito '%s'",numero_cliente, numero_credito));
    	String respuesta = "";
    	Matcher mat = null;
    	Pattern pat = null;
    	
    	// matches() needs the whole string to fit four digits, dash, two digits, dash, two digits;
    	// month and day ranges are not checked. A null fecha throws here, outside the try, so the
    	// exception reaches the caller.
    	pat = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    	mat = pat.matcher(fecha);
    	if ( mat.matches() ){
    		log.info("Fecha valida, seguimos con las validaciones. " + fecha);
	    	try {
	    		AdmissionFactoryDAO admissionFactoryDAO = new AdmissionFactoryDAO();
				// The extension is lowercased before the image check in almacenaCaratulaEU. A null
				// extension throws here and is reported as Error de comunicacion.
				respuesta = admissionFactoryDAO.almacenaCaratulaEU( numero_cliente, nombre_cliente, clave_documento, descripcion, fecha, sucursal, primera, ultima, usuario, extension.toLowerCase(), tipo_documento, numero_credito, nombre_documento, tipo_matriz, referencia, archivo);
			} catch (Exception e) {
				log.error("Error al insertar la caratula en EU: " + e.getMessage());
				respuesta = "Error de comunicacion";
			}
			return respuesta;
    	}else{
    		return "0|FORMATO DE FECHA INVALIDA (AAAA-MM-DD)";
    	}
    }
    
    
    /**
     * 
     * Metodo para el almacenamiento con los servicios de EUG4 
     * 
     * */
    public String saveEUG4(String numcliente, String contrato, String nb_cliente, String cve_doc, String cr, String tp_doc, String nb_doc,  String ext, String des_docto,
    						String usuario, String tipo_matriz, String producto, String reference, String sucreference, String tipotramite, String tipooperacion, String faseoperacion, String cveinterv, String foliodoc, String fhexpede, String fhvence, String origdoc,
							boolean primera, boolean ultima, byte[] archivo, boolean flujoReconsideracion){
    	log.info(String.format("Almacenando la informacion en EU con EUG4 para el cliente '%s' con numero de contrato '%s'",numcliente, contrato));
    	String respuesta = "";
    	try {
    		AdmissionFactoryDAO admissionFactoryDAO = new AdmissionFactoryDAO();
			// No validation or normalization happens here, and ext keeps its case. euEUG4 catches
			// its own exceptions and returns their message as the reply.
			respuesta = admissionFactoryDAO.euEUG4( numcliente, contrato, nb_cliente, cve_doc, cr, tp_doc, nb_doc, ext, des_docto, usuario,tipo_matriz,producto,reference,sucreference
					,tipotramite,tipooperacion,faseoperacion,cveinterv,foliodoc,fhexpede,fhvence,origdoc,primera,ultima,archivo,flujoReconsideracion);
    	}catch (Exception e) {
			log.error("Error al insertar la el documento en EU con EUG4: " + e.getMessage());
			respuesta = "Error de comunicacion";
		}
    	return respuesta;
    }
    
}
