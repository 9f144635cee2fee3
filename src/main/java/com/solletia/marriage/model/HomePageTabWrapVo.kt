/*
 * Groups a home type with its nullable list of tabs.
 */
package com.solletia.marriage.model

import java.util.ArrayList

data class HomePageTabWrapVo(val homeType: Int,
                             val diaryHomeTabDtos: ArrayList<HomePageTabVo>?
)
