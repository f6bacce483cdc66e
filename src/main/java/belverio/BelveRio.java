package belverio;

import it.galtelio.eday.edsd.service.EsportaPraticaSuap;
import it.galtelio.eday.edsd.service.EsportaPraticaSuapService;
import it.galtelio.eday.edsd.service.Response;

import itacryptutil.ItaCryptUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.util.Base64;
import java.util.Properties;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPBinding;

/*
  Documentazione tecnica
     
  BelveRio <fileZipPath> <fileZipName> <codicePratica> <userTelemaco>
    
  Richiama un webservice esportaPraticaSuap
  fornendo la propria identificativo di utente (userName e password).
  
  Parametri richiesti per la chiamata al metodo esportaPraticaSuap:
  - userName: login per accedere al portale Telemaco
  - password: password associata all'utenza
  - fileZipName: stringa corrispondente al nome della pratica
  - codicePratica: in Telemaco è il campo "Codice riferimento"
  - praticaZip: stringa corrispondente ai contenuti del file zip della pratica codificati in BASE 64
  
  Risultati: (1/2/3/5/7/99)
  0     funzione eseguita senza errori
  1|e\output   esecuzione esportaPraticaSuap o lettura del file zip
  2|e\output   lettura parametri di configurazione (belveRio.properties)
  3|e\output   cifratura della password
  5|e\output   valorizzazione parametro wsdl_url
  7|e\output   lettura percorso jar - output di getJarFolder
  99|e\output  altro errore - output dell'errore generico
  
  
  Il file .properties deve essere in directory del jar .
*/



public class BelveRio {    
    public static void main(String args[]) 
    {
        String wsdlUrl                      = null;
        String filePath                     = args[0];
        String originalFileName             = args[1];
        String praticaKey                   = args[2];
        String userTelemaco                 = args[3];
        
        String userNameWs                   = "t00000";
        String clearPasswordWS              = "PASSWORD_PLACEHOLDER";
        String cipherPasswordWS             = "";
                 
        String praticaZip                   = "";
        Response ret;
        try 
        {
            //lettura file .properties        
            Properties prop = new Properties();
            try 
            {
               String strClassPath = getJarFolder();
               System.out.println("properties File :" + strClassPath + "/belveRio.properties");
               try (FileInputStream propFile = new FileInputStream(strClassPath + "/belveRio.properties"))
               {
                   prop.load(propFile);
               }
               System.out.println("wsdl URL :" + prop.getProperty("wsdlUrl"));
               wsdlUrl = prop.getProperty("wsdlUrl");
               if(wsdlUrl == null)
               {
                   wsdlUrl="http://suapcl.impresainungiorno.gov.it/dispatcher/ws/EsportaPraticaSuap?wsdl";    
                  System.out.println("wsdl URL using test:" + wsdlUrl);
               }
               
               userNameWs = prop.getProperty("user");
               clearPasswordWS = prop.getProperty("password");
            } 
            catch (IOException ex) {
                System.out.println("IT|2|" + ex.toString());
                    System.exit(1);
            }
            
            //cifratura della password WS usando il nome del file zip come passphrase
            try 
            {
                ItaCryptUtil c = new ItaCryptUtil();
                cipherPasswordWS = c.encriptPassword(originalFileName, clearPasswordWS);

            } 
            catch (Exception e) {
                System.out.println("IT|3|" + e.toString());
                System.exit(1);
            }
            //****************************************
            //Stampe di controllo parametri in ingresso
            //****************************************
            System.out.print("fileZipPath: ");
            System.out.println(filePath);
            System.out.print("fileZipName: ");
            System.out.println(originalFileName);
            System.out.print("codicePratica: ");
            System.out.println(praticaKey);
            System.out.print("userNameWs: ");
            System.out.println(userNameWs);
            System.out.print("clearPasswordWs: ");
            System.out.println("********");
            System.out.print("passPhrase: ");
            System.out.println(originalFileName);
            System.out.print("cipherPasswordWs: ");
            System.out.println("********");
            System.out.print("userTelemaco: ");
            System.out.println(userTelemaco);
            //****************************************
            
            //PREPARAZIONE PER CAMPO praticaZip
            
            //codifica file binario in BASE 64
            File fileZip = new File(filePath);
            byte[] f = new byte[(int) fileZip.length()];
            String base64String = "";
            try(FileInputStream fis = new FileInputStream(fileZip)){
                fis.read(f);
                base64String = Base64.getMimeEncoder().encodeToString(f);
            } 
            catch (FileNotFoundException e) {
                System.out.println("IT|1|" + e.toString());
                System.exit(1);
            }
            praticaZip=base64String;    

            System.out.println("Risposta: ");
            
            try
            {
                ret = itaEsportaPraticaSuap(wsdlUrl, praticaZip, originalFileName, praticaKey, userNameWs, cipherPasswordWS, userTelemaco);
                System.out.println(ret.getCodice() + " " + ret.getDescrizione());
            }
            catch (Exception e) 
            {
                System.out.println("IT|1|" + e.toString());
                System.exit(1);
            }
           

        } 
        catch (Exception e) 
        {
            System.out.println("IT|99|" + e.getMessage());
            System.exit(1);
        }
    }   
    //*****************************************
    //WEB SERVICE
    private static Response itaEsportaPraticaSuap(java.lang.String wsdlUrl, java.lang.String praticaZip, java.lang.String fileZipName, java.lang.String codicePratica, java.lang.String userName, java.lang.String password, java.lang.String userOwner) throws Exception {
        URL url = null;
        try {
            url = new URL(wsdlUrl);
        } catch (MalformedURLException ex) {
            System.out.println("IT|5|" + new WebServiceException(ex).toString());
                System.exit(1);
        }
        EsportaPraticaSuapService service = new EsportaPraticaSuapService(url);
        EsportaPraticaSuap port = service.getEsportaPraticaSuapPort();
        BindingProvider bp = (BindingProvider) port;
        SOAPBinding binding = (SOAPBinding) bp.getBinding();
        binding.setMTOMEnabled(true);        
        return port.esportaPraticaSuap(praticaZip, fileZipName, codicePratica, userName, password, userOwner);
    }
    
    //leggo la cartella del jar
    private static String getJarFolder() 
    {
        String jarFolder="";  
        
        CodeSource codeSource = BelveRio.class.getProtectionDomain().getCodeSource();
        File jarFile;
        try 
        {
            jarFile = new File(codeSource.getLocation().toURI().getPath());
            jarFolder = jarFile.getParentFile().getPath();
        } 
        catch (Exception e) 
        {
            System.out.println("IT|7|" + e.toString());
            System.exit(1);
        }
              
        return jarFolder;  
    }
    
}
