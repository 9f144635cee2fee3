/*
 * Loads a skin table keyed by page, then skin type, then item key from the skin endpoint, keeps it
 * in skinVo and writes it as JSON to an app-private file. If the response has no data or the
 * request fails, the table comes from that file, or from the bundled asset of the same name when
 * the file is missing or unreadable. Lookups choose the page map by PageEnum.value, then the
 * loadType or default section, then the item, and return its value as a URL or color int. Before
 * any load, every lookup returns null.
 */
package com.solletia.skin

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.skin.api.ApiManager
import com.solletia.skin.vo.SkinVo
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.reflect.Type

object SkinManager {
    private const val SKIN_FILE_NAME = "skin_config.json"
    const val default = "default"
    /**
     * Replaced whole by each load, never merged.
     */
    private var skinVo: Map<String, Map<String, Map<String, SkinVo.ColorVo>>>? = null
    /**
     * Section read first; a page without this key falls back to the default section.
     */
    var loadType: String = default

    fun getSkinDateFromNetwork(context: Context) {
        AbRxJavaUtils.toSubscribe2(
            ApiManager.api?.skinColor(),
            object : NetSubscriber<Map<String, Map<String, Map<String, SkinVo.ColorVo>>>>() {
                override fun onNext(httpResult: HttpResult<Map<String, Map<String, Map<String, SkinVo.ColorVo>>>>?) {
                    // Null data is handled like a failure, so the cached or bundled table is used.
                    if (httpResult?.data == null) {
                        initNativeSkinColor(context)
                    } else {
                        initSkinColor(context, httpResult.data)
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    initNativeSkinColor(context)
                }
            })
    }

    /**
     * Memory is set before the write, so lookups work even if saving fails.
     */
    private fun initSkinColor(context: Context, map: Map<String, Map<String, Map<String, SkinVo.ColorVo>>>?) {
        skinVo = map
        saveLocalSkin(context, map)
    }

    /**
     * 保存皮肤到本地
     */
    private fun saveLocalSkin(context: Context, map: Map<String, Map<String, Map<String, SkinVo.ColorVo>>>?) {
        try {
            val skinConfig = Gson().toJson(map)
            // MODE_PRIVATE overwrites any earlier cache, and use closes the stream even if write
            // throws.
            context.openFileOutput(SKIN_FILE_NAME, Context.MODE_PRIVATE).use {
                it.write(skinConfig.toByteArray())
            }
        } catch (e: Exception) {
            // Save errors are ignored; the table stays in memory.
            e.message
        }
    }

    /**
     * 初始化皮肤样式
     */
    private fun initNativeSkinColor(context: Context) {
        skinVo = getNativeSkinData(context)
    }

    /**
     * 获取本地的皮肤配置数据
     */
    private fun getNativeSkinData(context: Context): Map<String, Map<String, Map<String, SkinVo.ColorVo>>>? {
        // Cache first; if it exists but yields null, the bundled asset is tried next.
        return if (File(context.filesDir.toString() + "/${SKIN_FILE_NAME}").exists()) {
            val skinVo = getSkinVoFromFile(context, false) ?: getSkinVoFromFile(context, true)
            skinVo
        } else {
            getSkinVoFromFile(context, true)
        }
    }

    /**
     * Joins the file's lines and parses them with Gson; any exception, such as a missing file or
     * bad JSON, gives null.
     */
    private fun getSkinVoFromFile(context: Context, fromAssets: Boolean): Map<String, Map<String, Map<String, SkinVo.ColorVo>>>? {
        try {
            val inputStream = if (fromAssets) {
                context.assets.open(SKIN_FILE_NAME)
            } else {
                context.openFileInput(SKIN_FILE_NAME)
            }
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line = ""
            val out: StringBuilder = StringBuilder()
            while (bufferedReader.readLine()?.also { line = it } != null) {
                out.append(line)
            }
            inputStream.close()
            bufferedReader.close()
            // TypeToken keeps the nested generic type so Gson builds ColorVo values, not plain
            // maps.
            val type: Type = object : TypeToken<Map<String, Map<String, Map<String, SkinVo.ColorVo>?>?>>() {}.type
            return Gson().fromJson<Map<String, Map<String, Map<String, SkinVo.ColorVo>>>?>(out.toString(), type)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 提供键，获取该键的 url 地址
     * **/
    internal fun getImageUrl(key: String, page: PageEnum): String? {
        // No table loaded yet means no URL.
        skinVo ?: return null
        return when (page) {
            PageEnum.STORE_DETAILS -> getUrl(key, skinVo?.get(PageEnum.STORE_DETAILS.value))
            PageEnum.PRODUCT_DETAILS -> getUrl(key, skinVo?.get(PageEnum.PRODUCT_DETAILS.value))
        }
    }

    private fun getUrl(key: String, map: Map<String, Map<String, SkinVo.ColorVo>>?): String? {
        // Default is used only when the page lacks a loadType section; a present section without
        // the key gives null.
        return if (map != null && map.containsKey(loadType)) {
            getUrlValue(key, map[loadType])
        } else {
            getUrlValue(key, map?.get(default))
        }
    }

    private fun getUrlValue(key: String, map: Map<String, SkinVo.ColorVo>?): String? {
        var url: String? = null
        // Keys are unique, so at most one entry matches.
        map?.forEach { (t, u) ->
            if (key == t) {
                url = u.value
            }
        }
        return url
    }

    internal fun getSkinColor(key: String, page: PageEnum): Int? {
        skinVo ?: return null
        return when (page) {
            PageEnum.STORE_DETAILS -> getSkinColor(key, skinVo?.get(PageEnum.STORE_DETAILS.value))
            PageEnum.PRODUCT_DETAILS -> getSkinColor(key, skinVo?.get(PageEnum.PRODUCT_DETAILS.value))
        }
    }

    private fun getSkinColor(key: String, map: Map<String, Map<String, SkinVo.ColorVo>>?): Int? {
        return if (map != null && map.containsKey(loadType)) {
            getColorValue(key, map[loadType])
        } else {
            getColorValue(key, map?.get(default))
        }
    }

    private fun getColorValue(key: String, map: Map<String, SkinVo.ColorVo>?): Int? {
        var colorInt: Int? = null
        map?.forEach { (t, u) ->
            if (key == t) {
                colorInt = stringToColorInt(u.value)
            }
        }
        return colorInt
    }

    ///字符串 转成 Int 颜色值
    private fun stringToColorInt(str: String?): Int? {
        if (str.isNullOrBlank()) return null
        // #RRGGBB goes to Color.parseColor, and #RRGGBBAA takes alpha from the last two digits.
        // Other lengths or bad digits give null, and strings without # are tried as rgba(...).
        return if (str.startsWith("#")) {
            try {
                when (str.length) {
                    7 -> {
                        Color.parseColor(str)
                    }

                    9 -> {
                        // Example: #FF000080 gives alpha 128, red 255, green 0, blue 0.
                        val alpha = str.substring(7, 9).toInt(16)
                        val red = str.substring(1, 3).toInt(16)
                        val green = str.substring(3, 5).toInt(16)
                        val blue = str.substring(5, 7).toInt(16)
                        Color.argb(alpha, red, green, blue)
                    }

                    else -> null
                }
            } catch (e: Exception) {
                null
            }
        } else {
            parseRGBAColor(str)
        }
    }

    private fun parseRGBAColor(rgbaString: String): Int? {
        // Matches rgba(r, g, b, a) anywhere in the string, with integer channels and alpha as a 0
        // to 1 fraction; anything else gives null.
        val regex = """rgba\((\d+),\s*(\d+),\s*(\d+),\s*([\d.]+)\)""".toRegex()
        val matchResult = regex.find(rgbaString)
        return if (matchResult != null && matchResult.groupValues.size == 5) {
            val r = matchResult.groupValues[1].toInt()
            val g = matchResult.groupValues[2].toInt()
            val b = matchResult.groupValues[3].toInt()
            // Scaled and truncated: 0.5 becomes 127 (127.5 cut down), and 1 becomes 255.
            val a = (matchResult.groupValues[4].toFloat() * 255).toInt()
            Color.argb(a, r, g, b)
        } else {
            null
        }
    }
}
