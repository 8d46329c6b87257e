/*
 * Turns the plain-string results of the storage services into the exito/error JSON shape that
 * ProcesaPeticion returns, and fetches a temporarily stored document through the
 * RecibeContratoService port. transformaRespEU is stateless and only inspects string prefixes.
 * recuperaTemporal reports every failure as null, so callers must test for null.
 */
package com.evtabex.admissionFactory.pyme;

import com.mitara.bbva.ws.RecibeContratoDelegate;
import com.mitara.bbva.ws.RecibeContratoService;

import org.apache.log4j.Logger;
import org.json.JSONObject;

public class OperacionesValidaciones
{
	private static Logger log = Logger.getLogger(OperacionesValidaciones.class);
	
	/**
	 * Prefixes are tested in order: "<error>", "WSWS3713E", "0", "2 counts of". Anything else is
	 * success, and the whole string becomes folioDigitalizacion. Every branch sets both keys, with
	 * the unused one left as an empty object. For example, "12345" gives exito
	 * {folioDigitalizacion:"12345"} and an empty error object. A null argument throws
	 * NullPointerException at startsWith.
	 */
	public static JSONObject transformaRespEU(String respuestaAlmacenamiento)
	{
		JSONObject respuesta = new JSONObject();
		JSONObject codigoError = new JSONObject();
		JSONObject codigoExito = new JSONObject();
		
		if (respuestaAlmacenamiento.startsWith("<error>"))
		{
			codigoError.put("codigo", "005");
			codigoError.put("mensaje", respuestaAlmacenamiento);
			codigoError.put("causa", "Error de comunicacion");
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		
		}else if ( respuestaAlmacenamiento.startsWith("WSWS3713E"))
		{
			codigoError.put("codigo", "005");
			codigoError.put("mensaje", respuestaAlmacenamiento);
			codigoError.put("causa", "Connection timed out");
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		
		}else if (respuestaAlmacenamiento.startsWith("0")){
			codigoError.put("codigo", "005");
			codigoError.put("mensaje", "Fecha invalida");
			codigoError.put("causa", "Formato de fecha invalida (AAAA-MM-DD)");
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		
		}else if (respuestaAlmacenamiento.startsWith("2 counts of"))
		{
			codigoError.put("codigo", "005");
			codigoError.put("mensaje", respuestaAlmacenamiento);
			codigoError.put("causa", "Connection timed out");
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		
		
		}else{
			
			codigoExito.put("folioDigitalizacion", respuestaAlmacenamiento);
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		}
		
		return respuesta;
	}

	
	/**
	 * Asks for the document under the folio with category "temp". Any exception is logged and
	 * swallowed, so null means either a failed call or no document.
	 */
	public byte[] recuperaTemporal(String folioTemporal) 
	{
		byte[] archivo = null;
		try
		{		
		    RecibeContratoService contratoService = new RecibeContratoService();
	        RecibeContratoDelegate delegate = contratoService.getRecibeContratoPort();
	        log.info("Solicitando documento temporal; la ip "+ contratoService.getWSDLDocumentLocation());
	        archivo = delegate.getDocumento(folioTemporal,"temp");
	        log.info("Se encontro archivo: "+ archivo);
		}catch(Exception e)
	    {
			e.printStackTrace();
			log.error("No se logro obtener el folio temporal: "+folioTemporal);
	    }
		return archivo;
	}


}
