/*
 * Binds product detail content records into a card with a fixed title and a WebView that holds the
 * record's HTML. Each bind tags the root with the record's viewIndex, restyles the title and card,
 * and either loads the content or hides the WebView. canFindItemViewType accepts only items whose
 * itemType equals the details-content module type, so this adapter serves that single module kind.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailWebImageTextBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class WebImageTextAdapter : ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailWebImageTextBinding>>() {

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterProductDetailWebImageTextBinding>, item: DetailsContentVo?, position: Int) {
        item?.also {
            // The position tag is set only when viewIndex is non-null, so a recycled root can keep
            // an earlier record's index.
            it.viewIndex?.also {
                holder.mViewBinder.root.setTag(R.id.mall_product_detail_position,it)
            }
            holder.mViewBinder.apply {
                with(tvTitle) {
                    setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    text = "—  图文详情  —"
                    setTextColorSkin("text/Color-text-1")
                }
                with(webView) {
                    // Null or empty content only hides the WebView. Whatever it loaded on an
                    // earlier bind is not cleared.
                    visibility = if (it.detailsContent.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        it.detailsContent!!.also { content ->
                            JSHookAop.loadDataWithBaseURL(this, null, content, "text/html", "UTF-8", null)
                            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                        }
                        View.VISIBLE
                    }
                }

                // The card corner radius is 7 dp converted to pixels by getDp.
                cl.setBackgroundRadioSkin("bg/Color-bg-2",R.color.service_cl_ffffff,cornerRadio = getDp(7).toFloat())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterProductDetailWebImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == ProductModuleType.DETAILS_CONTENT.type
    }
}
