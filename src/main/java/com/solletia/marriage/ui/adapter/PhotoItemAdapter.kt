/*
 * Shows one note image per page, each paired with a colour that is posted to listeners. Each bind
 * records exposure tracking, loads the URL through Fresco, extracts a dominant colour with Palette
 * into mPhotoColors at the page's position, and posts that colour on a LiveEventBus channel when
 * the page is the one currently shown. Page 0 also hides the external sdvCover once its image has
 * drawn, and it gets a fixed fallback colour. Tapping an image records a tap and hands a Diooto
 * config to AlbumService to open the image browser.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.palette.graphics.Palette
import androidx.viewpager2.widget.ViewPager2
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.service.AlbumService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.databinding.MarryItemNotePhotoItemBinding
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import net.moyokoo.diooto.Diooto
import java.util.ArrayList
import java.util.HashMap

/**
 * 笔记图片适配器，加载图片并提取主色调
 */
class PhotoItemAdapter(
    private val mNoteId: Long,
    private val viewPager: ViewPager2?,
    private val sdvCover: SimpleDraweeView?,
    private var waterImageList: ArrayList<String>? = null, private val mTrackData: HashMap<String, String>? = null) :
    ListBasedAdapter<String, ViewHolderHelperWrap<MarryItemNotePhotoItemBinding>>(), ITracker {
    /**
     * Holds one colour slot per item. It is allocated on the first bind from the item count at
     * that moment, and this adapter never reallocates it. A slot stays 0 until a load or palette
     * result fills it.
     */
    var mPhotoColors: IntArray? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<MarryItemNotePhotoItemBinding> {
        return ViewHolderHelperWrap(
            MarryItemNotePhotoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolderHelper: ViewHolderHelperWrap<MarryItemNotePhotoItemBinding>, item: String?, position: Int) {
        if (null == item) {
            return
        }
        val binding = viewHolderHelper.mViewBinder
        var context = binding.root.context

        // A fresh map per bind keeps the added keys out of mTrackData. The click listener below
        // captures this same map, so taps report the same image URL as the exposure.
        val trackData = HashMap<String, String>()
        mTrackData?.let { trackData.putAll(it) }
        trackData["block_name"] = "笔记图片"
        trackData["\$sf_msg_image_url"] = item

        // Tracking runs only when the view's context is an ITrackerPage; the position string
        // identifies the exposed element.
        if (context is ITrackerPage) {
            trackData.trackListExposure(context as ITrackerPage, binding.root, position.toString(), "content_detail_page_element_show")
        }

        if (mPhotoColors == null) {
            mPhotoColors = IntArray(size)
        }
        if (position == 0) {
            binding.llLoading.visibility = View.GONE
        } else {
            binding.llLoading.visibility = View.VISIBLE
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvImage)
            .setUrl(item, ImgCropRuleEnum.RULE_1920, 0, 0, object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // The listener waits for the first draw after the bitmap arrives, then delays
                    // 200 ms before hiding the cover. onDraw can fire again before the first
                    // runnable removes the listener, so several runnables may run; hiding an
                    // already-invisible view changes nothing.
                    if (position == 0) {
                        binding.sdvImage.viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
                            override fun onDraw() {
                                binding.sdvImage.postDelayed({
                                    binding.sdvImage.viewTreeObserver.removeOnDrawListener(this)
                                    sdvCover?.visibility = View.INVISIBLE
                                }, 200)

                            }

                        })

                    }
                    if (null != bitmap) {
                        // Fresco's subscriber bitmap is only valid during this callback, so a copy
                        // is handed to Palette. generate runs asynchronously and calls back later
                        // with the copy.
                        val builder = Palette.from(bitmap.copy(Bitmap.Config.ARGB_8888, false))
                        builder.generate { palette ->
                            if (palette != null) {
                                // getDominantColor(0) returns 0 when Palette finds no dominant
                                // swatch. Only page 0 replaces that 0 with the fallback; on page
                                // 2, for example, slot 2 stays 0 and 0 is what gets posted.
                                mPhotoColors!![position] = palette.getDominantColor(0)
                                if (position == 0 && mPhotoColors!![position] == 0) {
                                    mPhotoColors!![position] = Color.parseColor("#FFD9E0")
                                }
                                // Only the page currently shown posts, and a null viewPager means
                                // nothing is posted. Other pages just fill their slot for later
                                // readers of mPhotoColors.
                                if (viewPager?.currentItem == position) {
                                    LiveEventBus.get<Int>("homepage_consult_color_change").post(mPhotoColors!![position])
                                }
                            } else {
                                if (position == 0) {
                                    mPhotoColors!![position] = Color.parseColor("#FFD9E0")
                                }
                                if (viewPager?.currentItem == position) {
                                    LiveEventBus.get<Int>("homepage_consult_color_change").post(mPhotoColors!![position])
                                }
                            }

                        }
                    } else {
                        // A null bitmap skips Palette. Page 0 gets the fallback, and any other
                        // page keeps whatever its slot already held.
                        if (position == 0) {
                            mPhotoColors!![position] = Color.parseColor("#FFD9E0")
                        }
                        if (viewPager?.currentItem == position) {
                            LiveEventBus.get<Int>("homepage_consult_color_change").post(mPhotoColors!![position])
                        }
                    }

                }

                // The failed data source is closed here. The same fallback and post rules then
                // apply as for a null bitmap.
                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    dataSource.close()
                    if (position == 0) {
                        mPhotoColors!![position] = Color.parseColor("#FFD9E0")
                    }
                    if (viewPager?.currentItem == position) {
                        LiveEventBus.get<Int>("homepage_consult_color_change").post(mPhotoColors!![position])
                    }
                }
            })
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .builder()

        binding.sdvImage.setOnClickListener {
            if (context is ITrackerPage) {
                trackData.trackTap(context as ITrackerPage, "content_detail_page_element_click")
            }
            // The browser prefers waterImageList over the adapter's own URLs and opens at the
            // tapped position. views receives the item count and the tapped view.
            val config = Diooto(context)
                .urls(waterImageList ?: getList())
                .isAnim(true)
                .position(position)
                .views(size, it)
                .start()

            //大图
            val imageBrowser = ComponentManager.getInstance().getService(AlbumService::class.java.simpleName)
            // The service is looked up by class simple name. When the lookup returns no
            // AlbumService, the tap only records tracking and opens nothing.
            if (imageBrowser is AlbumService) {
                (ComponentManager.getInstance()
                    .getService(AlbumService::class.java.simpleName) as AlbumService).startNormalImageActivity(
                    context,
                    config.config
                )
            }
        }
    }
}
