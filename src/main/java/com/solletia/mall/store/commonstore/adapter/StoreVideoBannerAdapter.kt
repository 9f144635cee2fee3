/*
 * Feeds a ViewPager with store banner pages, each showing an image and, for video entries with a
 * video URL, a StoreVideoView as well. instantiateItem builds or reuses a page and binds one list
 * entry to it, destroyItem detaches a page and keeps it for reuse, and setPrimaryItem hands the
 * video view of the newly current page to the VideoPreparedListener. mVideoView is written by
 * instantiateItem and setPrimaryItem and read through getCustomVideoView, so callers get whichever
 * video view was recorded last.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.databinding.MallItemStoreVideoBannerBinding
import com.solletia.mall.store.vo.StoreDetailVo
import com.solletia.mall.store.weight.StoreVideoView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.LinkedList

class StoreVideoBannerAdapter(private val imageList: List<StoreDetailVo.LogoListVideo>?, private val videoPreparedListener: VideoPreparedListener) : PagerAdapter() {

    /**
     * Recycled page roots; destroyItem clears this before adding, so it holds at most one view,
     * and instantiateItem inflates a new page whenever it is empty.
     */
    private val mCaches = LinkedList<View>()
    /**
     * Set by instantiateItem to the first video page it binds, then replaced by setPrimaryItem
     * each time a page with a visible video becomes current.
     */
    private var mVideoView: StoreVideoView? = null
    /**
     * Last position handled by setPrimaryItem; starting at -1 makes the first call always run.
     */
    private var mPos = -1

    override fun getCount(): Int {
        return imageList?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page root itself as the key, so an identity check is enough
        // to match a page to its key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view: View
        val holder: ViewHolder?
        //从缓存中获取view
        if (mCaches.isEmpty()) {
            // attachToRoot is false because the view is added to the container at the end of this
            // method; the holder is stored in the tag so a recycled view can find its bindings
            // again.
            val viewBinding = MallItemStoreVideoBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
            holder = ViewHolder(viewBinding)
            view = holder.viewBinding.root
            view.tag = holder
        } else {
            // A recycled view still carries its old visibility, image and listener; the binding
            // below overwrites them for the new position.
            view = mCaches.removeFirst()
            holder = view.tag as ViewHolder?
        }
        if (AbPreconditions.checkNotEmptyList(imageList)) {
            // type 1 marks a video, but an entry with type 1 and an empty videoUrl takes the
            // image-only branch.
            val isVideo = (imageList?.get(position)?.type == 1)
            val frescoBuilder: FrescoLoaderUtils.FrescoBuilder
            if (isVideo && !TextUtils.isEmpty(imageList!![position].videoUrl)) {
                holder?.viewBinding?.videoView?.visibility = View.VISIBLE
                holder?.viewBinding?.videoView?.thumbImageView?.let {
                    Glide.with(view)
                        .load(imageList[position].imgUrl)
                        .into(it)
                }
                frescoBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(holder?.viewBinding?.sdvImage)
                holder?.viewBinding?.videoView?.setUp(imageList[position].videoUrl, "", 1)
                // Only the first video page bound is recorded here; later updates come from
                // setPrimaryItem.
                if (mVideoView == null) {
                    mVideoView = holder?.viewBinding?.videoView
                }
            } else {
                holder?.viewBinding?.videoView?.visibility = View.GONE
                frescoBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(holder?.viewBinding?.sdvImage)
            }

            // Runs for both branches, so video pages also load imgUrl into sdvImage, requested at
            // screen width with 0 as height.
            frescoBuilder.setUrl(imageList?.get(position)?.imgUrl, AbDisplayUtil.getScreenWidth(), 0)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()

            holder?.viewBinding?.sdvImage?.setOnClickListener {
                // Reads the entry at click time; only type 0 entries navigate, so tapping a video
                // entry only records the click.
                val isImage = (imageList?.get(position)?.type == 0)

                if (isImage && !AbStringUtils.isNullOrEmpty(imageList!![position].jumpLink)) {
                    WebViewConfig.builder().setWebUrl(imageList[position].jumpLink).start()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Clearing first keeps a single cached view: destroying page 0 and then page 1 leaves only
        // page 1's view for reuse.
        if (!mCaches.isEmpty()) {
            mCaches.clear()
        }
        container.removeView(view as View)
        mCaches.add(view)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // ViewPager can call this many times for the same page; the check limits the lookup and
        // listener call to once per change of current page.
        if (mPos != position) {
            val viewPagerItem = obj as View
            mPos = position
            val videoView = viewPagerItem.findViewById<StoreVideoView>(R.id.video_view)
            // Image-only pages have the video view GONE, so they leave mVideoView and the listener
            // untouched.
            if ((videoView != null) && ((videoView.visibility == View.VISIBLE))) {
                mVideoView = videoView
                videoPreparedListener.setOnVideoPreparedListener(videoView)
            }
        }
    }

    interface VideoPreparedListener {
        fun setOnVideoPreparedListener(customVideoView: StoreVideoView)
    }

    /**
     * Returns null until some video page has been bound or made current.
     */
    fun getCustomVideoView(): StoreVideoView? {
        //获取自定义视频
        return mVideoView
    }

    inner class ViewHolder(val viewBinding: MallItemStoreVideoBannerBinding)
}
