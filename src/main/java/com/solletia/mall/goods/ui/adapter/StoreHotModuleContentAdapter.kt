/*
 * Binds a list of plain strings into rows, each showing its text in the TextView of the content
 * binding. onCreateViewHolder inflates the binding, and onBindViewHolder restyles the TextView
 * with skin keys on every bind before setting the text.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailStoreHotModuleContentBinding
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreHotModuleContentAdapter() : ListBasedAdapter<String, ViewHolderHelperWrap<MallAdapterProductDetailStoreHotModuleContentBinding>>() {

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailStoreHotModuleContentBinding>,
        item: String?,
        position: Int
    ) {
        // A null item leaves the recycled view untouched, so it may still show an earlier row's
        // text.
        item?.also {
            with(holder.mViewBinder.tvContent) {
                // The corner radius is 2 dp turned into pixels by getDp, passed with a color
                // resource next to the skin key.
                setBackgroundRadioSkin("fill/Color-fill-4", R.color.service_cl_F9F9F9, cornerRadio = getDp(2).toFloat())
                setTextColorSkin("text/Color-text-3")
                text = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterProductDetailStoreHotModuleContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
