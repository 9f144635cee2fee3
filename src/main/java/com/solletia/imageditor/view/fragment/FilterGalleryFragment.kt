/*
 * Shows the available color filters as a list, each previewed by tinting a bundled sample image
 * with that filter's color matrix, and passes a tapped filter to the activity-scoped
 * ImageEditorViewModel through changeFilter. initViews does all the work in order. It decodes the
 * sample bitmap, then builds an adapter whose convert binds one row. It then attaches that adapter
 * to the RecyclerView through RecyclerBuild and finally fills it from FilterDataManager. The
 * sample bitmap is decoded once and shared by every row, so binding a row never decodes the image
 * again.
 */
package com.solletia.imageditor.view.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.imageditor.R
import com.solletia.imageditor.databinding.FilterGalleryFragmentBinding
import com.solletia.imageditor.manager.FilterDataManager
import com.solletia.imageditor.model.FilterItem
import com.solletia.imageditor.vm.ImageEditorViewModel
import com.solletia.imageditor.widget.filter.NewFilterImageView

class FilterGalleryFragment : JHBaseDialogFragment<FilterGalleryFragmentBinding>() {
    /**
     * Assigned at the top of initViews before the adapter is created, so no convert call can read
     * it uninitialized; this one instance backs every preview row.
     */
    private lateinit var demoBitmap: Bitmap

    companion object {
        fun newInstance(): FilterGalleryFragment {
            return FilterGalleryFragment()
        }
    }

    // Shared with the host activity
    private val mViewModelDelegate = viewModels<ImageEditorViewModel>({ requireActivity() })
    private val mViewModel by mViewModelDelegate

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if img_original resolves to anything other than a
        // BitmapDrawable, such as a vector drawable.
        demoBitmap = (ContextCompat.getDrawable(requireContext(), R.drawable.img_original) as BitmapDrawable).bitmap
        val adapter =
            object : CommonRecyclerViewAdapter<FilterItem>(context, R.layout.item_filter_gallery) {
                override fun convert(holder: ViewRecycleHolder, item: FilterItem, position: Int) {
                    val filterImage =
                        holder.getView<NewFilterImageView>(R.id.sdv_filter_effect)
                    // The first entry shows the clear drawable instead of the sample photo, but it
                    // still gets its own item's colorMatrix applied.
                    if (position == 0) {
                        filterImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.clear
                            )
                        )
                        filterImage.setFilter(item.colorMatrix)
                    } else {
                        filterImage.setImageBitmap(demoBitmap)
                        filterImage.setFilter(item.colorMatrix)
                    }
                    holder.getView<TextView>(R.id.tv_filter_name).text = item.name
                    // The listener is replaced on every bind, so a recycled row always reports the
                    // item it currently shows rather than an earlier one.
                    holder.convertView.setOnClickListener { v ->
                        setBuryingPoint(
                            v,
                            "parm_h211223a",
                            "tap",
                            mutableMapOf<String, String>("blockName" to "滤镜", "itemName" to item.name),
                        )
                        mViewModel.changeFilter(item)
                    }
                }
            }
        RecyclerBuild(mViewBinder.rvFilterList)
            .setLinerLayout(false)
            .bindAdapter(adapter, false)
        adapter.replaceAll(FilterDataManager.getFilterDatas())
    }

}
