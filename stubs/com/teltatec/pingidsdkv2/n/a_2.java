// Stand-in for the PingOne MFA SDK's minified key store com.teltatec.pingidsdkv2.n.a_2 (not served): one RSA key pair per process.
package com.teltatec.pingidsdkv2.n;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public final class a_2 {
    private static KeyPair keyPair;

    private a_2() {
    }

    /** The device's public key, Base64-encoded. */
    public static synchronized String e() {
        try {
            if (keyPair == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keyPair = generator.generateKeyPair();
            }
            return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
