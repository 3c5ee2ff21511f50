/*
 * Encrypts and decrypts strings with triple DES in ECB mode and PKCS5 padding. Each method builds
 * its key from the same fixed UTF-8 string. encrypt returns Base64 with no line breaks, and
 * decrypt(String) takes that same form back, while decrypt(byte[]) takes raw cipher bytes. Errors
 * in the cipher steps are printed and swallowed, so callers get an empty string or null instead of
 * an exception.
 */
package app.chat.ui.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class DesCipher {
    /**
     * 解密
     */
    public static String decrypt(String data) {
        // Base64 decoding runs before the try, so malformed input throws IllegalArgumentException
        // to the caller instead of returning "".
        byte[] encrypted = Base64.decode(data, Base64.NO_WRAP);
        DESedeKeySpec keySpec;
        SecretKeyFactory keyFactory;
        SecretKey key;
        Cipher cipher;
        String result = "";
        try {
            // A wrong key or bad padding makes doFinal throw, and that exception lands in the
            // catch below.
            keySpec = new DESedeKeySpec("REPLACE_WITH_24_BYTE_KEY".getBytes(StandardCharsets.UTF_8));
            keyFactory = SecretKeyFactory.getInstance("DESede");
            key = keyFactory.generateSecret(keySpec);
            cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(encrypted);
            // The plaintext bytes become text with the platform default charset, which is UTF-8 on
            // Android.
            result = new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty result covers both a failure and an empty plaintext.
        return result;

    }

    /**
     * 对字符串加密
     */
    public static String encrypt(String data) {
        DESedeKeySpec keySpec;
        SecretKeyFactory keyFactory;
        SecretKey key;
        Cipher cipher;
        String result = "";
        try {
            keySpec = new DESedeKeySpec("REPLACE_WITH_24_BYTE_KEY".getBytes(StandardCharsets.UTF_8));
            keyFactory = SecretKeyFactory.getInstance("DESede");
            key = keyFactory.generateSecret(keySpec);
            cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The input is encoded with the default charset, which matches the decoding in both
            // decrypt methods.
            byte[] bytes = cipher.doFinal(data.getBytes());
            result = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解密byte[]
     */
    public static String decrypt(byte[] encrypted) {
        DESedeKeySpec keySpec;
        SecretKeyFactory keyFactory;
        SecretKey key;
        Cipher cipher;
        // Unlike the String overload this starts at null, so a failure here returns null.
        String result = null;
        try {
            keySpec = new DESedeKeySpec("REPLACE_WITH_24_BYTE_KEY".getBytes(StandardCharsets.UTF_8));
            keyFactory = SecretKeyFactory.getInstance("DESede");
            key = keyFactory.generateSecret(keySpec);
            cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(encrypted);
            result = new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
