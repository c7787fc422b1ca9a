/*
 * Encrypts or decrypts strings with DES/ECB/PKCS5Padding, keyed from the UTF-8 bytes of
 * Constants.DES_KEY. The ciphertext travels as URL-safe Base64 with no line breaks. DES handles
 * both directions through one entry point and builds a fresh Cipher through cipher() on each call.
 * It turns empty input and any failure into an empty string.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.lanvotor.aheadoanew.app.Constants;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 宿舍/门锁服务器、扫码服务器的数据加解密：DES/ECB/PKCS5Padding，密钥 Constants.DES_KEY，
 * 密文为 URL 安全、不换行的 Base64
 */
public class UrBase64 {

    /**
     * @param data    明文（加密时）或密文（解密时）
     * @param encrypt true 加密，false 解密
     * @return 结果；数据为空或出错时返回 ""
     */
    public static String DES(String data, boolean encrypt) {
        // Null and empty input both return "" before any cipher is built.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = cipher(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE);
            // URL_SAFE uses - and _ in place of + and /, so decoding must use the same flags that
            // encoding used.
            int flags = Base64.URL_SAFE | Base64.NO_WRAP;
            if (encrypt) {
                return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), flags);
            }
            return new String(cipher.doFinal(Base64.decode(data, flags)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** DES/ECB/PKCS5Padding with Constants.DES_KEY (EncryptUtils uses it too). */
    static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of the key and throws when there are fewer.
        cipher.init(mode, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(Constants.DES_KEY.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }
}
