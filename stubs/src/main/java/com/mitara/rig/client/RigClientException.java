/*
 * Stand-in del cliente de Archiving del fabricante (RigClient): excepcion de sus operaciones. No
 * forma parte del producto; ver README.
 */
package com.mitara.rig.client;

public class RigClientException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RigClientException(String mensaje) {
		super(mensaje);
	}

	public RigClientException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
