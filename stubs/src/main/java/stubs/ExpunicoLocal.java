/*
 * Stand-in del servicio SOAP de Expunico (WSExpunicoSEI de 001_com): endpoint JAX-WS que se publica
 * en 127.0.0.1. envioArchivos guarda en memoria el documento con sus campos y responde un id propio.
 * No forma parte del producto; ver README.
 */
package stubs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;

@WebService(serviceName = "WSExpunicoService", portName = "WSExpunico", targetNamespace = "http://ws.mitara.com", endpointInterface = "com.mitara.bbva.ws.WSExpunicoSEI")
public class ExpunicoLocal {

	/** Documentos recibidos, por el id que se respondio. */
	public static final Map<String, Documento> DOCUMENTOS = new ConcurrentHashMap<String, Documento>();
	private static final AtomicLong ULTIMO_ID = new AtomicLong(System.currentTimeMillis());

	public static class Documento {
		public final byte[] archivo;
		public final String nombre;
		/** Nombre y valor de cada campo, en el orden recibido. */
		public final Map<String, String> campos;

		Documento(byte[] archivo, String nombre, Map<String, String> campos) {
			this.archivo = archivo;
			this.nombre = nombre;
			this.campos = campos;
		}
	}

	/**
	 * Empareja por posicion los nombres y valores separados por "|" (los valores vacios cuentan).
	 * Si no corresponden, o la aplicacion no es EXPUNICO, responde un texto que empieza con "<error>".
	 */
	public String envioArchivos(String aplicacion, String listaCampos, String listaValores, byte[] archivo, String nombre) {
		if (!"EXPUNICO".equals(aplicacion)) {
			return "<error>Aplicacion no registrada: " + aplicacion + "</error>";
		}
		String[] campos = listaCampos.split("\\|", -1);
		String[] valores = listaValores.split("\\|", -1);
		if (campos.length != valores.length) {
			return "<error>Se recibieron " + campos.length + " campos y " + valores.length + " valores</error>";
		}
		Map<String, String> caratula = new LinkedHashMap<String, String>();
		for (int i = 0; i < campos.length; i++) {
			caratula.put(campos[i], valores[i]);
		}
		String id = String.valueOf(ULTIMO_ID.incrementAndGet());
		DOCUMENTOS.put(id, new Documento(archivo, nombre, caratula));
		return id;
	}

	/**
	 * El runtime de JAX-WS pide en el endpoint cada operacion de la interfaz; nadie llama estas dos.
	 */
	public String obtenNumeroPaginas(String arg00, String arg10, String arg20) {
		throw new UnsupportedOperationException("obtenNumeroPaginas no esta en el stand-in");
	}

	public Object envioArchivosBytes(String arg01, String arg11, String arg21) {
		throw new UnsupportedOperationException("envioArchivosBytes no esta en el stand-in");
	}
}
