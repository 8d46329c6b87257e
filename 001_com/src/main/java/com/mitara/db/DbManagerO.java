/*
 * Opens one JDBC connection per instance through DriverManager in the constructor and hands that
 * same connection out through getConnection.
 */
package com.mitara.db;

import com.evtabex.admissionFactory.utils.Constantes;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbManagerO {

	Connection conexionora;
	ResultSet resultado;
	String text;
	PreparedStatement psProcedimiento;
	boolean bAutoCommit = false;

	/**
	 * Opens the connection eagerly using the baseDeDatos entry of the Constantes URL, user and
	 * password arrays; each failure is logged and rethrown unchanged.
	 */
	public DbManagerO() throws SQLException, Exception {
		try {
			// Loading the driver class lets DriverManager find it before the connection is
			// requested.
			Class.forName(Constantes.BDDRIVERo);
			try {
				// The same baseDeDatos index picks the URL, user and password, so the three arrays
				// must line up entry by entry.
				conexionora = DriverManager.getConnection(Constantes.BDURLo[Constantes.baseDeDatos],
						Constantes.BDUSERo[Constantes.baseDeDatos], Constantes.BDPASSWORDo[Constantes.baseDeDatos]);
				// Auto-commit is off, so work on this connection stays uncommitted until the
				// caller commits.
				conexionora.setAutoCommit(bAutoCommit);
			} catch (SQLException e) {
				System.out.println("Estamos en el primer catch de conexion");
				System.out.println("SQL Exception: " + e.getCause());
				throw e;
			}
		} catch (ClassNotFoundException e) {
			System.out.println(
					"Estamos en el segundo catch no encontro el driver");
			System.out.println(" Class not found: " + e.getCause());
			throw e;
		} catch (Exception e) {
			System.out.println(
					"Estamos en el tercer catch no encontro el driver");
			System.out.println(" Exception: " + e.getCause());

			throw e;
		}
	}

	/**
	 * Returns the constructor's connection without checking whether it is still open.
	 */
	public Connection getConnection() throws SQLException, Exception {
		return this.conexionora;
	}
}
