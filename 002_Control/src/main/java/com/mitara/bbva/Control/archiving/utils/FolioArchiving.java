/*
 * Splits an archive id of the form bucket@key at its last "@" into a bucket and an object id, and
 * keeps the full id as the folio.
 */
package com.mitara.bbva.Control.archiving.utils;

import org.apache.log4j.Logger;

public class FolioArchiving {

	private static Logger log = Logger.getLogger(FolioArchiving.class);
	
	private String folio;
	private String bucket;
	private String objectId;
	
	public static final String ID_ARCHIVING_REGEXP = "([a-z]+)@(\\d+)?";
	
	public FolioArchiving(String idDocumento){
		if(idDocumento == null)
			throw new IllegalArgumentException("Folio Archiving nulo");
		
		this.folio = idDocumento;
		// An id without "@" makes lastIndexOf return -1, and substring then throws; "a@b@c" gives
		// bucket "a@b" and object id "c".
		this.bucket = idDocumento.substring(0, idDocumento.lastIndexOf("@"));
		this.objectId = idDocumento.substring(idDocumento.lastIndexOf("@") + 1);
		
		if(log.isDebugEnabled())
			log.debug(String.format("folio[%s] -> bucket=[%s], objectId=[%s]", idDocumento, bucket, objectId));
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
