/*
 * Gathers message texts, the environment index, label arrays, short metadata keys and Oracle JDBC
 * connection settings as static members.
 */
package com.mitara.bbva.Guia.utils;

public class Constantes {
	   
	public static final String STR_PROCESO_ERROR  = "Error al procesar la informacion";
	public static final String STR_ERR_COMUNICACION  = "Error de Comunicacion. Favor de intentar nuevamete";	
        /**
         * With 0, the first address in ipArchiving is used. A value of 2 or more would make every
         * archiving call throw ArrayIndexOutOfBoundsException.
         */
        public static final int entorno = 0;
	
	public static final String [] tipo_documento  = {"Genericos","Sensibles"};
	public static final String [] accion          = {"Alta","Modificar"};
	public static final String [] status          = {"Disponible"};
 	
	/**
	 * Every archiving call uses the entry at index entorno.
	 */
	public static final String [] ipArchiving = {"http://203.0.113.10:9090","http://203.0.113.11"};
	
        /**
         * Short keys for archiving metadata maps. ArchivingUtils reads DOCUMENTO ("nd") to name
         * the document in its error messages.
         */
        public static final String TITULO_APLICACION = "t";
	public static final String NUMERO_EXPEDIENTE = "ne";
	public static final String CLAVE_DOCUMENTO = "cd";
	public static final String DOCUMENTO = "nd";
	public static final String EXTENSION = "e";
	public static final String FECHA = "fd";
	public static final String SHA1N = "sha1N";
	public static final String NOMBRE_DOCUMENTO = "n";
	public static final String ESTRUCTURA = "es";
	public static final String TAMANO = "s";	
	public static final String VERSION = "v";
	public static final String FOLIO = "f";
        /**
         * These connection fields are not final, so unlike most members here they can be
         * reassigned at run time.
         */
        public static String BDURLo= "jdbc:oracle:thin:@//203.0.113.12:1521/giabd002";
	public static String BDUSERo = "dbsbgi";
	public static String BDPASSWORDo = "<DB_PASSWORD>";
	public final static String BDDRIVERo = "oracle.jdbc.driver.OracleDriver";
}
