/*
 * Each decrypt method turns any failure into null, while settlementEncrypt wraps a failure in
 * IllegalStateException. The rsa helper parses the PKCS#8 key on every call and runs the cipher
 * over the input piece by piece: 256-byte blocks when decrypting, and 245-byte pieces when
 * encrypting, which leaves room for the 11 bytes that PKCS#1 v1.5 padding adds to a 2048-bit
 * block.
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Stand-in for the servers' side of the app's ciphers (part of the server stand-in):
 * 3DES of the settlement Auth-Token header (DesCipher's key and mode), the private half of the
 * settlement RSA pair whose public half is in app.chat.ui.util.RsaCipher (Base64 of PKCS#1 v1.5
 * blocks, 2048 bits), and the private half of the pair for Api.encryptData bodies
 * ({"data": hex of RsaHexEncoder blocks}), whose public half is {@link #HEX_PUBLIC_KEY}: runs and
 * tests put it into the app's setting "yc.rsa.hex.key". Both pairs were made for this project.
 */
final class Crypto {
    /** Public half of the Api.encryptData pair: the value of the app setting yc.rsa.hex.key. */
    static final String HEX_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsgEgUi/B1bNl54L8mAUpfiwQnEAXnEwP" +
            "f3s2SeTtSDhYymsMYRUCUMkK+8YCaeYmJSwrNC1Pr0krOTxslupobCMBRvSSU1vE1Y42Qv0jNIbH" +
            "xTVykRXK+rd8Ss6tZTBNtpnU9bHuV6S1HcWtXn0xzQ+X/VXMBrvtFL32KiAxqdUIa2GliBPLwVmG" +
            "Ha7zw9X7d8bhIjKLjGVdFxvaFmgW07qO9JqH+7AR7F5czoMgMNoTLPtJdOiJMGMHh5nAmZDuvSI5" +
            "B8EX10sfnIEdulgnD6qMVlNZSE4E1gOe8475axxRWogN67iNNrTNjWOUu8TM+bCUuuxv28saOjav" +
            "WuK7xQIDAQAB";
    private static final String HEX_PRIVATE_KEY =
            "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCyASBSL8HVs2XngvyYBSl+LBCc" +
            "QBeiBN4/xcSQ5N6FNHaXbshgLVUEjNr5ciLj4rSoHJa9CC+cKKu0EHqE1pmdIaCS0NCBW7OXglSL" +
            "/SM5mojHYAAKShy9l1qCvj1hWG25ctC5tz8MgZSgre5ktCORI3d1IegIv+5KteUwHCGd2LuxKqHS" +
            "E8vBIOBedfJO3my3dvNcBdrSMT7MQ5cPcBpIac97ogp3bRBlZklNsyWa6iDn+2m85BvrAjgJtqDF" +
            "kO62MdvPyZrSIp+aeL79HDwImkhZK5fASxCVB63kgyvuFANrnK4czP40hL3GP7W9kVb1tKK28A/j" +
            "yxo9Eq2j6pdSHnENNIDWgfCBZvDiJu7oBnXozmU/TrAaOvYGrOevsJ9gEbWwXVu6zj/RN6RBGjXu" +
            "epnFh0mCAODBLYhKl1zfFAqfgumX9UDNVDrtakDYJj1TBmaLSHW7p9Kw/25eAQakJJfgKiQiqeQS" +
            "HINewxl8zpWFlphgKM9Jh8Mxn1JOW9uaQgQ+nD9JiOaHIEhOPtihXffphQ/O/vNib2M8bzM5n+SZ" +
            "3kQNy/IdG844mjtutGwlb/1VJSfd5qpxEO19ZFhYZhIG6Ywtb5/u+XMo1rBDOCSF7Yt/HohEktZK" +
            "IfZnbC5HJXhgUYQf82gnlirTUUZ8u7LuAV8Z3QsZSPB/ULAurHYUSgQaB7/zAgNCjUSt5nYGBDIo" +
            "Jz6N4mBzwg2/ETVs21IgK969lJd/roauQV/sciFc4nJ2oRi+addvmR+ExKIJhu2Q5xip6kdQk8MZ" +
            "cgo3iDUKTKdvVi7fbjjAB77MmSKOgI0Yxgm6IymvuDR75BEheaxARAAQIdyIGBKTzf1Pr0NKxP8g" +
            "tOXwI3oWBqXMmPNITxzzMBlwYCc4ozuS5/wd0KlNk2Ar28xY1ZvXA48XCtbn4mJC0LWc8U3TNMX7" +
            "m6lKen7Dlh2TvzQ2EqOm8l1kdio8o7A7WPA0ctA8iFhZRNO+KFn00MxiCvTqi4fFblKX4JSny9su" +
            "q3pMeWz0fijxmW9i1iJ9Qqt9TtvKOrEQ3cSAySOvnJKyzUJSi5R+DIkJJvStSzSNd8xcJko6kllU" +
            "pcmzVAQbPS5KNSkCKTi1fBaI98BTz4TMMc2CQQaqCq1Td5NaO2GEPXssMc0pnZdcAp21TGZ1R0v9" +
            "gbjlD8YSSLhsLlV7WMhbIfmxn4vJfg7BRrehxck4BumppQi3efLC/9lLoRWJhJE+fJT76FsaavET" +
            "W8rYRUtKvSul6Xi+vN1vE6mswOkMdoWJ6uk5mxgryHfmozpMrOXQbrH1mnesc3rxX1nTAF769PK6" +
            "BIVf63MQH74UtKYuaO6D2LkqbbOUP+NFwsKpo5O77KXY7M611I8r+ijzDu8T2ljblaN4rqDQxDJS" +
            "6xXegPPUiYkdj1YoxS9xh4YmeaAetyMGwCBuuN2Ff17dEw3QbkYSz4E9egAv0H/8lGTJuhIDi8r0" +
            "sMXJa2ZIulr681Emvnj0FqqVOi19hz0bebnxiL6nDydhduE34rGnmjy2+SQstAaTLfYISuT2VsfR" +
            "Im7fEAaqpeHYlNOj2SE9aTJKei3u";
    private static final String SETTLEMENT_PRIVATE_KEY =
            "MIIDgzHINEIALstxueeW3m4AKQZQFCHYCTpegrCnOkZBTrZFQEOgj7zud1gFvXrEuiP8HcpFu0bY" +
            "N0yLInSUxXKRR8HqEISe0mOQ4NMsMI7lx1gc4K+nk6rEjDSr51Zpp3ccpwnsWEHCsx7yYjO04epn" +
            "GhNrWyW9nNn2CUppLzfP7QZllLNoNSlvkvzI+nPl1emQiMnHLQLHvni8/aZ/8v+FIgESAY6MS/Gs" +
            "hL5dL8imwSWeiEjS4fysLtEIUO4wmlzRH643mnmgmLPcUpyC2QAS6C92UwtR/EPjwauFGmkTD3RG" +
            "PNRdTsGrDjEhoR7FCjkEbu4TeQwyCFSN3lQnUhpZbSomdi1gg8R8b0LjpxUUiPkuU+8sri9pUaq7" +
            "wrSEWRFaGKlyMkPITXMOhrFORYmkSkwhl7DNg/xdbUMnd2UNdmg/UU5AXR5jHYPCUxt2kv7N2Cmp" +
            "CaSR5TvKRtpk1Xc8lK1BlxeuOKGJW533fiVe7sKIpETI+JeyBpUHtSa6W/NC5274OE8BLQy3N7Xa" +
            "AC5nsfHZE5ySe9RbRkpmbXCpOBcAbY/AW4KXeMsu8L0lPCxo2wN3FBU20Hr5pWVXOEdkPO4O2v9m" +
            "WSCRTlVb7rDHTJ0I3g/NGYEdOBoKH2Tg47dbaTBOdWdGDyRiSN/RF7A8reoBm3N1oLwLaPTbhhKU" +
            "3JxPxdFxL7T04u9+P+a8O06qQP3Ti23wea/8uGQgq0rsk1iqskDAvZJKvJsEbRKYoEX9DxtN3y/R" +
            "vCKMd8GaE9s8zpXsU9ueiUUvX0jaQdn+DlbnPWNOB1iFDmvrIP14HpaMfY6Mf/GTe2Z+IW7rGjHI" +
            "u/pX9RbvcJrvGqzA4+MGuD6PbyDaRVyJTzoakmYTfRQHf6h9lEi2/BZ8n0ePezwS7PdcZOCdDeqd" +
            "1N5bDSgkWRBEhQF3Vrw/fLua6ufbm+aJtocsx2FvULHgjj+EDiPJlltEODKQLScbKDgFdNR3PiUB" +
            "MbOMY7PcGUi7BZObfoyyhiWHgw2iM7lozw2IBrxNhStJKQxHOJ6YNDm4p3ptL8EpAxo6cF6p3GsV" +
            "PwZenAPc8I62V0csukxwiRjS6QioKUNilZWZjKlFrIfwatrOB+5gk6JtIm06M3NKMBqmSVOAtTNm" +
            "xND+HMO5JNXkfPmYuABreqDadCaGHve1h1iv8Zlb66Yw9rip5KrV0vs2H3ekEDkBHMRJHxapntaW" +
            "ka0JJh9Hgtmalh5xNhB7qI69mzKLmaCi9KLGY7+V+HNuY7zuSZedv4tFHnVYLM4r8oP1XeXT9CFM" +
            "a7OqX7umNSMFdLx9uYoHMHyjhUu32O5ZNdo47GrzYz4kKHhQNiHNTEyGq8TQybEUEsgcahr7sXdj" +
            "RRSqdERejgVIR+cCoDdwmxGax1X2qqZQupKvh1h0KLP7E4arzdSrpNmdLsb6fJrt39/DIe3yK2td" +
            "Hw8QUbTPTUxWlj9w7x1V9rqrFM7EHFJfMoklG3rShzHFsC7uYs55ZGN6KTLHrqjpFRXecQ58T4sO" +
            "IT2z76X9azkx5/56D9vUVhi6Hi3KE51+EZV1ZQ8HvKheaXfve3usZhIasjKY0T0eeLzo49KbdQ8g" +
            "eLGkjgkgMGM1oKNrzAWeZnAp4vEe";
    private static final byte[] DES_KEY = "REPLACE_WITH_24_BYTE_KEY".getBytes(StandardCharsets.UTF_8);
    private static final int BLOCK = 256;

    private Crypto() {
    }

    /** Decrypts the Auth-Token header; null when it is not 3DES of DesCipher's key. */
    static String desDecrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(DES_KEY)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** What RsaCipher.encrypt made on the app side, back to text; null when it does not decrypt. */
    static String settlementDecrypt(String base64) {
        try {
            return new String(rsa(Cipher.DECRYPT_MODE, SETTLEMENT_PRIVATE_KEY, Base64.getDecoder().decode(base64.trim()), BLOCK),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts reply data with the private key, for RsaCipher.decrypt on the app side. */
    static String settlementEncrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, SETTLEMENT_PRIVATE_KEY,
                    text.getBytes(StandardCharsets.UTF_8), BLOCK - 11));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The hex text of RsaHexEncoder.rsaData, back to text; null when it does not decrypt. */
    static String hexDecrypt(String hex) {
        try {
            String h = hex.trim();
            byte[] bytes = new byte[h.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(rsa(Cipher.DECRYPT_MODE, HEX_PRIVATE_KEY, bytes, BLOCK), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] rsa(int mode, String privateKey, byte[] input, int chunk) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < input.length; off += chunk) {
            out.write(cipher.doFinal(input, off, Math.min(chunk, input.length - off)));
        }
        return out.toByteArray();
    }
}
