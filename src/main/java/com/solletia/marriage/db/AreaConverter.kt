/*
 * Converts JSON text to and from lists of strings or of NoteItemVo.NoteCardVo, using one Gson
 * instance shared by all four methods.
 */
package com.solletia.marriage.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solletia.marriage.model.NoteItemVo

class AreaConverter {
    val mGson = Gson()

    fun stringToObject(value: String): ArrayList<String> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds String elements rather than guessing from the JSON.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return mGson.fromJson(value, listType)
    }

    fun objectToString(list: ArrayList<String>): String {
        return mGson.toJson(list)
    }

    fun stringToNoteCardVo(value: String): ArrayList<NoteItemVo.NoteCardVo> {
        val listType = object : TypeToken<ArrayList<NoteItemVo.NoteCardVo>>() {}.type
        return mGson.fromJson(value, listType)
    }

    fun noteCardVoToString(list: ArrayList<NoteItemVo.NoteCardVo>): String {
        return mGson.toJson(list)
    }
}
