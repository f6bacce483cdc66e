/*
 * Checks BelveRio end to end by running it as a separate process and reading its merged console
 * output and exit code. The export test builds a two-entry zip and publishes a local
 * EsportaPraticaSuap endpoint on port 8088 with the user and password from
 * target/belveRio.properties. It then runs the program and checks the exit code, the printed
 * response and the bytes the service saved. The second test passes a zip that does not exist and
 * expects exit code 1 with an IT|1 error line.
 */
package belverio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.galtelio.eday.edsd.service.EsportaPraticaSuapStandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.ws.Endpoint;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BelveRioTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String output;

    // BelveRio in una JVM propria, come lo si lancia: main esce con System.exit sugli errori
    private int esegui(String... args) throws Exception {
        // The child JVM uses the same java.home and class path as the test JVM, so it sees the
        // same compiled BelveRio and its libraries.
        String java = System.getProperty("java.home") + "/bin/java";
        String[] cmd = {java, "-cp", System.getProperty("java.class.path"), "belverio.BelveRio"};
        String[] tutto = new String[cmd.length + args.length];
        System.arraycopy(cmd, 0, tutto, 0, cmd.length);
        System.arraycopy(args, 0, tutto, cmd.length, args.length);
        // Stderr is merged into stdout, so output holds both. All bytes are read before waitFor,
        // so the child cannot stall on a full pipe.
        Process p = new ProcessBuilder(tutto).redirectErrorStream(true).start();
        output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return p.waitFor();
    }

    @Test
    public void esportaPraticaAlServizioEStampaLaRisposta() throws Exception {
        File zip = tmp.newFile("pratica.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String nome : new String[] {"modello.xml", "allegato.pdf"}) {
                zos.putNextEntry(new ZipEntry(nome));
                zos.write(nome.getBytes(StandardCharsets.UTF_8));
            }
        }
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream("target/belveRio.properties")) {
            prop.load(in);
        }
        File ricevute = tmp.newFolder("ricevute");
        Endpoint servizio = EsportaPraticaSuapStandIn.avvia(8088, ricevute, prop.getProperty("user"), prop.getProperty("password"));
        try {
            // Passing output as the message shows the child's console when the check fails. The
            // service decrypts the password using "pratica.zip" as the passphrase, so this
            // argument must match the name the program encrypts with.
            assertEquals(output, 0, esegui(zip.getPath(), "pratica.zip", "P001", "mario"));
            // "2 file" is the count of zip entries the service found, matching the two entries
            // written above.
            assertTrue(output, output.contains("Risposta: \n0 pratica P001 ricevuta da mario: 2 file\n"));
            assertArrayEquals(Files.readAllBytes(zip.toPath()), Files.readAllBytes(new File(ricevute, "P001/pratica.zip").toPath()));
        } finally {
            // Stopping the endpoint in finally frees port 8088 even when an assertion fails.
            servizio.stop();
        }
    }

    @Test
    public void zipInesistenteStampaIT1EdEsceCon1() throws Exception {
        // No endpoint is published here, because the program fails while opening the missing file.
        assertEquals(1, esegui(new File(tmp.getRoot(), "manca.zip").getPath(), "manca.zip", "P002", "mario"));
        assertTrue(output, output.contains("IT|1|java.io.FileNotFoundException"));
    }
}
