/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding under Constants.aesKey, with Base64 text
 * as the outer form. AddShow uses encrypt for the d_info field.
 */
package add.Native.com.admodule;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Security {

    /**
     * Any failure, including null input, bad Base64 or wrong padding, returns an empty string.
     */
    public static String decrypt(String input) {
        byte[] b = null;
        try {
            Key key = new SecretKeySpec(Constants.aesKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            b = Base64.decodeBase64(input.getBytes());
            b = cipher.doFinal(b);
        } catch (Exception e) {
            b = new byte[0];
            System.out.println(e.toString());
            e.getMessage();
        }
        return new String(b);
    }

    public static String encrypt(String input) {
        byte[] b = null;
        try {
            Key key = new SecretKeySpec(Constants.aesKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Uses the platform default charset here and in decrypt's new String, so both sides
            // must share it for text to round-trip.
            b = cipher.doFinal(input.getBytes());
        } catch (Exception e) {
            System.out.println(e.toString());
            e.getMessage();
        }
        return new String(Base64.encodeBase64(b));
    }


}
