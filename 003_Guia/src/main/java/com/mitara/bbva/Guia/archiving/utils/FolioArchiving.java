/*
 * Splits an archiving id of the form bucket@objectId into its two parts and also keeps the full
 * id.
 */
package com.mitara.bbva.Guia.archiving.utils;

import org.apache.log4j.Logger;

public class FolioArchiving {

	private static Logger log = Logger.getLogger(FolioArchiving.class);

	private String folio;
	private String bucket;
	private String objectId;

	public static final String ID_ARCHIVING_REGEXP = "([a-z]+)@(\\d+)?";

	public FolioArchiving(String idDocumento) {

		if (idDocumento == null) {
			throw new IllegalArgumentException("Folio Archiving nulo");
		}

		// For "guia@123", bucket is "guia" and objectId is "123". Splitting at the last '@' leaves
		// any earlier '@' inside the bucket. An id with no '@' makes substring(0, -1) throw
		// StringIndexOutOfBoundsException.
		folio = idDocumento;
		// El folio tiene la forma bucket@objectId
		bucket = idDocumento.substring(0, idDocumento.lastIndexOf("@"));
		objectId = idDocumento.substring(idDocumento.lastIndexOf("@") + 1);
		if (log.isDebugEnabled()) {
			log.debug(String.format("folio[%s] -> bucket=[%s], objectId=[%s]", idDocumento, bucket, objectId));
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
