/*
 * Holds process-wide static settings: user messages, a deployment environment code with
 * per-environment service endpoints, the database kind and connection data, table names, short key
 * strings and image formats. Arrays labelled by environment follow the order of the entorno codes
 * 0 to 3, and the table and connection arrays come in two-entry pairs. Only funcTipoBD has
 * behaviour, turning the mutable actualBD code into a name.
 */
package com.evtabex.admissionFactory.utils;

public class Constantes 
{
		
	/***************************************** BUSINESS RULES **********************************************/
	public static final String STR_FABRICA_OBLIGATORIO 	= "Campo obligatorio";
	public static final String STR_PROCESO_EXITOSO 	= "Operacion realizda con exito";
	public static final String STR_PROCESO_ERROR		= "Error al procesar la informacion";
	public static final String STR_PROCESO_ERR_CONSULTA	= "Error al consultar las imagenes";
	/**
	 * Two literals joined around a char cast of a constant; every part is constant, so the whole
	 * message is still a compile-time constant.
	 */
	public static final String STR_ANTIGUEDAD 			= "La antiguedad de la imagen excede los 5 a"+
														(char) 0x00F1+	
														"os";
	public static final String STR_COMUNICACION_ERR		= "Error de comunicacion";

/******************************************* CONFIGURACION DE ENTORNOS ********************************************/
			//	0 = Desarrollo
			//	1 = Integracion
			//	2 = Calidad
			//	3 = Produccion
			public static final int entorno		= 							
							3;

		// URLs de archiving por entorno
				
			public static final String[] ipArchiving =  
			/****DEV*******/  {"http://203.0.113.10:9090",
			/****INT*******/	  "http://203.0.113.10:9090",
			/****CAL*******/	  "http://203.0.113.10:9090",
			/****PROD******/	  "http://203.0.113.11"};

			/**
			 * The production endpoints are reused as the last entry of wsExpUnic and wsFirmDig, so
			 * changing one here changes that entry too.
			 */
			public static final String wsExpUnicProd = 			"http://203.0.113.12:8021/fimxexpunic/services/WSExpunico/wsdl/WSExpunico.wsdl";
			public static final String wsFirDigProd = 			"http://203.0.113.13:7051/LLFirmaDigital/RecibeContratoService/WEB-INF/wsdl/RecibeContratoService.wsdl";

			/**
			 * Four entries, one per entorno code in order; with entorno set to 3 the matching
			 * entry is wsExpUnicProd.
			 */
			public static String[] wsExpUnic = {
			/****DEV*******/  	"http://203.0.113.14:16016/fimxexpunic/services/WSExpunico/wsdl/WSExpunico.wsdl",
			/****INT*******/	"http://203.0.113.14:16016/fimxexpunic/services/WSExpunico/wsdl/WSExpunico.wsdl",
			/****CAL*******/	"http://203.0.113.14:16016/fimxexpunic/services/WSExpunico/wsdl/WSExpunico.wsdl",
			/****PROD******/	wsExpUnicProd};
			
			public static String[] wsFirmDig = {
			/****DEV*******/  	"http://203.0.113.15:9081/LLFirmaDigital/RecibeContratoService/WEB-INF/wsdl/RecibeContratoService.wsdl",
			/****INT*******/	"http://203.0.113.16:1446/LLFirmaDigital/RecibeContratoService/WEB-INF/wsdl/RecibeContratoService.wsdl",
			/****CAL*******/	"http://203.0.113.17:36081/LLFirmaDigital/RecibeContratoService/WEB-INF/wsdl/RecibeContratoService.wsdl",
			/****PROD******/	wsFirDigProd};
					
			public static final String repository =		"fabrica-admision";	
			
			/******************************************************************/
			// 0 = SQLSERVER    1= ORACLE
			
			public static final int SQLSERVER    = 0;
			public static final int ORACLE    = 1;
						
			/******************************************* ACTUAL DB ********************************************/
			public static int actualBD =
					ORACLE;
					
			public static String TIPO_SESION = "W";
			
			/**
			 * Maps actualBD to a name by switch: 1 gives "ORACLE", 0 gives "SQLSERVER"; any other
			 * code prints a console message and returns the empty string made on entry, never
			 * null.
			 */
			public static String funcTipoBD()
			{
				String retValue =  new String();
				switch(actualBD)
				{ 	
					case SQLSERVER:
					retValue = "SQLSERVER"; 
					break;
					
					case ORACLE:
					retValue = "ORACLE";
					break;
									
					default: 
					System.out.println("DB no implemetada: ");
					break;
				}
				
				return retValue;
			}
					
			// ******************************************* DRIVER DATA BASE
			
			public static final String jdbc = "jdbc/pia"; 
			public static final String BDDRIVERo = "oracle.jdbc.driver.OracleDriver";
								
			/**
			 * If used as a position in the two-entry arrays below, only 0 and 1 are in range.
			 */
			public static final int baseDeDatos = 
							0;	
								
			/**
			 * Entries at the same position in EXPEDIENTE, PRODUCTO, DOCUMENTO and SECUENCIA share
			 * a prefix and form one set of table names.
			 */
			public final static String[] EXPEDIENTE = {
									/*0*/     	"tfad001_expediente",
									/*1*/     	"tlms027_expediente"};
			
			public final static String[] PRODUCTO = {
									/*0*/		"tfad002_producto",
									/*1*/     	"tlms028_producto"};
			public final static String[] DOCUMENTO = {
									/*0*/		"tfad003_documento",
									/*1*/     	"tlms029_documento"};
			
			public final static String[] SECUENCIA = {
									/*0*/		"tfad004_secuencia",
									/*1*/     	"tlms030_secuencia"};
			
			/*******************************************DIRECCIONES DESTINO***************************************/
			public static final String[] BDURLo = { "jdbc:oracle:thin:@//203.0.113.18:1521/fadbp001",		"jdbc:oracle:thin:@//203.0.113.19:1521/lmsbdmx1"};
			
			/**
			 * BDURLo, BDUSERo and BDPASSWORDo pair up by position, giving URL, user and password
			 * for one database at each of positions 0 and 1.
			 */
			public static final String[] BDUSERo = 	{ "usuario_bd1",									"usuario_bd2" };
			public static final String[] BDPASSWORDo =	{ "<DB_PASSWORD>",								"<DB_PASSWORD>" };
					
			public static final String TITULO_APLICACION 		=	 "t";
			public static final String TIPO_PRODUCTO = 		"tp";
			public static final String CLIENTE  		=	 "c";
			public static final String CLAVE_DOCUMENTO	=	 "d";
			public static final String NOMBRE_DOCUMENTO =	 "nd";
			public static final String EXTENSION  		=	 "e";
			public static final String FECHA_DIGITALIZA =	 "fd";					
			public static final String SHA1N =	 "sha1N";					
			public static final String PROPUESTA =	 "p";
			public static final String ESTRUCTURA =	 "s";
			public static final String VERSION =	 "v";
			public static final String FOLIO 	 =	 "f";
			public static final String NOMBRE_ARCHIVO =	 "n";
			
	/**
	 * Constants are lowercase, so valueOf matches "jpg" but throws IllegalArgumentException for
	 * "JPG"; tif and tiff are separate constants.
	 */
	public enum formatoImagen{
		jpg,
		png,
		tif,
		tiff
		};
}
