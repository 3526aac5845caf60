package app.ads2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求体 AES 加密：AES/CBC/PKCS5Padding，128 位密钥，结果为不换行的 Base64。
 * 服务端用同一密钥和向量解密。
 */
public class AesEncryptUtils {

    private static final String KEY = "qfqPromotionKey1";

    private static final String IV = "qfqPromotionIv01";

    /**
     * @param data 明文
     * @return Base64 密文，加密失败时返回 null
     */
    public static String encryptAes(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
