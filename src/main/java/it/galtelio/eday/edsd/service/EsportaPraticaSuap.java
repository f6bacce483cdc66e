/*
 * Declares the SOAP contract for exporting a practice: one RPC-style operation takes six string
 * parts and returns a Response. A JAX-WS Service hands this interface out as a typed proxy port,
 * and calls on the proxy go to the remote endpoint.
 */
package it.galtelio.eday.edsd.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * RPC style sends each parameter as a named message part under this target namespace, and
 * ObjectFactory is listed so JAXB can bind the returned Response type.
 */
@WebService(name = "EsportaPraticaSuap", targetNamespace = "http://service.edsd.eday.galtelio.it/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@XmlSeeAlso({ObjectFactory.class})
public interface EsportaPraticaSuap {


    /**
     * 
     * @param userOwner
     * @param password
     * @param userName
     * @param codicePratica
     * @param fileZipName
     * @param praticaZip
     * @return
     *     returns it.galtelio.eday.edsd.service.Response
     */
    @WebMethod
    @WebResult(partName = "return")
    public Response esportaPraticaSuap(
        @WebParam(name = "praticaZip", partName = "praticaZip")
        String praticaZip,
        @WebParam(name = "fileZipName", partName = "fileZipName")
        String fileZipName,
        @WebParam(name = "codicePratica", partName = "codicePratica")
        String codicePratica,
        @WebParam(name = "userName", partName = "userName")
        String userName,
        @WebParam(name = "password", partName = "password")
        String password,
        @WebParam(name = "userOwner", partName = "userOwner")
        String userOwner
    );

}
