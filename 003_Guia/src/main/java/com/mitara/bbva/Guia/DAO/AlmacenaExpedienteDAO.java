/*
 * Stores one base64 document: it records a sequence/version row and an expediente row over the
 * given JDBC connection, then sends the decoded bytes with metadata to Archiving, and commits only
 * after Archiving returns a folio. A document is identified by expediente, document type and name.
 * A repeat of that triple reuses its sequence number and gets the next version, while a new triple
 * gets the table-wide highest sequence plus one. Failures roll the connection back and are
 * rethrown as an Exception whose message has the form "0|cause|detail", the shape PeticionGuia
 * splits on "|". The method closes the connection it is given in its finally block, so the caller
 * cannot reuse it.
 */
package com.mitara.bbva.Guia.DAO;

import com.mitara.bbva.Guia.archiving.utils.ArchivingUtils;
import com.mitara.bbva.Guia.utils.Constantes;
import com.mitara.rig.client.RigClientException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.ssl.Base64;
import org.apache.log4j.Logger;

public class AlmacenaExpedienteDAO {
	
	private final Logger log = Logger.getLogger( getClass().getName() );

	public String guardaDocumentoArchiving(String numExpediente, int tipoDocumento, String nombreDocumento, String extension, String base64Documento, Connection conn ) throws Exception{
			
		// Runs before the try, so a null extension throws NullPointerException straight to the
		// caller, without the rollback or "0|" wrapping below. The lowercased value is what goes
		// into the sequence row, the file name and the metadata.
		extension = extension.toLowerCase();
		Date date = new Date();
		log.info( "**** Procesando informacion dentro de Archiving para el expediente: " + numExpediente + ", con nombre : " + nombreDocumento + ", extension: " + extension + ", tipo de documento(Generico o Sensible): " + tipoDocumento );
        String folioArchiving = "";
        String obtenMaxVersion = "";
        String insertaFolio = "";
        String insertaRegistro = "";
        String buscaRegistro = "";
        String obtieneSecuencia = "";
        String folioGuia = "";
        String folioRetorno =  null;
        String shaN1 = null;
        Map<String, Object> metadata = new HashMap<>();
        // A document never seen before starts at version 1; secuencia is overwritten on both
        // branches below before it is used.
        int version = 1;
        int secuencia = -1;
        
        PreparedStatement psSecuencia = null;
    	PreparedStatement psMaxSecuencia = null;
    	PreparedStatement psMaxVersion = null;
    	PreparedStatement psInserta = null;
    	PreparedStatement pstmnt = null;
    	
    	ResultSet rsSecuencia = null;
    	ResultSet rsMaxSecuencia = null;
    	ResultSet rsMaxVersion = null;
    	ResultSet rsInserta = null;
    	ResultSet rs = null;
		
		try{
			
			if(conn != null){			
				// Matching ignores the extension, so sending "contrato" as pdf after it was sent
				// as docx counts as a new version of the same document.
				buscaRegistro = "select cd_secuencia from tgia004_secuencia where cd_expediente = ? " + 
				" and cd_documento = ? and tx_nombredocumento = ?";
				// buscamos si ya existe en la tabla secuencia ese objeto 
				psSecuencia = conn.prepareStatement(buscaRegistro);
				psSecuencia.setString(1, numExpediente);
				psSecuencia.setInt(2, tipoDocumento);
				psSecuencia.setString(3, nombreDocumento);
				rsSecuencia = psSecuencia.executeQuery();				
				// Every version row of a document is inserted with the same secuencia, so the
				// first matching row is enough.
				if(rsSecuencia.next()){
					// si existe el objeto en la secuencia entonces obtenemos el num secuencia
					 secuencia = rsSecuencia.getInt("cd_secuencia") ;
					 //generando la version del mismo objeto que se recibe para almacenar
					obtenMaxVersion = "select max(nu_version) as version from tgia004_secuencia where cd_expediente = ? " 
					+ " and cd_documento = ? and tx_nombredocumento = ?";					
					psMaxVersion = conn.prepareStatement(obtenMaxVersion);
					psMaxVersion.setString(1, numExpediente);
					psMaxVersion.setInt(2, tipoDocumento);
					psMaxVersion.setString(3, nombreDocumento);
					rsMaxVersion = psMaxVersion.executeQuery();
					if(rsMaxVersion.next()){
						// MAX over the existing versions plus one; e.g. with versions 1 and 2
						// stored this gives version 3 and, with secuencia 5 and type 2, the folio
						// "S5C2V3".
						version = rsMaxVersion.getInt("version") + 1;				
						
					}
					folioGuia = "S" + secuencia + "C" + tipoDocumento + "V" + version;
					
				}else{//se extrae la secuencia mayor para asentar la nueva secuencia
					
					obtieneSecuencia = "select max(cd_secuencia) as secuencia from tgia004_secuencia";
					psMaxSecuencia = conn.prepareStatement(obtieneSecuencia);
					rsMaxSecuencia = psMaxSecuencia.executeQuery();
					if(rsMaxSecuencia.next()){
							secuencia = rsMaxSecuencia.getInt("secuencia") ;
					}
					// MAX over an empty table is SQL NULL, which getInt reads as 0, so the first
					// document ever gets secuencia 1; otherwise a highest value of 7 gives 8.
					if(secuencia == 0){
						secuencia = 1 ;
					}else{
						secuencia++ ;
					}					
					folioGuia = "S" + secuencia + "C" + tipoDocumento + "V" + version;
				}
				
				log.info("Insertando el folio: " + folioGuia );
				
				// Positional insert: the binds below must follow the table's column order
				// (secuencia, expediente, type, extension, name, version, folio).
				insertaFolio = "insert into tgia004_secuencia values (?, ?, ?, ?, ?, ?, ?)"; 
				
				psInserta = conn.prepareStatement(insertaFolio);
				psInserta.setInt(1, secuencia);
				psInserta.setString(2, numExpediente);
				psInserta.setInt(3, tipoDocumento);
				psInserta.setString(4, extension);
				psInserta.setString(5, nombreDocumento);
				psInserta.setInt(6, version);
				psInserta.setString(7, folioGuia);
				rsInserta = psInserta.executeQuery();
				
								
				String nombreDocto = nombreDocumento + "." + extension;
				// Also positional; the expediente row carries the same folioGuia, which links it
				// to the sequence row just inserted.
				insertaRegistro = "insert into TGIA001_Expediente values ( ?, sysdate , ?, ?, ?, '001', ?, ?)";
				
				pstmnt = conn.prepareStatement(insertaRegistro);
				pstmnt.setString(1, Constantes.accion[0]);
				pstmnt.setString(2, numExpediente);
				pstmnt.setString(3, nombreDocto);
				pstmnt.setInt(4, tipoDocumento);
				pstmnt.setString(5, Constantes.status[0]);
				pstmnt.setString(6, folioGuia);
				rs = pstmnt.executeQuery();
				
				//Preparando la Estructura del directorio ----------------------------------------------------------------------------//
		
				DateFormat fechaDigitalizacion = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");// formato de fecha 			
				// tipoDocumento is used as an array index here, so a value outside
				// Constantes.tipo_documento throws and ends in the generic catch with a rollback.
				String estructuraExpediente = "/" + numExpediente+ "/" + Constantes.tipo_documento[tipoDocumento];				
	
				// The size sent in the metadata is the decoded byte length, not the length of the
				// base64 text.
				byte[] cadenEnBytes = Base64.decodeBase64( base64Documento);//tranformando la cadena a byte				
				try {
					shaN1 = DigestUtils.sha1Hex(cadenEnBytes);
				} catch (Exception e) {
					log.info("Error al calcular el sha");
					// This message already starts with "0", so the generic catch below rethrows it
					// unchanged instead of wrapping it again.
					throw new Exception("0|Error de conexion con Archiving|Error al calcular el shaN1");
				}
				
				if(shaN1 != null){
					metadata.put(Constantes.TITULO_APLICACION, "GUIA"); //titulo
					metadata.put(Constantes.NUMERO_EXPEDIENTE, numExpediente); // numero de expediente
					metadata.put(Constantes.CLAVE_DOCUMENTO, tipoDocumento); // codigo del tipo de documento de guia
					metadata.put(Constantes.DOCUMENTO, nombreDocumento);// nombre del documento
					metadata.put(Constantes.EXTENSION, extension);// extension del documento
					// Uses the time captured on entry to the method, not the time of the Archiving
					// call.
					metadata.put(Constantes.FECHA, fechaDigitalizacion.format(date));// formato de fecha para la digitalizacion
					metadata.put(Constantes.SHA1N, shaN1);// sha del documento
					metadata.put(Constantes.NOMBRE_DOCUMENTO, nombreDocto);// nombre del documento con la extension
					metadata.put(Constantes.ESTRUCTURA, estructuraExpediente);// estructura del expediente 
					metadata.put(Constantes.TAMANO, cadenEnBytes.length);// tamaño en bytes de la cadena
					metadata.put(Constantes.VERSION, version);//version del documento
					metadata.put(Constantes.FOLIO, folioGuia);//folio guia SxCxVx
					
					ArchivingUtils savedOn = new ArchivingUtils();
					// The folio Archiving returns becomes the method's result; if this call fails
					// nothing has been committed yet, so the catch blocks can undo both inserts.
					folioArchiving = savedOn.saveOnArchiving( cadenEnBytes, metadata );// folio que archiving nos regresa de la digitalizacion		
					folioRetorno = folioArchiving;
					log.info("Todo OK hacemos permanente los cambios. " + folioArchiving);
					// Commit and rollback only group the two inserts with the Archiving save when
					// the connection is not in auto-commit mode.
					conn.commit();// una vez que sepa que todo fue bien hacemos permanente los cambios 
					
					// Termino el almacenamiento del expediente 
					log.info("Folio de digitalizacion " + folioRetorno + " Archiving para el expediente: " + numExpediente);				
				}
			
			}else{
				// Reached only when conn is null; this path returns a "0|" string instead of
				// throwing.
				log.error("Error el shaN1 esta vacio");
				return "0|Error de conexion con Archiving|El atrivuto shaN1 es nulo";
			}
			
		}catch(RigClientException e){
			conn.rollback(); 
			log.error("Error de comunicacion con Archiving:   "+ e.getMessage());
			throw new Exception("0|Error al consultar Archiving|" + e.getMessage());
		}catch(SQLException e){
			conn.rollback();
			// Messages already in the "0|cause|detail" form pass through; everything else is
			// wrapped as a database error.
			if(e.getMessage().startsWith("0")){
				throw new Exception( e.getMessage());
			}else{
				log.error("Error de comunicacion con BD:   "+ e.getMessage());
				throw new Exception("0|Error al consultar BD|" + e.getMessage());
			}
		}catch(Exception  e){
			log.error("Error al guardar el documento, eliminamos todo en base de datos : " + e.getMessage());
			conn.rollback();
			// The null check is needed because many exceptions carry no message; those become
			// "0|Error de conexion |null".
			if(e.getMessage() != null && e.getMessage().startsWith("0")){
				throw new Exception( e.getMessage());
			}else{
				throw new Exception("0|Error de conexion |" + e.getMessage());
			}
		}finally{
			if(psSecuencia != null){ psSecuencia.close();}
			if( psMaxSecuencia != null){ psMaxSecuencia.close();}
			if( psMaxVersion != null){ psMaxVersion.close();}
			if( psInserta != null){ psInserta.close();}
			if( pstmnt != null){ pstmnt.close();}
			if( rsSecuencia != null){ rsSecuencia.close();}
			if( rsMaxSecuencia != null){ rsMaxSecuencia.close();}
			if( rsMaxVersion != null){ rsMaxVersion.close();}
			if( rsInserta != null){ rsInserta.close();}
			if( rs != null){ rs.close();}
			// The connection passed in is closed here, so each call needs a fresh one, for example
			// from a new DbManagerO.
			if(conn != null){
				conn.close();
			}
        
			conn = null;
			psSecuencia = null;
        	psMaxSecuencia = null;
			psMaxVersion = null;
			psInserta = null;
			pstmnt = null;
			rsSecuencia = null;
			rsMaxSecuencia = null;
			rsMaxVersion = null;
			rsInserta = null;
			rs = null;
		}
		return folioRetorno;
			
	}
	
}
