/*
 * Uploads byte arrays to a remote archive through RigClient and downloads them back into a file or
 * a stream. An upload returns an id of the form "bucket@key", built from the first success entry
 * of the response, and FolioArchiving splits that id again for the file download. All methods
 * share one static client, which is rebuilt from the URL chosen in Constantes before each use.
 */
package com.mitara.bbva.Control.archiving.utils;

import com.mitara.bbva.Control.externos.utils.Constantes;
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
	/**
	 * All static methods share this client, and setRigClientUrl replaces it whole, so the URL in
	 * use is the one set last.
	 */
	private static RigClient archivingRigClient = new RigClient();
	private static final String repositorioArchiving = "ctrl-externos";
	
	private static final Logger log = Logger.getLogger(ArchivingUtils.class);
	
	public ArchivingUtils(){
		setRigClientUrl( Constantes.ipArchiving[ Constantes.entorno ] );
	}
	public static void setRigClientUrl(String ...url){
		archivingRigClient = new RigClient( url );
	}
	
	public static String saveOnArchiving(byte[] in, Map<String, Object> metadata) throws RigClientException{
		InputStream inputStream = null;
		InputStream inputStreamSha1 = null;
		JSONArray error;
		JSONArray success;
		String result;
		String idDocto = null;
		try{
			inputStream = new ByteArrayInputStream(in);
			inputStreamSha1 = new ByteArrayInputStream(in);
			
			// The client is rebuilt before each upload so it points at the configured URL rather
			// than one set elsewhere.
			setRigClientUrl( Constantes.ipArchiving[ Constantes.entorno ] );

			result = archivingRigClient.upload( repositorioArchiving, metadata, inputStream );
			
			log.info(String.format("Resultado de guardar en Archiving: %s", result));
			
			JSONObject json = new JSONObject(result);
			
			// JSONObject.get throws if "error" is absent; the catch below wraps that exception as
			// "Guardando documento".
			Object err = json.get("error");
			if( err instanceof JSONArray ){
				
				error = json.getJSONArray("error");
				if(error.length() > 0){
					RigClientException mcexc = null;
					
					// Encadena todos los errores devueltos en una sola excepcion
					for(int index = 0; index < error.length(); index++){
						json = error.getJSONObject(index);
						
						// Each later error wraps the previous one as its cause, so errors e1 and
						// e2 give a chain of e2 then e1 under the "Envando documento" exception.
						if(mcexc == null)
							mcexc = new RigClientException(json.getString("_error_message"));
						else
							mcexc = new RigClientException(json.getString("_error_message"), mcexc);
					}
					
					if(mcexc == null)
						throw new RigClientException(String.format("Envando documento %s", metadata.get( Constantes.NOMBRE_DOCUMENTO ) ));
					else
						throw new RigClientException(String.format("Envando documento %s", metadata.get( Constantes.NOMBRE_DOCUMENTO )), mcexc);
				}
			}else{
				throw new RigClientException(String.format("Archiving regreso: %s", result));
			}
			
			
			Object succ = json.get("success");
			if( succ instanceof JSONArray ){
				success = json.getJSONArray("success");
				if(success.length() > 0){					
					// Only the first entry counts: bucket "docs" and key "123" give "docs@123",
					// which FolioArchiving splits back.
					json = success.getJSONObject(0);
					// Identificador con formato bucket@key
					idDocto = String.format("%s@%s", json.getString("_s3_bucket"), json.getString("_s3_key"));
				}else{
					throw new RigClientException(String.format("Archiving regreso: %s", result));				
				}
			}else{
				throw new RigClientException(String.format("Archiving regreso: %s", result));				
			}
		}catch(Exception exc){
			// A RigClientException from above passes through unchanged; anything else, such as a
			// parse failure, is wrapped with the document name.
			if(exc instanceof RigClientException)
				throw (RigClientException)exc;
			
			throw new RigClientException(String.format("Guardando documento %s", metadata.get( Constantes.NOMBRE_DOCUMENTO )), exc);
		}finally{
			
			// Each stream is closed in its own try, so one failing close doesn't stop the other;
			// close errors are only logged.
			try{
				if(inputStreamSha1 != null)
					inputStreamSha1.close();
			}catch(IOException exc){
				log.warn("Cerrando InputStream", exc);
			}
			
			try{
				if(inputStream != null)
					inputStream.close();
			}catch(IOException exc){
				log.warn("Cerrando InputStream", exc);
			}
			
			inputStreamSha1 = null;
			inputStream = null;
		}
		
		return idDocto;
	}

	public static File retrieveFromArchiving(String directory, String ext, String archivingId) throws RigClientException {
		log.info(String.format("Inicia la recuperacion desde archiving [%s]", archivingId));
		long time_start=0,time_end=0;
		time_start = System.currentTimeMillis();
		File file = null;
		FileOutputStream fos = null;
		// This is built before the try, so a null id throws IllegalArgumentException unwrapped and
		// no file is created.
		FolioArchiving fa = new FolioArchiving(archivingId);
		
		try{			
			// With a directory the file is "rig-<id>.<ext>"; otherwise it is a temp file with
			// prefix "rig-" and suffix "<id>.<ext>". A null ext becomes "archiving".
			if(directory != null)
				file = new File(directory, String.format("rig-%s.%s", archivingId, (ext == null ? "archiving" : ext)));
			else
				file = File.createTempFile("rig-", String.format("%s.%s", archivingId, (ext == null ? "archiving" : ext)));
			
			fos = new FileOutputStream(file);

			setRigClientUrl( Constantes.ipArchiving[ Constantes.entorno ] );
			
			archivingRigClient.download(fa.getBucket(), fa.getObjectId(), fos);
			
			
		}catch(Throwable exc){
			// Only a temp file is deleted on failure; a file in the caller's directory is left
			// behind.
			if(directory == null && file != null)
				file.delete();
			throw new  RigClientException(String.format("Recuperando documento con id %s", archivingId), exc);
		}finally{
			if(fos != null){
				try{
					fos.flush();
					fos.close();
				}catch(Throwable exc){
					log.warn("Cerrando archivo temporal", exc);
				}
				fos = null;
			}
		}
		// The elapsed time is logged only when the download succeeds.
		time_end = System.currentTimeMillis();
		log.info(String.format("Tiempo de ejecucion [%s miliseg]", (time_end - time_start)+""));
		
		return file;
	}
	
	/**
	 * Writes into the caller's stream and leaves closing it to the caller.
	 */
	public static void retrieveFromArchiving(String bucket, String key, OutputStream output){
		setRigClientUrl( Constantes.ipArchiving[ Constantes.entorno ] );
		archivingRigClient.download(bucket, key, output);
	}
}
