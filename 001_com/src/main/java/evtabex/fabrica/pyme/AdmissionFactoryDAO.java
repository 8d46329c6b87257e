/*
 * Stores a document in one of two external repositories and records the attempt in the database.
 * almacenaInformacionArchiving looks up the product and document type, builds a versioned folio
 * and inserts it into the sequence table. It then sends the decoded file with metadata to
 * Archiving and logs the returned folio in the expediente table, committing both inserts together.
 * almacenaCaratulaEU and euEUG4 instead send a file to the Expunico web service as two
 * pipe-separated lists, field names and values, matched by position. initDBdo, sha1 and
 * secuenciaMaxima are helpers used only on the Archiving path.
 */
package evtabex.fabrica.pyme;

import velrotor.archiving.utils.ArchivingUtils;

import com.evtabex.admissionFactory.utils.Constantes;
import com.evtabex.admissionFactory.utils.SecuenciaExpediente;
import com.evtabex.admissionFactory.utils.SequenceManager;
import com.mitara.bbva.ws.WSExpunicoSEI;
import com.mitara.bbva.ws.WSExpunicoService;
import com.mitara.db.DbManagerO;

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

/**
 * Holds no state besides the logger, so the fresh instance that callers create for each request is
 * enough.
 */
public class AdmissionFactoryDAO {
	private final Logger log = Logger.getLogger(getClass().getName());
	
    /**
     * 
     * 	Metodo para almacenar los documentos dentro de Archiving y registrar el folio en la base de datos
     * 
     * @param idProducto clave del producto
     * @param numMiembroCliente numero de cliente
     * @param Propuesta numero de propuesta
     * @param idDocumentType clave del tipo de documento
     * @param Archivo documento en Base64
     * @param Extension extension del documento
     * @param validacion accion solicitada
     * @return folio de Archiving o mensaje de error
     * 
     */
    public String almacenaInformacionArchiving(int idProducto, String numMiembroCliente, String Propuesta, String idDocumentType, String Archivo, String Extension, String validacion) throws Exception {
    	// Results: the Archiving folio on success; text starting with 0| on SQL, sequence, hash or
    	// other errors; two messages without that prefix for an unknown product or document type;
    	// and 0|Error de comunicacion when no connection is obtained. Nothing is written unless
    	// both lookups succeed.
    	log.info("****** Almacenando informacion dentro de Archiving para el cliente: " + numMiembroCliente + ", producto: " + idProducto + ", propuesta: " + Propuesta);
    	Connection conn = null;
		PreparedStatement pstmntBuscaValor = null, pstmntDocValido = null, pstmntSecuencia = null, pstmMaxSecuencia = null, pstmntInserta = null, pstmntVersion = null, pstmnt = null;
		ResultSet rsBuscaValor = null, rsDocValido = null, rsSecuencia = null, rsMaxSecuencia = null, rsInserta = null, rsVersion = null,rs = null;
		String buscaProducto = "", documentoValidos = "", buscaRegistroFolios ="", obtieneTotal= "", resultadoOperacion = null,insertaFolio = "", buscaVersion = "", nombreDocumento="";
		String nombreProducto = null; 
		// version starts at 1. A first upload keeps that value; a later upload adds the highest
		// stored version to it.
		int numeroProducto = -1, numeroDocumento = -1, numeroRegistro = -1, secuencia = -1, version = 1;
		Map<String, Object> metadata = new HashMap<String, Object>();
		Date date = new Date();
		
		try{
			try{
				conn = initDBdo();
				if(conn != null){
					// Reads the product's numeric key and its name. The key goes into the later
					// filters and inserts, and the name becomes the top folder of the Archiving
					// path. A product that is not found leaves numeroProducto at -1.
					buscaProducto = "select nu_secuencia, nb_producto from "+ Constantes.PRODUCTO[Constantes.baseDeDatos] + " where cd_producto = '"+idProducto+"'";
					pstmntBuscaValor = conn.prepareStatement(buscaProducto);
					rsBuscaValor = pstmntBuscaValor.executeQuery();
					if(rsBuscaValor.next()){
						numeroProducto = rsBuscaValor.getInt("nu_secuencia");
						nombreProducto = rsBuscaValor.getString("nb_producto");
					}else{
						numeroProducto = -1;
					}
					documentoValidos = "select nu_secuencia from "+Constantes.DOCUMENTO[Constantes.baseDeDatos]+" where cd_documento = ?";
					pstmntDocValido = conn.prepareStatement(documentoValidos);
					pstmntDocValido.setString(1, idDocumentType);
					rsDocValido = pstmntDocValido.executeQuery();
					if(rsDocValido.next()){
						numeroDocumento = rsDocValido.getInt("nu_secuencia");
					}else{
						numeroDocumento = -1;
					}
					// Both lookups run even when the product is unknown, and only a pair of found
					// keys reaches the folio logic. When both are missing, the product message is
					// returned.
					if(numeroProducto != -1 & numeroDocumento !=-1){
						/*Producto y documento validos: se registra el folio y se envia a Archiving*/
						String estructuraExpediente = "/" +nombreProducto+ "/"+ numMiembroCliente + "/"+ Propuesta;
						// For client 123, proposal 456, document type ACTA and extension pdf, the
						// path is /<product name>/123/456 and the file name is 123_ACTA.pdf.
						nombreDocumento = numMiembroCliente + "_" + idDocumentType +  "."+Extension;
						// The decoded bytes are the ones hashed and sent to Archiving; the Base64
						// text itself is never stored.
						byte[] cadenEnBytes =  Base64.decodeBase64(Archivo);
						log.info("Procedemos con el almacenamineto de las imagenes en archiving para el cliente: " + numMiembroCliente + " con la propuesta: " + Propuesta);
						// Looks for an earlier row with the same proposal, client, product and
						// document. Its cd_secuencia is reused, so every version of that document
						// shares one sequence number.
						buscaRegistroFolios = "select cd_secuencia from "+Constantes.SECUENCIA[Constantes.baseDeDatos]+" where cd_propuesta = ?"+" and cd_cliente = ? and cd_producto = "+numeroProducto+" and cd_documento = "+numeroDocumento;
						pstmntSecuencia = conn.prepareStatement(buscaRegistroFolios);
						pstmntSecuencia.setString(1, Propuesta);
						pstmntSecuencia.setString(2, numMiembroCliente);
						rsSecuencia = pstmntSecuencia.executeQuery();
						String folio ="";
						if(rsSecuencia.next()){
							numeroRegistro = rsSecuencia.getInt("cd_secuencia");
						}else{
							numeroRegistro = 0;
						}
						// A stored cd_secuencia of 0 is treated the same as no row, so a new
						// sequence number is drawn.
						if (numeroRegistro == 0 ){
							/*Si es 0 generamos el folio de 0 internamente ya que no existe para esa propuesta y cliente */
							secuencia = secuenciaMaxima("Secuencia","AdmissionFactory",null);
							if (secuencia == -1){
								return "0|ERROR AL RECUPERAR LA SECUENCIA";
							}
							// New document: with sequence 57 and document key 3, the folio is
							// S57D3V1.
							folio = "S"+secuencia+"D"+numeroDocumento+"V"+version;
						}else{
							/*Si no es 0 generamos el folio conforme a la version*/
							secuencia = numeroRegistro;
							// Existing document: if the highest stored version is 2, version
							// becomes 2+1=3 and the folio S57D3V3. Each re-upload therefore adds a
							// row rather than replacing one.
							buscaVersion = "select max(nu_version) version from "+Constantes.SECUENCIA[Constantes.baseDeDatos]+" where cd_propuesta = ?"+" and cd_cliente = ? and cd_producto = "+numeroProducto+" and cd_documento = "+numeroDocumento;
							pstmntVersion = conn.prepareStatement(buscaVersion);
							pstmntVersion.setString(1, Propuesta);
							pstmntVersion.setString(2, numMiembroCliente);
							rsVersion = pstmntVersion.executeQuery();
							if(rsVersion.next()){
								version = rsVersion.getInt("version") + version;
							}
							folio = "S"+secuencia+"D"+numeroDocumento+"V"+version;
						}
						// The values follow the table's column order: sequence, proposal, client,
						// product, version, document, folio, extension. This row is written before
						// Archiving is called and stays uncommitted until the expediente insert
						// also succeeds.
						insertaFolio = "insert into "+Constantes.SECUENCIA[Constantes.baseDeDatos]+" values ("+secuencia+",?,?,"+
						numeroProducto+","+version+","+numeroDocumento+", ?, ?)";
						pstmntInserta = conn.prepareStatement(insertaFolio);
						pstmntInserta.setString(1, Propuesta);
						pstmntInserta.setString(2, numMiembroCliente);
						pstmntInserta.setString(3, folio);
						pstmntInserta.setString(4, Extension);
						rsInserta = pstmntInserta.executeQuery();
						// The digitization time is the moment the method started (date), formatted
						// day first with a 24-hour clock.
						DateFormat fechaDigitalizacion = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
						String shaN1 = sha1(cadenEnBytes);
						if (shaN1 != null){
							// Metadata keys come from Constantes. The folio and version sent here
							// are the same values written to the sequence table, which links the
							// two records.
							metadata.put(Constantes.TITULO_APLICACION,"FABRICA_ADMISION");
							metadata.put(Constantes.TIPO_PRODUCTO, idProducto);
							metadata.put(Constantes.CLIENTE, numMiembroCliente);
							metadata.put(Constantes.CLAVE_DOCUMENTO, numeroDocumento);
							metadata.put(Constantes.NOMBRE_DOCUMENTO, idDocumentType);
							metadata.put(Constantes.EXTENSION, Extension);
							metadata.put(Constantes.FECHA_DIGITALIZA, fechaDigitalizacion.format(date));
							metadata.put(Constantes.SHA1N, shaN1);
							metadata.put(Constantes.NOMBRE_ARCHIVO, nombreDocumento);
							metadata.put(Constantes.PROPUESTA, Propuesta);
							metadata.put(Constantes.ESTRUCTURA, estructuraExpediente);
							metadata.put(Constantes.VERSION, version);
							metadata.put(Constantes.FOLIO, folio);
							log.info("Enviando a Archiving: " + metadata.toString());
							ArchivingUtils almacenaArchiving = new ArchivingUtils();
							String folioArchiving = almacenaArchiving.saveOnArchiving(cadenEnBytes,metadata);
							resultadoOperacion = folioArchiving;
							log.info("Folio de digitalizacion " + resultadoOperacion + " Archiving para la propuesta: " + Propuesta);
							// The audit row holds the requested action first, then the database
							// time, the product code as text, proposal, client, file name,
							// document type, the Archiving folio, a fixed success note, the
							// version and the extension.
							String insertaBD ="insert into "+Constantes.EXPEDIENTE[Constantes.baseDeDatos]+" values (?, sysdate, '"+idProducto+"', ?, ?, ?,"+
							"?,?,'Se alamceno de forma correcta la informacion', '"+version+"', ?)";
							pstmnt = conn.prepareStatement(insertaBD);
							pstmnt.setString(1, validacion);
							pstmnt.setString(2, Propuesta);
							pstmnt.setString(3, numMiembroCliente);
							pstmnt.setString(4, nombreDocumento);
							pstmnt.setString(5, idDocumentType);
							pstmnt.setString(6, folioArchiving);
							pstmnt.setString(7, Extension);
							rs = pstmnt.executeQuery();
							// Both inserts are committed together only after Archiving returns a
							// folio; DbManagerO opens the connection with auto-commit off.
							conn.commit();
							return resultadoOperacion;
						}else{
							log.error("Retornamos error ya que no se pudo obtener ");
							// Discards the sequence row inserted above, so the failed attempt
							// leaves no version behind.
							conn.rollback();
							resultadoOperacion= "0|Error al procesar la informacion";
							return resultadoOperacion;
						}
					}else{
						if (numeroProducto == -1){
							return "PRODUCT NO VALIDO PARA EL ALMACENAMIENTO";
						}else{
							return "IDDOCUMENTTYPE NO VALIDO PARA EL ALMACENAMIENTO";
						}
					}
				}else{
					log.error("Error de comunicacion con la base de datos");
				}
			}catch(SQLException e){
				log.error(e.getMessage());
	            // The SQL error text goes back to the caller with the 0| error prefix.
	            resultadoOperacion = "0|" + e.getMessage();
	            // conn is null if initDBdo threw, so this rollback then raises a
	            // NullPointerException. The outer catch handles it and returns resultadoOperacion,
	            // which is already set to the error text.
	            conn.rollback();
	            return resultadoOperacion;
	        }catch(Exception e){
	        	// Any other failure, including one thrown by Archiving, gets the same 0| message
	        	// and the same rollback.
	        	log.error(e.getMessage());
	            resultadoOperacion = "0|" + e.getMessage();
	            conn.rollback();
	            return resultadoOperacion;
	        }
		}catch(Exception e){
			// Reached when a rollback itself throws. It returns the error text that the inner
			// catch already set.
			log.error("---> ERROR al almacenar la informacion de la propuesta: "+ Propuesta +", causa: "+ e.getCause());
			return resultadoOperacion;
		}finally{
			// Runs before every return above, including the successful one. An exception from any
			// close here replaces that result and leaves through the method's throws clause.
			if (conn != null) {conn.close();}
			if (pstmntBuscaValor != null) {pstmntBuscaValor.close();}
			if (pstmntDocValido != null) {pstmntDocValido.close();}
			if (pstmntSecuencia != null) {pstmntSecuencia.close();}
			if (pstmMaxSecuencia != null) {pstmMaxSecuencia.close();}
			if (pstmntInserta != null) {pstmntInserta.close();}
			if (pstmntVersion != null) {pstmntVersion.close();}
			if (pstmnt != null) {pstmnt.close();}
			if (rsBuscaValor != null) {rsBuscaValor.close();}
			if (rsBuscaValor != null) {rsBuscaValor.close();}
			if (rsSecuencia != null) {rsSecuencia.close();}
			if (rsMaxSecuencia != null) {rsMaxSecuencia.close();}
			if (rsInserta != null) {rsInserta.close();}
			if (rsVersion != null) {rsVersion.close();}
			if (rs != null){rs.close();} 
			conn = null;
			pstmnt = null;
			pstmntBuscaValor = null;
			pstmntDocValido = null;
			pstmntSecuencia = null;
			pstmMaxSecuencia = null;
			pstmntInserta = null;
			pstmntVersion = null;
			rs = null;
			rsBuscaValor = null;
			rsDocValido = null;
			rsSecuencia = null;
			rsMaxSecuencia = null;
			rsInserta = null;
			rsVersion = null;
		}
		// Reached only when initDBdo returned null: that branch logs the error and falls out of
		// the try without returning.
		return "0|Error de comunicacion";
	}
    
    /**
     * 
     *  Metodo para almacenar la caratula del documento dentro de Expunico
     *  
     *  
     * */
    public String almacenaCaratulaEU(String numero_cliente, String nombre_cliente, String clave_documento, String descripcion, String fecha, String sucursal, boolean primera, boolean ultima, String usuario, String extension, String tipo_documento, String numero_credito, String nombre_documento, String tipo_matriz, String referencia, byte[] archivo) {
    	String respuestaEU = null, lista_campos = null, lista_valores = null;
    	boolean esImagen = false;
    	
    	try{
    		// A new service client is built on each call, and the WSDL location is logged to show
    		// which endpoint is used.
    		WSExpunicoService expUnic = new WSExpunicoService(); 
        	WSExpunicoSEI delegate = expUnic.getWSExpunico();
        	log.info("Cargando a la ip para la EUDG: " + expUnic.getWSDLDocumentLocation());
    		
    		// esImagen is true only when the extension equals an enum constant's text exactly,
    		// case included. saveOnEU passes the extension lowercased. A null extension throws
    		// here and the message is returned.
    		for(Constantes.formatoImagen valorImagen : Constantes.formatoImagen.values()){
    			if(extension.equals(valorImagen.toString())){
    				esImagen = true;
    				break;
    			}
    		}
    		
    		// There are 22 names, and the values must follow in the same order. A value containing
    		// a pipe shifts every later field, and a null argument is sent as the text null.
    		lista_campos = "NUMCLIENTE|NOMCLIENTE|NUMCONTRATO|CLVEDOCTO|DESCRIPCION|FECHAALTA|FECHAVENCE|SUCURSAL|PRIMERA|ULTIMA|IMAGEN|ACTUALIZA|USUARIO|EXTENSION|TIPO_DOCTO|TIPO_MATRIZ|PRODUCTO|SUBPRODUCTO|SERVICE|SUBSERVICE|REFERENCE|SECREFERENCE";
    		// fecha fills both FECHAALTA and FECHAVENCE, and ACTUALIZA is always false. The six
    		// pipes after tipo_matriz leave the next five fields empty and put referencia in the
    		// last slot.
    		lista_valores = numero_cliente + "|" + nombre_cliente + "|" + numero_credito + "|" + clave_documento + "|" + descripcion + "|" + fecha + "|" + fecha + "|" + sucursal + "|" + primera + "|" + ultima +"|" + esImagen + "|false|" + usuario + "|" + extension + "|" + tipo_documento + "|" + tipo_matriz + "||||||" + referencia;
    		log.info("Enviando los siguientes valores: " + lista_valores);
    		respuestaEU = delegate.envioArchivos("EXPUNICO",lista_campos, lista_valores, archivo, nombre_documento);
    		log.info("Respuesta del almacenamiento de Caratula: " + respuestaEU);
    		
    		return respuestaEU;
    		
    	}catch(Exception e){
    		log.error("Error desconocido: " + e.getMessage());
    		// On any exception, its message replaces the service reply, so callers see failures
    		// only as text, possibly null.
    		respuestaEU = e.getMessage();
    	}
    	return respuestaEU;
    }
    
    
    /**
     * 
     *  Metodo para enviar el documento a Expunico con los campos de EUG4
     * 
     * */
    
	public String euEUG4(String numcliente,String contrato, String nb_cliente, String cve_doc, String cr, String tp_doc, String nb_doc,  String ext, String des_docto,
							 String usuario, String tipo_matriz, String producto, String reference, String sucreference, String tipotramite, String tipooperacion, String faseoperacion, String cveinterv, String foliodoc, String fhexpede, String fhvence, String origdoc,
							 boolean primera, boolean ultima, byte[] archivo, boolean flujoReconsideracion){
		String respuestaEU = null, lista_campos = null, lista_valores = null;
		String flujo = "";
    	try{
    		WSExpunicoService expUnic = new WSExpunicoService(); 
        	WSExpunicoSEI delegate = expUnic.getWSExpunico();
        	log.info("Cargando a la ip para la EUG4: " + expUnic.getWSDLDocumentLocation());
        	// flujoReconsideracion selects the IDPROCESO value: FAD_RI when true, FAD_CONSUMO
        	// otherwise.
        	if(flujoReconsideracion){
        		log.info("Opcion G1");
        		flujo = "FAD_RI";
        	}else{
        		log.info("Opcion GA");
        		flujo = "FAD_CONSUMO";
        	}
    		// There are 27 names, and the values follow in the same order. cr fills SUCURSAL, and
    		// the four pipes after producto leave SUBPRODUCTO, SERVICE and SUBSERVICE empty before
    		// reference and sucreference.
    		lista_campos = "NUMCLIENTE|NOMCLIENTE|NUMCONTRATO|CLVEDOCTO|DESCRIPCION|SUCURSAL|PRIMERA|ULTIMA|USUARIO|EXTENSION"
    				 + "|TIPO_DOCTO|TIPO_MATRIZ|PRODUCTO|SUBPRODUCTO|SERVICE|SUBSERVICE|REFERENCE|SECREFERENCE"
    				 + "|IDPROCESO|TIPOTRAMITE|TIPOPERACION|FASEOPERACION|CVEINTERV|FOLIODOC|FHEXPIDE|FHVENCE|ORIGDOC";
    		lista_valores = numcliente + "|" + nb_cliente + "|" + contrato + "|" + cve_doc + "|" + des_docto + "|" + cr + "|" + primera + "|" + ultima +"|" + usuario + "|" + ext + "|" 
    				 		+ tp_doc + "|" + tipo_matriz + "|" + producto + "||||" + reference + "|" + sucreference
    				 		+ "|" + flujo + "|" + tipotramite + "|" + tipooperacion + "|" + faseoperacion + "|" + cveinterv + "|" 
    				 		+ foliodoc + "|" + fhexpede + "|" + fhvence + "|" + origdoc;
    		log.info("Enviando los siguientes campos: " + lista_campos);
    		log.info("Enviando los siguientes valores: " + lista_valores);
    		// This is the same Expunico call as in almacenaCaratulaEU, with nb_doc as the file
    		// name.
    		respuestaEU = delegate.envioArchivos("EXPUNICO",lista_campos, lista_valores, archivo, nb_doc);
    		log.info("Respuesta del almacenamiento de Caratula: " + respuestaEU);
    	}catch(Exception e){
    		log.error("Error desconocido: " + e.getMessage());
    		// On any exception, its message, which may be null, is returned in place of a reply.
    		respuestaEU = e.getMessage();
    	}
    	return respuestaEU;
	}
    
    
    /**
     * 
     * Metodo para obtener la conexion a la base de datos
     * 
     * */
    static Connection initDBdo()throws SQLException, Exception{
    	// Opens a new connection on every call. The caller owns it and must close it, as
    	// almacenaInformacionArchiving does in its finally block.
    	return new DbManagerO().getConnection();
    }
    
    /**
     * 
     * Metodo para realizar la conversion del sha1 de los archivos
     * 
     * */
    private String sha1(byte[] archivo) {
    	String shaN1 = "";
    	try {
    	    // sha1Hex returns the SHA-1 digest as 40 lowercase hex characters. On any exception
    	    // the error is logged and the empty string is returned.
    	    shaN1 = DigestUtils.sha1Hex(archivo);
    	} catch (Exception e) {
    	    log.error("Error al obtener el Sha de la imagen: " + e.getCause());
    	}
    	return shaN1;
    }
    
    
    
	/*
	 * Metodo para generar la secuencia segun los parametros recibidos 
	 * */
	private int secuenciaMaxima (String descripcion, String campo, SecuenciaExpediente expediente) throws SQLException{
		int secuencia = -1;
		SequenceManager sequenceManager;
		try{
			log.info("******************** Nueva secuencia con sequenceManager ******************** ");
			sequenceManager = SequenceManager.getInstance();
			// Any exception yields -1, which almacenaInformacionArchiving turns into 0|ERROR AL
			// RECUPERAR LA SECUENCIA before it writes anything.
			secuencia = sequenceManager.nextValue(descripcion, campo, expediente);
			return secuencia;
		}catch(Exception e){
			log.info("Error al obtener la siguiente secuencia." + e.getMessage());
			e.printStackTrace();
			return secuencia;
		}
		
	}
    
}
