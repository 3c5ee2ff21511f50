package app.chat.ui.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA for the settlement server: request bodies marked @Encryption(request = true) are encrypted
 * with the public key held here, and the encrypted "data" the server sends back (login, register,
 * the account lists of code 11033) is decrypted with it. The server holds the private half of this
 * 2048-bit pair (made for this project), so each side reads what the other writes.
 * Text is cut into PKCS#1 v1.5 blocks (245 bytes in, 256 bytes out), joined and Base64-encoded.
 * Both methods return "" when the input is null or does not encrypt/decrypt.
 */
public class RsaCipher {
    private static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA82taMqeLTqUXlWn1OmKH1YPXmTdMmA5F" +
            "1KQ2TU9GYDAT5OcyRe1yKVlvZ7N37ekvobfKkoww6uNi4IN43YKHKgx1AqpOqGZw9PGm7hoTaEaA" +
            "u60sfDhrXD72jdQB74wVWwQ6HpooFPm0ctcLQ6ErzEVTVKsYOf4Ef96vmA8Axj0uUCPxI4S+XVNY" +
            "JLgVKqzZA/KM4V3lCCl9qYc6CTefeI67nb1TcDXpV+ASxNgveTp6lv1w4HJn2A7XSQfFiDzUbFny" +
            "2hoiX5h90wnMEaaPQ5zpbCkzw9YEKAmsh8GYaHLtpb9yvZey38qgjYkZok/uaWqO7Gcm98K0lFCA" +
            "riGcXQIDAQAB";
    private static final int BLOCK = 256;

    public static String encrypt(String data) {
        if (data == null) {
            return "";
        }
        byte[] out = run(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), BLOCK - 11);
        return out == null ? "" : Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] out = run(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.NO_WRAP), BLOCK);
            return out == null ? "" : new String(out, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // not Base64
            return "";
        }
    }

    private static byte[] run(int mode, byte[] input, int chunk) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < input.length; off += chunk) {
                out.write(cipher.doFinal(input, off, Math.min(chunk, input.length - off)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
