/*
 * Keeps List<CheckWordVo> as a Gson TypeToken for deserializing such lists.
 */
package com.solletia.live.room.view.fragment

import com.google.gson.reflect.TypeToken
import com.solletia.live.room.model.vo.CheckWordVo

class CheckWordVoListType internal constructor() :
    TypeToken<List<CheckWordVo>>()
