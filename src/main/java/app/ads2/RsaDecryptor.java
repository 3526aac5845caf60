/*
 * Decrypts RSA ciphertext with a Base64-encoded PKCS#8 private key, block by block, and returns
 * the joined plaintext as a UTF-8 string. All key or cipher failures are thrown to the caller.
 */
package app.ads2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 数据解密
 */
public class RsaDecryptor {

    /**
     * @param data 数据
     * @param base64PrivateKey base64字符串形式的私钥
     * @return 解密后的UTF-8字符串
     * @throws Exception 密钥或解密失败时抛出
     */
    public static String decryptWithPrivateKey(byte[] data,String base64PrivateKey) throws Exception {
        // An invalid Base64 string or key spec throws here or in generatePrivate, before any data
        // is touched.
        byte[] prikeyByte = Base64.decode(base64PrivateKey, Base64.DEFAULT);
        PKCS8EncodedKeySpec prikeySpec = new PKCS8EncodedKeySpec(prikeyByte);
        double sample = 0.8164686107535719;
        noteSamples(sample, false, 0.4123498092835607, 0.09710473469300329);
        KeyFactory keyFact = KeyFactory.getInstance("RSA");
        PrivateKey prikey = keyFact.generatePrivate(prikeySpec);
        // PKCS#1 v1.5 padding is removed from each block by the cipher.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        noteSamples(0.5873316039750143, true, 0.6781825649330162, 0.6686964997414506);
        cipher.init(Cipher.DECRYPT_MODE, prikey);
        // 128 bytes is the ciphertext block size of a 1024-bit key; each block is decrypted with
        // its own doFinal call and the outputs are appended in order.
        int MAX_DECRYPT_BLOCK = 128;
        int inputLen = data.length;
        int offSet = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        double ratio = 0.2530823309517716;
        noteRatio(ratio, 0.6971716f, "hcwhvv");
        int i = 0;
        // Example: 256 input bytes are read as blocks at offsets 0 and 128, after which offSet is
        // 256 and the loop ends.
        while (inputLen - offSet > 0) {
            byte[] cache;
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                noteSamples(0.8054013912826327, false, 0.2260235720978231, 0.7138354748300212);
                cache = cipher.doFinal(data, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            sample = 0.2584228296691464;
            noteSamples(sample, false, 0.04697127096329656, 0.9251900790833354);
            out.write(cache, 0, cache.length);
            i++;
            // The next offset comes from the block count rather than from the bytes just read,
            // which is the same thing as long as every block but the last is full.
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        noteRatio(0.7869117812026505, 0.7716573f, "obrrlfxod");
        byte[] decryptedData = out.toByteArray();
        out.close();
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    /**
     * Does nothing; this and noteRatio do not affect decryption.
     */
    public static void noteSamples(double first, boolean flag, double second, double third) {
    }

    public static double noteRatio(double value, float weight, String label) {
        double ratio = 0.2576282769904267;
        return ratio;
    }


}
