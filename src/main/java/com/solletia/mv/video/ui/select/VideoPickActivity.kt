/*
 * Hosts the video picking screen. Launch settings are injected into public fields, the crop limits
 * are written into the shared Config, and a single-page pager is built whose fragment receives the
 * remaining settings. A directory fragment under a fixed tag is added, shown or hidden through the
 * title button, event-bus messages and the back key. A result that comes back with the injected
 * request code and RESULT_OK is passed on to this activity's caller, and the activity then closes.
 */
package com.solletia.mv.video.ui.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.album.model.MediaSet
import com.solletia.component.eventbus.BaseResponse
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mv.R
import com.solletia.mv.databinding.MvActivityVideoPickBinding
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.lib.utils.AFragmentUtils
import com.spx.library.Config

/**
 * Description:选择视频
 */
@PageName("videos_album")
class VideoPickActivity : JHBaseActivity<MvActivityVideoPickBinding>() {

    /**
     * Posted in initData and removed in onDestroy.
     */
    private var mShowPhoto: Runnable? = null

    @JvmField
    var mElementWidth = 0

    @JvmField
    var mElementHeight = 0

    @JvmField
    var mChooseCount = 1

    /**
     * 最小选择视频时长，秒为单位
     */
    @JvmField
    var mMinSelectDuration = 3L

    /**
     * 最大选择视频时长，秒为单位
     */
    @JvmField
    var mMaxSelectDuration = 30L

    /**
     * 封面 path
     */
    @JvmField
    var mCoverPath: String? = null

    /**
     * 最小裁剪视频时长，秒为单位
     */
    @JvmField
    var mMinCropDuration = 3L

    /**
     * 最大裁剪视频时长，秒为单位
     */
    @JvmField
    var mMaxCropDuration = 30L

    /**
     * 封面 width
     */
    @JvmField
    var mCoverWidth = 0

    /**
     * 封面 height
     */
    @JvmField
    var mCoverHeight = 0

    @JvmField
    var mReturnOriginal = false

    /**
     * 最大限制文件大小 M 为单位
     */
    @JvmField
    var mMaxFileSize = 100

    /**
     * mFfmpeg preset
     */
    @JvmField
    var mFfmpegPreset: String? = null

    /**
     * mFfmpeg 应该使用多少个线程进行视频转换
     */
    @JvmField
    var mFfmpegThreadCount = 0

    /**
     * 封面高度占比
     */
    private var mHeightPercent = 0f

    /**
     * Compared with incoming request codes in onActivityResult, and also passed to the pick
     * fragment as customRequestCode.
     */
    @JvmField
    var mRequestCode: Int = 0

    override fun layoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Must run first, because every check below reads the injected fields.
        ARouter.getInstance().inject(this)

        applyStatusBarInsets(mViewBinder.clToolbar)

        // A fixed share that is passed to the pick fragment as KEY_HEIGHT_PERCENT.
        mHeightPercent = 0.2f

        // 最小选择视频时长 单位为毫秒
        if (mMinCropDuration != 0L) {
            // Seconds are turned into milliseconds in the shared Config, which ClipContainer
            // reads; 0 leaves the existing Config value unchanged.
            Config.setMinSelection(mMinCropDuration * 1000)
        }
        // 最大选择视频时长 单位为毫秒
        if (mMaxCropDuration != 0L) {
            Config.setMaxSelection(mMaxCropDuration * 1000)
        }
        // 处理最长可被选择的视频时长
        if (mMaxSelectDuration == 0L) {
            // A value of 0 means 600 seconds.
            mMaxSelectDuration = 10 * 60L
        }

        // 最大 100M
        if (mMaxFileSize == 0) {
            // A value of 0 falls back to 100.
            mMaxFileSize = 100
        }

        mViewBinder.tvBack.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.mv_select_image_close,
                0,
                0,
                0
        )
        mViewBinder.tvTitle.text = getString(R.string.mv_all_videos)
        mViewBinder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.mv_ic_pick_photo_down_arrow,
                0
        )
        mViewBinder.tvTitle.setTextColor(getCompatColor(mContext, R.color.white))

        mViewBinder.clToolbar.setBackgroundColor(
                getCompatColor(
                        mContext,
                        R.color.service_main_invitation_color
                )
        )

        // The debounced listener drops rapid repeated taps.
        val listener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (v.id == R.id.tv_back) {
                    finish()
                } else if (v.id == R.id.tv_title) {
                    // A tap on the title toggles the directory panel only while the first page is
                    // showing, then always moves to page 0.
                    if (mViewBinder.vpFragment.currentItem == 0) {
                        showOrHideDir()
                    }
                    mViewBinder.vpFragment.setCurrentItem(0, true)
                } else if (v.id == R.id.tv_right_title) {
                    val fragment = supportFragmentManager.findFragmentByTag("/hbh_inv/invitation/PInvPickPhotoDirFragment")

                    if (fragment != null && !fragment.isHidden) {
                        supportFragmentManager.beginTransaction()
                                .hide(fragment)
                                .commitNowAllowingStateLoss()
                    }
                    mViewBinder.vpFragment.setCurrentItem(1, true)
                }
            }
        }
        mViewBinder.tvBack.setOnClickListener(listener)
        mViewBinder.tvTitle.setOnClickListener(listener)

        mViewBinder.vpFragment.setNoScroll(false)
        mViewBinder.vpFragment.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The title turns white on page 0 and uses a different color on page 1.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mViewBinder.tvTitle.setTextColor(getCompatColor(mContext, R.color.white))
                    }

                    1 -> {
                        mViewBinder.tvTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_80ffffff))
                    }
                }
            }
        })
    }

    override fun initData() {
        // Creating the adapter is deferred to a posted runnable, so it runs after the current
        // message rather than inside initData.
        mShowPhoto = Runnable {
            mViewBinder.vpFragment.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    var fragment: Fragment? = null
                    when (position) {
                        0 -> {
                            // Position 0 is the only position that builds a fragment, and it
                            // receives the injected settings, the defaults filled in above, and
                            // the request code.
                            fragment = ARouter.getInstance().build("/hbh_inv/invitation/VideoPickFragment")
                                    .withFloat("KEY_HEIGHT_PERCENT", mHeightPercent)
                                    .withInt("KEY_IMAGE_TYPE", 0)
                                    .withInt("KEY_ELEMENT_WIDTH", mElementWidth)
                                    .withInt("KEY_ELEMENT_HEIGHT", mElementHeight)
                                    .withLong("KEY_MIN_SELECT_DURATION", mMinSelectDuration)
                                    .withLong("KEY_MAX_SELECT_DURATION", mMaxSelectDuration)
                                    .withLong("KEY_MIN_CROP_DURATION", mMinCropDuration)
                                    .withLong("KEY_MAX_CROP_DURATION", mMaxCropDuration)
                                    .withString("KEY_FFMPEG_PRESET", mFfmpegPreset)
                                    .withInt("KEY_FFMPEG_THREAD_COUNT", mFfmpegThreadCount)
                                    .withInt("KEY_MAX_FILE_SIZE", mMaxFileSize)
                                    .withInt("customRequestCode", mRequestCode)
                                    .navigation() as Fragment
                        }
                    }
                    return fragment!!
                }

                override fun getCount(): Int {
                    return 1
                }
            }
        }

        // Posting to the toolbar pairs with the removeCallbacks call in onDestroy.
        mViewBinder.clToolbar.post(mShowPhoto)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the runnable if it has not run yet, so the adapter is not built after destroy.
        mViewBinder.clToolbar.removeCallbacks(mShowPhoto)
    }

    /**
     * 选择分组
     */
    private fun showOrHideDir(): Boolean {
        // Returns false when this call hid the panel, and true when it showed or added it.
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag("/hbh_inv/invitation/PInvPickPhotoDirFragment")

        if (fragment != null) {
            if (!fragment.isHidden) {
                manager.beginTransaction()
                        .hide(fragment)
                        .commitAllowingStateLoss()
                return false
            } else {
                manager.beginTransaction()
                        .show(fragment)
                        .commitAllowingStateLoss()
            }
        } else {
            val fragment1 = ARouter.getInstance().build("/hbh_inv/invitation/PInvPickPhotoDirFragment")
                    .withInt("KEY_TYPE", 1)
                    .navigation() as Fragment

            // Added under the same tag, so later lookups in this class find it.
            AFragmentUtils.addFragment(manager, R.id.fl_photos_dir, fragment1, "/hbh_inv/invitation/PInvPickPhotoDirFragment")
        }
        return true
    }

    override fun onReceive(baseResponse: BaseResponse<*>) {
        super.onReceive(baseResponse)
        // A message with this command toggles the directory panel in the same way as a title tap.
        if (baseResponse.cmd == -1524) {
            showOrHideDir()
        } else if (baseResponse.cmd == -1525 && baseResponse.data is MediaSet) {
            val mediaSet = baseResponse.data as MediaSet
            setText(mViewBinder.tvTitle, mediaSet.name)
        }
    }

    override fun onBackPressed() {
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag("/hbh_inv/invitation/PInvPickPhotoDirFragment")

        // Back first closes a visible directory panel, committing immediately, and leaves the
        // screen only when no panel is showing.
        if (fragment != null && !fragment.isHidden) {
            manager.beginTransaction()
                    .hide(fragment)
                    .commitNowAllowingStateLoss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for the injected request code is forwarded with its data to this
        // activity's caller, and the activity then closes.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
