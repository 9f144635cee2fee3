/*
 * Models one browse record for a typed list, with one nullable payload per record kind: store,
 * product, album or content. The outer record reports recordType as its item type. Each payload
 * class reports its own fixed RECORD_TYPE constant, so a payload can also sit in a list as a typed
 * item by itself. Nothing in this code ties recordType to which payload is filled.
 */
package com.solletia.mine.model

import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.norrorio.adapter.model.TypeItem

import java.util.ArrayList

/**
 * browseTime and recordType are the only non-null fields; the type name and all four payloads may
 * be null.
 */
class UserBrowseRecordVo(val browseTime: String,
                         val recordType: Int,
                         val recordTypeName: String?,
                         val storeVO: UserBrowseStoreVo?,
                         val productVO: UserBrowseProductVo?,
                         val albumVO: UserBrowseAlbumVo?,
                         val contentVO: UserBrowseContentVo?) : TypeItem {

    /**
     * Codes 1 to 4 are shared by recordType and by the payload classes; for example, a record with
     * recordType 2 reports 2, the same as UserBrowseStoreVo.
     */
    companion object {
        const val RECORD_TYPE_CONTENT = 1
        const val RECORD_TYPE_STORE = 2
        const val RECORD_TYPE_PRODUCT = 3
        const val RECORD_TYPE_ALBUM = 4
    }

    /**
     * Price is split into currency, price, unit and suffix strings, and both tag lists are
     * nullable java.util.ArrayList instances.
     */
    class UserBrowseStoreVo(val logo: String?,
                            val name: String?,
                            val showProperty: String?,
                            val currency: String?,
                            val price: String?,
                            val priceUnit: String?,
                            val priceSuffix: String?,
                            val storeId: String?,
                            val lastTagArray: ArrayList<String>?,
                            val identsList: ArrayList<StoreCertificationLabelVo.IdentsList>?,
                            val forwardUrl: String?) : TypeItem {
        /**
         * Always 2, whatever the field values.
         */
        override fun getItemType(): Int {
            return RECORD_TYPE_STORE
        }
    }

    class UserBrowseProductVo(val productTitle: String?,
                              val productCoverUrl: String?,
                              val currency: String?,
                              val price: String?,
                              val priceUnit: String?,
                              val priceSuffix: String?,
                              val storeId: String?,
                              val forwardUrl: String?) : TypeItem {
        override fun getItemType(): Int {
            // Always 3, whatever the field values.
            return RECORD_TYPE_PRODUCT
        }
    }

    class UserBrowseAlbumVo(val albumName: String?,
                            val showImgId: String?,
                            val storeId: String?,
                            val forwardUrl: String?) : TypeItem {
        override fun getItemType(): Int {
            // Always 4, whatever the field values.
            return RECORD_TYPE_ALBUM
        }
    }

    class UserBrowseContentVo(val faceImg: String?,
                              val title: String?,
                              val content: String?,
                              val identityIcon: String?,
                              val subAvatar: String?,
                              val subName: String?,
                              val storeId: String?,
                              val forwardUrl: String?) : TypeItem {
        override fun getItemType(): Int {
            // Always 1, whatever the field values.
            return RECORD_TYPE_CONTENT
        }
    }

    /**
     * Passes recordType through unchanged, so a value outside 1 to 4 reaches the list as it is.
     */
    override fun getItemType(): Int {
        return recordType
    }
}
