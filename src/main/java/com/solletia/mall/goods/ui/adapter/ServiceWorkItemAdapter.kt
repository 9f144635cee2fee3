/*
 * Binds service work items. An item with hasVideo == 1 gets a video player whose cover frame is
 * pulled on a background thread and cached by URL. Any other item gets a Fresco image whose click
 * opens an album detail page. Every video view bound, and its URL, is appended to videoViewList
 * and videoUrl. getVideoView exposes the views, and releaseVideo walks both lists to clear saved
 * progress and release each player. The host therefore needs to call releaseVideo when the videos
 * are no longer shown.
 */
package com.solletia.mall.goods.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import java.util.Collections
import androidx.viewbinding.ViewBinding
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.video.CustomVideoView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailServiceWorkModuleItemBinding
import com.solletia.mall.goods.vo.ServiceRelationVo
import com.solletia.skin.setTextColorSkin
import com.solletia.video.Jzvd
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ServiceWorkItemAdapter :
    ListBasedAdapter<ServiceRelationVo.ItemRelationDTO, ViewHolderHelperWrap<MallAdapterProductDetailServiceWorkModuleItemBinding>>() {
    /**
     * Overwritten on every bind, so it holds the binding of the most recently bound row only.
     */
    var binding: MallAdapterProductDetailServiceWorkModuleItemBinding? = null
    /**
     * Only appended to, never removed from here, so a recycled view bound twice is listed twice.
     */
    private val videoViewList = mutableListOf<CustomVideoView>()
    private val videoUrl = mutableListOf<String>()
    /**
     * Synchronized because worker threads write covers while the main thread reads them; a value
     * can be null when no frame was extracted.
     */
    private val coverBitmap = Collections.synchronizedMap(hashMapOf<String, Bitmap?>())

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailServiceWorkModuleItemBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailServiceWorkModuleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailServiceWorkModuleItemBinding>,
        item: ServiceRelationVo.ItemRelationDTO?,
        position: Int
    ) {
        item?.let {
            val mBinder = holder.mViewBinder
            binding = mBinder

            // 初始化图片大小，16:9的比例
            val width = AbDisplayUtil.getDisplayWidth(34)
            // Multiplying before dividing keeps integer precision, e.g. width 680 gives 680 * 192
            // / 340 = 384.
            val height = width * 192 / 340
            // 有视频时显示视频，否则显示图片
            if (item.hasVideo == 1) {
                mBinder.cardView.visibility = View.VISIBLE
                // Clears any album click left over from a recycled row that last took the image
                // branch.
                mBinder.root.setOnClickListener(null)
                // INVISIBLE, unlike GONE, keeps the image sized and holding its space under the
                // video card.
                mBinder.sdv.visibility = View.INVISIBLE
                mBinder.sdv.apply {
                    updateLayoutParams {
                        this.width = width
                        this.height = height
                    }
                }
                mBinder.videoView.apply {
                    updateLayoutParams {
                        this.width = width
                        this.height = height
                    }
                    this.startView.apply {
                        updateLayoutParams {
                            // The play button stays a fixed 35dp square whatever the video size.
                            this.width = getDp(35)
                            this.height = getDp(35)
                        }
                    }
                    setPlayIcon(R.drawable.mall_icon_video_goods)
                    setUp(item.showImgId, "", 0)
                    item.showImgId?.let { showImgId ->
                        videoViewList.add(this)
                        videoUrl.add(showImgId)
                        // The tag records which URL this thumbnail belongs to, so a frame that
                        // arrives late is only applied if the row still shows that URL.
                        mBinder.videoView.thumbImageView.tag = showImgId
                        // 避免重复生成封面
                        if (coverBitmap.containsKey(showImgId) && coverBitmap[showImgId] != null) {
                            mBinder.videoView.thumbImageView.setImageBitmap(coverBitmap[showImgId])
                        } else {
                            // Each cache miss starts its own thread, so binding the same URL twice
                            // before the first finishes extracts it twice.
                            Thread(Runnable {
                                val mediaMetadataRetriever = MediaMetadataRetriever()
                                try {
                                    mediaMetadataRetriever.setDataSource(item.showImgId, HashMap())
                                    // The time is in microseconds, so 300 * 1000 is 0.3 seconds,
                                    // and OPTION_CLOSEST_SYNC takes the nearest sync frame; the
                                    // copy is a mutable ARGB_8888 bitmap.
                                    val bitmap = mediaMetadataRetriever.getFrameAtTime(
                                        300 * 1000,
                                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                    )?.copy(Bitmap.Config.ARGB_8888, true)
                                    coverBitmap[showImgId] = bitmap
                                    (this.context as Activity).runOnUiThread {
                                        // Skips the bitmap if the row was rebound to another URL
                                        // meanwhile, although the cache still keeps it.
                                        if (mBinder.videoView.thumbImageView.tag == showImgId) {
                                            mBinder.videoView.thumbImageView.setImageBitmap(
                                                bitmap
                                            )
                                        }
                                    }
                                } catch (exception: RuntimeException) {
                                    // Only RuntimeException is caught, so a failed source leaves
                                    // no cache entry and the thumbnail untouched.
                                    exception.printStackTrace()
                                } finally {
                                    // Runs on success and failure alike, so the retriever is
                                    // always released.
                                    mediaMetadataRetriever.release()
                                }
                            }).start()
                        }
                    }
                }
            } else {
                // Hides the whole video card so only the image shows.
                mBinder.cardView.visibility = View.GONE
                mBinder.sdv.visibility = View.VISIBLE
                mBinder.sdv.apply {
                    updateLayoutParams {
                        this.width = width
                        this.height = height
                    }
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                        .setUrl(item.showImgId, width, height)
                        .setCornerRadii(6)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder()
                }
                // 跳转
                AbViewUtils.setOnclickLis(mBinder.root) {
                    // The album id comes from itemId, not from the image URL.
                    CiwHelper.startActivity("ciw://album/detail?album_id=${item.itemId}")
                }
            }
            // 标题
            mBinder.tv.apply {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                setTextColorSkin("text/Color-text-1")
                text = item.itemName
            }
        }
    }

    /**
     * Returns the live internal list typed as read-only, so later binds change what callers see.
     */
    fun getVideoView(): List<CustomVideoView> = videoViewList

    fun releaseVideo(context: Context) {
        for (url in videoUrl) {
            // Clears progress saved for each video URL this adapter has bound, duplicates
            // included.
            Jzvd.clearSavedProgress(context, url)
        }
        for (video in videoViewList) {
            // Both lists keep their entries after release.
            video.releaseAll()
        }
    }
}
