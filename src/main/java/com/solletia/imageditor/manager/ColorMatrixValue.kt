/*
 * Holds the filter color arrays, each 20 values long. Read in rows of five, every array's last row
 * is 0, 0, 0, 1, 0, and the source line breaks do not follow the row boundaries. Read as Android's
 * 4x5 ColorMatrix, each row mixes red, green, blue and alpha and adds its fifth value. For
 * example, fanse has -1 on the first three diagonal entries with 255 added, so a channel value of
 * 200 becomes -200 + 255 = 55. The arrays are val, but their contents can still be written, and
 * any such write is seen by every holder.
 */
package com.solletia.imageditor.manager

/**
 * @Description: 滤镜数据
 */
object ColorMatrixValue {

    /**
     * Rows of five give 1 on the diagonal and 0 elsewhere, so this matrix leaves colors unchanged.
     * It backs the '原图' filter entry.
     */
    val src = floatArrayOf(
        1F, 0F, 0F, 0F, 0F, 0F, 1F,
        0F, 0F, 0F, 0F, 0F, 1F, 0F, 0F, 0F, 0F, 0F, 1F, 0F,
    )

    //LOMO
    val lomo = floatArrayOf(
        1.7F, 0.1F, 0.1F, 0F, -73.1F, 0F, 1.7F,
        0.1F, 0F, -73.1F, 0F, 0.1F, 1.6F, 0F, -73.1F, 0F, 0F,
        0F, 1F, 0F
    )
    //黑白
    val heibai = floatArrayOf(
        0.8F, 1.6F, 0.2F, 0F, -163.9F, 0.8F, 1.6F, 0.2F, 0F,
        -163.9F, 0.8F, 1.6F, 0.2F, 0F, -163.9F, 0F, 0F, 0F, 1F, 0F
    )
    //复古
    val fugu = floatArrayOf(
        0.2F, 0.5F, 0.1F, 0F, 40.8F, 0.2F, 0.5F, 0.1F, 0F, 40.8F,
        0.2F, 0.5F, 0.1F, 0F, 40.8F, 0F, 0F, 0F, 1F, 0F
    )
    //哥特
    val gete = floatArrayOf(
        1.9F, -0.3F, -0.2F, 0F, -87.0F, -0.2F, 1.7F, -0.1F, 0F,
        -87.0F, -0.1F, -0.6F, 2.0F, 0F, -87.0F, 0F, 0F, 0F, 1F, 0F
    )
    //锐化
    val ruihua = floatArrayOf(
        4.8F, -1.0F, -0.1F, 0F, -388.4F, -0.5F, 4.4F, -0.1F, 0F,
        -388.4F, -0.5F, -1.0F, 5.2F, 0F, -388.4F, 0F, 0F, 0F, 1F, 0F
    )
    //反色
    val fanse = floatArrayOf(
        -1.0F, 0F, 0F, 0F, 255F,
        0F, -1.0F, 0F, 0F, 255F, 0F, 0F, -1.0F, 0F, 255F, 0F, 0F, 0F, 1F, 0F
    )
    //淡雅
    val danya = floatArrayOf(
        0.6F, 0.3F, 0.1F, 0F, 73.3F, 0.2F, 0.7F, 0.1F, 0F,
        73.3F, 0.2F, 0.3F, 0.4F, 0F, 73.3F, 0F, 0F, 0F, 1F, 0F
    )
    //酒红
    val jiuhong = floatArrayOf(
        1.2F, 0F, 0F, 0F, 0F, 0F, 0.9F,
        0F, 0F, 0F, 0F, 0F, 0.8F, 0F, 0F, 0F, 0F, 0F, 1F, 0F
    )
    //清宁
    val qingning = floatArrayOf(
        0.9F, 0F, 0F, 0F, 0F, 0F, 1.1F, 0F,
        0F, 0F, 0F, 0F, 0.9F, 0F, 0F, 0F, 0F, 0F, 1F, 0F
    )
    //浪漫
    val langman = floatArrayOf(
        0.9F, 0F, 0F, 0F, 63.0F, 0F, 0.9F,
        0F, 0F, 63.0F, 0F, 0F, 0.9F, 0F, 63.0F, 0F, 0F, 0F, 1F, 0F
    )
    //光晕
    val guangyun = floatArrayOf(
        0.9F, 0F, 0F, 0F, 64.9F, 0F, 0.9F,
        0F, 0F, 64.9F, 0F, 0F, 0.9F, 0F, 64.9F, 0F, 0F, 0F, 1F, 0F
    )
    //蓝调
    val landiao = floatArrayOf(
        2.1F, -1.4F, 0.6F, 0F, -31.0F, -0.3F, 2.0F, -0.3F, 0F,
        -31.0F, -1.1F, -0.2F, 2.6F, 0F, -31.0F, 0F, 0F, 0F, 1F, 0F
    )
    //梦幻
    val menghuan = floatArrayOf(
        0.8F, 0.3F, 0.1F, 0F, 46.5F, 0.1F, 0.9F, 0F, 0F,
        46.5F, 0.1F, 0.3F, 0.7F, 0F, 46.5F, 0F, 0F, 0F, 1F, 0F
    )

    //夜色
    val yese = floatArrayOf(
        1.0F, 0F, 0F, 0F, -66.6F, 0F, 1.1F, 0F, 0F,
        -66.6F, 0F, 0F, 1.0F, 0F, -66.6F, 0F, 0F, 0F, 1F, 0F
    )

}
