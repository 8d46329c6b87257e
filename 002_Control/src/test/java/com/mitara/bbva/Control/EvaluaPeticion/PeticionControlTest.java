/*
 * Tests PeticionControl.almacenaInformacion for CONTROLEXTERNOS requests. One test stores a Base64
 * PDF and reads the same bytes back through ArchivingUtils using the returned ctrl-externos@
 * folio. The other test walks through each validation error and checks its code together with
 * "mensaje" or "causa".
 */
package com.mitara.bbva.Control.EvaluaPeticion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitara.bbva.Control.archiving.utils.ArchivingUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class PeticionControlTest {

	/**
	 * The retrieved file must equal these bytes byte for byte.
	 */
	private static final byte[] PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\n%%EOF\n".getBytes();

	/**
	 * Unlike the Fabrica requests, no flujo attribute is added.
	 */
	private static JSONObject peticion(String titulo, String byteFile, String... camposValores) {
		JSONArray atributos = new JSONArray();
		for (int i = 0; i < camposValores.length; i += 2) {
			atributos.put(new JSONObject().put("campo", camposValores[i]).put("valor", camposValores[i + 1]));
		}
		return new JSONObject().put("tituloAplicacion", titulo).put("byteFile", byteFile).put("atributos", atributos);
	}

	@Test
	public void guardaElDocumentoDelEmpleadoEnArchiving() throws Exception {
		JSONObject respuesta = PeticionControl.almacenaInformacion(peticion("CONTROLEXTERNOS",
				Base64.getEncoder().encodeToString(PDF), "empleado", "2342", "empresa", "123321", "documento", "1232"));

		assertEquals("{}", respuesta.getJSONObject("error").toString());
		String folio = respuesta.getJSONObject("exito").getString("folioDigitalizacion");
		assertTrue(folio, folio.matches("ctrl-externos@\\d+"));
		File archivo = ArchivingUtils.retrieveFromArchiving(null, "pdf", folio);
		assertArrayEquals(PDF, Files.readAllBytes(archivo.toPath()));
	}

	@Test
	public void respondeLosErroresDeLaPeticion() {
		String pdf = Base64.getEncoder().encodeToString(PDF);
		// A byteFile of a single space counts as not informed.
		JSONObject error = PeticionControl.almacenaInformacion(peticion("CONTROLEXTERNOS", " ", "empleado", "1")).getJSONObject("error");
		assertEquals("002", error.getString("codigo"));
		assertEquals("El atributo -| byteFile |- no viene informado", error.getString("mensaje"));

		error = PeticionControl.almacenaInformacion(peticion("CONTROLEXTERNOS", pdf, "empleado", "1", "sueldo", "2")).getJSONObject("error");
		assertEquals("002", error.getString("codigo"));
		// An unknown attribute is explained in "causa" rather than in "mensaje".
		assertEquals("No se reconoce ese atributo", error.getString("causa"));

		error = PeticionControl.almacenaInformacion(peticion("CONTROLEXTERNOS", pdf, "empleado", "1", "empresa", " ")).getJSONObject("error");
		assertEquals("002", error.getString("codigo"));
		assertEquals("El atributo -| empresa |- no viene informado", error.getString("mensaje"));

		error = PeticionControl.almacenaInformacion(peticion("GUIA", pdf, "empleado", "1")).getJSONObject("error");
		assertEquals("003", error.getString("codigo"));

		// A request without byteFile and atributos gives code "0" with a structure error.
		error = PeticionControl.almacenaInformacion(new JSONObject().put("tituloAplicacion", "CONTROLEXTERNOS")).getJSONObject("error");
		assertEquals("0", error.getString("codigo"));
		assertEquals("Error en la estructura del JSON", error.getString("causa"));
	}
}
