package com.ixvafen.waimaiuser.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * AES encryption of request arguments (HttpUtils.getMap). The server's key is not known here, so
 * each run uses a key of its own.
 */
public class AESCrypt {
    private static AESCrypt instance;
    private final SecretKey key;

    private AESCrypt() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        key = generator.generateKey();
    }

    /**
     * Synchronized, so concurrent first calls still share a single key.
     */
    public static synchronized AESCrypt getInstance() throws Exception {
        if (instance == null) {
            instance = new AESCrypt();
        }
        return instance;
    }

    /**
     * PKCS5 padding always adds bytes: a 3-byte text gives one 16-byte block (24 Base64 chars), a
     * 16-byte text gives 32 bytes (44 chars).
     */
    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // NO_WRAP keeps the result on one line so it fits in a single request field.
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
