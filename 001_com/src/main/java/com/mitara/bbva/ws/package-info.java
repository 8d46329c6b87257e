/**
 * Gives this package's JAXB types their default XML schema namespace.
 */
@XmlSchema(namespace = "http://ws.bbva.mitara.com/")
package com.mitara.bbva.ws;

import javax.xml.bind.annotation.XmlSchema;
