/*
 * Encrypts a string with an RSA public key and returns the ciphertext as lowercase hex. rsaData
 * encodes the text as UTF-8 and splits it into chunks of at most 117 bytes. Each chunk is
 * encrypted with PKCS#1 v1.5 padding, and the encrypted blocks are joined and passed to
 * encodeHexStr. The key is read from a Base64 X.509 value, and any failure yields null.
 */
package app.chat.ui.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密 传输
 */

public class RsaHexEncoder {

    /**
     * Indexed by a nibble value from 0 to 15 to give its hex character.
     */
    public static final char[] LOWER_HEX_DIGITS =
            new char[]{
                    '0',
                    '1',
                    '2',
                    '3',
                    '4',
                    '5',
                    '6',
                    '7',
                    '8',
                    '9',
                    'a',
                    'b',
                    'c',
                    'd',
                    'e',
                    'f'
            };
    public static final char[] UPPER_HEX_DIGITS =
            new char[]{
                    '0',
                    '1',
                    '2',
                    '3',
                    '4',
                    '5',
                    '6',
                    '7',
                    '8',
                    '9',
                    'A',
                    'B',
                    'C',
                    'D',
                    'E',
                    'F'
            };


    /**
     * Writes two characters per byte, high nibble first; masking with 0xF0 before the unsigned
     * shift keeps negative bytes in range, so byte 0xA7 (-89) gives indexes 10 and 7 and the text
     * "a7".
     */
    private static char[] encodeHex(byte[] bytes, char[] digits) {
        int l = bytes.length;
        char[] out = new char[l << 1];
        // 二进制转十六进制
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = digits[(0xF0 & bytes[i]) >>> 4];
            out[j++] = digits[0x0F & bytes[i]];
        }
        return out;
    }

    public static String encodeHexStr(byte[] bytes) {
        return new String(encodeHex(bytes, LOWER_HEX_DIGITS));
    }

    public static String rsaData(String paramValue) {
        ByteArrayOutputStream out = null;
        Cipher cipher = null;
        try {
            byte[] dataBytes = paramValue.getBytes(StandardCharsets.UTF_8);
            //公钥: setting "yc.rsa.hex.key" (Java system property, Base64 X.509), default the given key
            String publicKeyStr = System.getProperty("yc.rsa.hex.key",
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1on73JIMvyGY9P4JADVESP5mx\n" +
                    "woyaQqC0UK614mr6mIYK7XAPr1t1KaTpKHfrSibe+YvegRiaVg6ky5P5HWW5Z5C6\n" +
                    "ssvYojvLDfjqqe3nfPlnLr2vFSkaaGo7uLqQzW760OyypiDhPmjLoHhdBbho6eTE\n" +
                    "TlHed64sucJNja97rQIDAQAB");
            // 通过公钥的byte数组，得到X509EncodedKeySpec对象
            byte[] keyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
            // 得到KeyFactory 基于RSA
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // 最后生成公钥
            PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);

            //生成密文
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // doFinal resets the cipher to its initialized state, so one init serves every chunk.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            //分段加密
            int inputLen = dataBytes.length;
            out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                // Chunks are cut at 117 bytes: a 300-byte input is encrypted as 117, 117 and 66
                // bytes, and the encrypted blocks are appended in that order.
                if (inputLen - offSet > 117) {
                    cache = cipher.doFinal(dataBytes, offSet, 117);
                } else {
                    cache = cipher.doFinal(dataBytes, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                // offSet is recomputed from the chunk count i rather than added to, giving 117,
                // 234, 351 and so on.
                offSet = ++i * 117;
            }
            byte[] encryptedData = out.toByteArray();
            out.close();
            return encodeHexStr(encryptedData);

        } catch (Exception e) {
            // Any failure, such as a malformed key string, is printed and makes the method return
            // null, so callers must handle a null result.
            e.printStackTrace();
        }
        return null;
    }
}
