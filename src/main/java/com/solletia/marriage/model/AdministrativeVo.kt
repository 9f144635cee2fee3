/*
 * Nests administrative items three levels deep: this item holds provinces, and each province holds
 * its cities.
 */
package com.solletia.marriage.model

import java.util.ArrayList

class AdministrativeVo : AdministrativeItemVo() {

    val province: ArrayList<ProvinceVo>? = null

    class ProvinceVo : AdministrativeItemVo() {
        val city: ArrayList<AdministrativeItemVo>? = null
    }


}
