/*
 * Stand-in del cliente de Archiving del fabricante (RigClient). No abre conexion alguna: guarda los
 * bytes de cada documento en una carpeta local por bucket, java.io.tmpdir/archiving-local/<bucket>/<key>,
 * con una key nueva por cada upload. No forma parte del producto; ver README.
 */
package com.mitara.rig.client;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RigClient {

	private static final File RAIZ = new File(System.getProperty("java.io.tmpdir"), "archiving-local");

	public RigClient() {
	}

	/**
	 * La URL del servidor no se usa: el stand-in trabaja solo en la carpeta local.
	 */
	public RigClient(String... url) {
	}

	/**
	 * Responde el JSON de Archiving: {"error":[...],"success":[{"_s3_bucket":..,"_s3_key":..}]}; una
	 * falla va como entrada de "error" con "_error_message".
	 */
	public String upload(String repositorio, Map<String, Object> metadata, InputStream in) {
		JSONArray error = new JSONArray();
		JSONArray success = new JSONArray();
		try {
			File carpeta = new File(RAIZ, repositorio);
			carpeta.mkdirs();
			long clave = System.currentTimeMillis();
			File destino;
			while (!(destino = new File(carpeta, String.valueOf(clave))).createNewFile()) {
				clave++;
			}
			Files.copy(in, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			success.put(new JSONObject().put("_s3_bucket", repositorio).put("_s3_key", String.valueOf(clave)));
		} catch (IOException e) {
			error.put(new JSONObject().put("_error_message", "No se pudo guardar en " + repositorio + ": " + e.getMessage()));
		}
		return new JSONObject().put("error", error).put("success", success).toString();
	}

	public void download(String bucket, String key, OutputStream out) {
		File origen = new File(new File(RAIZ, bucket), key);
		if (!origen.isFile()) {
			throw new RigClientException(String.format("No existe el documento %s@%s", bucket, key));
		}
		try {
			Files.copy(origen.toPath(), out);
		} catch (IOException e) {
			throw new RigClientException(String.format("No se pudo leer el documento %s@%s", bucket, key), e);
		}
	}
}
