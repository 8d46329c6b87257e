package velrotor.archiving.utils;

import com.evtabex.admissionFactory.utils.Constantes;
import com.mitara.rig.client.RigClient;
import com.mitara.rig.client.RigClientException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class ArchivingUtils {
	
	private static RigClient archivingRigClient = new RigClient();
	private final static String repositorioArchiving = Constantes.repository;
	private static final Logger log = Logger.getLogger(ArchivingUtils.class);
	/**
	 * Contructor por defecto de ArchivingUtils; configura la URL del cliente
	 * de Archiving.
	 */
	 public ArchivingUtils() {
		 
		 // Reassigns the static client shared by every caller, not just this instance.
		 setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);
	 }
	 
	public static void setRigClientUrl(String... url) {
		archivingRigClient = new RigClient(url);
	}
	/**
	 * Guarda un documento en Archiving
	 * 
	 * @param in
	 *            contenido del documento a guardar
	 * @param metadata
	 *            metadatos del documento
	 * @return String idDoctoArching identificador del documento almacenado en
	 *         Archiving (bucket@key)
	 * @throws RigClientException
	 */
	@SuppressWarnings("resource")
	public static String saveOnArchiving(
			byte[] in, Map<String, Object> metadata)
			throws RigClientException {
		
		InputStream inputStream = null;
		InputStream inputStreamSha1 = null;
		String idDocto;
		try {
			inputStream = new ByteArrayInputStream(in);
			inputStreamSha1 = new ByteArrayInputStream(in);
			// The static client is replaced before every call, so the URL in
			// Constantes.ipArchiving[Constantes.entorno] applies to each request.
			setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);
			String result = archivingRigClient.upload(
					ArchivingUtils.repositorioArchiving, metadata, inputStream);
			log.info(String.format("Resultado de guardar en Archiving: %s",
					result));
			JSONObject json = new JSONObject(result);
			// A response without an "error" key makes get throw JSONException, which the catch
			// below wraps as "Guardando documento"; a non-array value is rejected outright.
			Object err = json.get("error");
			if (err instanceof JSONArray) {
				JSONArray error = json.getJSONArray("error");
				// An empty error array is not a failure; execution falls through to the success
				// check.
				if (error.length() > 0) {
					RigClientException mcexc = null;
					// Each message wraps the previous exception as its cause, so the last error is
					// outermost and the first error is the deepest cause.
					for (int i = 0; i < error.length(); i++) {
						json = error.getJSONObject(i);
						if (mcexc == null) {
							mcexc = new RigClientException(json.getString(
									"_error_message"));
						} else {
							mcexc = new RigClientException(json.getString(
									"_error_message"), mcexc);
						}
					}
					if (mcexc == null) {
						throw new RigClientException(String.format(
								"Envando documento %s", metadata.get(Constantes.NOMBRE_DOCUMENTO)));
					} else {
						throw new RigClientException(String.format(
								"Envando documento %s", metadata.get(Constantes.NOMBRE_DOCUMENTO)),
								mcexc);
					}
				}
			} else {
				throw new RigClientException(String.format(
						"Archiving regreso: %s", result));
			}
			Object succ = json.get("success");
			if (succ instanceof JSONArray) {
				JSONArray success = json.getJSONArray("success");
				if (success.length() > 0) {
					// Only the first success entry is used; bucket "docs" and key "123" yield
					// "docs@123", the format parseFolioArchiving splits.
					json = success.getJSONObject(0);
					idDocto = String.format("%s@%s", json
							.getString("_s3_bucket"), json
							.getString("_s3_key"));
				} else {
					throw new RigClientException(String.format(
							"Archiving regreso: %s", result));
				}
			} else {
				throw new RigClientException(String.format(
						"Archiving regreso: %s", result));
			}
		} catch (Exception exc) {
			log.info("Error al informar a archving."+exc.getMessage());
			// RigClientException is rethrown unchanged so messages built above are not wrapped a
			// second time.
			if (exc instanceof RigClientException) {
				throw (RigClientException) exc;
			} else {
				throw new RigClientException(String.format(
						"Guardando documento %s", metadata.get(Constantes.NOMBRE_DOCUMENTO)), exc);
			}
		} finally {
			try {
				if (inputStreamSha1 != null) {
					inputStreamSha1.close();
				}
			} catch (IOException exc) {
				log.warn("Cerrando InputStream", exc);
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException exc) {
				log.warn("Cerrando InputStream", exc);
			}
			inputStreamSha1 = null;
			inputStream = null;
		}
		return idDocto;
	}

	
	/**
	 * Recupera un documento de Archiving y lo escribe en un archivo
	 * 
	 * @param directory
	 *            directorio destino; si es nulo se usa un archivo temporal
	 * @param ext
	 *            extension del archivo; si es nula se usa "archiving"
	 * @param archivingId
	 *            identificador del documento (bucket@key)
	 * @return archivo con el contenido recuperado
	 * @throws RigClientException
	 */
	public static File retrieveFromArchiving(String directory, String ext, String archivingId)
			throws RigClientException {
		log.info(String.format("Inicia la recuperacion desde archiving [%s]",
				archivingId));
		long time_start = 0, time_end = 0;
		time_start = System.currentTimeMillis();
		File file = null;
		FileOutputStream fos = null;
		// Parsed outside the try, so a null id surfaces as IllegalArgumentException rather than
		// RigClientException.
		FolioArchiving fa = parseFolioArchiving(archivingId);
		try {
			if (directory != null) {
				file = new File(directory, String.format("rig-%s.%s",
					archivingId, ext == null ? "archiving" : ext));
			} else {
				// The archiving id goes verbatim into the temp file suffix after the "rig-"
				// prefix, with "archiving" as the default extension.
				file =File.createTempFile(
					"rig-", String.format("%s.%s",
					archivingId, ext == null ? "archiving" : ext));
			}
			fos = new FileOutputStream(file);
			setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);
			log.info("bucket: "+fa.getBucket()+", nodo: "+fa.getObjectId());
			archivingRigClient.download(fa.getBucket(), fa.getObjectId(),  fos);
		} catch (Throwable exc) {
			if (directory == null && file != null) {
				file.delete();
			}
			throw new RigClientException(String.format(
					"Recuperando documento con id %s", archivingId),
					exc);
		} finally {
			if (fos != null) {
				try {
					fos.flush();
					fos.close();
				} catch (Throwable e) {
					log.warn("Cerrando archivo temporal", e);
				}
				fos = null;
			}
		}
		// Timing is logged only when the download succeeds; failures leave through the throw
		// above.
		time_end = System.currentTimeMillis();
		log.info(String.format("Tiempo de ejecucion [%s miliseg]",(time_end - time_start)+""));
		return file;
	}

	/**
	 * Descarga un documento de Archiving al stream indicado.
	 * 
	 * @param bucket
	 * @param key
	 * @param output
	 */
	public static void retrieveFromArchiving(String bucket, String key, OutputStream output) {
		// Unlike the file variant, client exceptions propagate here without being wrapped.
		setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);
		archivingRigClient.download(bucket, key, output);
	}

	public static FolioArchiving parseFolioArchiving(String idDocumento) {
		return new FolioArchiving(idDocumento);
	}
}
