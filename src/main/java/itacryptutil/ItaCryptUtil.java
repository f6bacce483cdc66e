package itacryptutil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/*
  Cifratura della password del webservice.
  La chiave AES e' lo SHA-256 della passphrase (il nome del file zip);
  il risultato e' il testo cifrato (AES/ECB/PKCS5Padding) codificato in BASE 64.
*/
public class ItaCryptUtil {
    public String encriptPassword(String passPhrase, String password) throws Exception
    {
        byte[] chiave = MessageDigest.getInstance("SHA-256").digest(passPhrase.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(chiave, "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }
}
