/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, and exchanges
 * ciphertext as Base64 text without line breaks. The key comes from the secretKey argument's
 * bytes. The IV comes from the SECRET_IV string resource, read through AccountHelper's static
 * Context, so AccountHelper.init must have run first. decode only recovers text made by encode
 * with the same key and IV.
 */
package com.obtero.sdhfds.util;

import android.util.Base64;

import com.obtero.sdhfds.R;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Des3 {
    private static final String encoding="utf-8";

    public static String encode(String plainText ,String secretKey ,String iv )
            throws Exception {
        byte[] rand=new byte[16];
        SecureRandom r=new SecureRandom();
        r.nextBytes(rand);
        byte[] bytes = secretKey.getBytes();
        // DESedeKeySpec uses the first 24 key bytes and throws InvalidKeyException if fewer are
        // given.
        DESedeKeySpec spec = new DESedeKeySpec(bytes);
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        Key deskey = keyfactory.generateSecret(spec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        //IvParameterSpec
        AccountHelper.getInstance();
        // The IV is the resource string's bytes in the default charset. DESede in CBC mode needs
        // exactly 8 IV bytes, or init throws.
        byte[] bytes1 = AccountHelper.getAppContext().getString(R.string.SECRET_IV).getBytes();
        IvParameterSpec ips = new IvParameterSpec(bytes1);
        cipher.init(Cipher.ENCRYPT_MODE, deskey,ips);
        // The plain text is turned into UTF-8 bytes before encryption, and decode turns the bytes
        // back with the same charset.
        byte[] doFinal = cipher.doFinal(plainText.getBytes(encoding));
        String encodeToString = Base64.encodeToString(doFinal, Base64.NO_WRAP);
        return encodeToString;

    }
    public static String decode(String encryptText ,String secretKey ,String iv )
            throws Exception {
        byte[] rand=new byte[16];
        SecureRandom r=new SecureRandom();
        r.nextBytes(rand);
        byte[] bytes = secretKey.getBytes();
        DESedeKeySpec spec = new DESedeKeySpec(bytes);
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        Key deskey = keyfactory.generateSecret(spec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        AccountHelper.getInstance();
        byte[] bytes1 = AccountHelper.getAppContext().getString(R.string.SECRET_IV).getBytes();
        IvParameterSpec ips = new IvParameterSpec(bytes1);
        cipher.init(Cipher.DECRYPT_MODE, deskey, ips);
        // Reverses encode: Base64 first, then decryption and padding removal. A wrong key or IV
        // usually fails the padding check and throws.
        byte[] decryptData = cipher.doFinal(Base64.decode(encryptText, Base64.NO_WRAP));
        return new String(decryptData,encoding);
    }
}
