/*
 * Holds string constants in a companion object beside BusinessConstant; most are display labels,
 * while VIP_CLICK and EXPO_TYPE_NAME are lowercase keys.
 */
package com.solletia.analysis

import com.solletia.componentservice.analysis.constant.BusinessConstant

class AppBusinessConstant : BusinessConstant() {

    companion object {
        const val OPEN_VIP = "开通VIP"

        const val WEDDING_FAIR = ""
        const val VIP_RIGHT_SUSPENSION_ZONE = "右侧悬浮位"
        const val VIP_RIGHT_AREA = "svip权益区"
        const val VIP_CLICK = "vip_click"
        const val EXPO_TYPE_NAME = "expo_type_name"
    }

}
