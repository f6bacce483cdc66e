/*
 * Builds a JAX-WS client for the export operation. A static block resolves the built-in WSDL
 * location once. Each constructor passes either that location or one supplied by the caller to
 * Service, together with the fixed service QName, and the port getters return a typed
 * EsportaPraticaSuap proxy. If the built-in address fails to parse, the error is kept and thrown
 * only when a constructor without a URL argument runs.
 */
package it.galtelio.eday.edsd.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EsportaPraticaSuapService", targetNamespace = "http://service.edsd.eday.galtelio.it/", wsdlLocation = "http://suapcl.impresainungiorno.gov.it/dispatcher/ws/EsportaPraticaSuap?wsdl")
public class EsportaPraticaSuapService
    extends Service
{

    /**
     * Both are set together in the static block, and exactly one is non-null, depending on whether
     * the fixed URL string parsed.
     */
    private final static URL ESPORTAPRATICASUAPSERVICE_WSDL_LOCATION;
    private final static WebServiceException ESPORTAPRATICASUAPSERVICE_EXCEPTION;
    private final static QName ESPORTAPRATICASUAPSERVICE_QNAME = new QName("http://service.edsd.eday.galtelio.it/", "EsportaPraticaSuapService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://suapcl.impresainungiorno.gov.it/dispatcher/ws/EsportaPraticaSuap?wsdl");
        } catch (MalformedURLException ex) {
            // The failure is stored rather than thrown so that loading the class does not fail,
            // and it surfaces later through __getWsdlLocation.
            e = new WebServiceException(ex);
        }
        ESPORTAPRATICASUAPSERVICE_WSDL_LOCATION = url;
        ESPORTAPRATICASUAPSERVICE_EXCEPTION = e;
    }

    public EsportaPraticaSuapService() {
        super(__getWsdlLocation(), ESPORTAPRATICASUAPSERVICE_QNAME);
    }

    public EsportaPraticaSuapService(WebServiceFeature... features) {
        super(__getWsdlLocation(), ESPORTAPRATICASUAPSERVICE_QNAME, features);
    }

    /**
     * Constructors that take a URL skip the built-in location, so the stored exception is never
     * checked on these paths.
     */
    public EsportaPraticaSuapService(URL wsdlLocation) {
        super(wsdlLocation, ESPORTAPRATICASUAPSERVICE_QNAME);
    }

    public EsportaPraticaSuapService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, ESPORTAPRATICASUAPSERVICE_QNAME, features);
    }

    public EsportaPraticaSuapService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EsportaPraticaSuapService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "EsportaPraticaSuapPort")
    public EsportaPraticaSuap getEsportaPraticaSuapPort() {
        // The port QName shares the service namespace, and getPort returns a dynamic proxy that
        // implements the interface.
        return super.getPort(new QName("http://service.edsd.eday.galtelio.it/", "EsportaPraticaSuapPort"), EsportaPraticaSuap.class);
    }

    @WebEndpoint(name = "EsportaPraticaSuapPort")
    public EsportaPraticaSuap getEsportaPraticaSuapPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://service.edsd.eday.galtelio.it/", "EsportaPraticaSuapPort"), EsportaPraticaSuap.class, features);
    }

    private static URL __getWsdlLocation() {
        if (ESPORTAPRATICASUAPSERVICE_EXCEPTION!= null) {
            throw ESPORTAPRATICASUAPSERVICE_EXCEPTION;
        }
        return ESPORTAPRATICASUAPSERVICE_WSDL_LOCATION;
    }

}
