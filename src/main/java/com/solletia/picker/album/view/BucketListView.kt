/*
 * Shows media buckets as a list inside root and passes a tapped bucket to onBucketItemClick. The
 * adapter exists from construction. The list layout is inflated and the LiveData observer
 * registered only in init(), which must run before show() or hide() because both touch a lateinit
 * view. loadData() asks the view model to fetch buckets, and each value posted to bucketList
 * replaces the whole adapter content. With a null view model nothing loads and the list stays
 * empty.
 */
package com.solletia.picker.album.view

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.picker.PickComponentConfig
import com.solletia.picker.R
import com.solletia.picker.album.viewmodel.BucketDataViewModel
import com.solletia.picker.data.model.MediaBucketItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ss.ugc.android.editor.base.imageloder.ImageOption

class BucketListView(
    private val root: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val bucketDataViewModel: BucketDataViewModel?,
    private val pickComponentConfig: PickComponentConfig,
    private val onBucketItemClick: (mediaBucketItem: MediaBucketItem) -> Unit,
) {

    private lateinit var rvBucketList: RecyclerView
    private lateinit var contentView: View
    private var isInit = false
    private lateinit var bucketListViewAdapter: CommonRecyclerViewAdapter<MediaBucketItem>

    /**
     * Builds the adapter up front so initContentView can bind it; each row binds the cover, name
     * and count of one MediaBucketItem.
     */
    init {
        val context = root.context
        bucketListViewAdapter =
            object : CommonRecyclerViewAdapter<MediaBucketItem>(context, R.layout.picker_item_bucket_list) {
                override fun convert(
                    holder: ViewRecycleHolder,
                    item: MediaBucketItem,
                    position: Int,
                ) {
                    val ivCover = holder.getView(R.id.iv_cover) as ImageView
                    // The cover is requested only when the bucket has a first media item with a
                    // uri.
                    item.firstMedia?.uri?.let {
                        load(it, ivCover)
                    }
                    (holder.getView(R.id.tv_bucket_name) as TextView).text = item.bucketName
                    (holder.getView(R.id.tv_media_count) as TextView).text = item.mediaCount.toString()
                    // The listener is set again on every bind, so a recycled row reports the item
                    // it currently shows, not the one it was created for.
                    holder.convertView.setOnClickListener {
                        onBucketItemClick(item)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }

                private fun load(uri: Uri, view: ImageView): Boolean {
                    // The cover is center-cropped with 8dp corners, converted to pixels for the
                    // image loader.
                    val option = ImageOption.Builder()
                        .scaleType(ImageView.ScaleType.CENTER_CROP)
                        .roundCorner(AbDisplayUtil.dip2px(8f))
                        .build()
                    pickComponentConfig.getImageLoader().loadBitmap(view.context, uri.toString(), view, option)
                    return true
                }
            }
    }

    fun init() {
        initContentView()
        initObserver()
        isInit = true
    }

    fun loadData() {
        bucketDataViewModel?.requestData(root.context)
    }

    private fun initObserver() {
        // Observation is tied to lifecycleOwner, so updates stop once it is destroyed; LiveData
        // also delivers a value posted before registration.
        bucketDataViewModel?.bucketList?.observe(lifecycleOwner, {
            bucketListViewAdapter.replaceAll(it)
        })
    }

    private fun initContentView() {
        // With attachToRoot true, inflate returns root itself, so show() and hide() toggle the
        // visibility of root as a whole.
        contentView = LayoutInflater.from(root.context).inflate(R.layout.picker_bucket_content, root, true)
        rvBucketList = contentView.findViewById(R.id.rv_list)
        RecyclerBuild(rvBucketList)
            .setLinerLayout(true)
            .bindAdapter(bucketListViewAdapter, false)
    }

    fun show() {
        contentView.visibility = View.VISIBLE
    }

    fun hide() {
        contentView.visibility = View.GONE
    }
}
