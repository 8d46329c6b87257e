/*
 * Validates a JSON storage request and turns the outcome into a response that always holds an
 * "exito" and an "error" object, with exactly one of them filled. The request must name the GUIA
 * application, carry a non-blank base64 "byteFile" and list "atributos" whose "campo" is one of
 * four known names with a non-blank "valor". Valid values are gathered into one object and passed
 * to AlmacenaExpedienteImp.guardaExpediente. A returned string starting with "0" becomes an error;
 * anything else is the digitalization folio. Error codes are "002" for bad input, "003" for
 * another application, "005" for a storage failure and "0" for exceptions.
 */
package com.mitara.bbva.Guia.EvaluaPeticion;

import com.mitara.bbva.Guia.Manager.AlmacenaExpedienteImp;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeticionGuia {

	private static Logger log = Logger.getLogger(PeticionGuia.class); 
	
	  public static JSONObject almacenaInformacion(final JSONObject informacion) {
		// tipos de datos de nuestros atributos
		  JSONObject codigoExito =  new JSONObject();
		  JSONObject codigoError =  new JSONObject();
		  JSONObject respuesta =  new JSONObject();
		  JSONObject valor =  new JSONObject();
		  JSONObject atributo =  new JSONObject();
		  JSONArray atributos = new JSONArray(); 
		  // Names are only checked for membership; a request missing one of them passes the loop
		  // and then fails at the lookup below with a JSONException, answered with code "0".
		  List<String> campos = Arrays.asList( "expediente",
				  "tipoDoc", "nombreDoc", "extension" );
		 
		  
		try{
				String titulo_aplicacion  = (String) informacion.get("tituloAplicacion");
				String documentBase64 = (String) informacion.get("byteFile");
				atributos = (JSONArray) informacion.get("atributos");
				
				// A missing byteFile makes trim throw, which lands in the NullPointerException
				// catch as "Parametros nulos".
				if( ("").equals( documentBase64.trim()) || documentBase64.trim() == null ){
					codigoError.put("codigo", "002");
					codigoError.put("mensaje", "El atributo -| byteFile |- no viene informado");
					codigoError.put("causa", "Informacion nula");
					respuesta.put("exito", codigoExito);
					respuesta.put("error", codigoError);
					return respuesta;					
				}
				// The comparison is case-insensitive, so "guia" is accepted too.
				if( "GUIA".equalsIgnoreCase(titulo_aplicacion)){				
					for(int i = 0 ; i < atributos.length(); i++){
						atributo = atributos.getJSONObject(i);
						// Validation stops at the first unknown campo, so only that one is
						// reported.
						if( !campos.contains(atributo.getString("campo").toString() )){// solo se aceptan los campos conocidos
							codigoError.put("codigo", "002");
							codigoError.put("mensaje", "El atributo -| " + atributo.getString("campo").toString() +" |- no es valido");
							codigoError.put("causa", "No se reconoce este atributo");
							respuesta.put("exito", codigoExito);
							respuesta.put("error", codigoError);
							return respuesta;						
						}
						
						if( atributo.getString("valor").toString().trim().equals("") 
								| atributo.getString("valor").toString().trim().equals(null) ){
							codigoError.put("codigo", "002");
							codigoError.put("mensaje", "El atributo -| " + atributo.getString("campo").toString() +" |- no viene informado");
							codigoError.put("causa", "Informacion nula");
							respuesta.put("exito", codigoExito);
							respuesta.put("error", codigoError);
							return respuesta;							
						}
						// A campo sent twice keeps its last valor, since put replaces the earlier
						// entry.
						valor.put(atributo.getString("campo").toString(),atributo.getString("valor").toString());
					}
					//terminamos de realizar las validaciones comenzamos a guardar el expediente enviando la 
					//informacion a la clase AlmacenaExpedienteImp	
					
						String respuestaAlmacenamiento = ( new AlmacenaExpedienteImp() ).guardaExpediente( valor.getString("expediente").toString(),
								valor.getInt("tipoDoc"), valor.getString("nombreDoc").toString(), valor.getString("extension").toString(), documentBase64 );
						// tipoDoc is stored as text, and getInt above converts a numeric string
						// such as "2" to 2 and throws JSONException otherwise. Error strings have
						// the form "0|cause|detail": for "0|Error al consultar BD|timeout" the
						// causa is "Error al consultar BD" and the mensaje is "timeout"; a string
						// with fewer than three parts throws and ends in the generic catch.
						if(respuestaAlmacenamiento.startsWith("0")){
							String[] error = respuestaAlmacenamiento.split("\\|");
							codigoError.put("codigo", "005");
							codigoError.put("mensaje", error[2]);
							codigoError.put("causa", error[1]);
							respuesta.put("exito", codigoExito);
							respuesta.put("error", codigoError);
							return respuesta;
						}else{//digitalizacion realizada con exito
							// Any other string is taken as the folio returned by Archiving.
							codigoExito.put("folioDigitalizacion", respuestaAlmacenamiento);
							respuesta.put("exito", codigoExito);
							respuesta.put("error", codigoError);
							return respuesta;
						}
							
				}else{// se recibe informacion de otra aplicacion
					// No return here; the response built below falls through to the final return.
					log.info("El titulo de la aplicacion: " + titulo_aplicacion + ", no corresponde a este proceso " );				
					codigoError.put("codigo", "003");
					codigoError.put("mensaje", "Aplicacion diferente a GUIA");
					codigoError.put("causa", "El tituloAplicacion informado no esta definido");					
					respuesta.put("exito", codigoExito);
					respuesta.put("error", codigoError);						
				}
				
		}catch (NullPointerException  e) {
			log.error("Error al procesar la informacion: " + e.getCause());
			// Every exception is answered with code "0"; only the JSON case passes the exception
			// message on to the client.
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", "Parametros nulos");
			codigoError.put("causa", "Parametros nulos");
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);	
		
		} catch (JSONException e) {
			log.error("Error al procesar la informacion: " + e.getMessage());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", e.getMessage() );
			codigoError.put("causa", "Error en la estructura del JSON");
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);				
		}
		catch (Exception e) {
			log.error("Error al procesar la informacion: " + e.getCause());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", "Error desconocido");
			codigoError.put("causa", "Error desconocido");
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);	
		} 
		return respuesta;

}
}
