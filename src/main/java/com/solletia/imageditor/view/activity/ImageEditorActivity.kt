/*
 * Runs a paged image editor in which each selected image gets its own filter view, sticker layer
 * and text-sticker layer, edited one page at a time and then handed off together. initViews builds
 * the per-page EditorPageItemData list, the ViewPager2 adapter and the tool click handlers, and
 * then subscribes to the view model. Page selection sets the "current" fields that the tool
 * fragments, view-model observers and text-sticker creation all read, so they act only on the page
 * on screen. Tool fragments open in the shared gallery holder and hide the back and complete
 * buttons until closeAllFragments restores them. Tapping complete passes the whole page list to
 * SaveStickersTask, whose list of path strings either becomes a draft or opens the post screen.
 */
package com.solletia.imageditor.view.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.ContentCommonDialog
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.imageditor.R
import com.solletia.imageditor.databinding.ActivityImageEditorBinding
import com.solletia.imageditor.manager.ColorMatrixValue
import com.solletia.imageditor.model.EditorPageItemData
import com.solletia.imageditor.model.FilterItem
import com.solletia.imageditor.task.StickerTask
import com.solletia.imageditor.utils.BitmapUtils
import com.solletia.imageditor.view.fragment.CropImageFragment
import com.solletia.imageditor.view.fragment.FilterGalleryFragment
import com.solletia.imageditor.view.fragment.StickerGalleryFragment
import com.solletia.imageditor.view.fragment.TextStickerGalleryFragment
import com.solletia.imageditor.vm.ImageEditorViewModel
import com.solletia.imageditor.widget.StickerView
import com.solletia.imageditor.widget.TextStickerView
import com.solletia.imageditor.widget.filter.NewFilterImageView
import com.solletia.picker.data.model.Media
import com.solletia.picker.selector.view.fragment.FragmentHelper
import com.solletia.publisher.model.NoteDetailsVo
import com.solletia.publisher.service.PublisherService
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.lib.utils.AFileUtils
import timber.log.Timber
import java.io.File
import kotlin.math.abs

/**
 * Page-level editing state lives in the fields below; the "current" ones are swapped together
 * whenever the pager selects a page.
 */
@PageName("publishing_image_edit")
class ImageEditorActivity : JHBaseActivity<ActivityImageEditorBinding>() {
    /**
     * Filled from the launch intent by the injector called in initViews; if it is null, the editor
     * starts with an empty page list.
     */
    @JvmField
    var mediaImages: ArrayList<Media>? = null
    private val mViewModel by viewModels<ImageEditorViewModel>()

    /**
     * The three gallery fragments are created once and reused on every open; their isAdded flag is
     * how this class tells whether one is showing.
     */
    private val mFilterFragment by lazy { FilterGalleryFragment.newInstance() }
    private val mStickerFragment by lazy { StickerGalleryFragment.newInstance() }
    private val mTextStickerFragment by lazy { TextStickerGalleryFragment.newInstance() }

    /**
     * A new instance is created on each crop tap, so callers check isInitialized before reading
     * it, because it stays unset until the first crop.
     */
    private lateinit var mCropImageFragment: CropImageFragment

    //当前编辑图片及view
    var currentFilterImage: NewFilterImageView? = null
    /**
     * Holds the text sticker last created or selected; it is cleared when that sticker is deleted
     * or the text fragment closes.
     */
    var currentTextSticker: TextStickerView? = null
    /**
     * These fields are reassigned together in onPageSelected and mirror the selected page's
     * EditorPageItemData.
     */
    private var currentStickerImage: StickerView? = null
    private var currentPagerTextStickerImages: FrameLayout? = null
    var mCurrentImageData: EditorPageItemData? = null
    var mCurrentPosition: Int = 0

    /**
     * This same list instance backs the pager adapter, so per-page values written here (filter,
     * croppedPath, idealScale, parentView) are what convert and onPageSelected read back.
     */
    lateinit var mTobeEditImages: MutableList<EditorPageItemData>
    var mPagerAdapter: CommonRecyclerViewAdapter<EditorPageItemData>? = null
    private var imageWidth = 0
    private var imageHeight = 0


    /**
     * Every tool fragment is opened and closed through this helper, inside the flGalleryHolder
     * container.
     */
    private lateinit var mFragmentHelper: FragmentHelper


    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(this.window, false)
        // Injection must run before cropImageToScale, because that step reads mediaImages.
        ARouter.getInstance().inject(this)
        mFragmentHelper = FragmentHelper(mViewBinder.flGalleryHolder.id).bind(this)
        initView()
        cropImageToScale()
        // Observers are attached last, because their callbacks index mTobeEditImages, which
        // cropImageToScale initialises.
        observeGallery()

    }


    /**
     * 照片等比缩放,计算view的比例
     */
    private fun cropImageToScale() {
        // Each media item gets freshly created views, so every page owns its own main image,
        // sticker view and text layer; both branches then build the pager before the tool
        // handlers.
        if (mediaImages != null) {
            mTobeEditImages =
                mediaImages!!.map {
                    EditorPageItemData(
                        uri = it.uri,
                        path = it.path,
                        imageSize = BitmapUtils.getFileSize(File(it.path)),
                        mainImage = NewFilterImageView(this),
                        sticker = StickerView(this),
                        textSticker = FrameLayout(this)
                    )
                }.toMutableList()
            initImagePreViewPager(); initGalleryPager()
        } else {
            mTobeEditImages = java.util.ArrayList()
            initImagePreViewPager(); initGalleryPager()
        }
    }

    private fun initView() {
        val dm = resources.displayMetrics
        imageWidth = dm.widthPixels / 2
        imageHeight = dm.heightPixels / 2
        mViewBinder.ivBack.setOnClickListener { showConfirmDialog() }
        mViewBinder.tvCompleteBtn.background =
            SkinManagerHelper.getInstance().getGradientCornerBg(
                this,
                16,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(R.color.service_cl_FF4D88, R.color.service_cl_FF3B50)
            )
        // The complete button saves with isSaveDraft false, so the task result opens the post
        // screen instead of saving a draft.
        mViewBinder.tvCompleteBtn.setOnClickListener { applyAllStickers(false) }
    }

    override fun onBackPressed() {
        // Back first dismisses any open tool fragment; only when none is showing does it ask
        // whether to leave.
        if (hasShowFragment()) {
            closeAllFragments()
        } else {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        ContentCommonDialog.Builder(this)
            .setTitle("提示")
            .setContent("返回后本次操作将不会保留")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // Only the positive button finishes the activity, and nothing edited is kept.
                finish()
            }
            .create()
            .show()
    }

    /**
     * 监听viewModel
     */
    private fun observeGallery() {
        // The chosen filter is applied to the current page's image and stored on its page data, so
        // onPageSelected can restore it when the user returns to that page.
        mViewModel.currentFilter.observe(this) {
            currentFilterImage?.setFilter(it.colorMatrix)
            mTobeEditImages[mCurrentPosition].filter = it
        }
        // A picked sticker path is read as an asset bitmap and added to the current page's sticker
        // layer, and then the sticker gallery closes.
        mViewModel.currentStickerPath.observe(this) {
            currentStickerImage?.addBitImage(BitmapUtils.readBitmapFromAsset(this, it))
            mFragmentHelper.closeFragment(mStickerFragment)
        }

    }

    private fun initImagePreViewPager() {
        mViewBinder.tvIndicator.text =
            String.format(
                resources.getString(R.string.ie_editing_image_indicator),
                1,
                mTobeEditImages.size
            )
        mPagerAdapter = object : CommonRecyclerViewAdapter<EditorPageItemData>(
            this,
            R.layout.item_images_adapter,
            mTobeEditImages
        ) {
            // Each bind rebuilds the whole page: the container gets the standard aspect, the image
            // gets its own exact aspect inside it, and the sticker and text layers are stacked on
            // top.
            override fun convert(holder: ViewRecycleHolder, item: EditorPageItemData, position: Int) {
                val context = holder.convertView.context
                holder.convertView.setOnClickListener {
                    closeAllFragments()
                }
                val croppedPath = item.croppedPath
                // Once a crop exists, its file gives the size, so the page ratio follows the
                // cropped image rather than the original.
                val size = if (croppedPath.isNullOrEmpty()) {
                    BitmapUtils.getBitmapSize(context, item.uri)
                } else {
                    BitmapUtils.getBitmapSize(item.croppedPath)
                }
                val parentView = holder.getView<RelativeLayout>(R.id.parent_view)
                parentView.setBackgroundColor(Color.WHITE)
                // Clearing the container first stops a rebind, such as notifyItemChanged after a
                // crop, from stacking a second copy of the layers.
                parentView.removeAllViews()
                item.mainImage?.also { mainImage ->
                    //计算比例
                    val idealScale = getStandardScale(size.width, size.height)
                    mTobeEditImages[position].idealScale = idealScale
                    setViewRatio(parentView, idealScale, mViewBinder.vpImages)

                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.addRule(RelativeLayout.CENTER_IN_PARENT)
                    // Binding always resets the image to the original matrix; the crop-complete
                    // handler reapplies the current filter afterwards.
                    mainImage.setFilter(ColorMatrixValue.src)
                    // A view can have only one parent, so the reused page view is detached before
                    // it is added here.
                    if (mainImage.parent != null) {
                        (mainImage.parent as ViewGroup).removeView(mainImage)
                    }
                    parentView.addView(mainImage, params)
                    // setViewRatio reads parentView's laid-out width and height, so this sizing
                    // and image load run only after a delay.
                    parentView.postDelayed({
                        setViewRatio(mainImage, 1f * size.width / size.height, parentView)
                        if (item.croppedPath.isNullOrEmpty()) {
                            Glide.with(this@ImageEditorActivity).load(item.uri.toString()).into(mainImage)
                        } else {
                            Glide.with(this@ImageEditorActivity).load(File(item.croppedPath)).into(mainImage)
                        }
                        // The layers are added only after the main image has laid out, and in this
                        // order, so the text layer ends up above the sticker layer and both fill
                        // the container.
                        mainImage.post {
                            val rParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            )
                            rParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                            item.sticker?.also { sticker ->
                                if (sticker.parent != null) {
                                    (sticker.parent as ViewGroup).removeView(sticker)
                                }
                                parentView.addView(sticker, rParams)
                            }
                            item.textSticker?.also { textSticker ->
                                if (textSticker.parent != null) {
                                    (textSticker.parent as ViewGroup).removeView(textSticker)
                                }
                                parentView.addView(textSticker, rParams)
                            }
                            mTobeEditImages[position].parentView = parentView
                        }
                    }, 1000)
                }
            }
        }
        mViewBinder.vpImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewBinder.vpImages.adapter = mPagerAdapter
        // Keeping every page offscreen keeps each page's views and edits attached; the guard is
        // needed because ViewPager2 rejects a limit of 0.
        if (mTobeEditImages.isNotEmpty()) {mViewBinder.vpImages.offscreenPageLimit = mTobeEditImages.size}
        mViewBinder.vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                mCurrentImageData = mTobeEditImages[position]
                currentFilterImage = mTobeEditImages[position].mainImage
                currentStickerImage = mTobeEditImages[position].sticker
                currentPagerTextStickerImages = mTobeEditImages[position].textSticker
                mViewBinder.tvIndicator.text =
                    String.format(resources.getString(R.string.ie_editing_image_indicator), position +
                            1, mTobeEditImages.size)
                // This pushes the page's saved filter, or an original-matrix item if it has none,
                // through the view model; the currentFilter observer then applies it and writes it
                // back to the page.
                mViewModel.changeFilter(
                    mTobeEditImages[position].filter ?: FilterItem(
                        name = "原图",
                        colorMatrix = ColorMatrixValue.src
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Starting a swipe closes any tool, so no tool stays attached to a page that is
                // leaving the screen.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) closeAllFragments()
            }
        })
    }


    /**
     * view比例
     */
    fun setViewRatio(view: View, ratio: Float, viewGroup: ViewGroup) {
        Timber.i("view比例：" + ratio)
        val p = viewGroup.width.toFloat() / viewGroup.height
        Timber.i("view比例：" + "要添加到到view宽高：" + viewGroup.width + " " + viewGroup.height + " "
        )
        val layoutParams: RelativeLayout.LayoutParams =
            if (view.layoutParams != null) view.layoutParams as RelativeLayout.LayoutParams else
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
        if (ratio >= p) {
            layoutParams.width = viewGroup.width
            layoutParams.height = (layoutParams.width / ratio).toInt()
        } else {
            layoutParams.height = viewGroup.height
            layoutParams.width = (layoutParams.height * ratio).toInt()
        }
        Timber.i("view比例：" + "view宽高：" + layoutParams.width + " " + layoutParams.height + " "
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        view.layoutParams = layoutParams
    }


    /**
     * This returns whichever of 4:3, 1:1 and 3:4 is closest to the image's width/height rate; the
     * sort is stable, so a tie keeps the earlier entry. For example, 4000x3000 gives 1.333 and
     * returns 4/3.
     */
    fun getStandardScale(origWid: Int, origHei: Int): Float {
        val originRate = origWid * 1F / origHei
        val standardRate = listOf(4F / 3F, 1F, 0.75F)
            .sortedWith(compareBy { abs(originRate - it) })
            .first()
        return standardRate
    }

    /**
     * This is true while any tool fragment is attached; the crop fragment counts only once it has
     * been created.
     */
    private fun hasShowFragment() = mFilterFragment.isAdded || mStickerFragment.isAdded || mTextStickerFragment
        .isAdded || (::mCropImageFragment.isInitialized && mCropImageFragment.isAdded)

    /**
     * 关闭所有fg
     */
    fun closeAllFragments() {
        if (mFilterFragment.isAdded) {
            mFragmentHelper.closeFragment(mFilterFragment)
        }
        if (mStickerFragment.isAdded) {
            mFragmentHelper.closeFragment(mStickerFragment)
        }
        // Closing the text tool also resets the view model's text color and content to their
        // defaults, so the next text sticker starts fresh.
        if (mTextStickerFragment.isAdded) {
            mFragmentHelper.closeFragment(mTextStickerFragment)
            currentTextSticker = null
            mViewModel.currentTextStickerColor(R.color.white)
            mViewModel.changeTextStickerContent("文字")
        }
        if (::mCropImageFragment.isInitialized && mCropImageFragment.isAdded) {
            mFragmentHelper.closeFragment(mCropImageFragment)
        }
        // The back and complete buttons are restored even when no fragment was open.
        hideOtherBtn(false)
    }

    private fun initGalleryPager() {
        // Every tool tap records a tap event, opens its fragment in the holder and hides the back
        // and complete buttons. The holder wraps its content for most tools; crop makes it fill
        // the parent.
        AbViewUtils.setOnclickLis(mViewBinder.llFilter) {
            val keyAndValue: MutableMap<String, String> = LinkedHashMap()
            keyAndValue["blockName"] = "滤镜"
            keyAndValue["itemName"] = "点击滤镜"
            setBuryingPoint(it, "parm_h211223a", "tap", keyAndValue)
            mViewBinder.flGalleryHolder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mFragmentHelper.startFragment(mFilterFragment)
            hideOtherBtn(true)
        }
        AbViewUtils.setOnclickLis(mViewBinder.llSticker) { it ->
            val keyAndValue: MutableMap<String, String> = LinkedHashMap()
            keyAndValue["blockName"] = "贴纸"
            keyAndValue["itemName"] = "点击贴纸"
            setBuryingPoint(it, "parm_h211223a", "tap", keyAndValue)
            mViewBinder.flGalleryHolder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mFragmentHelper.startFragment(mStickerFragment)
            hideOtherBtn(true)
        }
        AbViewUtils.setOnclickLis(mViewBinder.llTextSticker) { it ->
            val keyAndValue: MutableMap<String, String> = LinkedHashMap()
            keyAndValue["blockName"] = "文字"
            keyAndValue["itemName"] = "添加文字"
            setBuryingPoint(it, "parm_h211223a", "tap", keyAndValue)
            // The listener is set again on every tap. In onDetermine, the sticker must be created
            // before closeAllFragments, because closing resets the view-model text content and
            // color that creation reads.
            mTextStickerFragment.setOnTextStickerCreateListener(object :
                TextStickerGalleryFragment.OnTextStickerCreateListener {
                override fun onCancel() {
                    closeAllFragments()
                }

                override fun onDetermine() {
                    createTextStickerView()
                    currentTextSticker = null
                    closeAllFragments()
                }
            })
            mViewBinder.flGalleryHolder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mFragmentHelper.startFragment(mTextStickerFragment)
            hideOtherBtn(true)
        }
        AbViewUtils.setOnclickLis(mViewBinder.llCropImage) { it ->
            mViewBinder.tvCropTips.isVisible= false
            val keyAndValue: MutableMap<String, String> = LinkedHashMap()

            keyAndValue["itemName"] = "点击裁切"
            setBuryingPoint(it, "parm_h220419a", "tap", keyAndValue)
            Timber.i("图片理想比例：" + mCurrentImageData + "?.idealScale")
            // The current image is copied into a new file, and the crop fragment works on that
            // copy, receiving its path and the page's idealScale (0.75 when there is no current
            // page).
            val file = AFileUtils.createFile(
                mContext,
                AFileUtils.getSuffix(mCurrentImageData?.path, "jpg")
            )
            AFileUtils.copyFile(mContext, mCurrentImageData?.uri, file)
            mCropImageFragment = ARouter.getInstance().build("/hbh_image_editor/CropImageFragment")
                .withString("key_crop_image_path", file.path)
                .withFloat("key_ideal_scale", mCurrentImageData?.idealScale ?: 0.75F).navigation() as CropImageFragment
            mViewBinder.flGalleryHolder.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mFragmentHelper.startFragment(mCropImageFragment)
            hideOtherBtn(true)
            mCropImageFragment.setOnCancelListener { closeAllFragments() }
            // The crop result is stored on the current page and its item is rebound. Rebinding
            // resets the image to the original matrix, so the active filter is reapplied after 200
            // ms.
            mCropImageFragment.setOnCompleteListener { path: String? ->
                closeAllFragments()
                mTobeEditImages[mCurrentPosition].croppedPath = path
                mCurrentImageData = mTobeEditImages[mCurrentPosition]
                mPagerAdapter?.notifyItemChanged(mCurrentPosition)
                mViewBinder.vpImages.postDelayed({
                    mViewModel.currentFilter.value?.let { filter -> currentFilterImage?.setFilter(filter.colorMatrix) }
                }, 200)

            }
        }
    }


    /**
     * 处理按钮的显示与隐藏
     *
     * @param isHide 是否隐藏
     */
    private fun hideOtherBtn(isHide: Boolean) {
        // INVISIBLE rather than GONE keeps the header layout from shifting while a tool is open.
        mViewBinder.ivBack.visibility = if (isHide) View.INVISIBLE else View.VISIBLE
        mViewBinder.tvCompleteBtn.visibility = if (isHide) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 新建文字贴纸
     */
    fun createTextStickerView() {
        // This creates a text sticker on the current page's text layer. A caller must have a
        // selected page, because the sticker is sized from currentFilterImage.
        val textStickerView = TextStickerView(this)
        textStickerView.setOnDeletListener {
            if (currentPagerTextStickerImages != null) {
                currentPagerTextStickerImages!!.removeView(textStickerView)
                if (currentTextSticker == textStickerView) currentTextSticker = null
            }
        }
        // Selecting a sticker makes it current and cancels focus on every other child of the
        // layer, which assumes every child is a TextStickerView.
        textStickerView.addStatusChangeListenner { view, isChose ->
            if (isChose) {
                currentTextSticker = view
                if (currentPagerTextStickerImages != null) {
                    for (i in 0 until (currentPagerTextStickerImages!!.childCount)) {
                        if ((currentPagerTextStickerImages!!.getChildAt(i)) != currentTextSticker) {
                            (currentPagerTextStickerImages!!.getChildAt(i) as TextStickerView).cancelFocus()
                        }
                    }
                }
            }
        }
        // The text and color come from the view model, which the text fragment has been editing.
        textStickerView.setText(mViewModel.currentTextStickerContent.value)
        mViewModel.currentTextStickerColor.value?.let {
            textStickerView.setTextColor(
                ContextCompat.getColor(
                    this, it
                )
            )
        }
        currentTextSticker = textStickerView
        val screenWidth = currentFilterImage!!.width
        val screenHeight = currentFilterImage!!.height
        // The sticker view takes the main image's current size and is centred in the text layer,
        // which matches parentView's size.
        val textStickerParams = FrameLayout.LayoutParams(
            screenWidth, screenHeight
        )
        textStickerParams.gravity = Gravity.CENTER
        if (currentPagerTextStickerImages != null) {
            currentPagerTextStickerImages!!.addView(currentTextSticker, textStickerParams)
        }
    }

    /**
     * 合并所有贴纸
     *
     * @param isSaveDraft 保存草稿
     */
    private fun applyAllStickers(isSaveDraft: Boolean) {
        // The progress dialog stays up until onPostResult dismisses it.
        showRequestDialog()
        SaveStickersTask(isSaveDraft).execute(mTobeEditImages)
    }

    override fun initData() {
    }

    inner class SaveStickersTask(val isSaveDraft: Boolean) : StickerTask() {

        /**
         * When a draft is saved, the paths become the image list, the first path becomes the
         * cover, and the activity finishes. Otherwise a non-null result opens the post screen and
         * the editor stays open; a null result only dismisses the dialog.
         */
        override fun onPostResult(result: List<String>?) {
            dismissRequestDialog()
            if (isSaveDraft) {
                val vo = NoteDetailsVo().apply {
                    noteType = 2
                    imageList = if (result != null) ArrayList(result) else null
                    coverImageUrl = if (result != null && result.isNotEmpty()) result[0] else null
                    isDraft = true
                }
                (ARouter.getInstance().build("/hbh_publisher/PublisherServiceImpl").navigation() as PublisherService).savaDraft(
                    vo
                )
                finish()
            } else if (result != null) {
                ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                    .withStringArrayList("post_image_key", ArrayList(result))
                    .navigation()
            }
        }

    }
}
