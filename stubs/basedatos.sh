#!/bin/sh
# Stand-in del servidor Oracle: MariaDB de los paquetes de Debian. Lo instala si falta, lo arranca
# y crea de nuevo la base "digitalizacion" (usuario y contrasena "digitalizacion") con los esquemas
# de 001_com y 003_Guia. Las sesiones JDBC usan sql_mode=ORACLE (ver stubs.BaseDatosLocal).
set -e
cd "$(dirname "$0")/.."
if ! command -v mysqld_safe >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql /run/mysqld
	mysqld_safe >/dev/null 2>&1 &
	espera=0
	until mysqladmin ping >/dev/null 2>&1; do
		espera=$((espera + 1))
		if [ "$espera" -gt 60 ]; then echo "MariaDB no arranco" >&2; exit 1; fi
		sleep 1
	done
fi
mysql <<'SQL'
DROP DATABASE IF EXISTS digitalizacion;
CREATE DATABASE digitalizacion;
CREATE USER IF NOT EXISTS 'digitalizacion'@'localhost' IDENTIFIED BY 'digitalizacion';
CREATE USER IF NOT EXISTS 'digitalizacion'@'127.0.0.1' IDENTIFIED BY 'digitalizacion';
GRANT ALL ON digitalizacion.* TO 'digitalizacion'@'localhost';
GRANT ALL ON digitalizacion.* TO 'digitalizacion'@'127.0.0.1';
SQL
mysql digitalizacion < 001_com/src/main/resources/esquema_fabrica.sql
mysql digitalizacion < 003_Guia/src/main/resources/esquema_guia.sql
echo "Base de datos digitalizacion lista"
