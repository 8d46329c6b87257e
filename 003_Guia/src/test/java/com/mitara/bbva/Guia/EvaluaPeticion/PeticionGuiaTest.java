/*
 * Tests PeticionGuia.almacenaInformacion for GUIA requests against the local MariaDB base.
 * Constantes must point at that base before any request, so the class setup does that first. One
 * test saves the same document name twice under one expediente, reads the stored bytes back
 * through the guia@ folio, and checks that tgia004_secuencia and TGIA001_Expediente hold versions
 * V1 and V2. The other test checks that a tipoDoc of 2 is rejected and writes no sequence row.
 */
package com.mitara.bbva.Guia.EvaluaPeticion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitara.bbva.Guia.archiving.utils.ArchivingUtils;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.BaseDatosLocal;

public class PeticionGuiaTest {

	private static final byte[] DOCUMENTO = "contenido del expediente".getBytes();

	@BeforeClass
	public static void apuntaALaBaseLocal() {
		EjemploGuia.apuntaABaseLocal();
	}

	private static JSONObject guarda(String expediente, String tipoDoc) {
		JSONArray atributos = new JSONArray();
		// nombreDoc and extension are fixed, so repeated calls with the same expediente save the
		// same name and produce a new version.
		String[] camposValores = {"expediente", expediente, "tipoDoc", tipoDoc, "nombreDoc", "contrato", "extension", "PDF"};
		for (int i = 0; i < camposValores.length; i += 2) {
			atributos.put(new JSONObject().put("campo", camposValores[i]).put("valor", camposValores[i + 1]));
		}
		return PeticionGuia.almacenaInformacion(new JSONObject().put("tituloAplicacion", "GUIA")
				.put("byteFile", Base64.getEncoder().encodeToString(DOCUMENTO)).put("atributos", atributos));
	}

	/**
	 * Binds the expediente to the first placeholder and returns the first column of every row.
	 */
	private static List<String> consulta(String sql, String expediente) throws Exception {
		List<String> filas = new ArrayList<String>();
		try (Connection conn = DriverManager.getConnection(BaseDatosLocal.URL, BaseDatosLocal.USUARIO, BaseDatosLocal.CONTRASENA);
				PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setString(1, expediente);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				filas.add(rs.getString(1));
			}
		}
		return filas;
	}

	@Test
	public void guardaElDocumentoYVersionaElMismoNombre() throws Exception {
		// nanoTime gives each run its own expediente, so the queries see only this run's rows.
		String expediente = "EXP" + System.nanoTime();

		String folio = guarda(expediente, "1").getJSONObject("exito").getString("folioDigitalizacion");
		assertTrue(folio, folio.matches("guia@\\d+"));
		File archivo = ArchivingUtils.retrieveFromArchiving(null, "pdf", folio);
		assertArrayEquals(DOCUMENTO, Files.readAllBytes(archivo.toPath()));
		guarda(expediente, "1").getJSONObject("exito").getString("folioDigitalizacion");

		List<String> folios = consulta("select cd_folio from tgia004_secuencia where cd_expediente = ? order by nu_version", expediente);
		assertEquals(2, folios.size());
		// The folio has the form S<sequence>C1V<version>; the second save keeps the sequence and C
		// part and only moves V1 to V2.
		assertTrue(folios.get(0), folios.get(0).matches("S\\d+C1V1"));
		assertEquals(folios.get(0).replace("V1", "V2"), folios.get(1));
		// Ordering by cd_folio matches version order here because V1 sorts before V2.
		assertEquals(folios, consulta("select cd_folio from TGIA001_Expediente where cd_expediente = ? order by cd_folio", expediente));
	}

	@Test
	public void rechazaUnTipoDeDocumentoFueraDeCeroYUno() throws Exception {
		String expediente = "EXP" + System.nanoTime();

		// A tipoDoc of 2 gives 005 with its reason in "causa".
		JSONObject error = guarda(expediente, "2").getJSONObject("error");

		assertEquals("005", error.getString("codigo"));
		assertEquals("Tipo de documento no valido", error.getString("causa"));
		assertTrue(consulta("select cd_folio from tgia004_secuencia where cd_expediente = ?", expediente).isEmpty());
	}
}
