/*
 * Gson type token for rereading the stored common-tag list before a new tag is saved.
 */
package com.solletia.publisher.view.activity

import com.google.gson.reflect.TypeToken
import com.solletia.publisher.model.TagVo

class SaveCommonTagTypeToken : TypeToken<List<TagVo.SecondTag>>()
