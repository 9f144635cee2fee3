/*
 * Holds the store and word lists for a search association result; the nested word and hint items
 * report item types 1 and 2 through TypeItem.
 */
package com.solletia.search.vm

import com.solletia.search.model.SearchStoreVo
import com.norrorio.adapter.model.TypeItem

data class SearchAssociationVo (
    var storeList:List<SearchStoreVo>,
    var words:List<SearchWordVo>,
){
    data class SearchWordVo (var storeInfo: SearchStoreVo?=null):TypeItem{
        override fun getItemType(): Int {
            return 1
        }

    }
   data class HintVo (var hint: String?=null):TypeItem{
        override fun getItemType(): Int {
            return 2
        }

   }
}
