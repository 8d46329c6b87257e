/*
 * Turns one Base64-encoded PDF for an employee into a stored document. It decodes the bytes, takes
 * their SHA-1 hex digest and builds a metadata map keyed by constants inherited from Constantes.
 * It then hands the bytes and the map to ArchivingUtils.saveOnArchiving and returns the folio it
 * yields. Failures leave as an Exception whose message has the form "0|cause|detail", so a caller
 * can tell an error from a folio by the leading "0".
 */
package com.mitara.bbva.Control.DAO;

import com.mitara.bbva.Control.archiving.utils.ArchivingUtils;
import com.mitara.bbva.Control.externos.utils.Constantes;
import com.mitara.rig.client.RigClientException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.ssl.Base64;
import org.apache.log4j.Logger;

public class ControlEmpleadosDAO extends Constantes{

    private static Logger log = Logger.getLogger(ControlEmpleadosDAO.class);

    /**
     * Returns the folio that saveOnArchiving gives back; status is stored unchanged as the
     * document status metadata.
     */
    public String altaUsuarioArchiving(int idEmpleado, int idEmpresa, int cd_tp_docto, String status, String cadenaBase64) throws Exception {

        String extension = "pdf";
        String identiEmpleado = Integer.toString(idEmpleado).trim();
        String identiEmpresa = Integer.toString(idEmpresa).trim();
        String identiDocto = Integer.toString(cd_tp_docto).trim();
        log.info("**** Procesando informacion dentro de Archiving para el empleado: " + idEmpleado + " de la empresa: " + idEmpresa + ", tipo de documento: " + cd_tp_docto);
        // The capture time is taken once per call and formatted day-first on a 24-hour clock, e.g.
        // 05/03/2021 14:07:09.
        Date date = new Date();
        String folioArchiving = "";
        byte[] cadenEnBytes;
        Map<String, Object> metadata = new HashMap<String, Object>();
        try {
            DateFormat fechaDigitalizacion = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String estructuraExpediente = "/" + identiEmpresa + "/" + identiEmpleado;
			// Ids are joined with no separator: empresa 123321, empleado 2342 and documento 1232
			// give "12332123421232.pdf" in folder "/123321/2342".
			String nombreDocumento = identiEmpresa + identiEmpleado + identiDocto + "." + extension;
            // PESO_ARCHIVO below is the decoded byte count, not the length of the Base64 text.
            cadenEnBytes = Base64.decodeBase64(cadenaBase64);
            String shaN1;
            try {
                shaN1 = DigestUtils.sha1Hex(cadenEnBytes);
            } catch (Exception e) {
                log.info("Error al calcular el sha");
                throw new Exception("0|Error de conexion con Archiving|Error al calcular el shaN1");
            }
            if (shaN1 != null) {
                metadata.put(TITULO_APLICACION, "CTRL-EXTERNOS");
                metadata.put(NUMERO_EMPRESA, idEmpresa);
                metadata.put(NUMERO_EMPLEADO, idEmpleado);
                metadata.put(CLAVE_DOCUMENTO, cd_tp_docto);
                metadata.put(NOMBRE_DOCUMENTO, nombreDocumento);
                metadata.put(NOMBRE_ARCHIVO, nombreDocumento);
                metadata.put(EXTENSION, extension);
                metadata.put(FECHA_DIGITALIZA, fechaDigitalizacion.format(date));
                metadata.put(SHA1N, shaN1);
                metadata.put(PESO_ARCHIVO, cadenEnBytes.length);
                metadata.put(ESTRUCTURA, estructuraExpediente);
                metadata.put(ESTATUS_DOCUMENTO, status);
                new ArchivingUtils();
                folioArchiving = ArchivingUtils.saveOnArchiving(cadenEnBytes, metadata);
                log.info("Folio de digitalizacion " + folioArchiving + " Archiving para el expediente: " + nombreDocumento);
                return folioArchiving;

			}

            log.error("Error al obtener el shaN1");
            return "0|Error de conexion con Archiving|El atrivuto shaN1 es nulo";

		} catch (RigClientException e) {
            log.error("Error de comunicacion con Archiving:   " + e.getMessage());
            throw new Exception("0|Error al consultar Archiving|" + e.getMessage());
        } catch (Exception e) {
            log.error("Error al digitalizar" + e.getMessage());
            // A message already in "0|cause|detail" form, such as the SHA-1 one thrown above, is
            // passed on unchanged. Anything else is wrapped, giving e.g. "0|Error al
            // digitalizar|null" when the cause has no message.
            if (e.getMessage() != null && e.getMessage().startsWith("0")) {
                throw new Exception(e.getMessage());
            }
			throw new Exception("0|Error al digitalizar|" + e.getMessage());
        }
    }

}
