package com.mitara.bbva.Guia.archiving.utils;

import com.mitara.bbva.Guia.utils.Constantes;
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

/**
 * Static helpers around one shared RigClient, which every call rebuilds with the archiving URL
 * for Constantes.entorno before using it.
 */
public class ArchivingUtils {

	private static RigClient archivingRigClient = new RigClient();

	private static final String repositorioArchiving = "guia"; /*
																 * nombre del
																 * bucket
																 * almacenado en
																 * archiving
																 */

	private static final Logger log = Logger.getLogger(ArchivingUtils.class);

        public ArchivingUtils() {
            ArchivingUtils.setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);
        }
        
	public static void setRigClientUrl(String... url) {
		archivingRigClient = new RigClient(url);
	}

	/**********************************************************************************************************************
	 * Guarda en el archiving un documento con los metadatos proporcionados.
	 * 
	 * @param in
	 *            byte[] de datos del documento.
	 * @param metadata
	 *            Metadatos
	 * @return Identificador generado por el archiving para el documento
	 * 
	 * @throws RigClientException
	 *             Excepcion Guardando documento
	 **********************************************************************************************************************/
	public static String saveOnArchiving(byte[] in, Map<String, Object> metadata) throws RigClientException {
		String idDocto = null;
		String result = null;
		JSONArray error = null;
		JSONArray success = null;
		InputStream inputStream = null;
		InputStream inputStreamSha1 = null;
		JSONObject json = null;
		try {
			inputStream = new ByteArrayInputStream(in);
			inputStreamSha1 = new ByteArrayInputStream(in);
			// The client is rebuilt on every upload, so any URL set earlier through
			// setRigClientUrl is replaced by the address for Constantes.entorno.
			ArchivingUtils.setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);

			result = archivingRigClient.upload(ArchivingUtils.repositorioArchiving, metadata, inputStream);
			ArchivingUtils.log.info(String.format("Resultado de guardar en Archiving: %s", result));

			json = new JSONObject(result);
			// The reply must hold "error" as an array; a missing key makes get throw, which is
			// rethrown wrapped in a RigClientException.
			Object err = json.get("error");
			if (!(err instanceof JSONArray)) {
				throw new RigClientException(String.format("Archiving regreso: %s", result));
			}

			error = json.getJSONArray("error");
			if (error.length() > 0) {
				RigClientException mcexc = null;
				// Each error message wraps the previous one as its cause, so the last array entry
				// ends up outermost in the chain.
				for (int index = 0; index < error.length(); index++) {
					json = error.getJSONObject(index);
					if (mcexc == null) {
						mcexc = new RigClientException(json.getString("_error_message"));
					} else {
						mcexc = new RigClientException(json.getString("_error_message"), mcexc);
					}
				}

				if (mcexc == null) {
					throw new RigClientException(String.format("Envando documento %s", metadata.get(Constantes.DOCUMENTO)));
				} else {
					throw new RigClientException(String.format("Envando documento %s", metadata.get(Constantes.DOCUMENTO)), mcexc);
				}
			}
			Object succ = json.get("success");
			if (!(succ instanceof JSONArray)) {
				throw new RigClientException(String.format("Archiving regreso: %s", result));
			}

			success = json.getJSONArray("success");
			if (success.length() <= 0) {
				throw new RigClientException(String.format("Archiving regreso: %s", result));
			} else {
				// Only the first success entry is used; its id has the form bucket@key, which is
				// what parseFolioArchiving splits.
				json = success.getJSONObject(0);
				idDocto = String.format("%s@%s", json.getString("_s3_bucket"), json.getString("_s3_key"));
			}
		} catch (Exception exc) {
			// RigClientExceptions pass through unchanged; any other exception, such as a JSON
			// parsing failure, is wrapped with the document name.
			if (exc instanceof RigClientException) {
				throw (RigClientException) exc;
			} else {
				throw new RigClientException(String.format("Guardando documento %s", metadata.get(Constantes.DOCUMENTO)), exc);
			}
		} finally {
			try {
				if (inputStreamSha1 != null) {
					inputStreamSha1.close();
				}
			} catch (IOException exc) {
				ArchivingUtils.log.warn("Cerrando InputStream", exc);
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException exc) {
				ArchivingUtils.log.warn("Cerrando InputStream", exc);
			}
			inputStreamSha1 = null;
			inputStream = null;
		}

		return idDocto;
	}

	/**********************************************************************************************************************
	 * Recuperar un documento desde archiving y copiarlo a un archivo temporal.
	 * 
	 * @param directory
	 *            Directorio en donde se creara el archivo temporal
	 * @param ext
	 *            Extension a asignar al archivo.
	 * @param archivingId
	 *            Identificador del documento.
	 * @return Archivo con los datos recuperados desde archiving
	 * @throws RigClientException
	 **********************************************************************************************************************/
	public static File retrieveFromArchiving(String directory, String ext, String archivingId) throws RigClientException {
		File file = null;
		FileOutputStream fos = null;
                long time_start, time_end;
                ArchivingUtils.log.info(String.format("Inicia la recuperacion desde archiving [%s]", archivingId));
                time_start = System.currentTimeMillis();
		// An id without "@" fails here, outside the try, so it surfaces as an unchecked exception
		// rather than a RigClientException.
		FolioArchiving fa = ArchivingUtils.parseFolioArchiving(archivingId);

		try {
			if (directory != null) {
				// Without a directory a temp file is created, so the name gets a random part
				// between "rig-" and the id; a null extension becomes "archiving".
				file = new File(directory, String.format("rig-%s.%s", archivingId, ext == null ? "archiving" : ext));
			} else {
				file = File.createTempFile("rig-", String.format("%s.%s", archivingId, ext == null ? "archiving" : ext));
			}
			fos = new FileOutputStream(file);
			ArchivingUtils.setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);

			ArchivingUtils.archivingRigClient.download(fa.getBucket(), fa.getObjectId(), fos);

		} catch (Throwable exc) {
			if (directory == null && file != null) {
				file.delete();
			}
			throw new RigClientException(String.format("Recuperando documento con id %s", archivingId), exc);
		} finally {
			// The stream is flushed and closed even on failure, and a close error is only logged;
			// a partly written file can stay in the given directory.
			if (fos != null) {
				try {
					fos.flush();
					fos.close();
				} catch (Throwable exc) {
					log.warn("Cerrando archivo temporal", exc);
				}
				fos = null;
			}
		}
                
                time_end = System.currentTimeMillis();
                ArchivingUtils.log.info(String.format("Tiempo de ejecucion [%s miliseg]", (time_end - time_start)));
                return file;
	}

	/**********************************************************************************************************************
	 * Recupera un documento desde archiving y lo copia hacia un OutputStream.
	 * 
	 * @param bucket
	 *            contenedor del documento.
	 * @param key
	 *            clave del documento.
	 * @param output
	 *            Flujo hacia donde se copiara el documento recuperado desde
	 *            archivng.
	 **********************************************************************************************************************/
	public static void retrieveFromArchiving(String bucket, String key, OutputStream output) {
		// The caller owns the output stream and must close it; exceptions from download reach the
		// caller unwrapped.
		ArchivingUtils.setRigClientUrl(Constantes.ipArchiving[Constantes.entorno]);
		archivingRigClient.download(bucket, key, output);
	}

	/**********************************************************************************************************************
	 * Parsea el identificador del documento generado por el Archiving en sus
	 * partes constitutivas.
	 * 
	 * @param idDocumento
	 *            Id del documento.
	 * @return Objeto que contiene las partes constitutivas del id del documento.
	 **********************************************************************************************************************/
	public static FolioArchiving parseFolioArchiving(String idDocumento) {
		return new FolioArchiving(idDocumento);
	}

}
