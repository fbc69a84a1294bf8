/*
 * Builds MD5-based request signatures and random tokens, holding no state between calls. creatSign
 * and sign both end in a hash, of the key-wrapped sorted parameters and of digit-mapped characters
 * respectively.
 */
package com.evbero.common.utils

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import kotlin.random.asKotlinRandom

class SignUtils {
    /**
     * 创建签名
     *
     * @param jsonMap
     * @return
     */
    fun creatSign(jsonMap: Map<String, String>): String {
        var result = ""
        //按照key进行升序
        val keys: MutableList<String> = ArrayList(jsonMap.keys)
        // Keys sort in ascending String order, so {b=2, a=1} joins as "a=1&b=2". An empty map
        // leaves an empty string, so only the key pair is hashed.
        keys.sort()
        for (key in keys) {
            result = result + key + "=" + jsonMap[key] + "&"
        }
        result = result.dropLast(1)
        //在字符串前后加自己的加密秘钥secretKey
        return digest(secretKey + result + secretKey)
    }

    fun getNoce(): String {
        val ss = ArrayList<Char>()
        val s: String = "123456789zxcvbnmasdfghjklqwertyuiop"
        for (element in s) {
            ss.add(element)
        }
        val random = SecureRandom().asKotlinRandom()
        val sb = StringBuilder()
        // The length is 10 to 30 inclusive, and each character is drawn by SecureRandom from a
        // 35-character set that has no zero.
        for (i in 1..(10..30).random(random)) {
            sb.append(ss.random(random))
        }
        return sb.toString()
    }

    private fun digest(password: String): String {
        var result: String
        var md5: MessageDigest? = null
        try {
            md5 = MessageDigest.getInstance("MD5")
            // Each byte is masked to 0..255 and written as two lowercase hex digits, e.g. 10
            // becomes "0a", giving 32 characters. Any exception yields "".
            val encryptedPassword: ByteArray = md5.digest(password.toByteArray()) //使用指定的字节更新摘要
            val buffer = StringBuilder()
            for (byte in encryptedPassword) {
                if (Integer.toHexString(0xFF and byte.toInt()).length < 2) buffer.append(0) //十六进制形式
                buffer.append(Integer.toHexString(0xFF and byte.toInt())) //转换为16进制数
            }
            result = buffer.toString() //转换为小写拼接
        } catch (e: Exception) {
            result = ""
            e.printStackTrace()
        }
        return result
    }

    fun getUuid12(): String {
        val str = UUID.randomUUID().toString()
        // Dropping the four hyphens leaves 32 hex digits; the first 12 are the first two UUID
        // groups.
        val uuid = (str.substring(0, 8) + str.substring(9, 13) + str.substring(14, 18)
                + str.substring(19, 23) + str.substring(24))
        return uuid.substring(0, 12)
    }

    fun getRandom(from: Int, to: Int): Int {
        // Both ends are inclusive; from > to is an empty range and throws
        // IllegalArgumentException.
        return (from..to).random()
    }

    fun sign(phone: Long, t: Long, v: Int, randStr: String): String {
        val quotient = (t - phone) / 137
        val table = arrayOf<IntArray>(
            intArrayOf(5, 6, 8, 3, 9, 2, 0, 7, 1, 4),
            intArrayOf(4, 7, 6, 8, 9, 5, 0, 1, 2, 3),
            intArrayOf(1, 5, 9, 8, 3, 6, 2, 4, 0, 7),
            intArrayOf(4, 3, 9, 1, 7, 5, 2, 8, 6, 0),
            intArrayOf(2, 0, 4, 5, 3, 1, 7, 9, 6, 8),
            intArrayOf(8, 5, 4, 2, 1, 0, 3, 9, 7, 6),
            intArrayOf(1, 2, 4, 5, 7, 3, 6, 9, 0, 8),
            intArrayOf(0, 9, 5, 8, 3, 1, 4, 6, 2, 7),
            intArrayOf(5, 7, 2, 8, 1, 6, 9, 3, 0, 4),
            intArrayOf(7, 6, 3, 5, 4, 8, 1, 2, 0, 9)
        )
        val randChars = randStr.toCharArray()
        val digits = quotient.toString().toCharArray()
        val mapped = CharArray(digits.size)
        // 每一位数字经第v行置换表映射为随机串中的字符
        for (i in digits.indices) {
            // Each decimal digit d picks randChars[table[v][d]]. So v must be 0..9, randStr needs
            // at least 10 characters, and the quotient must be non-negative, since '-' gives a
            // negative index.
            mapped[i] = randChars[table[v][digits[i] - '0']]
        }
        val md5 = Md5Utils.getMD5(String(mapped))
        // Keeps the seven characters at indices 7 to 13 of the hash.
        return md5.substring(7, 7 + 7)
    }
}
