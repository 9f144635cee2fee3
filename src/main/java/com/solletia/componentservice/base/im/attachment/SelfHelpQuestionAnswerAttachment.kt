/*
 * Carries a self-help question list and its reply metadata as a custom attachment of type 30,
 * converting to and from Gson JSON. packData writes every string field, with nulls written as JSON
 * null, adds a fixed msgType of 30, and serializes qaQus as an array tree. parseData reads the
 * same keys back and assigns only those present and non-null, so absent fields keep their earlier
 * values.
 */
package com.solletia.componentservice.base.im.attachment

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

class SelfHelpQuestionAnswerAttachment : CustomAttachment(30) {

    var title: String? = null
    var imContentType: String? = null
    var imReplyTheme: String? = null
    var imReplyScene: String? = null
    var qaQus: List<QuestionVo>? = null
    var imType: String? = null

    data class QuestionVo(
        var id: Long? = null,
        var desc: String? = null
    )

    override fun packData(): JsonObject {
        val data = JsonObject()
        data.addProperty("title", title)
        data.addProperty("imContentType", imContentType)
        data.addProperty("imReplyTheme", imReplyTheme)
        data.addProperty("imReplyScene", imReplyScene)
        data.addProperty("imType", imType)
        /**
         * msgType is written here but not read back by parseData; the value 30 matches the type
         * passed to CustomAttachment.
         */
        data.addProperty("msgType", 30)
        val gson = Gson()
        data.add("qaQus", gson.toJsonTree(qaQus))
        return data
    }

    override fun parseData(jsonString: String) {
        // asJsonObject throws if the input parses to something other than a JSON object, such as a
        // bare array or string.
        val jsonObject = JsonParser.parseString(jsonString).asJsonObject
        // 这里拿到 jsonObject 中的各个字段即可
        if (jsonObject.get("title") != null && !jsonObject.get("title").isJsonNull) {
            title = jsonObject.get("title").asString
        }
        if (jsonObject.get("imContentType") != null && !jsonObject.get("imContentType").isJsonNull) {
            imContentType = jsonObject.get("imContentType").asString
        }
        if (jsonObject.get("imReplyTheme") != null && !jsonObject.get("imReplyTheme").isJsonNull) {
            imReplyTheme = jsonObject.get("imReplyTheme").asString
        }
        if (jsonObject.get("imReplyScene") != null && !jsonObject.get("imReplyScene").isJsonNull) {
            imReplyScene = jsonObject.get("imReplyScene").asString
        }
        if (jsonObject.get("imType") != null && !jsonObject.get("imType").isJsonNull) {
            imType = jsonObject.get("imType").asString
        }
        if (jsonObject.get("qaQus") != null && !jsonObject.get("qaQus").isJsonNull) {
            val gson = Gson()
            // The TypeToken keeps the generic element type, so Gson builds QuestionVo instances
            // rather than generic maps.
            val listType = object : TypeToken<List<QuestionVo>>() {}.type
            // The element is turned back into a string and parsed again into the list; a value
            // that is not an array makes Gson throw.
            qaQus = gson.fromJson(jsonObject.get("qaQus").toString(), listType)
        }
    }
}
