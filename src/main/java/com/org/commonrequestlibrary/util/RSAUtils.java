/*
 * Encrypts a string with an RSA public key given as Base64 X.509 data and returns the ciphertext
 * as Base64; PUBLIC_KEY, which getPubKey also returns, is the bundled key for this use. Each call
 * rebuilds the key and the Cipher, so calls share no state.
 */
package com.org.commonrequestlibrary.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/*
 * socket 连接签名: "token=..&accountNumber=.." 用公钥 RSA (PKCS#1 v1.5) 加密, 结果 Base64。
 * 服务器用它持有的私钥解密, 与请求参数比对。
 **/
public class RSAUtils {

    /**
     * With PKCS#1 v1.5 padding one block holds at most the modulus size in bytes minus 11, and
     * longer input makes doFinal throw. The padding is random, so the same input gives different
     * output on each call.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    //公钥 (X.509, Base64), 私钥在服务器
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApNYWIBCcHYgEOoMNO0XX+ijdco3Ejw/n"
            + "Wxxv7nKE4sY4ANIXbAlAEz99Zmo/KQgGcTIvVaqzIsV92L+xNab1u/z6gZzQgZwKFftosvieZmgh"
            + "N9cnW5nqiV0eKbsgRMRgRjPHz2u3dItP5VpgxNWcp/k8XdnBkKJ5de6TfdP9S+bdMKwMyP8/2kye"
            + "4AZwd/xDv6YMhjCkf3B/hF5nfLFvdmEpHosTa9mCifAEaCU7NUzR+WnD5HtOaFCb+2hQhSyeXeZD"
            + "dmCOYfvIxqEQPhQ4vc+7o3Ne0wcCQlZpTKym3DJb3psbj6j+w9+AJWH2sj1x4kjDRs0dLs7Yxcge"
            + "PPeLOQIDAQAB";

    public static String getPubKey() {
        return PUBLIC_KEY;
    }

    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
