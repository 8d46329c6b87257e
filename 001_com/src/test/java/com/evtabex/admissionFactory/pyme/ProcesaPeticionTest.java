/*
 * Drives ProcesaPeticion.almacenaInformacion end to end against the local Expunico and firma
 * digital endpoints and the MariaDB base that EjemploFabrica.preparaEntorno sets up. Each test
 * builds a FABRICA request from field/value pairs, then checks what Expunico received, what
 * archiving stored, or which error came back. ExpunicoLocal.DOCUMENTOS is static and keyed by
 * folio, so it accumulates across tests. For that reason the negative tests compare its size
 * before and after rather than expecting it to be empty. The PyME tests read tfad004_secuencia and
 * tfad001_expediente directly to check folio versioning.
 */
package com.evtabex.admissionFactory.pyme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.BaseDatosLocal;
import stubs.ExpunicoLocal;
import stubs.FirmaDigitalLocal;
import velrotor.archiving.utils.ArchivingUtils;
import velrotor.archiving.utils.FolioArchiving;

public class ProcesaPeticionTest {

	/**
	 * The tests compare the bytes each service receives or stores with this array, which proves
	 * the Base64 text was decoded back exactly.
	 */
	private static final byte[] DOCUMENTO = "imagen del documento".getBytes();
	private static final String BASE64 = Base64.getEncoder().encodeToString(DOCUMENTO);
	/**
	 * Flat pairs for the EU flow: even index is the field name, odd index its value; cambia swaps
	 * single values for the negative cases.
	 */
	private static final String[] EUDG = {"numero_cliente", "123", "nombre_cliente", "JUAN PEREZ", "clave_documento", "IDEN",
			"descripcion", "Identificacion", "fecha", "2026-12-01", "sucursal", "0123", "primera", "true", "ultima", "false",
			"usuario", "MB1", "extension", "JPG", "tipo_documento", "ID", "numero_credito", "0074", "nombre_documento", "ine.jpg",
			"tipo_matriz", "M1", "referencia", "R1"};
	/**
	 * Pairs for the CONSUMO and RECONSIDERACION flows; des_docto and usuario are empty here, and
	 * the consumo test shows an empty des_docto still passes and arrives as an empty DESCRIPCION.
	 */
	private static final String[] EUG4 = {"numcliente", "123", "contrato", "0074", "nb_cliente", "JUAN", "cve_doc", "CONT",
			"cr", "0123", "tp_doc", "TD", "nb_doc", "contrato.pdf", "ext", "pdf", "des_docto", "", "usuario", "", "ultima", "true",
			"primera", "true", "tipo_matriz", "M2", "producto", "PR", "reference", "R1", "sucreference", "R2", "tipotramite", "T1",
			"tipooperacion", "O1", "faseoperacion", "F1", "cveinterv", "I1", "foliodoc", "TMP-1", "fhexpede", "2026-01-01",
			"fhvence", "2027-01-01", "origdoc", "OR"};

	@BeforeClass
	public static void preparaEntorno() throws Exception {
		// Must run first, because WSExpunicoService fixes its WSDL location at class load; the
		// rows are deleted before being inserted so reruns do not hit duplicates, and the 7 for
		// CURP reappears as D7 in the folios checked below.
		EjemploFabrica.preparaEntorno();
		actualiza("delete from tfad002_producto where cd_producto = '901'");
		actualiza("delete from tfad003_documento where cd_documento = 'CURP'");
		actualiza("insert into tfad002_producto values ('901', 31, 'PYME')");
		actualiza("insert into tfad003_documento values ('CURP', 7)");
	}

	/**
	 * An odd-length camposValores throws at i + 1; flujo is always appended last, so it is not
	 * part of the pairs passed in.
	 */
	private static JSONObject procesa(String flujo, String byteFile, String... camposValores) {
		JSONArray atributos = new JSONArray();
		for (int i = 0; i < camposValores.length; i += 2) {
			atributos.put(new JSONObject().put("campo", camposValores[i]).put("valor", camposValores[i + 1]));
		}
		atributos.put(new JSONObject().put("campo", "flujo").put("valor", flujo));
		return ProcesaPeticion.almacenaInformacion(new JSONObject().put("tituloAplicacion", "FABRICA").put("byteFile", byteFile).put("atributos", atributos));
	}

	/**
	 * Returns a changed copy and leaves the shared fixture untouched; every pair with that field
	 * name is changed, and an unknown name yields an unchanged copy.
	 */
	private static String[] cambia(String[] camposValores, String campo, String valor) {
		String[] copia = camposValores.clone();
		for (int i = 0; i < copia.length; i += 2) {
			if (copia[i].equals(campo)) {
				copia[i + 1] = valor;
			}
		}
		return copia;
	}

	private static String folio(JSONObject respuesta) {
		// Fails with the whole response as its message unless "error" is an empty object; a PyME
		// rejection still passes here, because its text comes back in folioDigitalizacion.
		assertEquals(respuesta.toString(), "{}", respuesta.getJSONObject("error").toString());
		return respuesta.getJSONObject("exito").getString("folioDigitalizacion");
	}

	private static Connection conecta() throws Exception {
		// Opens the same base the application uses, but directly through DriverManager rather than
		// through JNDI.
		return DriverManager.getConnection(BaseDatosLocal.URL, BaseDatosLocal.USUARIO, BaseDatosLocal.CONTRASENA);
	}

	private static void actualiza(String sql) throws Exception {
		try (Connection conn = conecta(); PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}

	/**
	 * Binds the single value to the first placeholder and collects the first column of every row.
	 */
	private static List<String> consulta(String sql, String propuesta) throws Exception {
		List<String> filas = new ArrayList<String>();
		try (Connection conn = conecta(); PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setString(1, propuesta);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				filas.add(rs.getString(1));
			}
		}
		return filas;
	}

	@Test
	public void euEnviaElDocumentoYSuCaratulaAExpunico() {
		String folio = folio(procesa("EU", BASE64, EUDG));

		ExpunicoLocal.Documento recibido = ExpunicoLocal.DOCUMENTOS.get(folio);
		assertArrayEquals(DOCUMENTO, recibido.archivo);
		assertEquals("ine.jpg", recibido.nombre);
		// Shows how EU fields are renamed: numero_credito goes to NUMCONTRATO, fecha fills both
		// FECHAALTA and FECHAVENCE, extension JPG is lowered to jpg, referencia goes to
		// SECREFERENCE, and the product and service keys go out empty.
		assertEquals("{NUMCLIENTE=123, NOMCLIENTE=JUAN PEREZ, NUMCONTRATO=0074, CLVEDOCTO=IDEN, DESCRIPCION=Identificacion, "
				+ "FECHAALTA=2026-12-01, FECHAVENCE=2026-12-01, SUCURSAL=0123, PRIMERA=true, ULTIMA=false, IMAGEN=true, "
				+ "ACTUALIZA=false, USUARIO=MB1, EXTENSION=jpg, TIPO_DOCTO=ID, TIPO_MATRIZ=M1, PRODUCTO=, SUBPRODUCTO=, "
				+ "SERVICE=, SUBSERVICE=, REFERENCE=, SECREFERENCE=R1}", recibido.campos.toString());
	}

	@Test
	public void euConFechaInvalidaNoLlegaAExpunico() {
		// A size snapshot, since other tests also add to the shared map.
		int recibidos = ExpunicoLocal.DOCUMENTOS.size();

		// A day/month/year date is rejected with 005, while the year-first form in EUDG is
		// accepted.
		JSONObject error = procesa("EU", BASE64, cambia(EUDG, "fecha", "01/12/2026")).getJSONObject("error");

		assertEquals("005", error.getString("codigo"));
		assertEquals("Fecha invalida", error.getString("mensaje"));
		assertEquals(recibidos, ExpunicoLocal.DOCUMENTOS.size());
	}

	@Test
	public void consumoEnviaLos27CamposConSuProceso() {
		String folio = folio(procesa("CONSUMO", BASE64, EUG4));

		ExpunicoLocal.Documento recibido = ExpunicoLocal.DOCUMENTOS.get(folio);
		assertArrayEquals(DOCUMENTO, recibido.archivo);
		assertEquals(27, recibido.campos.size());
		assertEquals("FAD_CONSUMO", recibido.campos.get("IDPROCESO"));
		assertEquals("TMP-1", recibido.campos.get("FOLIODOC"));
		assertEquals("", recibido.campos.get("DESCRIPCION"));
	}

	@Test
	public void respondeLosErroresDeValidacion() {
		// The unknown attribute plazo is reported even though the required EU fields are also
		// missing.
		JSONObject error = procesa("EU", BASE64, "numero_cliente", "1", "plazo", "12").getJSONObject("error");
		assertEquals("002", error.getString("codigo"));
		assertEquals("El atributo -| plazo |- no es valido", error.getString("mensaje"));

		// A value of a single space counts as not informed.
		error = procesa("EU", BASE64, cambia(EUDG, "usuario", " ")).getJSONObject("error");
		assertEquals("002", error.getString("codigo"));
		assertEquals("El atributo -| usuario |- no viene informado", error.getString("mensaje"));

		error = procesa("CONSUMO", BASE64, cambia(EUG4, "cr", "")).getJSONObject("error");
		assertEquals("El atributo -| cr |- no viene informado", error.getString("mensaje"));

		error = procesa("PyME", BASE64, "product", "901", "customer", "").getJSONObject("error");
		assertEquals("El atributo -| customer |- no viene informado", error.getString("mensaje"));

		// An empty byteFile is rejected for EU, while RECONSIDERACION below sends "" and succeeds.
		error = procesa("EU", "", EUDG).getJSONObject("error");
		assertEquals("El atributo -| byteFile |- no viene informado", error.getString("mensaje"));

		// An unrecognised flujo gives code "0".
		error = procesa("HIPOTECA", BASE64, EUDG).getJSONObject("error");
		assertEquals("0", error.getString("codigo"));
		assertEquals("Flujo no implementado", error.getString("mensaje"));

		// Any tituloAplicacion other than FABRICA gives 003, even with no attributes.
		error = ProcesaPeticion.almacenaInformacion(new JSONObject().put("tituloAplicacion", "GUIA").put("byteFile", BASE64)
				.put("atributos", new JSONArray())).getJSONObject("error");
		assertEquals("003", error.getString("codigo"));
	}

	@Test
	public void reconsideracionEnviaElDocumentoTemporalDeFirmaDigital() throws Exception {
		// nanoTime keeps foliodoc unique between runs; the file is written under
		// FirmaDigitalLocal.CARPETA/temp, where the firma digital endpoint looks for it.
		String foliodoc = "TMP" + System.nanoTime();
		File temporal = new File(FirmaDigitalLocal.CARPETA, "temp/" + foliodoc);
		temporal.getParentFile().mkdirs();
		Files.write(temporal.toPath(), DOCUMENTO);

		String folio = folio(procesa("RECONSIDERACION", "", cambia(EUG4, "foliodoc", foliodoc)));

		ExpunicoLocal.Documento recibido = ExpunicoLocal.DOCUMENTOS.get(folio);
		assertArrayEquals(DOCUMENTO, recibido.archivo);
		assertEquals("FAD_RI", recibido.campos.get("IDPROCESO"));
		// The request carried a foliodoc, yet FOLIODOC goes out empty and IDPROCESO becomes
		// FAD_RI.
		assertEquals("", recibido.campos.get("FOLIODOC"));
	}

	@Test
	public void reconsideracionSinDocumentoTemporalNoLlegaAExpunico() {
		int recibidos = ExpunicoLocal.DOCUMENTOS.size();

		// A missing temporary document stops the request with 002 before anything reaches
		// Expunico.
		JSONObject error = procesa("RECONSIDERACION", "", cambia(EUG4, "foliodoc", "NO-EXISTE")).getJSONObject("error");

		assertEquals("002", error.getString("codigo"));
		assertEquals("No fue posible recuperar el folio temporal", error.getString("mensaje"));
		assertEquals(recibidos, ExpunicoLocal.DOCUMENTOS.size());
	}

	@Test
	public void pymeGuardaEnArchivingYVersionaElFolio() throws Exception {
		String propuesta = "P" + System.nanoTime();
		String[] pyme = {"product", "901", "customer", "C1", "proposal", propuesta, "idDocumentType", "CURP", "extension", "pdf", "accion", "NUEVO"};

		String folio = folio(procesa("PyME", BASE64, pyme));
		// The folio has the form bucket@key; it is split with parseFolioArchiving and read back
		// from archiving.
		assertTrue(folio, folio.matches("fabrica-admision@\\d+"));
		FolioArchiving partes = ArchivingUtils.parseFolioArchiving(folio);
		ByteArrayOutputStream guardado = new ByteArrayOutputStream();
		ArchivingUtils.retrieveFromArchiving(partes.getBucket(), partes.getObjectId(), guardado);
		assertArrayEquals(DOCUMENTO, guardado.toByteArray());
		folio(procesa("PyME", BASE64, cambia(pyme, "accion", "REEMPLAZAR")));
		folio(procesa("PyME", BASE64, cambia(pyme, "proposal", propuesta + "N")));

		// The like pattern catches both propuesta and propuesta + "N", and ordering by proposal
		// then version puts them in the order asserted below.
		List<String> folios = consulta("select cd_folio from tfad004_secuencia where cd_propuesta like ? order by cd_propuesta, nu_version", propuesta + "%");
		assertTrue(folios.get(0), folios.get(0).matches("S\\d+D7V1"));
		// Takes the digits between S and D, so S41D7V1 gives 41; the expected list is then
		// S41D7V1, S41D7V2 after REEMPLAZAR, and S42D7V1 for the new proposal.
		int secuencia = Integer.parseInt(folios.get(0).substring(1, folios.get(0).indexOf('D')));
		assertEquals(Arrays.asList("S" + secuencia + "D7V1", "S" + secuencia + "D7V2", "S" + (secuencia + 1) + "D7V1"), folios);
		// Only the version-1 row carries the archiving folio of the first call.
		assertEquals(Arrays.asList(folio), consulta("select cd_folio_archiving from tfad001_expediente where cd_propuesta = ? and nu_version = 1", propuesta));
	}

	@Test
	public void pymeRespondeProductoDocumentoOAccionNoValidosSinEscribir() throws Exception {
		String propuesta = "P" + System.nanoTime();
		String[] pyme = {"product", "901", "customer", "C1", "proposal", propuesta, "idDocumentType", "CURP", "extension", "pdf", "accion", "NUEVO"};

		// Each rejection is returned as text in folioDigitalizacion, with an empty error object.
		assertEquals("PRODUCT NO VALIDO PARA EL ALMACENAMIENTO", folio(procesa("PyME", BASE64, cambia(pyme, "product", "999"))));
		assertEquals("IDDOCUMENTTYPE NO VALIDO PARA EL ALMACENAMIENTO", folio(procesa("PyME", BASE64, cambia(pyme, "idDocumentType", "RFC"))));
		assertEquals("ACCION NO VALIDA PARA EL ALMACENAMIENTO.", folio(procesa("PyME", BASE64, cambia(pyme, "accion", "BORRAR"))));
		// None of the three rejected requests leaves a row in either table.
		assertTrue(consulta("select cd_folio from tfad004_secuencia where cd_propuesta = ?", propuesta).isEmpty());
		assertTrue(consulta("select cd_folio_archiving from tfad001_expediente where cd_propuesta = ?", propuesta).isEmpty());
	}
}
