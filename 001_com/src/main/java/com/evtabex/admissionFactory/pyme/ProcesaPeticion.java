/*
 * Validates a JSON storage request and sends it to one of three AdmissionFactoryImplements
 * operations. Each result is reported as an object with "exito" and "error" sub-objects. The
 * atributos array of campo/valor pairs is first flattened into atributosProcesados, and its
 * "flujo" entry picks the branch. Each branch then checks the raw array against its own enum of
 * allowed names before reading the values it passes on. The EU and EUG4 branches format their
 * result through OperacionesValidaciones.transformaRespEU. RECONSIDERACION and ONLINE_PYME first
 * load their document with recuperaTemporal instead of decoding byteFile.
 */
package com.evtabex.admissionFactory.pyme;

import evtabex.fabrica.pyme.AdmissionFactoryImplements;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProcesaPeticion
{
	/**
	 * Field names allowed in the PyME flow. A campo must equal an enum name exactly, including
	 * case. The same names are the keys read from atributosProcesados for saveFile.
	 */
	private enum atributoPyme
	{
		product, customer, proposal, idDocumentType, extension, accion
	}

	/**
	 * Field names allowed in the EU flow; their values feed saveOnEU in declaration order except
	 * for primera and ultima, which are turned into booleans.
	 */
	private enum atributoEUDG
	{
		numero_cliente,nombre_cliente,clave_documento,descripcion,fecha,sucursal,primera,ultima,usuario,extension,tipo_documento,
		numero_credito,nombre_documento,tipo_matriz,referencia
	}
	
	/**
	 * Field names allowed for CONSUMO, RECONSIDERACION and ONLINE_PYME, all passed to saveEUG4.
	 * "flujo" is absent here, but the validation loops stop before reaching it.
	 */
	private enum atributoEUG4
	{
		numcliente,contrato,nb_cliente,cve_doc,cr,tp_doc,nb_doc,ext,des_docto,usuario,ultima,primera,tipo_matriz,producto ,reference 
		,sucreference,tipotramite,tipooperacion,faseoperacion,cveinterv,foliodoc,fhexpede,fhvence,origdoc
	}
	
	private static Logger log = Logger.getLogger(ProcesaPeticion.class);

	
	/**
	 * this method process the incoming data and generate the respective answer
	 *
	 * @param informacion JSONObject that contains the request information
	 * @return JSONObject model with a successful or fail code
	 */
	public static JSONObject almacenaInformacion(JSONObject informacion)
	{
		log.info("Version 2.6 de Jar");
		JSONObject respuesta = new JSONObject();
		JSONObject atributo = new JSONObject();
		int flujo = - 1;
		JSONArray atributos = new JSONArray();
		JSONObject codigoError = new JSONObject();
		JSONObject codigoExito = new JSONObject();
		JSONObject atributosProcesados = new JSONObject();
		// Shared by all three validation loops. The inner enum loop leaves it false only when it
		// breaks on a match, otherwise true.
		boolean invalido = true;
		String causa = null, proceso = null;
		try
		{
			int i;
			// JSONObject.get throws JSONException for a missing key. A value of another type makes
			// the cast throw, which falls to the generic handler.
			String titulo_aplicacion = (String) informacion.get("tituloAplicacion");
			String documentBase64 = (String) informacion.get("byteFile");
			atributos = (JSONArray) informacion.get("atributos");
			// The comparison ignores case. Any other title skips the whole block and gets the 003
			// response below.
			if ("FABRICA".equalsIgnoreCase(titulo_aplicacion))
			{
				// A repeated campo overwrites the earlier value, so the last occurrence wins. A
				// missing campo or valor throws JSONException.
				for (i = 0; i < atributos.length(); i++)
				{
					atributo = atributos.getJSONObject(i);
					log.info("Insertando al map (CAMPO): "+atributo.getString("campo").toString()+", (VALOR): "+atributo.getString("valor").toString());
					atributosProcesados.put(atributo.getString("campo").toString(), atributo.getString("valor").toString());
				}
	
				// If no attribute is named "flujo", get throws JSONException and the
				// JSON-structure handler answers.
				proceso = (String) atributosProcesados.get("flujo");
				log.info("Proceso a ejecutar: "+proceso);
				// Case-sensitive mapping: "PyME" becomes 1, "EU" becomes 2, and "CONSUMO",
				// "RECONSIDERACION" or "ONLINE_PYME" become 3. Anything else, for example "pyme",
				// becomes 0 and reaches the default case.
				flujo = (proceso.equals("PyME")) ? 1 : (proceso.equals("EU")) ? 2 : (proceso.equals("CONSUMO") 
						|| proceso.equals("RECONSIDERACION") || proceso.equals("ONLINE_PYME") ? 3 : 0);
	
				// These two flows load their content from the temporary folio in foliodoc. Every
				// other flow needs a byteFile that is not blank after trimming, or it gets a 002
				// response.
				if(proceso.equals("RECONSIDERACION") || proceso.equals("ONLINE_PYME")){
					log.info("Es flujo "+proceso+" no necesitamos base64. Recuperaremos el folio: "+atributosProcesados.opt("foliodoc"));
				}else
				{
					if ("".equals(documentBase64.trim()) || documentBase64.trim() == null)
					{
						codigoError.put("codigo", "002");
						codigoError.put("mensaje", "El atributo -| byteFile |- no viene informado");
						codigoError.put("causa", "Informacion nula");
		
						respuesta.put("exito", codigoExito);
						respuesta.put("error", codigoError);
		
						return respuesta;
					}
				}
	
				switch (flujo)
				{
					case 1:
						
						log.info("Validamos que los parametros no venga vacio y/o sean incompatibles.");
						log.info("********************* EVIDENCIAS FABRICA *********************");
	
						// Only entries before the first "flujo" are checked. With [customer,
						// flujo, foo], "foo" is never validated, although it is still in
						// atributosProcesados.
						for (i = 0; i < atributos.length(); i++)
						{
							atributo = atributos.getJSONObject(i);
							if (atributo.getString("campo").toString().equals("flujo"))
								break;
	
							for (atributoPyme nombre : atributoPyme.values())
							{
								if (nombre.toString().equals(atributo.getString("campo").toString()))
								{
									invalido = false;
									break;
								}
								invalido = true;
							}
	
							if (invalido)
							{
								codigoError.put("codigo", "002");
								codigoError.put("mensaje", "El atributo -| " + atributo.getString("campo").toString()
										+ " |- no es valido");
								codigoError.put("causa", "No se contempla ese atributo");
	
								respuesta.put("exito", codigoExito);
								respuesta.put("error", codigoError);
	
								return respuesta;
							} else
							{
	
								// A value that is empty after trimming is rejected with 002.
								// Validation checks names and emptiness but not that every
								// required field was sent.
								if ((atributo.getString("valor").toString().trim().equals(""))
										| (atributo.getString("valor").toString().trim().equals(null)))
								{
									codigoError.put("codigo", "002");
									codigoError.put("mensaje",
											"El atributo -| " + atributo.getString("campo").toString() + " |- no viene informado");
									codigoError.put("causa", "Informacion nula");
	
									respuesta.put("exito", codigoExito);
									respuesta.put("error", codigoError);
	
									return respuesta;
								}
							}
						}
	
						// A required field that was never sent makes getString throw JSONException
						// here. getInt also throws for a product such as "abc", while "12" is
						// accepted.
						String respuestaAlmacenamiento = new AdmissionFactoryImplements().saveFile(
								atributosProcesados.getInt(atributoPyme.product.toString()),
								atributosProcesados.getString(atributoPyme.customer.toString()),
								atributosProcesados.getString(atributoPyme.proposal.toString()),
								atributosProcesados.getString(atributoPyme.idDocumentType.toString()), documentBase64,
								atributosProcesados.getString(atributoPyme.extension.toString()),
								atributosProcesados.getString(atributoPyme.accion.toString()));
	
						// A leading "0" marks a storage failure shaped as code|detail. The message
						// is the text after the last colon of the detail. For example, "0|x:
						// Network Adapter down" gives codigo 005 and mensaje " Network Adapter
						// down". A detail matching neither case keeps the original code and leaves
						// causa null. A string with no "|" throws on error[1] and ends in the
						// generic handler.
						if (respuestaAlmacenamiento.startsWith("0"))
						{
							String[] error = respuestaAlmacenamiento.split("\\|");
	
							if (error[1].substring(error[1].lastIndexOf(":") + 1).contains("Network Adapter"))
							{
								error[0] = "005";
								causa = "Error al intentar conectarse a la base de datos";
	
							} else if (error[1].substring(error[1].lastIndexOf(":") + 1).contains("la tabla o vista no existe"))
							{
								error[0] = "005";
								causa = "Tabla inexistente en el esquema";
							}
	
							codigoError.put("codigo", error[0]);
							codigoError.put("mensaje", error[1].substring(error[1].lastIndexOf(":") + 1));
							codigoError.put("causa", causa);
	
							respuesta.put("exito", codigoExito);
							respuesta.put("error", codigoError);
	
							return respuesta;
						}
	
						// Any other string is taken as the digitization folio.
						codigoExito.put("folioDigitalizacion", respuestaAlmacenamiento);
	
						respuesta.put("exito", codigoExito);
						respuesta.put("error", codigoError);
	
						return respuesta;
					case 2:
						// Decoded before the attributes are validated, so a later 002 response
						// discards this work.
						byte[] cadenEnBytes = org.apache.commons.ssl.Base64.decodeBase64(documentBase64);
	
						log.info("********************* EU Transaccion EUDG *********************");
						
						for (i = 0; i < atributos.length(); i++)
						{
							atributo = atributos.getJSONObject(i);
							if (atributo.getString("campo").toString().equals("flujo"))
								break;
	
							for (atributoEUDG nombre : atributoEUDG.values())
							{
								if (nombre.toString().equals(atributo.getString("campo").toString()))
								{
									invalido = false;
									break;
								}
								invalido = true;
							}
	
							if (invalido)
							{
								codigoError.put("codigo", "002");
								codigoError.put("mensaje", "El atributo -| " + atributo.getString("campo").toString()
										+ " |- no es valido");
								codigoError.put("causa", "No se contempla ese atributo");
	
								respuesta.put("exito", codigoExito);
								respuesta.put("error", codigoError);
	
								return respuesta;
							} else
							{
								if ((atributo.getString("valor").toString().trim().equals(""))
										| (atributo.getString("valor").toString().trim().equals(null)))
								{
									codigoError.put("codigo", "002");
									codigoError.put("mensaje",
											"El atributo -| " + atributo.getString("campo").toString() + " |- no viene informado");
									codigoError.put("causa", "Informacion nula");
	
									respuesta.put("exito", codigoExito);
									respuesta.put("error", codigoError);
	
									return respuesta;
								}
							}
						}
	
						// Only the exact string "true" gives true; "TRUE" or "1" give false.
						boolean primera = atributosProcesados.get(atributoEUDG.primera.toString()).equals("true");
						boolean ultima = atributosProcesados.get(atributoEUDG.ultima.toString()).equals("true");
	
						respuestaAlmacenamiento = new AdmissionFactoryImplements().saveOnEU(
								atributosProcesados.getString(atributoEUDG.numero_cliente.toString()),
								atributosProcesados.getString(atributoEUDG.nombre_cliente.toString()),
								atributosProcesados.getString(atributoEUDG.clave_documento.toString()),
								atributosProcesados.getString(atributoEUDG.descripcion.toString()),
								atributosProcesados.getString(atributoEUDG.fecha.toString()),
								atributosProcesados.getString(atributoEUDG.sucursal.toString()),
								primera,
								ultima,
								atributosProcesados.getString(atributoEUDG.usuario.toString()),
								atributosProcesados.getString(atributoEUDG.extension.toString()),
								atributosProcesados.getString(atributoEUDG.tipo_documento.toString()),
								atributosProcesados.getString(atributoEUDG.numero_credito.toString()),
								atributosProcesados.getString(atributoEUDG.nombre_documento.toString()),
								atributosProcesados.getString(atributoEUDG.tipo_matriz.toString()),
								atributosProcesados.getString(atributoEUDG.referencia.toString()), 
								cadenEnBytes);
	
						// Outcome classification is left to the prefix rules in transformaRespEU.
						respuesta = OperacionesValidaciones.transformaRespEU(respuestaAlmacenamiento);
	
						return respuesta;
					case 3:
						// Becomes true only for RECONSIDERACION after its temporary document is
						// loaded; ONLINE_PYME and CONSUMO pass false to saveEUG4.
						boolean flujoReconsideracion = false;
						byte[] cadenBytes = null;
						
						log.info("********************* EU Transaccion EUG4 *********************");
						
						for (i = 0; i < atributos.length(); i++)
						{
							atributo = atributos.getJSONObject(i);
							if (atributo.getString("campo").toString().equals("flujo"))
								break;
	
							for (atributoEUG4 nombre : atributoEUG4.values())
							{
								if (nombre.toString().equals(atributo.getString("campo").toString()))
								{
									invalido = false;
									break;
								}
								invalido = true;
							}
	
							if (invalido)
							{
								codigoError.put("codigo", "002");
								codigoError.put("mensaje", "El atributo -| " + atributo.getString("campo").toString()
										+ " |- no es valido");
								codigoError.put("causa", "No se contempla ese atributo");
	
								respuesta.put("exito", codigoExito);
								respuesta.put("error", codigoError);
	
								return respuesta;
							} else
							{
								if ((atributo.getString("valor").toString().trim().equals(""))
										| (atributo.getString("valor").toString().trim().equals(null)))
								{

									// Only in this flow may des_docto and usuario be blank. Every
									// other blank field still returns 002.
									if(atributo.getString("campo").toString().equals("des_docto") || 
											atributo.getString("campo").toString().equals("usuario")){
										log.warn("El atributo -| " + atributo.getString("campo").toString() + " |- no viene informado, puede pasar");
										invalido = false;
									}else{
										codigoError.put("codigo", "002");
										codigoError.put("mensaje",
												"El atributo -| " + atributo.getString("campo").toString() + " |- no viene informado");
										codigoError.put("causa", "Informacion nula");
		
										respuesta.put("exito", codigoExito);
										respuesta.put("error", codigoError);
										return respuesta;
									}
								}else{
									// This flow resets invalido explicitly after each accepted
									// attribute, unlike the other two.
									invalido = false;
								}
							}
						}
						
						// Only CONSUMO carries its document in byteFile. The other two flows reach
						// the else branch and load it from temporary storage.
						if(proceso.equals("CONSUMO")){
							cadenBytes = org.apache.commons.ssl.Base64.decodeBase64(documentBase64);
						}else{
							
							try{
								
								OperacionesValidaciones obten = new OperacionesValidaciones();
								// Because this getString sits inside the inner try, a missing
								// foliodoc gives the 002 "folio temporal" response, not the
								// JSON-structure one.
								cadenBytes = obten.recuperaTemporal(atributosProcesados.getString(atributoEUG4.foliodoc.toString()));
								
								// recuperaTemporal swallows its own exceptions, so null is its
								// only failure signal.
								if(cadenBytes == null){
									codigoError.put("codigo", "002");
									codigoError.put("mensaje",
											"No fue posible recuperar el folio temporal");
									codigoError.put("causa", "Error de comunicacion");
									
									respuesta.put("exito", codigoExito);
									respuesta.put("error", codigoError);
									return respuesta;
								}
								//Eliminamos foliotemporal del proceso
								atributosProcesados.put(atributoEUG4.foliodoc.toString(), "");
								
								// foliodoc has just been blanked, so saveEUG4 receives an empty
								// folio for both temporary-document flows.
								if("RECONSIDERACION".equals(proceso)){
									flujoReconsideracion = true;
								}
								
							}catch(Exception e){
								// Logged with optString because foliodoc may be absent here.
								log.error("Error al obtener el folio temporal: "+ atributosProcesados.optString(atributoEUG4.foliodoc.toString()));
								e.printStackTrace();
								codigoError.put("codigo", "002");
								codigoError.put("mensaje",
										"No fue posible recuperar el folio temporal");
								codigoError.put("causa", "Error de comunicacion");
								
								respuesta.put("exito", codigoExito);
								respuesta.put("error", codigoError);
								return respuesta;
							}
						}

						// Same exact-"true" rule as primera and ultima in the EU flow.
						boolean inicio = atributosProcesados.get(atributoEUG4.primera.toString()).equals("true");
						boolean fin = atributosProcesados.get(atributoEUG4.ultima.toString()).equals("true");
	
						// All twenty-two text fields must be present as keys, even des_docto and
						// usuario, which may be blank.
						respuestaAlmacenamiento = new AdmissionFactoryImplements().saveEUG4(
								atributosProcesados.getString(atributoEUG4.numcliente.toString()),
								atributosProcesados.getString(atributoEUG4.contrato.toString()),
								atributosProcesados.getString(atributoEUG4.nb_cliente.toString()),
								atributosProcesados.getString(atributoEUG4.cve_doc.toString()),
								atributosProcesados.getString(atributoEUG4.cr.toString()),
								atributosProcesados.getString(atributoEUG4.tp_doc.toString()),
								atributosProcesados.getString(atributoEUG4.nb_doc.toString()),
								atributosProcesados.getString(atributoEUG4.ext.toString()),
								atributosProcesados.getString(atributoEUG4.des_docto.toString()),
								atributosProcesados.getString(atributoEUG4.usuario.toString()),
								atributosProcesados.getString(atributoEUG4.tipo_matriz.toString()),
								atributosProcesados.getString(atributoEUG4.producto.toString()),
								atributosProcesados.getString(atributoEUG4.reference.toString()), 
								atributosProcesados.getString(atributoEUG4.sucreference.toString()),
								atributosProcesados.getString(atributoEUG4.tipotramite.toString()),
								atributosProcesados.getString(atributoEUG4.tipooperacion.toString()),
								atributosProcesados.getString(atributoEUG4.faseoperacion.toString()), 
								atributosProcesados.getString(atributoEUG4.cveinterv.toString()),
								atributosProcesados.getString(atributoEUG4.foliodoc.toString()),
								atributosProcesados.getString(atributoEUG4.fhexpede.toString()), 
								atributosProcesados.getString(atributoEUG4.fhvence.toString()),
								atributosProcesados.getString(atributoEUG4.origdoc.toString()),
								inicio,
								fin,
								cadenBytes,
								flujoReconsideracion);
	
						respuesta = OperacionesValidaciones.transformaRespEU(respuestaAlmacenamiento);
	
						return respuesta;
	
					default:
						// Reached when flujo is 0, that is, for any unrecognized proceso.
						log.info("Flujo no implementado.");
						codigoError.put("codigo", "0");
						codigoError.put("mensaje", "Flujo no implementado");
						codigoError.put("causa", "Valor permitido (PyME, EU, CONSUMO, RECONSIDERACION u ONLINE_PYME )");
						
						respuesta.put("exito", codigoExito);
						respuesta.put("error", codigoError);
						return respuesta;
				}
			}
			// Every switch branch returns, so only a non-FABRICA title reaches this point.
			log.info("El titulo de la aplicacion no corresponde a nuestro flujo: "+titulo_aplicacion);
			
			codigoError.put("codigo", "003");
			codigoError.put("mensaje", "Aplicacion diferente a FABRICA");
			codigoError.put("causa", "El tituloAplicación informado no esta definida");
		
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		
			return respuesta;
		} 
		catch (NullPointerException e)
		{
			// Raised, for example, when informacion itself is null.
			log.error("Error al procesar la informacion: "+e.getCause());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", "Parametros nulos");
			codigoError.put("causa", "Parametros nulos");
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
			return respuesta;
		}
		catch (JSONException e)
		{
			// Covers missing keys, absent fields read by getString, and non-numeric product
			// values.
			log.error("Error al procesar la informacion: "+e.getMessage());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", e.getMessage());
			codigoError.put("causa", "Error en la estructura del JSON");
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
			return respuesta;
		}
		catch (Exception e)
		{
			// Covers everything else, such as a failed cast of tituloAplicacion, byteFile or
			// atributos, or a storage error without "|".
			log.error("Error al procesar la informacion: "+e.getCause());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", "Error desconocido");
			codigoError.put("causa", "Error desconocido");
			
			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
			return respuesta;
		}
	}
}
