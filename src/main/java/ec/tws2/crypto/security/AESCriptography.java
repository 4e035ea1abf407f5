/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode, producing and accepting ciphertext as
 * Base64. Each public method builds a fresh Cipher through cipher(mode). That method derives a
 * 256-bit key with PBKDF2 from a fixed password and salt and pairs it with a fixed IV. Because of
 * this, instances hold no mutable state and any instance can decrypt another's output.
 */
package ec.tws2.crypto.security;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCriptography {

    private static final String PASSWORD = "tws2-crypto-key";
    private static final byte[] SALT = "tws2-crypto-salt".getBytes(StandardCharsets.UTF_8);
    /**
     * The string is exactly 16 ASCII characters, giving the 16-byte IV that AES-CBC needs; since
     * it never changes, equal plaintexts always encrypt to equal Base64 strings.
     */
    private static final byte[] IV = "tws2-crypto-iv16".getBytes(StandardCharsets.UTF_8);

    public String encrypt(String val) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(val.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    public String decrypt(String val) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Malformed Base64 makes decode throw IllegalArgumentException, which is unchecked and not
        // in the throws list.
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(val));
        return new String(out, StandardCharsets.UTF_8);
    }

    // PKCS7Padding is served by the Bouncy Castle provider that CryptoMain registers.
    private Cipher cipher(int mode) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        // The key is re-derived on every call, running 65536 HMAC-SHA256 iterations each time.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(PASSWORD.toCharArray(), SALT, 65536, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
