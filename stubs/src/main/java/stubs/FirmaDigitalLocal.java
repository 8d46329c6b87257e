/*
 * Stand-in del servicio SOAP de firma digital (RecibeContratoService de 001_com): endpoint JAX-WS que
 * se publica en 127.0.0.1. getDocumento regresa los bytes del archivo
 * java.io.tmpdir/firma-temporal/<cveDocto>/<folioDig>, o nada si no existe. No forma parte del
 * producto; ver README.
 */
package stubs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.jws.WebService;

@WebService(serviceName = "RecibeContratoService", portName = "RecibeContratoPort", targetNamespace = "http://ws.bbva.mitara.com/", endpointInterface = "com.mitara.bbva.ws.RecibeContratoDelegate")
public class FirmaDigitalLocal {

	public static final File CARPETA = new File(System.getProperty("java.io.tmpdir"), "firma-temporal");

	public byte[] getDocumento(String folioDig, String cveDocto) throws IOException {
		File documento = new File(new File(CARPETA, cveDocto), folioDig);
		return documento.isFile() ? Files.readAllBytes(documento.toPath()) : null;
	}
}
