/*
 * Shows the bundled stickers in a four-column grid of images loaded from the app's assets, and
 * asks the activity-scoped ImageEditorViewModel to add the tapped sticker by its asset path.
 * initViews binds the adapter to the RecyclerView first, then fetches the sticker list once and
 * uses that same list for both the count text and the adapter's contents.
 */
package com.solletia.imageditor.view.fragment

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.imageditor.R
import com.solletia.imageditor.databinding.FragmentStickerGalleryBinding
import com.solletia.imageditor.manager.StickerDataManager
import com.solletia.imageditor.model.StickerDataItem
import com.solletia.imageditor.vm.ImageEditorViewModel

class StickerGalleryFragment : JHBaseDialogFragment<FragmentStickerGalleryBinding>() {

    companion object {
        fun newInstance(): StickerGalleryFragment {
            return StickerGalleryFragment()
        }
    }

    // Shared with the host activity
    private val mViewModelDelegate = viewModels<ImageEditorViewModel>({ requireActivity() })
    private val mViewModel by mViewModelDelegate

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        val adapter = object : CommonRecyclerViewAdapter<StickerDataItem>(context, R.layout.item_sticker_gallery) {
            override fun convert(holder: ViewRecycleHolder, item: StickerDataItem, position: Int) {
                val sdvSticker = holder.getView<SimpleDraweeView>(R.id.sdv_sticker_image)
                sdvSticker.setImageURI(Uri.parse("asset:///" + item.path))
                // Each cell side is a quarter of AbDisplayUtil.getDisplayWidth(50), matching the
                // four grid columns; integer division truncates, so a value of 1002 gives 250 px.
                sdvSticker.layoutParams.width = AbDisplayUtil.getDisplayWidth(50) / 4
                sdvSticker.layoutParams.height = AbDisplayUtil.getDisplayWidth(50) / 4
                holder.convertView.setOnClickListener { v->
                    setBuryingPoint(v, "parm_h211223a", "tap", mutableMapOf<String, String>("blockName" to "贴纸","itemName" to (position+1).toString()))
                    mViewModel.addSticker(item.path)
                }
            }
        }
        RecyclerBuild(mViewBinder.rvStickers)
            .setGridLayout(4)
            .setItemSpace(AbDisplayUtil.px2dip(5f))
            .bindAdapter(adapter, false)
        val stickers = StickerDataManager.getStickerDatas(context)
        // If getStickerDatas returns null, the format argument is null rather than a count of
        // zero.
        mViewBinder.tvStickerCount.text = String.format(getString(R.string.sticker_count_text), stickers?.size)
        adapter.replaceAll(stickers)
    }

}
