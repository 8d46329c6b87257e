/*
 * Plain holder for a propuesta and cliente string plus a product and a document number, with
 * public fields and getters and setters that read and write those same fields.
 */
package com.evtabex.admissionFactory.utils;

public class SecuenciaExpediente 
{
	public String 	propuesta 		= "";
	public String 	cliente 		= "";
	public int 	numeroProducto 	= -1;
	public int 	numeroDocumento = -1;
	
	/**
	 * Sets every field, so the "" and -1 initial values never remain after construction; arguments
	 * are stored as given, null included.
	 */
	public SecuenciaExpediente(String propuesta, String cliente, int numeroProducto, int numeroDocumento) 
	{
		super();
		this.propuesta 		= propuesta;
		this.cliente 		= cliente;
		this.numeroProducto 	= numeroProducto;
		this.numeroDocumento 	= numeroDocumento;
	}

	public String getPropuesta() 
	{
		return propuesta;
	}

	public void setPropuesta(String propuesta) 
	{
		this.propuesta = propuesta;
	}

	public String getCliente() 
	{
		return cliente;
	}

	public void setCliente(String cliente) 
	{
		this.cliente = cliente;
	}

	public int getNumeroProducto() 
	{
		return numeroProducto;
	}

	public void setNumeroProducto(int numeroProducto) 
	{
		this.numeroProducto = numeroProducto;
	}

	public int getNumeroDocumento() 
	{
		return numeroDocumento;
	}

	public void setNumeroDocumento(int numeroDocumento) 
	{
		this.numeroDocumento = numeroDocumento;
	}
}
