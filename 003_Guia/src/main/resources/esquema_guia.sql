-- Tablas de GUIA; las columnas siguen el orden de los insert de AlmacenaExpedienteDAO.
CREATE TABLE tgia004_secuencia (
	cd_secuencia INTEGER NOT NULL,
	cd_expediente VARCHAR(50) NOT NULL,
	cd_documento INTEGER NOT NULL,
	tx_extension VARCHAR(10),
	tx_nombredocumento VARCHAR(200) NOT NULL,
	nu_version INTEGER NOT NULL,
	cd_folio VARCHAR(50) NOT NULL
);

CREATE TABLE TGIA001_Expediente (
	tx_accion VARCHAR(20),
	fh_registro DATE,
	cd_expediente VARCHAR(50),
	nb_documento VARCHAR(210),
	cd_documento INTEGER,
	cd_origen VARCHAR(3),
	tx_estatus VARCHAR(20),
	cd_folio VARCHAR(50)
);
