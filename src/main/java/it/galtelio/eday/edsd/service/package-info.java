/**
 * Places this package's JAXB-bound types, such as Response, in the service's XML namespace.
 */
@XmlSchema(namespace = "http://service.edsd.eday.galtelio.it/")
package it.galtelio.eday.edsd.service;

import javax.xml.bind.annotation.XmlSchema;
