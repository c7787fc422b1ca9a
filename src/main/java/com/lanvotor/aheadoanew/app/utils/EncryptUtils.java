/*
 * Encrypts UTF-8 text with the cipher from UrBase64.cipher and returns single-line Base64; any
 * cipher error goes to the caller.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * 论坛单点登录参数（token、密码）加密：与 UrBase64 同一 DES，标准 Base64，调用方再做 URL 编码
 */
public class EncryptUtils {

    public static String encrypt(String data) throws Exception {
        return Base64.encodeToString(UrBase64.cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
