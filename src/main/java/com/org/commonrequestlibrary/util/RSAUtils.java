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

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    //公钥 (X.509, Base64), 私钥在服务器
    public static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv7uAP4Cwz/4zoz8FE9vrkBfoHPbVVLiT"
            + "53Zl2kgzOfq3+XQOxOLhialEDmoDDUp6qMAriQRdfIcN/OwKWAXr91sssoLA+eWz2U02ifC8d9E/"
            + "X8B2vBkIsZMpc6d6fyVcKyj1a3Q7o89PTj2ijh5OPiolYeaatTo2X/2Ho3tRDFKTFxjt07ihxKcQ"
            + "O6Nm8R6RwgQ9CMSQqdufHCI2A0o8syRDSDXGjKkkWR9UOveGhVHH6bmctVJaGFuBk6NsORimaiiT"
            + "uWzONnMovlJSAppWmaEpDACVBLYCmSyJXbv2zPBmhNA7M1hOEBJWxkMIS6ocvt1N5N0b2ApTsPE4"
            + "sMR17wIDAQAB";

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
