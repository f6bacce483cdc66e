/*
  Sostituto locale (stand-in) del servizio SOAP remoto EsportaPraticaSuap, che qui non si puo' raggiungere.
  Pubblica l'interfaccia del progetto su http://localhost:<porta>/dispatcher/ws/EsportaPraticaSuap
  con un solo utente: decifra la password con il nome del file zip come passphrase (schema di ItaCryptUtil),
  decodifica praticaZip da BASE 64, rifiuta cio' che non e' uno zip e lo salva in <cartella>/<codicePratica>/<fileZipName>.

  java -cp "target/belverio.jar:target/lib/*" stubs/EsportaPraticaSuapStandIn.java [porta] [cartella] [user password]
*/
package it.galtelio.eday.edsd.service;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "it.galtelio.eday.edsd.service.EsportaPraticaSuap", targetNamespace = "http://service.edsd.eday.galtelio.it/",
        serviceName = "EsportaPraticaSuapService", portName = "EsportaPraticaSuapPort")
public class EsportaPraticaSuapStandIn implements EsportaPraticaSuap {

    private final File cartella;
    private final String user;
    private final String password;

    public EsportaPraticaSuapStandIn(File cartella, String user, String password) {
        this.cartella = cartella;
        this.user = user;
        this.password = password;
    }

    public static void main(String[] args) {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        File cartella = new File(args.length > 1 ? args[1] : "ricevute");
        // di default l'utente di belveRio.properties
        String user = args.length > 3 ? args[2] : "t00000";
        String password = args.length > 3 ? args[3] : "cambiami";
        avvia(porta, cartella, user, password);
        System.out.println("EsportaPraticaSuap su http://localhost:" + porta + "/dispatcher/ws/EsportaPraticaSuap?wsdl, pratiche in " + cartella.getAbsolutePath());
    }

    public static Endpoint avvia(int porta, File cartella, String user, String password) {
        return Endpoint.publish("http://localhost:" + porta + "/dispatcher/ws/EsportaPraticaSuap", new EsportaPraticaSuapStandIn(cartella, user, password));
    }

    @Override
    public Response esportaPraticaSuap(String praticaZip, String fileZipName, String codicePratica, String userName, String password, String userOwner) {
        if (!user.equals(userName) || !this.password.equals(decifra(fileZipName, password))) {
            return risposta("1", "utente o password non validi: " + userName);
        }
        byte[] zip = null;
        int voci = 0;
        try {
            zip = Base64.getMimeDecoder().decode(praticaZip);
            ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zip));
            while (zis.getNextEntry() != null) {
                voci++;
            }
        } catch (IOException | IllegalArgumentException e) {
            voci = 0;
        }
        if (voci == 0) {
            return risposta("2", "praticaZip non e' un file zip: " + fileZipName);
        }
        File file = new File(new File(cartella, codicePratica), fileZipName);
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), zip);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return risposta("0", "pratica " + codicePratica + " ricevuta da " + userOwner + ": " + voci + " file");
    }

    private static String decifra(String passPhrase, String cifrata) {
        try {
            byte[] chiave = MessageDigest.getInstance("SHA-256").digest(passPhrase.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(chiave, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(cifrata)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Response risposta(String codice, String descrizione) {
        Response r = new Response();
        r.setCodice(codice);
        r.setDescrizione(descrizione);
        return r;
    }
}
