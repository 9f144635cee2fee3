/*
 * Inflates a price row and styles it from the nullable fields, which callers set before calling
 * build. Each build call inflates a fresh binding and reads the fields only at that moment, so
 * changing fields later does not affect views already returned. The price text decides the layout.
 * A number or numeric range shows the price with optional currency and suffix. Any other text is
 * shown alone in a medium font, with the negotiable size and color and a fixed 22dp height.
 */
package com.solletia.mall.store.commonstore.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.databinding.MallViewStoreDetailPriceBinding
import com.solletia.skin.setTextColorSkin

class GoodsPriceView {
    var price: String? = null
    var priceSize: Float? = null
    var priceColor: String? = null
    var currency: String? = null
    var currencySize: Float? = null
    var currencyColor: String? = null
    var suffix: String? = null
    var suffixSize: Float? = null
    var suffixColor: String? = null
    var negotiableSize: Float? = null
    var negotiableColor: String? = null

    fun build(parent: ViewGroup): View {
        val binding = MallViewStoreDetailPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvPrice.apply {
            // A null or empty price hides only the price view, and the currency and suffix views
            // keep the visibility the layout gives them.
            if (price.isNullOrEmpty()) {
                visibility = View.GONE

            } else {
                visibility = View.VISIBLE
                text = price
                // Text that fails the numeric check, such as "12a", takes this branch and hides
                // both the currency and the suffix.
                if (!isNumericOrRange(price!!)) {
                    this.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    negotiableColor?.also { setTextColorSkin(it) }
                    negotiableSize?.also { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                    this.getLayoutParams().let {
                        val layoutParams = it
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Width wraps while height is fixed at 22dp, and the params are written
                        // back so the new size is applied.
                        layoutParams.height = 22.getDp()
                        this.setLayoutParams(layoutParams)
                    }
                    binding.tvPriceSuffix.visibility = View.GONE
                    binding.tvRmb.visibility = View.GONE

                } else {
                    this.setFontTypeFace(FontTypeFace.FONT_BOLD)
                    priceColor?.also { setTextColorSkin(it) }
                    priceSize?.also { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                    binding.tvRmb.apply {
                        // Currency appears only when non-empty, and its color and size are applied
                        // only when set, otherwise the layout's values remain.
                        if (currency.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = currency
                            this.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                            currencyColor?.also { setTextColorSkin(it) }
                            currencySize?.also { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                        }
                    }
                    binding.tvPriceSuffix.apply {
                        if (suffix.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = suffix
                            suffixColor?.also { setTextColorSkin(it) }
                            suffixSize?.also { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it) }
                        }
                    }
                }
            }
        }
        return binding.root
    }
    private fun isNumericOrRange(str: String): Boolean {
        // Anchored at both ends, so containsMatchIn acts as a whole-string match: "99", "9.9" and
        // "10-20.5" pass, while "-5", ".5" and "10 - 20" fail.
        val regex = Regex("^\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?$")
        return regex.containsMatchIn(str)
    }
}
