/*
 * Obtains JDBC connections from a DataSource looked up through JNDI, keeping that DataSource in a
 * static field so one lookup serves every instance and call. Connections come back with
 * auto-commit off.
 */
package com.mitara.db;

import com.evtabex.admissionFactory.utils.Constantes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public abstract class DataSourceManager {
	/**
	 * Shared by all instances; once set, later init calls do nothing, even with a different JNDI
	 * name.
	 */
	private static DataSource ds = null;
	private static DataSourceManager dsm = null;

	protected void init(String jniName) {
		if (ds == null) {
			Context initContext = null;
			Hashtable env = new Hashtable();
            
			Context envContext = null;
            
			try {
				// Session type "T" uses the default initial context; any other value sets a
				// specific context factory first.
				if("T".equals(Constantes.TIPO_SESION)) {
					initContext = new InitialContext();
				} else {
					env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.Websphere.naming.WsnInitialContextFactory");
					initContext = new InitialContext(env);
				}
				envContext = (Context) initContext.lookup("java:comp/env");
				ds = (DataSource) envContext.lookup(jniName);
			} catch (NamingException ne) {
				// Fall back to a direct lookup without the java:comp/env prefix
				try {
					initContext = new InitialContext();	
					ds = (DataSource) initContext.lookup(jniName);
				} catch (NamingException exc) {
					ne.printStackTrace();
					exc.printStackTrace();
					throw new RuntimeException("No se encontro la fuente '" + jniName + "'");
				}
			}
		}
	}

	public Connection getConnection() throws SQLException {
		Connection conn = null;
		try {
			if (ds == null) {
				throw new SQLException(
						"No se ha llamado al metodo init del DataSourceManager");
			}
			// Retries while the data source returns null, up to 100 attempts.
			for (int cont = 0; conn == null && cont < 100; cont++) {
		        conn = ds.getConnection();
			}
            // Cambio para sqlServer
            if(Constantes.funcTipoBD().equals("SQLSERVER")){
                conn.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
            }
            conn.setAutoCommit (false);
            
		} catch (Exception e) {
	        // Any failure, including a missing init, is only printed, so the method returns null
	        // and callers must check for it.
	        e.printStackTrace();

		}
		
		return conn;
	}

	public static Connection getConnection(String jniName) throws SQLException {
		if (dsm == null) {
			dsm = new DataSourceManager() {
			};
		}
		if (ds == null) {
			dsm.init(jniName);
		}
		return dsm.getConnection();
	}
}
