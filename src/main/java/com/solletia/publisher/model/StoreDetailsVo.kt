/*
 * Holds a store's display details; every property is nullable and mutable, so callers must handle
 * absent values.
 */
package com.solletia.publisher.model

/**
 * Data class equality and copy cover all seven fields, storeId included.
 */
data class StoreDetailsVo(
        /**
         * 地址
         */
        var address: String?,
        /**
         * 横版logo
         */
        var broadwiseLogo: String?,
        /**
         * 城市
         */
        var cityNameList: List<String>?,
        /**
         * logo
         */
        var logo: String?,
        /**
         * 门店名称
         */
        var name: String?,
        /**
         * 门店简介
         */
        var storeDescribe: String?,
        var storeId: String?)
