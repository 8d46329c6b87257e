/*
 * Opens a single JDBC connection when constructed, using the driver, URL, user and password taken
 * from Constantes, and hands that same connection out through getConnection. Every failure is
 * logged and rethrown, so construction either yields a connection or throws.
 */
package com.mitara.bbva.Guia.DAO;

import com.mitara.bbva.Guia.EvaluaPeticion.PeticionGuia;
import com.mitara.bbva.Guia.utils.Constantes;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DbManagerO {
	/**
	 * Logs under PeticionGuia's category, not this class's.
	 */
	private static Logger log = Logger.getLogger(PeticionGuia.class);
	 //Conexion de base de datos
	 Connection conexionora;

	
	  public DbManagerO() throws SQLException, Exception {

	    try {
	    	 Class.forName(Constantes.BDDRIVERo);
	      try {
	    	  conexionora = DriverManager.getConnection(Constantes.BDURLo, Constantes.BDUSERo, Constantes.BDPASSWORDo);
	    	  // AlmacenaExpedienteDAO confirma o deshace los insert segun responda Archiving.
	    	  conexionora.setAutoCommit(false);
	        	
	      } catch (SQLException e) {
	        log.info("Estamos en el primer catch de conexion");
	        log.info("SQL Exception: " + e.getCause());
	        throw e;
	      }

	    } catch (ClassNotFoundException e) {
	      log.info("Estamos en el segundo catch no encontro el driver");
	      log.info(" Class not found: " + e.getCause());
	      throw e;
	    } catch (Exception e) {
	      log.info("Estamos en el tercer catch no encontro el driver");
	      log.info(" Exception: " + e.getCause());
	      throw e;
	    }
	  }

	  /**
	   * Returns the same connection on every call; closing it is left to its user, as
	   * AlmacenaExpedienteDAO does.
	   */
	  public Connection getConnection() throws SQLException, Exception {
	      return conexionora;
	    
	  }


}
