/*
 * A custom attachment of type -1 that packs to an empty JSON object and ignores incoming data.
 */
package com.solletia.componentservice.base.im.attachment

import com.google.gson.JsonObject

class ComeBackTipAttachment : CustomAttachment(-1) {
    override fun packData(): JsonObject {
        return JsonObject()
    }

    override fun parseData(jsonString: String) {

    }
}
