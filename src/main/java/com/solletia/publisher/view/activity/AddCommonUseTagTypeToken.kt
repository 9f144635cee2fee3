/*
 * Gson type token for reading the stored common tags as a SecondTag list.
 */
package com.solletia.publisher.view.activity

import com.google.gson.reflect.TypeToken
import com.solletia.publisher.model.TagVo

class AddCommonUseTagTypeToken : TypeToken<List<TagVo.SecondTag>>()
