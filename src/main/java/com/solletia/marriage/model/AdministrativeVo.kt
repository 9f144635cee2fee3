package com.solletia.marriage.model

import java.util.ArrayList

class AdministrativeVo : AdministrativeItemVo() {

    private val province: ArrayList<ProvinceVo>? = null

    fun getProvince(): ArrayList<ProvinceVo>? {
        return province
    }

    /**
     * Provinces hold their cities as plain items, giving a three-level tree.
     */
    class ProvinceVo : AdministrativeItemVo() {
        private val city: ArrayList<AdministrativeItemVo>? = null

        fun getCity(): ArrayList<AdministrativeItemVo>? {
            return city
        }
    }


}
