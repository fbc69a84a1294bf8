/*
 * Byte-array helpers: UTF-8 encoding of a string, and joining two arrays into a new one.
 */
package com.meldalix.voiceconvert.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ArrayUtils {

    public static byte[] toByteArray(String content) {
        return content.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] plus(byte[] source, byte[] target) {
        int sourceLen = source.length;
        int targetLen = target.length;
        // copyOf pads with zeros up to the combined length, and the arraycopy then fills that tail
        // with target; for example, {1,2} plus {3} gives {1,2,3}. A null argument throws.
        byte[] result = Arrays.copyOf(source, sourceLen + targetLen);
        System.arraycopy(target, 0, result, sourceLen, targetLen);
        return result;
    }

}
