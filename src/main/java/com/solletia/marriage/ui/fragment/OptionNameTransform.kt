/*
 * Turns an option into its display name, with a null name becoming an empty string, for use as a
 * joinToString transform.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo

internal object OptionNameTransform :
    Function1<AppScrapbookFormworkItemMultiSetVo, CharSequence> {
  override fun invoke(it: AppScrapbookFormworkItemMultiSetVo): CharSequence =
    it.optionName ?: ""
}
