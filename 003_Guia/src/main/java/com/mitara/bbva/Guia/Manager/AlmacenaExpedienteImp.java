/*
 * Checks the document type, opens a database connection, and passes the document with that
 * connection to AlmacenaExpedienteDAO.guardaDocumentoArchiving, returning its result as a string.
 * Every failure also comes back as a string of the form "0|title|detail" rather than as an
 * exception. The connection is closed in the finally block on every path that opened one.
 */
package com.mitara.bbva.Guia.Manager;

import com.mitara.bbva.Guia.DAO.AlmacenaExpedienteDAO;
import com.mitara.bbva.Guia.DAO.DbManagerO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class AlmacenaExpedienteImp {
    private final Logger log = Logger.getLogger(getClass().getName());

    public String guardaExpediente(String numExpediente, int tipoDocumento, String nombreDocumento, String extension, String base64Documento) {
        String folioDigitalizacion = "";
        AlmacenaExpedienteDAO almacenaExpediente = new AlmacenaExpedienteDAO();
        Connection conn = null;
        PreparedStatement pstmnt = null;
        ResultSet rs = null;
        // Only 0 and 1 pass, and the check runs before any connection is made, so an invalid type
        // such as 2 costs no database work.
        if (tipoDocumento != 1 && tipoDocumento != 0) {
            log.error("Tipo de documento no valido: " + tipoDocumento);
            return "0|Tipo de documento no valido|Los tipos de documentos validos son 0 o 1";
        }
        try {
            // The inner try gives a connection failure its own message and returns early. Errors
            // from the DAO fall through to the outer catch instead.
            try {
                conn = initDBdo();
            }
            catch (Exception e) {
                this.log.error("Error al intentar establecer la conexion");
                return "0|Error de conexion intente de nuevo|" + e.getMessage();
            }
            folioDigitalizacion = almacenaExpediente.guardaDocumentoArchiving(numExpediente, tipoDocumento, nombreDocumento, extension, base64Documento, conn);
        }
        catch (Exception e) {
            log.error("Error al almacenar el expediente: " + e.getMessage());
            // Los errores del DAO que ya vienen con formato "0|..." se regresan tal cual
            if (e.getMessage() != null && e.getMessage().startsWith("0")) {
                folioDigitalizacion = e.getMessage();
            } else {
                // A message that is null or does not start with "0" is wrapped here. A null
                // message yields "0|Error desconocido|null".
                folioDigitalizacion = "0|Error desconocido|" + e.getMessage();
            }
            e.printStackTrace();
        }
        finally {
            // A close error is only logged and leaves the result already chosen unchanged.
            try {
                if (conn != null) {
                    conn.close();
                }
                if (pstmnt != null) {
                    pstmnt.close();
                }
                if (rs != null) {
                    rs.close();
                }
                conn = null;
                pstmnt = null;
                rs = null;
            }
            catch (SQLException sqe) {
                this.log.info("Error al cerrar objetos.");
            }
        }
        return folioDigitalizacion;
    }

    /**
     * Any exception from DbManagerO reaches the caller's inner catch.
     */
    static Connection initDBdo() throws SQLException, Exception {
        return new DbManagerO().getConnection();
    }
}
