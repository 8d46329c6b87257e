/*
 * Stand-in de la conexion a Oracle y de la fuente de datos JNDI del servidor de aplicaciones: los
 * datos de la base MariaDB que prepara stubs/basedatos.sh, y la configuracion de simple-jndi con la
 * fuente "jdbc/pia" sobre esa misma base. No forma parte del producto; ver README.
 */
package stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

public class BaseDatosLocal {

	public static final String URL = "jdbc:mariadb://127.0.0.1:3306/digitalizacion?sessionVariables=sql_mode=ORACLE";
	public static final String USUARIO = "digitalizacion";
	public static final String CONTRASENA = "digitalizacion";

	/**
	 * Escribe java.io.tmpdir/jndi-local/jdbc/pia.properties y deja simple-jndi como contexto inicial
	 * por omision, de modo que new InitialContext().lookup("jdbc/pia") entregue la fuente de datos.
	 */
	public static void configuraJndi() throws IOException {
		File raiz = new File(System.getProperty("java.io.tmpdir"), "jndi-local");
		File fuente = new File(raiz, "jdbc/pia.properties");
		fuente.getParentFile().mkdirs();
		Properties propiedades = new Properties();
		propiedades.setProperty("type", "javax.sql.DataSource");
		propiedades.setProperty("driver", "org.mariadb.jdbc.Driver");
		propiedades.setProperty("url", URL);
		propiedades.setProperty("user", USUARIO);
		propiedades.setProperty("password", CONTRASENA);
		try (OutputStream salida = new FileOutputStream(fuente)) {
			propiedades.store(salida, "Fuente de datos jdbc/pia sobre la base local");
		}
		System.setProperty("java.naming.factory.initial", "org.osjava.sj.SimpleContextFactory");
		System.setProperty("org.osjava.sj.root", raiz.getPath());
		System.setProperty("org.osjava.sj.delimiter", "/");
		System.setProperty("org.osjava.sj.jndi.shared", "true");
	}
}
