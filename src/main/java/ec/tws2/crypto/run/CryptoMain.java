/*
 * Wraps AESCriptography so callers work with plain strings. The constructor registers the Bouncy
 * Castle security provider, and each wrapper forwards to the matching AES method. Any checked
 * cryptography exception is logged at SEVERE level and replaced by an empty string.
 */
package ec.tws2.crypto.run;

import ec.tws2.crypto.security.AESCriptography;
import ec.tws2.crypto.security.Decrypt2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CryptoMain {

    AESCriptography aes = new AESCriptography();
    Decrypt2 decrypt = new Decrypt2();
    
    public CryptoMain() {
        // Security.addProvider returns -1 without adding anything when a provider with the same
        // name is already installed, so repeated construction registers it only once.
        Security.addProvider(new BouncyCastleProvider());
    }
   
    public String encriptar(String val) {

        try {
           return aes.encrypt(val);

        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException ex) {
            Logger.getLogger(CryptoMain.class.getName()).log(Level.SEVERE, null, ex);
            // Callers see a failure only as an empty string; the exception itself goes only to the
            // log.
            return "";
        }

    }
    public String decrypt(String val) {

        try {
           return aes.decrypt(val);

        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException ex) {
            Logger.getLogger(CryptoMain.class.getName()).log(Level.SEVERE, null, ex);
            return "";
        }

    }
}
