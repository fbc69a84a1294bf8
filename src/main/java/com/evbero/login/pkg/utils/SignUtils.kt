/*
 * Builds a short request signature from a phone number, a time value, a table selector and a
 * random character string, and draws random integers.
 */
package com.evbero.login.pkg.utils

import com.evbero.common.utils.Md5Utils

object SignUtils {


    /**
     * Requires `v` in 0..9, `randStr` of at least 10 chars, and `t >= phone`. A negative `l`
     * yields a '-' digit and a negative index. Each decimal digit of `l` picks a char of `randStr`
     * through row `v`. For example, t=1000 and phone=863 give l=137/137=1, so the string is the
     * single char `cs[tables[v][1]]`. The result is chars 7..13 of its MD5, 7 chars long.
     */
    fun sign(phone: Long, t: Long, v: Int, randStr: String): String {
        val l:Long = (t - phone) / 137
        //取的MD5前7-14位
        val tables = arrayOfNulls<IntArray>(10)
        tables[0] = intArrayOf(5, 6, 8, 3, 9, 2, 0, 7, 1, 4)
        tables[1] = intArrayOf(4, 7, 6, 8, 9, 5, 0, 1, 2, 3)
        tables[2] = intArrayOf(1, 5, 9, 8, 3, 6, 2, 4, 0, 7)
        tables[3] = intArrayOf(4, 3, 9, 1, 7, 5, 2, 8, 6, 0)
        tables[4] = intArrayOf(2, 0, 4, 5, 3, 1, 7, 9, 6, 8)
        tables[5] = intArrayOf(8, 5, 4, 2, 1, 0, 3, 9, 7, 6)
        tables[6] = intArrayOf(1, 2, 4, 5, 7, 3, 6, 9, 0, 8)
        tables[7] = intArrayOf(0, 9, 5, 8, 3, 1, 4, 6, 2, 7)
        tables[8] = intArrayOf(5, 7, 2, 8, 1, 6, 9, 3, 0, 4)
        tables[9] = intArrayOf(7, 6, 3, 5, 4, 8, 1, 2, 0, 9)

        val cs = randStr.toCharArray()
        val longS = l.toString()
        val chars = longS.toCharArray()

        var newChars = CharArray(chars.size)
        for (i in chars.indices) {
            newChars[i] = cs[tables[v]!![(chars[i] - '0')]]
        }

        return Md5Utils.getMD5(String(newChars)).substring(7, 14)
    }


    fun getRandom(from: Int, to: Int): Int {
        // Both ends are inclusive. An empty range (from > to) throws `NoSuchElementException`.
        return  (from..to).random()
    }
}
