/*
 * Shows a three-column grid of local videos, or, when mType is not 0, of images stored for the
 * current user in the ImageItem table, and opens the crop screen for the tapped item. initViews
 * must run first. It fills the @JvmField fields from the route arguments, then builds the size and
 * duration filter and the adapter. initData posts a runnable that loads items after layout.
 * onReceive handles two event codes: one reloads a given MediaSet and keeps the current selection
 * highlighted, the other clears all selection state. The inner ItemAdapter sizes square cells from
 * the screen width and formats durations.
 */
package com.solletia.mv.video.ui.select

import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.album.config.MediaPickConfig
import com.solletia.album.config.MimeType
import com.solletia.album.data.MediaItemLoaderManager
import com.solletia.album.model.MediaItem
import com.solletia.album.model.MediaSet
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.permission.PermissionManager
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mv.R
import com.solletia.mv.album.model.ImageItem
import com.solletia.mv.album.model.ImageItem_Table
import com.solletia.mv.databinding.MvFragmentVideoPickBinding
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelper
import com.raizlabs.android.dbflow.sql.language.SQLite

import java.io.File
import java.util.Formatter
import java.util.Locale

/**
 * 选择视频页面
 */
class VideoPickFragment : JHBaseDialogFragment<MvFragmentVideoPickBinding>() {
    /**
     * Any value other than 0 takes the image branch in initData, and onReceive skips MediaSet
     * reloads unless this is 0.
     */
    @JvmField
    var mType = 0//0 视频 1图片

    /**
     * Fraction of BaseLibConfig.UI_HEIGHT used as the grid's bottom padding, e.g. 0.3 of 2000 px
     * gives 600 px.
     */
    @JvmField
    var mHeightPercent = 0.3f

    @JvmField
    var mPath: String? = null

    @JvmField
    var mWidth = 0

    @JvmField
    var mHeight = 0

    @JvmField
    var mElementWidth = 0

    @JvmField
    var mElementHeight = 0

    @JvmField
    var mChooseMaxCount = 0

    /**
     * In seconds; initViews multiplies it by 1000 to get the loader's minDuration, so the default
     * 5 becomes 5000 ms.
     */
    @JvmField
    var mMinSelectDuration = 5L

    /**
     * In seconds; it sets the loader's maxDuration and the tip wording. Below 60 the tip shows
     * seconds, otherwise whole minutes with truncation, so 90 shows as 1.
     */
    @JvmField
    var mMaxSelectDuration = 30L

    /**
     * Crop limits are not used for filtering; they are passed unchanged to the crop screen.
     */
    @JvmField
    var mMinCropDuration = 3L

    @JvmField
    var mMaxCropDuration = 30L

    /**
     * In megabytes; initViews converts it to bytes, so 100 becomes 104857600.
     */
    @JvmField
    var mMaxFileSize = 100

    @JvmField
    var mFfmpegPreset: String? = null

    @JvmField
    var mFfmpegThreadCount = 0

    /**
     * Passed as the request code when the crop route is opened from the hosting activity.
     */
    @JvmField
    var mRequestCode = 0
    private var mItemPadding = 0
    /**
     * Only its first entry is read, in onReceive, to re-mark the matching path after a reload; the
     * clear event empties it.
     */
    private val mSelectItems = ArrayList<MediaItem>()
    private var mParentPadding = 0
    private var mSpan = 0
    /**
     * Assigned in initViews; initData and onReceive both assume it already exists.
     */
    internal lateinit var mDataAdapter: ItemAdapter

    //媒体存储管理
    internal var mMediaItemLoaderManager: MediaItemLoaderManager? = null
    internal lateinit var mMediaPickConfig: MediaPickConfig

    private var mRunnable: Runnable? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Must come before every read below, because it overwrites the @JvmField fields from the
        // fragment's arguments.
        ARouter.getInstance().inject(this)
        mItemPadding = dip2px(mContext, 1f)
        mParentPadding = dip2px(mContext, 1f)
        mSpan = 3
        if (mMaxSelectDuration < 60L) {
            mViewBinder.tvTip.text = "已过滤大小超过${mMaxFileSize}M，时长超过${mMaxSelectDuration}秒钟的视频"
        } else {
            mViewBinder.tvTip.text = "已过滤大小超过${mMaxFileSize}M，时长超过${mMaxSelectDuration / 60}分钟的视频"
        }
        // Only the bottom uses mHeightPercent; the other sides get the 1 dp parent padding.
        mViewBinder.recyclerView.setPadding(
            mParentPadding, mParentPadding, mParentPadding,
            (BaseLibConfig.UI_HEIGHT * mHeightPercent).toInt()
        )
        // Staggered grid with 3 spans in vertical orientation (1); the built adapter is cast back
        // so its list and clickPosition can be reached later.
        mDataAdapter = UniversalBind.Builder(
            mViewBinder.recyclerView,
            ItemAdapter(mItemPadding, mParentPadding, mSpan)
        ).setStaggeredGridLayoutManager(3, 1)
            .build().adapter as ItemAdapter

        // Restricts the loader to videos only and converts the size and duration bounds to bytes
        // and milliseconds.
        mMediaPickConfig = MediaPickConfig()
        mMediaPickConfig.mimeTypeSet = MimeType.ofVideo()
        mMediaPickConfig.isShowSingleMediaType = true
        mMediaPickConfig.maxFileSize = mMaxFileSize * 1024L * 1024L //过滤掉大于 maxsize的
        mMediaPickConfig.minDuration = mMinSelectDuration * 1000 //过滤掉小于 x 秒的，过滤掉大于 x秒的
        // With the defaults 5 and 30 seconds, only videos from 5000 to 30000 ms are kept.
        mMediaPickConfig.maxDuration = mMaxSelectDuration * 1000
    }

    override fun initData() {
        mRunnable = Runnable {
            // Read when the posted runnable runs. The video path waits for storage permission. The
            // image path queries at most 100 rows for the parsed user id, newest uploadTime first,
            // off the main thread.
            if (mType == 0) {
                //视频选择
                PermissionManager.checkStorage(
                    this,
                    object : PermissionManager.PermissionListener {
                        override fun onGranted(permissions: List<String>) {
                            mMediaItemLoaderManager =
                                MediaItemLoaderManager(mContext as FragmentActivity, mMediaPickConfig)
                            // Items are appended without clearing; only the MediaSet event path
                            // clears first.
                            mMediaItemLoaderManager!!.loadMediaItem(
                                object :
                                    MediaItemLoaderManager.MediaCallback {
                                    override fun providerMediaItems(mediaItems: ArrayList<MediaItem>) {
                                        mDataAdapter.addAll(mediaItems)
                                    }

                                    override fun onMediaReset() {}
                                }, MediaSet("-1")
                            )
                        }
                    })
            } else {
                //图片选择
                SQLite.select().from(ImageItem::class.java)
                    .where(
                        ImageItem_Table.userId.eq(
                            ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId())
                        )
                    ).limit(100)
                    .orderBy(
                        ImageItem_Table.uploadTime,
                        false
                    )
                    .async()
                    .queryListResultCallback { _, imageItems ->
                        mDataAdapter.clear()
                        // Rows whose file no longer exists are collected and deleted after the
                        // loop, not while iterating the query result.
                        val invalidData: MutableList<ImageItem> = ArrayList()
                        val cacheData: MutableList<MediaItem> = ArrayList()
                        for (item in imageItems) {
                            if (item == null || !File(item.path).exists()) {
                                //过滤掉不存在的
                                invalidData.add(item)
                                continue
                            }
                            // Duration is not copied, so image tiles show whatever MediaItem holds
                            // by default.
                            val mediaItem = MediaItem()
                            mediaItem.bucketId = "-4"//用此标识 区分是否是 从数据库获取的图片
                            mediaItem.width = item.width
                            mediaItem.height = item.height
                            mediaItem.path = item.path
                            mediaItem.time = item.uploadTime
                            mediaItem.mimeType = item.mimeType
                            cacheData.add(mediaItem)
                        }
                        //刷新到列表
                        mDataAdapter.addAll(cacheData as ArrayList<MediaItem>?)
                        val size = invalidData.size
                        //删除失效的数据
                        for (i in 0 until size) {
                            // DBFlow delete() removes the row, so missing files are dropped from
                            // later queries.
                            invalidData[i].delete()
                        }
                    }
                    .execute()
            }
        }
        // Posting defers the load until the recycler's next message-loop turn, after the views set
        // up in initViews.
        mViewBinder.recyclerView.post(mRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onReceive(baseResponse: BaseResponse<*>) {
        super.onReceive(baseResponse)
        when {
            -1525 == baseResponse.cmd -> {
                // A payload that is not a MediaSet is ignored; in image mode a MediaSet is ignored
                // too.
                var mediaSet: MediaSet
                if (baseResponse.data is MediaSet) {
                    mediaSet = baseResponse.data as MediaSet
                    if (mType != 0) {
                        return
                    }
                    mMediaItemLoaderManager =
                        MediaItemLoaderManager(mContext as FragmentActivity, mMediaPickConfig)
                    mMediaItemLoaderManager!!.loadMediaItem(object :
                        MediaItemLoaderManager.MediaCallback {
                        override fun providerMediaItems(mediaItems: ArrayList<MediaItem>) {
                            //如果已经有选择的item 高亮显示
                            val mediaItem = if (!isEmpty(mSelectItems)) mSelectItems[0] else null
                            // Clearing before adding makes this reload replace the list instead of
                            // appending.
                            mDataAdapter.clear()
                            if (mediaItem != null) {
                                // The break marks at most one item, even if several share the
                                // path.
                                for (item in mediaItems) {
                                    if (mediaItem.path == item.path) {
                                        item.select = true
                                        break
                                    }
                                }
                            }
                            mDataAdapter.addAll(mediaItems as ArrayList<MediaItem>?)
                        }

                        override fun onMediaReset() {}
                    }, mediaSet)
                }
            }
            baseResponse.cmd
                    == -1528 -> {
                //清除所有已选择的
                if (baseResponse.what != mType) {
                    //如果不是本地选择源请求清除数据的，则拦截。
                    return
                }
                for (item in mDataAdapter.list) {
                    if (null == item) {
                        continue
                    }
                    item.select = false
                }
                // Restores the value ItemAdapter's init sets, then redraws every tile with select
                // false.
                mDataAdapter.clickPosition = -1
                mDataAdapter.notifyDataSetChanged()
                mSelectItems.clear()
            }
            else -> {}
        }
    }

    /**
     * 选择视频页 适配器
     */
    internal inner class ItemAdapter(
        itemPadding: Int,
        parentPadding: Int,
        span: Int
    ) : ListBasedAdapterWrap<MediaItem, ViewHolderHelper>() {
        /**
         * Backing buffer for mFormatter; getStringForTime resets its length before each format,
         * otherwise text would pile up across calls.
         */
        private val mStringBuilder = StringBuilder()
        private val mFormatter: Formatter =
            Formatter(mStringBuilder, Locale.getDefault())
        private val mItemPadding: Int
        private val mParentPadding: Int
        private val mSpan: Int
        /**
         * Square cell side: (UI_WIDTH - 2 × parentPadding) / span, truncated, e.g. (1080 - 6) / 3
         * = 358. It shadows the fragment's own mWidth.
         */
        private val mWidth: Int
        /**
         * One drawable instance shared by every tile's background view.
         */
        private val mGradientDrawable: GradientDrawable

        override fun onBindViewHolder(
            holder: ViewHolderHelper, item: MediaItem?, position: Int
        ) {
            // A null item leaves the holder showing its previous content.
            if (null == item) {
                return
            }
            val sdvImage =
                holder.getView<View>(R.id.sdv_image) as SimpleDraweeView//SimpleDraweeView

            val ivSelect =
                holder.getView<View>(R.id.iv_select) as ImageView

            val tvDuring = holder.getView<View>(R.id.tv_during) as TextView

            val vBg = holder.getView<View>(R.id.v_bg)

            holder.itemView.setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding)
            vBg.background = mGradientDrawable
            tvDuring.text = getStringForTime(mFormatter, item.duration)

            // Decodes bounds only. If the file cannot be decoded as a bitmap, Android sets
            // outWidth and outHeight to -1, and those values are stored on the item.
            if (item.height == 0 || item.width == 0) { //宽高为0 尝试兼容一下
                val opts =
                    BitmapFactory.Options()
                opts.inJustDecodeBounds = true //设置该属性为true,获取的bitmap将为null
                BitmapFactory.decodeFile(item.path, opts)
                item.width = opts.outWidth
                item.height = opts.outHeight
            }
            //设置正方形
            holder.itemView.layoutParams.height = mWidth
            holder.itemView.layoutParams.width = mWidth
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvImage)
                .setUrl(
                    item.uri,
                    holder.itemView.layoutParams.width,
                    holder.itemView.layoutParams.height
                )
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .builder()
            // The debouncing listener drops a repeated click that arrives before the first one has
            // been handled.
            holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    val mvAppKey: String =
                        if ("debug" == "release") {
                            ("YOUR_MV_APP_KEY_A")
                        } else if ("beta" == "release") {
                            ("YOUR_MV_APP_KEY_B")
                        } else {
                            ("YOUR_MV_APP_KEY_C")
                        }
                    // Hands the tapped path and the fragment's crop and encoding settings to the
                    // crop route, from the hosting activity with mRequestCode.
                    ARouter.getInstance().build("/hbh_inv/invitation/VideoCropActivity")
                        .withString("KEY_SELECT_PATH", item.path)
                        .withInt("KEY_ELEMENT_WIDTH", mElementWidth)
                        .withInt("KEY_ELEMENT_HEIGHT", mElementHeight)
                        .withLong("KEY_MIN_CROP_DURATION", mMinCropDuration)
                        .withLong("KEY_MAX_CROP_DURATION", mMaxCropDuration)
                        .withString("KEY_FFMPEG_PRESET", mFfmpegPreset)
                        .withLong("KEY_MAX_CROP_DURATION", mMaxCropDuration)
                        .withInt("KEY_FFMPEG_THREAD_COUNT", mFfmpegThreadCount)
                        .withInt("KEY_MAX_FILE_SIZE", mMaxFileSize)
                        .withString("KEY_APP_KEY", mvAppKey)
                        .withBoolean("KEY_TRANS", false)
                        .navigation(activity, mRequestCode)
                }
            })
        }

        /**
         * Example: 3725000 ms gives 3725 s, so 1 h, 2 min, 5 s, shown as "1:02:05"; 65000 ms gives
         * "01:05". Zero gives the hour form, though any other time under an hour gives mm:ss.
         */
        fun getStringForTime(formatter: Formatter, timeMs: Long): String {
            if (timeMs == 0L) {
                return "00:00:00"
            }
            val totalSeconds = timeMs / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            // The formatter passed in is mFormatter, which writes into this builder, so it is
            // emptied before formatting.
            mStringBuilder.setLength(0)
            return if (hours > 0) formatter.format(
                "%d:%02d:%02d",
                hours,
                minutes,
                seconds
            ).toString() else formatter.format("%02d:%02d", minutes, seconds).toString()
        }

        /**
         * Runs after the property initializers above, so mStringBuilder and mFormatter already
         * exist.
         */
        init {
            addItemLayout(R.layout.mv_item_pick_video)
            mItemPadding = itemPadding
            mParentPadding = parentPadding
            mSpan = span
            mWidth =
                ((BaseLibConfig.UI_WIDTH - mParentPadding * 2) / (1.0f * mSpan)).toInt()
            // Same starting value the clear event in onReceive restores.
            clickPosition = -1
            mGradientDrawable = SkinManagerHelper
                .getInstance()
                .getGradientCornerBg(
                    mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        R.color.service_cl_00000000,
                        R.color.service_cl_99000000
                    )
                )
        }
    }
}
