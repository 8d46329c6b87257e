-- Tablas de FABRICA (indice 0 de Constantes); las columnas siguen el orden de los insert de
-- AdmissionFactoryDAO.
CREATE TABLE tfad002_producto (
	cd_producto VARCHAR(20) NOT NULL,
	nu_secuencia INTEGER NOT NULL,
	nb_producto VARCHAR(100) NOT NULL
);

CREATE TABLE tfad003_documento (
	cd_documento VARCHAR(20) NOT NULL,
	nu_secuencia INTEGER NOT NULL
);

CREATE TABLE tfad004_secuencia (
	cd_secuencia INTEGER NOT NULL,
	cd_propuesta VARCHAR(50) NOT NULL,
	cd_cliente VARCHAR(50) NOT NULL,
	cd_producto INTEGER NOT NULL,
	nu_version INTEGER NOT NULL,
	cd_documento INTEGER NOT NULL,
	cd_folio VARCHAR(50) NOT NULL,
	tx_extension VARCHAR(10)
);

CREATE TABLE tfad001_expediente (
	tx_accion VARCHAR(20),
	fh_registro DATE,
	cd_producto VARCHAR(20),
	cd_propuesta VARCHAR(50),
	cd_cliente VARCHAR(50),
	nb_documento VARCHAR(200),
	cd_documento VARCHAR(20),
	cd_folio_archiving VARCHAR(100),
	tx_observaciones VARCHAR(100),
	nu_version INTEGER,
	tx_extension VARCHAR(10)
);
