/*
 * Lets the user edit one image in two modes, each a page of a two-page ViewPager2 that can't be
 * swiped: page 0 shows the image on a chosen color inside a frame of a chosen aspect ratio, and
 * page 1 crops it with uCrop's UCropView and rotates it. initViews lets ARouter fill imagePath and
 * idealScale first, then builds the crop view and the background view, because the pager adapter
 * later places those same instances into its pages. The page callback keeps currentIsBgImage
 * current, and the complete button reads it to pick how outputFile is written before the path goes
 * to onCompleteListener.
 */
package com.solletia.imageditor.view.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.imageditor.R
import com.solletia.imageditor.databinding.FragmentCropImageBinding
import com.solletia.imageditor.utils.BitmapUtils
import com.solletia.imageditor.widget.RuleView
import com.solletia.imageditor.widget.image.CropBackgroundImageView
import com.solletia.picker.extend.getDp
import com.solletia.tracker.lifecycle.PageName
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.callback.OverlayViewChangeListener
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.UCropView

import java.io.File

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Deprecation warnings are suppressed for the whole class, which covers the drawing-cache snapshot
 * and the pre-API-26 vibrate call; callers get results only through the listeners set with
 * setOnCancelListener and setOnCompleteListener, each of which holds one callback and replaces the
 * previous one.
 */
@Suppress("DEPRECATION")
@PageName("publishing_image_edit_cutting")
class CropImageFragment : JHBaseFragment<FragmentCropImageBinding>() {
    /**
     * 传入的图片路径
     */
    @JvmField
    var imagePath: String? = null

    /**
     * 理想的裁剪比例
     */
    @JvmField
    var idealScale = 1f

    /**
     * 取消编辑回调
     */
    private var onCancelListener: (() -> Unit)? = null

    /**
     * 完成编辑回调
     */
    private var onCompleteListener: ((String?) -> Unit)? = null

    /**
     * 裁剪框提示
     */
    private var mCropZoomTips: TextView? = null

    /**
     * 背景图提示
     */
    private var mbgZoomTips: TextView? = null

    /**
     * 原图宽高
     */
    private lateinit var bitmapSize: BitmapUtils.BitmapSize

    /**
     * 裁剪后保存路径
     */
    val outputFile = File(BaseLibConfig.context.getFilesDir().getAbsolutePath(), "img_crop${System.currentTimeMillis()}.png")

    /**
     * 当前是否是背景编辑模式
     */
    private var currentIsBgImage = false

    /**
     * Holds a color resource id, not an ARGB value; it starts at the first list entry, matching
     * the background set on the view at creation, and the color adapter compares each item against
     * it to decide which one gets the selection stroke.
     */
    private var mCurrentBgColor = mBackgroundColors[0]

    /**
     * The list order is the order of the swatches in the color row, and its first entry is the
     * default background.
     */
    companion object {
        /**
         * 背景颜色列表
         */
        private val mBackgroundColors = mutableListOf(
            R.color.crop_bg_color_FFFFFF, R.color.crop_bg_color_F2DA91,
            R.color.crop_bg_color_402A01, R.color.crop_bg_color_BF9D8A,
            R.color.crop_bg_color_D8CCC5, R.color.crop_bg_color_A65858,
            R.color.crop_bg_color_CAD0FF, R.color.crop_bg_color_E1F1FF,
            R.color.crop_bg_color_000000, R.color.crop_bg_color_FED0DB, R.color.crop_bg_color_FFCFF1
        )
    }

    /**
     * 裁剪的imageview
     */
    lateinit var mCropImageView: UCropView

    /**
     * 背景裁剪的imageview
     */
    lateinit var mBgCropImageView: CropBackgroundImageView

    /**
     * Nothing is done here; all setup happens in initViews.
     */
    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Fills imagePath and idealScale from the fragment arguments through the ARouter injector;
        // it must run before imagePath is read for the size just below.
        ARouter.getInstance().inject(this)

        mViewBinder.clBottomOptions.apply {
            // 拦截底部区域的点击，避免穿透
            setOnClickListener {

            }
        }

        // Read once and used only by the "clear background" ratio option, e.g. a 1080x1440 image
        // gives a ratio of 1080/1440 = 0.75.
        bitmapSize = BitmapUtils.getBitmapSize(imagePath)

        // Both views must exist before initPageView, since its adapter adds these exact instances
        // to the pages and the ratio listeners resize them.
        initCropImage()
        initBackgroundCropImage()

        initPageView(imagePath)
        initButtons()
    }

    private fun initButtons() {
        mViewBinder.ivClose.apply {
            setOnClickListener {
                onCancelListener?.invoke()
            }
        }

        mViewBinder.ivComplete.apply {
            setOnClickListener {
                // The dialog is dismissed on every path below; on a uCrop failure it's only
                // dismissed and no completion callback is made.
                showRequestDialog()
                // In background mode the result is a snapshot of the view as drawn, including the
                // chosen color and the image's current transform, written synchronously to
                // outputFile.
                if (currentIsBgImage) {
                    BitmapUtils.saveBitmap(
                        loadBitmapFromViewBySystem(mBgCropImageView),
                        outputFile.getAbsolutePath()
                    )
                    dismissRequestDialog()
                    onCompleteListener?.invoke(outputFile.getAbsolutePath())
                    return@setOnClickListener
                }
                // In crop mode uCrop crops to the current crop rect and writes a PNG at quality
                // 100 to the output Uri given in setImageUri, which is outputFile, then reports
                // that Uri's path.
                mCropImageView.getCropImageView().cropAndSaveImage(
                    Bitmap.CompressFormat.PNG, 100, object : BitmapCropCallback {
                        override fun onBitmapCropped(
                            resultUri: Uri,
                            imageWidth: Int,
                            imageHeight: Int
                        ) {
                            dismissRequestDialog()
                            onCompleteListener?.invoke(resultUri.path)
                        }

                        override fun onCropFailure(t: Throwable) {
                            dismissRequestDialog()
                        }
                    }
                )
            }
        }
    }

    /**
     * 初始化背景裁剪图片
     */
    private fun initBackgroundCropImage() {
        // The id is set so the zoom tip can be aligned to this view's top with an ALIGN_TOP rule
        // when the page is built.
        mBgCropImageView = CropBackgroundImageView(requireContext()).apply {
            id = R.id.crop_image_view
            setBackgroundColor(ContextCompat.getColor(context, mBackgroundColors[0]))
        }

        mbgZoomTips = TextView(context).apply {
            text = "使用双指进行缩放"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setShadowLayer(
                0.5f.getDp(),
                0.5f.getDp(),
                1f.getDp(),
                ContextCompat.getColor(context, R.color.service_cl_b3000000)
            )
        }

        // The swatch list is the shared color id list, so each item's data is a resource id passed
        // directly to the placeholder and to the click handler.
        object : CommonRecyclerViewAdapter<Int>(
            context,
            R.layout.item_crop_color_select,
            mBackgroundColors as MutableList<Int>
        ) {
            override fun convert(holder: ViewRecycleHolder, color: Int, position: Int) {
                // Equality is on resource ids; the selected swatch gets a 2dp stroke and every
                // other one a zero-width stroke.
                val isSelected = mCurrentBgColor == color
                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getConvertView() as SimpleDraweeView)
                    .setPlaceHolder(color)
                    .setStroke(
                        R.color.service_cl_FF3A5B,
                        if (isSelected) 2f.getDp().toInt() else 0
                    )
                    .builder()

                holder.convertView.setOnClickListener {
                    setBuryingPoint(it, "parm_h220419a", "tap", mapOf("blockName" to "背景", "itemName" to "选择背景颜色"))
                    // notifyDataSetChanged rebinds all swatches, so the previously selected one
                    // loses its stroke and the new one gains it.
                    mCurrentBgColor = color
                    notifyDataSetChanged()
                    mBgCropImageView.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.convertView.context,
                            color
                        )
                    )
                }
            }

        }.let {
            RecyclerBuild(mViewBinder.rvColors)
                .setLinerLayout(false)
                .bindAdapter(it, false)
                .setItemSpace(
                    9f.getDp().toInt(), 12f.getDp().toInt(), 12f.getDp().toInt()
                )
        }


        // On a ratio change the tip is hidden only for the clear-background option; gestures are
        // also turned off for that option, since the frame then matches the image's own shape.
        mViewBinder.rgBgCropRatio.setOnCheckedChangeListener { _, checkedId ->
            mbgZoomTips?.setVisibility(
                if (checkedId == mViewBinder.rbBgClearBg.id) View.GONE else View.VISIBLE
            )
            // For example rbBg4To3 gives 4/3 ≈ 1.333, and any other id falls back to 0.75.
            val ratio = when (checkedId) {
                mViewBinder.rbBgClearBg.id -> bitmapSize.width.toFloat() / bitmapSize.height
                mViewBinder.rbBg3To4.id -> 3 / 4f
                mViewBinder.rbBg1To1.id -> 1f
                mViewBinder.rbBg4To3.id -> 4 / 3f
                else -> 3 / 4f
            }
            mBgCropImageView.gestureEnabled = checkedId != mViewBinder.rbBgClearBg.id
            mBgCropImageView.isRotateEnabled = checkedId != mViewBinder.rbBgClearBg.id
            mBgCropImageView.isScaleEnabled = checkedId != mViewBinder.rbBgClearBg.id
            // Resizes the view to fit the pager at this ratio before its image is positioned
            // again.
            setViewRatio(mBgCropImageView, ratio)
            // Runs 1000 ms later so the size change requested above has been laid out before the
            // image is positioned for it.
            mBgCropImageView.postDelayed({
                mBgCropImageView.setupInitialImagePosition(1f)
            }, 1000)
        }
    }

    private fun initCropImage() {
        mCropImageView = UCropView(requireContext(), null).apply {
            overlayView.apply {
                setPadding(12f.getDp().toInt(), 0, 12f.getDp().toInt(), 0)
                // With freestyle off the crop frame can't be dragged and keeps the target aspect
                // ratio set on the crop image view.
                setFreestyleCropEnabled(false)
                setDimmedColor(ContextCompat.getColor(context, R.color.service_cl_aa000000))
                setShowCropFrame(true)
                setShowCropGrid(true)
                setCropGridColor(ContextCompat.getColor(context, R.color.service_cl_b3ffffff))
                // Each time the overlay's crop rect changes the image view gets the new rect, and
                // the tip, hidden until then, is moved to 18dp below the rect's top and shown.
                overlayViewChangeListener = OverlayViewChangeListener { cropViewRect ->
                    cropImageView.setCropRect(cropViewRect)
                    cropImageView.post {
                        mCropZoomTips?.setPadding(
                            0,
                            cropViewRect.top.toInt() + 18f.getDp().toInt(),
                            0,
                            0
                        )
                        mCropZoomTips?.visibility = View.VISIBLE
                    }
                }
            }


            cropImageView.apply {
                // Initial ratio only; checking a button in rgCropRatio while the crop page is
                // bound replaces it.
                targetAspectRatio = 3 / 4f
                setImageToWrapCropBounds()
            }
        }

        mCropZoomTips = TextView(context).apply {
            text = "使用双指进行缩放"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setShadowLayer(
                0.5f.getDp(),
                0.5f.getDp(),
                1f.getDp(),
                ContextCompat.getColor(context, R.color.service_cl_b3000000)
            )
            visibility = View.GONE
        }
        // The listener keeps the last ruler value and rotates only by the difference, e.g. moving
        // from 10 to 12 calls postRotate(-2); a repeated value does nothing.
        mViewBinder.rvRulerView.setOnValueChangedListener(object : RuleView.OnValueChangedListener {
            var lastValue = 0F
            override fun onValueChanged(value: Float) {
                if (lastValue == value) return
                mCropImageView.cropImageView.postRotate(lastValue - value)
                // Re-fits the image so it still fills the crop rect after the rotation.
                mCropImageView.cropImageView.setImageToWrapCropBounds()
                lastValue = value
                // Vibrates at whole multiples of 15, such as 30 or -45; a value like 7.5 leaves a
                // remainder and doesn't.
                if (value % 15 == 0f) {
                    vibrate()
                }
                // The label shows the value truncated toward zero, e.g. 12.8 shows as 12.
                mViewBinder.tvRotateAngle.text = String.format("旋转角度 %d°", value.toInt())
            }
        })
        AbViewUtils.setOnclickLis(mViewBinder.ivRotateBtn) {
            setBuryingPoint(it, "parm_h220419a", "tap", mapOf("blockName" to "裁切", "itemName" to "旋转图片"))
            // Each tap turns the image a further 90 degrees independently of the ruler, so the
            // ruler's lastValue and label don't include these turns.
            mCropImageView.cropImageView.postRotate(-90f)
            mCropImageView.cropImageView.setImageToWrapCropBounds()
        }

        // Any id other than the three ratio buttons gives 0f, which uCrop's CropImageView treats
        // as the source image's own aspect ratio.
        mViewBinder.rgCropRatio.apply {
            setOnCheckedChangeListener { _, checkedId ->
                val ratio = when (checkedId) {
                    mViewBinder.rb3To4.id -> 3 / 4f
                    mViewBinder.rb1To1.id -> 1f
                    mViewBinder.rb4To3.id -> 4 / 3f
                    else -> 0f
                }
                mCropImageView.cropImageView.setTargetAspectRatio(ratio)
                mCropImageView.cropImageView.setImageToWrapCropBounds()
            }
        }
    }

    private fun initPageView(imagePath: String?) {
        // The top margin of the status bar's height keeps the pages below the status bar.
        mViewBinder.vpPager.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                AbDisplayUtil.getStatusBarHeight(context),
                0,
                0
            )
            // Swiping is off; pages change only through the indicator titles.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Position 0 is the background page and 1 the crop page; the list holds the same path
            // twice so each page binds it.
            adapter = object : CommonRecyclerViewAdapter<String>(
                context,
                R.layout.view_crop_image,
                listOf(imagePath, imagePath)
            ) {
                override fun addItemViewDelegate(itemViewDelegate: ItemViewDelegate<String>?): MultiItemTypeRecyclerAdapter<*> {
                    return super.addItemViewDelegate(itemViewDelegate)
                }

                override fun getItemCount(): Int {
                    return 2
                }

                override fun convert(holder: ViewRecycleHolder, path: String?, position: Int) {
                    (holder.convertView as RelativeLayout).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                        // Clears the page container on each bind so the shared views and tips
                        // aren't added to it twice.
                        removeAllViews()
                        if (position == 0) {
                            // Sizes the background view to idealScale before it is added, so it
                            // appears at that ratio before any button is checked.
                            setViewRatio(mBgCropImageView, idealScale)
                            addView(mBgCropImageView)
                            mBgCropImageView.setImageUri(
                                Uri.fromFile(File(path)),
                                Uri.fromFile(outputFile)
                            )
                            // Checking the button 200 ms later fires the ratio listener, which
                            // resizes the view and sets its gestures; matching is exact float
                            // equality, so an idealScale of 0.75 picks 3:4, while e.g. 1.5 falls
                            // back to 3:4.
                            mBgCropImageView.postDelayed({
                                mViewBinder.rgBgCropRatio.check(
                                    when (idealScale) {
                                        3 / 4f -> mViewBinder.rbBg3To4.id
                                        1f -> mViewBinder.rbBg1To1.id
                                        4 / 3f -> mViewBinder.rbBg4To3.id
                                        else -> mViewBinder.rbBg3To4.id
                                    }
                                )
                            }, 200)

                            addView(
                                mbgZoomTips,
                                RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // The tip sits 20dp below the top of the background view,
                                    // found through the id set when that view was created.
                                    addRule(RelativeLayout.ALIGN_TOP, mBgCropImageView.id)
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    topMargin = 20f.getDp().toInt()
                                }
                            )
                        } else {
                            addView(
                                mCropImageView,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            // Checking a button here fires the crop ratio listener, which sets the
                            // uCrop target ratio with the same exact-match rules as the background
                            // page.
                            mViewBinder.rgCropRatio.check(
                                when (idealScale) {
                                    3 / 4f -> mViewBinder.rb3To4.id
                                    1f -> mViewBinder.rb1To1.id
                                    4 / 3f -> mViewBinder.rb4To3.id
                                    else -> mViewBinder.rb3To4.id
                                }
                            )
                            mCropImageView.cropImageView.setImageUri(
                                Uri.fromFile(File(path)),
                                Uri.fromFile(outputFile)
                            )
                            // Only horizontal centering is set here; the vertical position comes
                            // from the top padding applied by the overlay listener.
                            addView(
                                mCropZoomTips,
                                RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                }
                            )
                        }
                    }
                }

            }

            // Title order matches page positions: index 0 background, index 1 crop.
            val indicators = listOf("背景", "剪切")
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Besides recording the mode for the complete button, this shows only the
                    // control group belonging to the selected page.
                    currentIsBgImage = position == 0
                    mViewBinder.groupCrop.visibility =
                        if (currentIsBgImage) View.GONE else View.VISIBLE
                    mViewBinder.groupBg.visibility =
                        if (currentIsBgImage) View.VISIBLE else View.GONE
                }
            })
            bindIndicator(this, mViewBinder.miIndicator, indicators)

            // The callback above is registered first, so this jump to the crop page without
            // animation also sets the mode and control groups for it.
            setCurrentItem(1, false)

        }
    }

    /**
     * 绑定指示器
     */
    private fun bindIndicator(
        viewPager: ViewPager2,
        magicIndicator: MagicIndicator,
        titles: List<String>
    ) {
        // Builds a title strip whose clicks jump straight to a page, and forwards the pager's
        // scroll, selection and state events to the indicator so its underline follows the pager.
        magicIndicator.run {
            navigator = CommonNavigator(viewPager.context).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return titles.size
                    }

                    override fun getTitleView(context: Context, index: Int): ScaleTransitionPagerTitleView {
                        return ScaleTransitionPagerTitleView(context).apply {
                            text = titles[index]
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            minScale = 1f
                            setPadding(16f.getDp().toInt(), 0, 16f.getDp().toInt(), 0)
                            normalColor = ContextCompat.getColor(context, R.color.service_cl_666666)
                            selectedColor = ContextCompat.getColor(context, R.color.white)
                            setBackgroundColor(Color.TRANSPARENT)
                            setOnClickListener {
                                viewPager.setCurrentItem(index, false)
                            }
                        }
                    }

                    override fun getIndicator(context: Context): LinePagerIndicator {
                        return LinePagerIndicator(
                            context
                        ).apply {
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(1.6f)
                            // In MODE_EXACTLY the line uses lineWidth as its width, so the line is
                            // a fixed 2.5dp wide rather than spanning the title.
                            setMode(LinePagerIndicator.MODE_EXACTLY)
                            yOffset = 6.5f.getDp()
                            lineHeight = 2.5f.getDp()
                            lineWidth = 2.5f.getDp()
                            setColors(ContextCompat.getColor(context, R.color.white))
                        }
                    }
                }
            }
            setBackgroundColor(Color.TRANSPARENT)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    magicIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator.onPageScrollStateChanged(state)
                }
            })
        }
    }

    /**
     * 设置编辑取消监听
     */
    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    /**
     * 设置完成编辑之后回调监听
     */
    fun setOnCompleteListener(listener: (String?) -> Unit) {
        onCompleteListener = listener
    }

    /**
     * 按比例设置视图在页面中的尺寸
     */
    fun setViewRatio(view: CropBackgroundImageView, toRatio: Float) {
        // Fits a box of the requested width/height ratio inside the pager's measured size, so the
        // pager must already be measured; e.g. for a 1080x1920 pager (0.5625), 0.75 gives
        // 1080x1440 and 0.5 gives 960x1920.
        val defaultRatio =
            mViewBinder.vpPager.measuredWidth.toFloat() / mViewBinder.vpPager.measuredHeight
        // Existing params are reused as RelativeLayout params because the view lives in a
        // RelativeLayout page; new ones start at MATCH_PARENT.
        val layoutParams = if (view.layoutParams != null) {
            view.layoutParams as RelativeLayout.LayoutParams
        } else {
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        if (toRatio > defaultRatio) {
            layoutParams.width = mViewBinder.vpPager.measuredWidth
            layoutParams.height = (layoutParams.width / toRatio).toInt()
        } else {
            layoutParams.height = mViewBinder.vpPager.measuredHeight
            layoutParams.width = (layoutParams.height * toRatio).toInt()
        }
        // Centers the box in its page whichever dimension was limited.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        view.layoutParams = layoutParams
    }

    /**
     * 手动将View生成bitmap
     */
    private fun loadBitmapFromViewBySystem(v: View): Bitmap {
        // Enables the view's drawing cache, builds it and returns the cached bitmap, which belongs
        // to the view's cache rather than to the caller.
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        return v.drawingCache
    }


    private fun vibrate() {
        // The context is null when the fragment is detached, in which case nothing vibrates.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.apply {
            // API 26 and above use a 20 ms one-shot effect at the default amplitude; older
            // versions use the 20 ms duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(
                    VibrationEffect.createOneShot(
                        20,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrate(20)
            }
        }

    }

    override fun isIgnored(): Boolean {
        return false
    }
}
