/*
 * Tests CryptoMain by capturing console output, checking round trips with non-ASCII text, and
 * checking that bad input decrypts to an empty string.
 */
package ec.tws2.crypto.run;

import static org.junit.Assert.assertEquals;

import ec.tws2.crypto.Crypto;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CryptoMainTest {

    @Test
    public void mainPrintsEncryptedTextAndEmptySample() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The buffer replaces standard output only while main runs, and finally restores it even
        // if main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            Crypto.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The first line should be encryp= followed by Base64 that decrypts to the sample text,
        // and the second should be a bare decryp=.
        String[] lines = buf.toString().split("\\R");
        assertEquals("Hello Marlo", new CryptoMain().decrypt(lines[0].substring("encryp=".length())));
        assertEquals("decryp=", lines[1]);
    }

    @Test
    public void roundTripAcrossInstances() {
        String text = "Año ñandú 50€";
        assertEquals(text, new CryptoMain().decrypt(new CryptoMain().encriptar(text)));
    }

    @Test
    public void decryptOfBadInputReturnsEmpty() {
        CryptoMain main = new CryptoMain();
        assertEquals("", main.decrypt(""));
        assertEquals("", main.decrypt("AAAA"));
    }
}
