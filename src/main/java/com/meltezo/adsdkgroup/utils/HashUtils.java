/*
 * Turns a string into the lower-case hex MD5 of its UTF-8 bytes.
 */
package com.meltezo.adsdkgroup.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a device value, as tracking URL macros expect it (lower-case hex).
 */
public class HashUtils {
    public static String hash(String value) {
        // A null value yields an empty string, not a hash.
        if (value == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The %02x format pads each byte to two digits, so the digest always gives 32
                // characters; a negative byte such as -1 prints as ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
