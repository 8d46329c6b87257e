package com.evtabex.admissionFactory.utils;

import com.mitara.db.DataSourceManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Numera los expedientes nuevos: la siguiente secuencia libre de Constantes.SECUENCIA, leida por la
 * fuente de datos Constantes.jdbc del servidor de aplicaciones.
 */
public class SequenceManager
{
	private static Logger log = Logger.getLogger(SequenceManager.class);
	private static SequenceManager instancia = new SequenceManager();

	public static SequenceManager getInstance()
	{
		return instancia;
	}

	/**
	 * Regresa la mayor cd_secuencia mas uno (1 en una tabla vacia); una falla de la base de datos se
	 * lanza al llamador.
	 */
	public int nextValue(String descripcion, String campo, SecuenciaExpediente expediente) throws SQLException
	{
		Connection conn = DataSourceManager.getConnection(Constantes.jdbc);
		try
		{
			// An empty table gives SQL NULL for max, which getInt reads as 0, so the result is 1.
			// If the largest cd_secuencia is 41, the result is 42.
			PreparedStatement ps = conn.prepareStatement("select max(cd_secuencia) as secuencia from " + Constantes.SECUENCIA[Constantes.baseDeDatos]);
			ResultSet rs = ps.executeQuery();
			int secuencia = rs.next() ? rs.getInt("secuencia") + 1 : 1;
			log.info(descripcion + " " + campo + ": " + secuencia);
			return secuencia;
		} finally
		{
			// Closed on every path, including when the query throws.
			conn.close();
		}
	}
}
