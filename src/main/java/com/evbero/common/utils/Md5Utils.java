/*
 * Computes MD5 digests of strings, byte arrays, files and input streams. Strings and files come
 * back as hex text from ByteUtils.bytesToHex, while arrays and streams come back as the raw digest
 * bytes. Each method turns its failures into a null result instead of throwing. Each method also
 * measures its own wall-clock time and logs an error under the "TimeLog" tag when a call takes
 * more than 100 ms. The class keeps no state, so the static methods can be called in any order.
 */
package com.evbero.common.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public Md5Utils() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 100) {
            Log.e("TimeLog", "com.evbero.login.pkg.utils.Md5Utils.<init>(Md5Utils.java:12) >>> [" + duration + "]ms ");
        }
    }

    /**
     * A null string gives null. Otherwise getBytes() encodes the text with the platform default
     * charset before it is hashed.
     */
    public static String getMD5(String str) {
        long startTime = System.currentTimeMillis();
        try {
            if (str == null) return null;
            byte[] bytes = str.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            String bytesToHex = ByteUtils.bytesToHex(messageDigest.digest());
            return bytesToHex;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every exit path, including both returns above, so slow calls are logged
            // whether or not hashing succeeded.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 100) {
                Log.e("TimeLog", "com.evbero.login.pkg.utils.Md5Utils.getMD5(Md5Utils.java:16) >>> [" + duration + "]ms ");
            }
        }
    }


    /**
     * Returns the raw digest bytes rather than hex text, and any exception during hashing yields
     * null through the catch below.
     */
    public static byte[] getMD5(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            return messageDigest.digest();
        } catch (Exception e) {
            return null;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 100) {
                Log.e("TimeLog", "com.evbero.login.pkg.utils.Md5Utils.getMD5(Md5Utils.java:33) >>> [" + duration + "]ms ");
            }
        }
    }

    /**
     * 文件md5
     */
    public static String getMD5(File file) {
        long startTime = System.currentTimeMillis();
        FileInputStream fis = null;
        try {
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            fis = new FileInputStream(file);
            // Reads in 8 KiB chunks so a file is never loaded whole; a 20000-byte file is fed in
            // as 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8 * 1024];
            int len = -1;
            while (-1 != (len = fis.read(buffer))) {
                // Only the first len bytes of the buffer are valid after a short final read, so
                // the count is passed rather than the whole buffer.
                md.update(buffer, 0, len);
            }
            return ByteUtils.bytesToHex(md.digest());
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path, including the null returns above, and a failure
            // while closing is only printed.
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 100) {
                Log.e("TimeLog", "com.evbero.login.pkg.utils.Md5Utils.getMD5(Md5Utils.java:42) >>> [" + duration + "]ms ");
            }
        }
    }


    /**
     * 输入流 md5
     */
    public static byte[] getMD5(InputStream inputStream) {
        // The caller keeps ownership of the stream: it is read to its end but never closed here.
        long startTime = System.currentTimeMillis();
        byte[] digest = null;
        // A null stream skips hashing entirely and the method returns null.
        if (inputStream != null) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                if (md != null) {
                    byte[] buffer = new byte[8 * 1024];
                    int len = -1;
                    while (-1 != (len = inputStream.read(buffer))) {
                        md.update(buffer, 0, len);
                    }
                    digest = md.digest();
                }
            } catch (Throwable throwable) {
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 100) {
            Log.e("TimeLog", "com.evbero.login.pkg.utils.Md5Utils.getMD5(Md5Utils.java:84) >>> [" + duration + "]ms ");
        }
        return digest;
    }
}
