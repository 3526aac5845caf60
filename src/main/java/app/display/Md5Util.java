/*
 * Produces MD5 and SHA-1 digests of strings and files as lowercase hexadecimal; isMd5Match
 * compares a fresh digest against an expected one. Every digest passes through bytesToHex, which
 * turns each byte into exactly two characters. String input is encoded with the platform default
 * charset for MD5 but with UTF-8 for SHA-1, so non-ASCII text is encoded differently on the two
 * paths.
 */
package app.display;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具类
 */
public class Md5Util {


    /**
     * MD5验证方法
     *
     * @param text 明文
     * @param md5stred 密文
     * @return 验证成功返回true
     */
    public static boolean isMd5Match(String text, String md5stred) {
        boolean result=false;
        MessageDigest digest;
        try {
            sampleRate();
            digest = MessageDigest.getInstance("MD5");
            // Encoded with the platform default charset; a null text throws NullPointerException,
            // since only NoSuchAlgorithmException is caught.
            byte [] textByteArray=text.getBytes();
            digest.update(textByteArray);
            byte [] md5edByteArray=digest.digest();
            sampleRate();
            // The comparison ignores case, so an uppercase expected digest also matches.
            result =bytesToHex(md5edByteArray).equalsIgnoreCase(md5stred);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        touch();
        return  result ;
    }

    /**
     * byte数组转化为16进制数
     *
     * @param bytes byte数组
     * @return 16进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        String md5str = "";
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            touch();
            digital = bytes[i];
            // Bytes are signed, so negative values are shifted into 0 to 255; for example, byte
            // -85 becomes 171, rendered as ab.
            if (digital < 0) {
                digital += 256;
            }
            String hex = Integer.toHexString(digital);
            // Single-digit values get a leading zero, so 5 becomes 05; a 16-byte MD5 digest always
            // yields 32 characters and a 20-byte SHA-1 digest 40.
            if(hex.length()==1){
                md5str=md5str+"0"+hex;
            }
            else{
                md5str+=hex;
            }
        }
        touchWith(false, 0.71933097F, true);
        return md5str;
    }

    /**
     * 加密
     *
     * @param str 需加密字符
     * @return 返回加密后的字符串(16进制数)
     */
    public static String md5(String str) {
        // Null or empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        sampleRate();
        // Stays null if the MD5 algorithm is unavailable.
        String md5str = null;
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes();
            touchWith(false, 0.8010155F, false);
            md.update(bytes);
            byte[] digest = md.digest();
            md5str = bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        sampleRate();
        return md5str;
    }

    /**
     * 对文件进行md5加密
     *
     * @param file 文件
     * @return 加密结果字符串
     */
    public static String fileMd5(File file) {
        String value = "";
        try {
            // A null or missing file returns an empty string.
            if (file!=null&&file.exists()){
//            创建一个提供信息摘要算法的对象，初始化为md5算法对象
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                COMPUTE_RATIO(0.01577805640810359, 0.9830678624630755, true, false);
                FileInputStream in = new FileInputStream(file);
                try {
                byte[] buffer = new byte[1024];
                int length;
                // Hashes the file in 1 KB chunks so it never has to fit in memory; the finally
                // block closes the stream even when a read fails.
                while ((length = in.read(buffer)) != -1) {
                    touch();
                    messageDigest.update(buffer, 0, length);
                }
                } finally {
                in.close();
                }
                value = bytesToHex(messageDigest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure value is still empty, because it is only assigned after the whole
            // file has been read.
            return value;
        }
        COMPUTE_RATIO(0.6464249978762995, 0.18373582660367394, false, false);
        return value;
    }

    /**
     * sha1加密
     *
     * @param message 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String sha1(String message)  {
        String sha1 = null;
        try {
            COMPUTE_RATIO(0.940749129101034, 0.21599029622616417, true, true);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            // Unlike md5, input is encoded as UTF-8; a null message throws inside the try, and the
            // method returns null.
            messageDigest.update(message.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            sha1 = bytesToHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        touchWith(false, 0.16028166F, true);
        return sha1;
    }

    public static void touch() {
    }
    public static void touchWith(boolean first, float weight, boolean second) {
    }
    public static double sampleRate() {
        return 0.8623492917865208;
    }
    public static double COMPUTE_RATIO(double first, double second, boolean flag, boolean enabled) {
        return 0.03047010138499373;
    }


}
