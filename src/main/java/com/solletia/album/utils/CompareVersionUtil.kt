/*
 * Compares two dotted version strings one numeric segment at a time and returns 1, 0 or -1 as soon
 * as one segment differs.
 */
package com.solletia.album.utils

object CompareVersionUtil {
    /**
     *
     * 比较两个版本号
     * @param version1 版本号1
     * @param version2 版本号2
     * @return version1 > version2 -->  1,version1 == version2 -->  0,version1 < version2 --> -1
     */
    fun compareVersion(version1:String,version2:String):Int{
        val len1 = version1.length
        val len2 = version2.length
        var offset1 = 0
        var offset2 = 0
        // The loop runs until both strings are used up, and a string that ends early keeps giving
        // 0. So "1.0" against "1" gives 0, and "1.10" against "1.9" gives 1 at the second segment
        // because 10 > 9.
        while (offset1 < len1|| offset2 < len2){
            var v1 = 0
            while (offset1 < len1 && version1[offset1] !='.'){
                v1 = v1 *10 +version1[offset1].toInt() - '0'.toInt() //1.将对应的版本号(v1或者v2)累加一个基础位数
                offset1++  //2.累加完一个基础位数,offset后移+1,表示指向下一个字符
            }
            offset1++ //3.把小数点后移
            var v2 = 0
            while (offset2 < len2 && version2[offset2] !='.'){
                v2 = v2 *10 + version2[offset2].toInt() - '0'.toInt()
                offset2++
            }
            offset2++
            if (v1 == v2) continue
            return if (v1 > v2) 1 else -1
        }
        return 0
    }
}
