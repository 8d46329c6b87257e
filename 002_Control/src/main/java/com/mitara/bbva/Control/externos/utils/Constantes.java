/*
 * Holds shared settings: the archive URLs, the document status codes and the short keys used in
 * document metadata maps.
 */
package com.mitara.bbva.Control.externos.utils;

public class Constantes {
	public final static String STR_EMPLEADO_RECIBIDO = "Procesado informacion para el usuario";  
	public final static String STR_PROCESO_ERROR = "Error al procesar la informacion";  
	
	// Indice del entorno dentro de ipArchiving
	public final static int entorno = 0;
	
	/**
	 * ArchivingUtils takes its URL from this array at index entorno, so with entorno 0 the first
	 * entry is used.
	 */
	public final static String[] ipArchiving = {"http://203.0.113.50:9090", "http://203.0.113.31"};
	
	/**
	 * ControlEmpleadosImpl sends index 0, "A", as the status of a new document.
	 */
	public final static String[] status_document = { "A", "I", "E" };
	
	public final static String TITULO_APLICACION		= "t";
	public final static String NUMERO_EMPRESA 				= "ne";
	public final static String NUMERO_EMPLEADO 			= "nu";
	public final static String CLAVE_DOCUMENTO 			= "cd";
	/**
	 * ArchivingUtils puts the value under this key into its upload error messages.
	 */
	public final static String NOMBRE_DOCUMENTO 		= "nd";
	public final static String NOMBRE_ARCHIVO 					= "n";
	public final static String EXTENSION 								= "e";
	public final static String FECHA_DIGITALIZA 			= "fd";
	public final static String SHA1N 									= "sha1N"; 
	public final static String PESO_ARCHIVO 						= "s";
	public final static String ESTRUCTURA 					= "es";
	public final static String ESTATUS_DOCUMENTO 			= "sd";
}
