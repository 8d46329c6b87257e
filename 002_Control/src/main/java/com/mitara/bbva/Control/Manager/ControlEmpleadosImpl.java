/*
 * Registers an employee document through ControlEmpleadosDAO with the first document status, and
 * turns any failure into a pipe-separated result string instead of throwing.
 */
package com.mitara.bbva.Control.Manager;

import com.mitara.bbva.Control.DAO.ControlEmpleadosDAO;
import com.mitara.bbva.Control.externos.utils.Constantes;

import org.apache.log4j.Logger;

public class ControlEmpleadosImpl {
	private static Logger log = Logger.getLogger(ControlEmpleadosImpl.class);
	
	public String ingresaEmpleado( int cd_registro, int cd_empresa_prov, int cd_tp_docto, String cadenaBase64 ){
		log.info("Procesado informacion para el usuario: " + cd_registro);
		ControlEmpleadosDAO controlEmpleado = new ControlEmpleadosDAO();
		String resultadoOperacion = "";
		
		try {
			log.info("Crear nuevo  para la empresa : " + cd_empresa_prov + ", empleado: " + cd_registro + ", documento: " + cd_tp_docto );
			
			// The status sent is status_document[0], which is "A".
			resultadoOperacion = controlEmpleado.altaUsuarioArchiving( cd_registro,  cd_empresa_prov, cd_tp_docto, Constantes.status_document[0], cadenaBase64) ;
			
			log.info("Resultado de la accion: " + resultadoOperacion );
			
		} catch (Exception e) {
			log.error("Error al digitalizar: " + e.getMessage() );
			// Mensajes que ya vienen con el formato "0|..." se devuelven tal cual
			if( e.getMessage() != null && e.getMessage().startsWith("0") ){
				resultadoOperacion = e.getMessage();
			}else{
				// A null message gives "0|Error desconocido|null", because string concatenation
				// renders null as the text null.
				resultadoOperacion = "0|Error desconocido|" + e.getMessage();
				
			}
			e.printStackTrace();
		}

		
		// Holds the DAO result on success, otherwise the error text that starts with "0".
		return resultadoOperacion;
	}
}
