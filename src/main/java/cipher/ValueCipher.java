/*
 * Encrypts and decrypts the stored strings with AES. cipher hashes the pass phrase with MD5 into
 * the 16-byte key, encrypt returns the ciphertext of the UTF-8 value as Base64, and decrypt undoes
 * both steps.
 */
package cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES for the values PreferenceStore keeps: the key is a pass phrase, hashed to 128 bits. */
public final class ValueCipher {
    public static String defaultKey() {
        return "app.storage.PreferenceStore";
    }

    public static String encrypt(String key, String value) throws Exception {
        // NO_WRAP gives single-line Base64, and decrypt decodes with the same flag.
        byte[] bytes = cipher(key, Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        byte[] bytes = cipher(key, Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Each call builds a new Cipher, so calls share no state. Any failure reaches the caller
     * through the declared Exception.
     */
    private static Cipher cipher(String key, int mode) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hash, "AES"));
        return cipher;
    }
}
