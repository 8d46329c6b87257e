/*
 * Splits an Archiving identifier of the form bucket@key into its bucket and object key, and keeps
 * the full identifier as well.
 */
package velrotor.archiving.utils;

import org.apache.log4j.Logger;

public class FolioArchiving {
	
	private static Logger log = Logger.getLogger(FolioArchiving.class);
	
	private String folio;
	
	private String bucket;
	
	private String objectId;
	
	public static final String ID_ARCHIVING_REGEXP = "([a-z]+)@(\\d+)?";
	
	public FolioArchiving(String idDocumento) {
		if(idDocumento == null){
			throw new IllegalArgumentException("Folio Archiving nulo");
		}
		this.folio = idDocumento;
		// Splits at the last '@', so "a@b@7" gives bucket "a@b" and objectId "7"; an id without
		// '@' makes substring throw StringIndexOutOfBoundsException.
		this.bucket = idDocumento.substring(0, idDocumento.lastIndexOf("@"));
		this.objectId = idDocumento.substring(idDocumento.lastIndexOf("@") + 1);
		if(log.isDebugEnabled()) {
			log.debug(String.format("folio[%s] -> bucket=[%s], objectId=[%s]", idDocumento, this.bucket, this.objectId));
		}
	}

	public String getBucket() {
		return bucket;
	}

	public String getObjectId() {
		return objectId;
	}
	
	public String getFolio() {
		return folio;
	}
	
}
