/*
 * Three Int flags that default to 1, plus an entry list that defaults to null.
 */
package com.solletia.search.model

data class HotWordsVo(var searchHomeSuggestionOn: Int = 1, var searchIndustrySuggestionOn: Int = 1, var communitySuggestionOn: Int = 1,
                      var entryList: List<AssociateVo>?=null) {
}
