package com.evtabex.admissionFactory.pyme;

import com.evtabex.admissionFactory.utils.Constantes;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.ws.Endpoint;

import org.json.JSONObject;

import stubs.BaseDatosLocal;
import stubs.ExpunicoLocal;
import stubs.FirmaDigitalLocal;

/**
 * Ejemplo de uso: publica los stand-ins de Expunico y de firma digital en 127.0.0.1, apunta
 * Constantes a ellos y a la base local de stubs/basedatos.sh, lee la peticion JSON del archivo
 * indicado como argumento, la procesa con ProcesaPeticion.almacenaInformacion e imprime la respuesta.
 */
public class EjemploFabrica
{
	private static final String EXPUNICO = "http://127.0.0.1:18021/WSExpunico";
	private static final String FIRMA_DIGITAL = "http://127.0.0.1:17051/RecibeContratoService";
	private static Endpoint expunico, firmaDigital;

	/**
	 * Se llama antes del primer uso de WSExpunicoService y RecibeContratoService, que leen su WSDL
	 * una sola vez.
	 */
	public static synchronized void preparaEntorno() throws Exception
	{
		// Only the first call configures and publishes. Later calls, such as one from each test
		// class, return at once and reuse both endpoints.
		if (expunico != null)
			return;
		Constantes.wsExpUnic[Constantes.entorno] = EXPUNICO + "?wsdl";
		Constantes.wsFirmDig[Constantes.entorno] = FIRMA_DIGITAL + "?wsdl";
		Constantes.BDURLo[Constantes.baseDeDatos] = BaseDatosLocal.URL;
		Constantes.BDUSERo[Constantes.baseDeDatos] = BaseDatosLocal.USUARIO;
		Constantes.BDPASSWORDo[Constantes.baseDeDatos] = BaseDatosLocal.CONTRASENA;
		BaseDatosLocal.configuraJndi();
		// Publishing is what serves EXPUNICO + "?wsdl" and FIRMA_DIGITAL + "?wsdl". A request must
		// therefore be processed only after both calls return.
		expunico = Endpoint.publish(EXPUNICO, new ExpunicoLocal());
		firmaDigital = Endpoint.publish(FIRMA_DIGITAL, new FirmaDigitalLocal());
	}

	public static void main(String[] args) throws Exception
	{
		preparaEntorno();
		try
		{
			// args[0] must name a UTF-8 JSON file. Without an argument this throws, and the
			// finally block still stops both endpoints.
			JSONObject peticion = new JSONObject(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8"));
			System.out.println(ProcesaPeticion.almacenaInformacion(peticion));
		} finally
		{
			// This frees ports 18021 and 17051 even when processing throws.
			expunico.stop();
			firmaDigital.stop();
		}
	}
}
