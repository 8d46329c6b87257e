/*
 * Validates a JSON storage request and answers with a JSON object that carries both an "exito" and
 * an "error" object, one of them left empty. The request must hold a non-blank "byteFile", the
 * title CONTROLEXTERNOS and an "atributos" array whose items name only empleado, empresa or
 * documento. Their values are gathered into one object, read back as ints and passed with the
 * Base64 text to ControlEmpleadosImpl.ingresaEmpleado. A result starting with "0" is split on "|"
 * into cause and message; any other result is returned as the digitalization folio, and caught
 * exceptions become error code "0".
 */
package com.mitara.bbva.Control.EvaluaPeticion;

import com.mitara.bbva.Control.Manager.ControlEmpleadosImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeticionControl {

	private static Logger log = Logger.getLogger(PeticionControl.class);

	/**
	 * Error codes are 002 for a bad or blank attribute or a blank byteFile, 003 for another
	 * application title, 005 when storage reports a failure, and 0 when an exception is caught.
	 */
	public static JSONObject almacenaInformacion(JSONObject informacion) {

		JSONObject codigoExito = new JSONObject();
		JSONObject codigoError = new JSONObject();
		JSONObject respuesta = new JSONObject();
		JSONObject valor = new JSONObject();
		JSONObject atributo = new JSONObject();
		JSONArray atributos = new JSONArray();
		// Only these three names are accepted, and all three must be sent, since each one is read
		// back with getInt.
		List<String> campos = Arrays.asList("empleado", "empresa", "documento");

		try {

			// A missing key makes get throw JSONException; a value of another type throws
			// ClassCastException, which falls to the generic handler.
			String titulo_aplicacion = (String) informacion.get("tituloAplicacion");
			String documentBase64 = (String) informacion.get("byteFile");
			atributos = (JSONArray) informacion.get("atributos");

			// The byteFile check runs before the title check, so a blank file is reported as 002
			// even for another application.
			if ("".equals(documentBase64.trim()) || documentBase64.trim() == null) {
				codigoError.put("codigo", "002");
				codigoError.put("mensaje", "El atributo -| byteFile |- no viene informado");
				codigoError.put("causa", "Informacion nula");

				respuesta.put("exito", codigoExito);
				respuesta.put("error", codigoError);
				return respuesta;
			}

			// The comparison ignores case, so "controlexternos" is accepted too.
			if ("CONTROLEXTERNOS".equalsIgnoreCase(titulo_aplicacion)) {

				// The first attribute that fails either check ends the method with that error, and
				// the valid values gathered before it are discarded.
				for (int i = 0; i < atributos.length(); i++) {

						atributo = atributos.getJSONObject(i);
						// Names are matched case-sensitively, so "Empleado" is rejected.
						if(! campos.contains(atributo.getString("campo").toString())){
							codigoError.put("codigo", "002");
							codigoError.put("mensaje","El atributo -| " + atributo.getString("campo").toString() +" |- no es valido");
							codigoError.put("causa", "No se reconoce ese atributo");

							respuesta.put("exito", codigoExito);
							respuesta.put("error", codigoError);
							return respuesta;
						}

						// A value made only of spaces counts as not informed.
						if (atributo.getString("valor").toString().trim().equals("") | atributo.getString("valor").toString().trim().equals(null)) {

							codigoError.put("codigo", "002");
							codigoError.put("mensaje","El atributo -| " + atributo.getString("campo").toString() +" |- no viene informado");
							codigoError.put("causa", "Informacion nula");

							respuesta.put("exito", codigoExito);
							respuesta.put("error", codigoError);
							return respuesta;

						} else {
							// A repeated field name overwrites the earlier value, so the last
							// occurrence wins.
							valor.put(atributo.getString("campo").toString(), atributo.getString("valor").toString());
						}
				}

				ControlEmpleadosImpl empleadoExterno = new ControlEmpleadosImpl();
				// getInt accepts numeric strings such as "2342". A non-numeric value, or a field
				// never sent, throws JSONException, which is answered with code 0 and the parser's
				// message.
				String respuestaAlmacenamiento = empleadoExterno.ingresaEmpleado(valor.getInt("empleado"), valor.getInt("empresa"), valor.getInt("documento"), documentBase64);
				if (respuestaAlmacenamiento.startsWith("0")) {
					// For "0|Error al digitalizar|timeout" the split gives causa "Error al
					// digitalizar" and mensaje "timeout". A result with fewer than three parts
					// throws ArrayIndexOutOfBoundsException, which is answered as an unknown
					// error.
					String[] error = respuestaAlmacenamiento.split("\\|");
					codigoError.put("codigo", "005");
					codigoError.put("mensaje", error[2]);
					codigoError.put("causa", error[1]);

					respuesta.put("exito", codigoExito);
					respuesta.put("error", codigoError);
					return respuesta;
				}
				// Any result not starting with "0" is taken as the folio, and the error object is
				// sent back empty.
				codigoExito.put("folioDigitalizacion", respuestaAlmacenamiento);

				respuesta.put("exito", codigoExito);
				respuesta.put("error", codigoError);
				return respuesta;

			} else {
				log.info("El titulo de la aplicacion: " + titulo_aplicacion + ", no corresponde a este proceso ");
				codigoError.put("codigo", "003");
				codigoError.put("mensaje", "Aplicacion diferente a CONTROLEXTERNOS");
				codigoError.put("causa", "El tituloAplicacion informado no esta definido");

				respuesta.put("exito", codigoExito);
				respuesta.put("error", codigoError);
			}
		} catch (NullPointerException e) {
			log.error("Error al procesar la informacion: " + e.getCause());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", "Parametros nulos");
			codigoError.put("causa", "Parametros nulos");

			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		} catch (JSONException e) {
			log.error("Error al procesar la informacion: " + e.getMessage());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", e.getMessage());
			codigoError.put("causa", "Error en la estructura del JSON");

			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		} catch (Exception e) {
			log.error("Error al procesar la informacion: " + e.getCause());
			codigoError.put("codigo", "0");
			codigoError.put("mensaje", "Error desconocido");
			codigoError.put("causa", "Error desconocido");

			respuesta.put("exito", codigoExito);
			respuesta.put("error", codigoError);
		}

		// Reached after the title-mismatch branch and after every handled exception.
		return respuesta;

	}

    /**
     * Runs almacenaInformacion once on a fixed request for employee 2342, company 123321 and
     * document 1232 with an embedded Base64 file, and prints the response.
     */
    public static void main(String[] args) {

        String cadenaExt = "{\"tituloAplicacion\":\"CONTROLEXTERNOS\",\"atributos\":[{\"campo\":\"empleado\",\"valor\":\"2342\"},{\"campo\":\"empresa\",\"valor\":\"123321\"},{\"campo\":\"documento\",\"valor\":\"1232\"}],\"byteFile\":\"JVBERi0xLjUNCiW1tbW1DQoxIDAgb2JqDQo8PC9UeXBlL0NhdGFsb2cvUGFnZXMgMiAwIFIvTGFuZyhlcy1NWCkgL1N0cnVjdFRyZWVSb290IDEwIDAgUi9NYXJrSW5mbzw8L01hcmtlZCB0cnVlPj4+Pg0KZW5kb2JqDQoyIDAgb2JqDQo8PC9UeXBlL1BhZ2VzL0NvdW50IDEvS2lkc1sgMyAwIFJdID4+DQplbmRvYmoNCjMgMCBvYmoNCjw8L1R5cGUvUGFnZS9QYXJlbnQgMiAwIFIvUmVzb3VyY2VzPDwvRm9udDw8L0YxIDUgMCBSPj4vRXh0R1N0YXRlPDwvR1M3IDcgMCBSL0dTOCA4IDAgUj4+L1Byb2NTZXRbL1BERi9UZXh0L0ltYWdlQi9JbWFnZUMvSW1hZ2VJXSA+Pi9NZWRpYUJveFsgMCAwIDYxMiA3OTJdIC9Db250ZW50cyA0IDAgUi9Hcm91cDw8L1R5cGUvR3JvdXAvUy9UcmFuc3BhcmVuY3kvQ1MvRGV2aWNlUkdCPj4vVGFicy9TL1N0cnVjdFBhcmVudHMgMD4+DQplbmRvYmoNCjQgMCBvYmoNCjw8L0ZpbHRlci9GbGF0ZURlY29kZS9MZW5ndGggMjU0Pj4NCnN0cmVhbQ0KeJy91E9LwzAYx/F7IO/hd1QPT/MkTZrAGNg/GwqDqhUPIp50JwX1/YNx9DC0oQez5hBICfnmQ6AoeqxWxa65aqHWa9Rtgw8pFKmfEVhDwcW5ChqfL1I8XOBdinqQotgwnCVVYniVguM+BYa3xPGTc4q0xvAW923vKuy/4pnYH1Z+XG2leDzr281zf3vf1ZfnTxiupeji0TdS/OcOlj0Ff3yHQ3osIl9oxNoqkPV/QqeiOZ0q/qKh2zXA0QNzvgcug6IQljQninNmndGsNBle1DxdnDObfGbDhtyi5kRxzlzmM2tdUjBLmhPFObPNZ2bjpn6WJzQnilPmbyQARJsNCmVuZHN0cmVhbQ0KZW5kb2JqDQo1IDAgb2JqDQo8PC9UeXBlL0ZvbnQvU3VidHlwZS9UcnVlVHlwZS9OYW1lL0YxL0Jhc2VGb250L0FyaWFsL0VuY29kaW5nL1dpbkFuc2lFbmNvZGluZy9Gb250RGVzY3JpcHRvciA2IDAgUi9GaXJzdENoYXIgMzIvTGFzdENoYXIgOTUvV2lkdGhzIDIyIDAgUj4+DQplbmRvYmoNCjYgMCBvYmoNCjw8L1R5cGUvRm9udERlc2NyaXB0b3IvRm9udE5hbWUvQXJpYWwvRmxhZ3MgMzIvSXRhbGljQW5nbGUgMC9Bc2NlbnQgOTA1L0Rlc2NlbnQgLTIxMC9DYXBIZWlnaHQgNzI4L0F2Z1dpZHRoIDQ0MS9NYXhXaWR0aCAyNjY1L0ZvbnRXZWlnaHQgNDAwL1hIZWlnaHQgMjUwL0xlYWRpbmcgMzMvU3RlbVYgNDQvRm9udEJCb3hbIC02NjUgLTIxMCAyMDAwIDcyOF0gPj4NCmVuZG9iag0KNyAwIG9iag0KPDwvVHlwZS9FeHRHU3RhdGUvQk0vTm9ybWFsL2NhIDE+Pg0KZW5kb2JqDQo4IDAgb2JqDQo8PC9UeXBlL0V4dEdTdGF0ZS9CTS9Ob3JtYWwvQ0EgMT4+DQplbmRvYmoNCjkgMCBvYmoNCjw8L0F1dGhvcij+/wBKAG8AcwDpACAARQBkAHUAYQByAGQAbwAgAEMAbwBuAHQAcgBlAHIAYQBzACAAWgAuACAAIABYAEQpIC9DcmVhdG9yKP7/AE0AaQBjAHIAbwBzAG8AZgB0AK4AIABXAG8AcgBkACAAMgAwADEANikgL0NyZWF0aW9uRGF0ZShEOjIwMTcwMjE2MTU1MDIzLTA2JzAwJykgL01vZERhdGUoRDoyMDE3MDIxNjE1NTAyMy0wNicwMCcpIC9Qcm9kdWNlcij+/wBNAGkAYwByAG8AcwBvAGYAdACuACAAVwBvAHIAZAAgADIAMAAxADYpID4+DQplbmRvYmoNCjE2IDAgb2JqDQo8PC9UeXBlL09ialN0bS9OIDExL0ZpcnN0IDc0L0ZpbHRlci9GbGF0ZURlY29kZS9MZW5ndGggMzM4Pj4NCnN0cmVhbQ0KeJyVU02LwjAQvQv+h/kHSdpmVViEZVV2EUVaYQ/iIdbZWmwTiSnov99MW7EHD1soma/33qQzRETAQYxAChBjEDwAMQEhQwi4/yIIBARSgggh5G++DuHEIwVEY48MYEQkCaNIwPs72xCOQ8wStmHb+wVZ4myVunmBJVvugO+BbTKoMdPpcPAPiuhPCfpTwv6UqD9FvqTwB0VZ93ICtKGYdlSbcWMmtQl4YwSZPbSiHZGtRYyNcSw2Ba7UhVZH7Xwz1HWVtkgZ6hQ2Mp3qGm9uiXcQrfTCa2njkK3pmOvjM9h66MHcWIKpY1+ojmgbnzgP/1sXucbkpOiGlPjQXkG53Og2ti7/Vd6pox9jzwdjzmxm0qr0d6oz1xOia+a1Uqk1nfjz5M9OPMtVYbJOIinyI3awTR8Py6wq2SLPKovtv66r8rqj1yGf0+21juHgD8Ws8jgNCmVuZHN0cmVhbQ0KZW5kb2JqDQoyMiAwIG9iag0KWyAyNzggMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDAgMCAwIDY2NyA2NjcgMCA3MjIgNjY3IDYxMSAwIDAgMCAwIDAgMCAwIDAgMCA2NjcgMCA3MjIgMCAwIDcyMiAwIDAgMCAwIDAgMCAwIDAgMCA1NTZdIA0KZW5kb2JqDQoyMyAwIG9iag0KPDwvVHlwZS9YUmVmL1NpemUgMjMvV1sgMSA0IDJdIC9Sb290IDEgMCBSL0luZm8gOSAwIFIvSURbPDIzOTA2QUQ5NEE5RkQyNDNCQkMzODdBOTA3OEZBREFFPjwyMzkwNkFEOTRBOUZEMjQzQkJDMzg3QTkwNzhGQURBRT5dIC9GaWx0ZXIvRmxhdGVEZWNvZGUvTGVuZ3RoIDgzPj4NCnN0cmVhbQ0KeJw1zsENgDAMA0CnbSjwgoF5MQozIPFhJFagmBjyyCmSLQXgtGbcM/CyiD2wM8gutqCs4hAXkFiYUEUvBtGJLzKy4Pd/mUgiiyKcyconHtaaCakNCmVuZHN0cmVhbQ0KZW5kb2JqDQp4cmVmDQowIDI0DQowMDAwMDAwMDEwIDY1NTM1IGYNCjAwMDAwMDAwMTcgMDAwMDAgbg0KMDAwMDAwMDEyNSAwMDAwMCBuDQowMDAwMDAwMTgxIDAwMDAwIG4NCjAwMDAwMDA0NDUgMDAwMDAgbg0KMDAwMDAwMDc3MyAwMDAwMCBuDQowMDAwMDAwOTMxIDAwMDAwIG4NCjAwMDAwMDExNTUgMDAwMDAgbg0KMDAwMDAwMTIwOCAwMDAwMCBuDQowMDAwMDAxMjYxIDAwMDAwIG4NCjAwMDAwMDAwMTEgNjU1MzUgZg0KMDAwMDAwMDAxMiA2NTUzNSBmDQowMDAwMDAwMDEzIDY1NTM1IGYNCjAwMDAwMDAwMTQgNjU1MzUgZg0KMDAwMDAwMDAxNSA2NTUzNSBmDQowMDAwMDAwMDE2IDY1NTM1IGYNCjAwMDAwMDAwMTcgNjU1MzUgZg0KMDAwMDAwMDAxOCA2NTUzNSBmDQowMDAwMDAwMDE5IDY1NTM1IGYNCjAwMDAwMDAwMjAgNjU1MzUgZg0KMDAwMDAwMDAyMSA2NTUzNSBmDQowMDAwMDAwMDAwIDY1NTM1IGYNCjAwMDAwMDE5NzMgMDAwMDAgbg0KMDAwMDAwMjE0NCAwMDAwMCBuDQp0cmFpbGVyDQo8PC9TaXplIDI0L1Jvb3QgMSAwIFIvSW5mbyA5IDAgUi9JRFs8MjM5MDZBRDk0QTlGRDI0M0JCQzM4N0E5MDc4RkFEQUU+PDIzOTA2QUQ5NEE5RkQyNDNCQkMzODdBOTA3OEZBREFFPl0gPj4NCnN0YXJ0eHJlZg0KMjQyNg0KJSVFT0YNCnhyZWYNCjAgMA0KdHJhaWxlcg0KPDwvU2l6ZSAyNC9Sb290IDEgMCBSL0luZm8gOSAwIFIvSURbPDIzOTA2QUQ5NEE5RkQyNDNCQkMzODdBOTA3OEZBREFFPjwyMzkwNkFEOTRBOUZEMjQzQkJDMzg3QTkwNzhGQURBRT5dIC9QcmV2IDI0MjYvWFJlZlN0bSAyMTQ0Pj4NCnN0YXJ0eHJlZg0KMzA2MQ0KJSVFT0Y=\"}";
        JSONObject mijson = new JSONObject(cadenaExt);
        JSONObject externos = almacenaInformacion(mijson);
        System.out.println(externos);
    }
}
