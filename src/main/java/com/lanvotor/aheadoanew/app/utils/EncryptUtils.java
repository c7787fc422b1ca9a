package com.lanvotor.aheadoanew.app.utils;

import android.util.Base64;

import com.lanvotor.aheadoanew.app.Constants;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 论坛单点登录参数（token、密码）加密：DES/ECB/PKCS5Padding + 标准 Base64，调用方再做 URL 编码
 */
public class EncryptUtils {

    public static String encrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(Constants.DES_KEY.getBytes(StandardCharsets.UTF_8))));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
