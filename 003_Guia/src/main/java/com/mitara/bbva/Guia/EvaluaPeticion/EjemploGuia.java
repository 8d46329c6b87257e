package com.mitara.bbva.Guia.EvaluaPeticion;

import com.mitara.bbva.Guia.utils.Constantes;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

import stubs.BaseDatosLocal;

/**
 * Ejemplo de uso: apunta Constantes a la base local que prepara stubs/basedatos.sh, lee la peticion
 * JSON del archivo indicado como argumento, la procesa con PeticionGuia.almacenaInformacion e
 * imprime la respuesta.
 */
public class EjemploGuia {

	/**
	 * Here the Constantes fields hold single values, not per-environment arrays. Call this before
	 * PeticionGuia.almacenaInformacion, as the test does in its BeforeClass.
	 */
	public static void apuntaABaseLocal() {
		Constantes.BDURLo = BaseDatosLocal.URL;
		Constantes.BDUSERo = BaseDatosLocal.USUARIO;
		Constantes.BDPASSWORDo = BaseDatosLocal.CONTRASENA;
	}

	public static void main(String[] args) throws Exception {
		apuntaABaseLocal();
		// args[0] must name a UTF-8 JSON file. Without an argument this throws.
		JSONObject peticion = new JSONObject(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8"));
		System.out.println(PeticionGuia.almacenaInformacion(peticion));
	}
}
