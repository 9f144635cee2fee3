/*
 * Hosts the local media picker: once storage read permission is granted it builds the selection,
 * album, preview and bucket view models, then wires an album grid, a preview and a selection bar
 * around them. Launch options arrive through ARouter injection in initViews, and select_mode
 * chooses which queries and categories back the album. Taps pass through isInvalidMedia, then
 * either toggle selection, open the preview or finish at once. done converts the chosen items to
 * Media, posts a tracking event and hands them to the activity-scoped PickerViewModel. Until
 * permission is granted, only the no-permission layout is shown.
 */
package com.solletia.picker.mediapicker

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.rxpermission.AbRxPermission
import com.solletia.component.rxpermission.PermissionTipsDialog
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.picker.GlideImageLoader
import com.solletia.picker.PickComponentConfig
import com.solletia.picker.R
import com.solletia.picker.album.config.MaterialListViewConfig
import com.solletia.picker.album.config.MaterialViewHolderConfig
import com.solletia.picker.album.view.AlbumView
import com.solletia.picker.album.viewmodel.AlbumModel
import com.solletia.picker.album.viewmodel.BucketDataViewModel
import com.solletia.picker.data.model.DEFAULT_IMAGE_QUERY_PARAM
import com.solletia.picker.data.model.DEFAULT_IMAGE_QUERY_PARAM_NON_GIF
import com.solletia.picker.data.model.DEFAULT_VIDEO_QUERY_PARAM
import com.solletia.picker.data.model.LocalMediaCategory
import com.solletia.picker.data.model.Media
import com.solletia.picker.data.model.MediaCategory
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.data.model.MediaType
import com.solletia.picker.data.model.QueryParam
import com.solletia.picker.data.repository.BucketDataRepository
import com.solletia.picker.data.repository.CategoryDataRepository
import com.solletia.picker.data.repository.MaterialDataRepository
import com.solletia.picker.databinding.PickerFragmentLayoutBinding
import com.solletia.picker.main.PickerViewModel
import com.solletia.picker.preview.view.MaterialPreView
import com.solletia.picker.preview.viewmodel.MaterialPreViewModel
import com.solletia.picker.selector.config.SelectorViewConfig
import com.solletia.picker.selector.validator.MaxCountPostValidator
import com.solletia.picker.selector.validator.MaxCountPreValidator
import com.solletia.picker.selector.validator.MaxSizePreValidator
import com.solletia.picker.selector.validator.MinCountConfirmValidator
import com.solletia.picker.selector.validator.OnlyTypePreValidator
import com.solletia.picker.selector.view.MaterialSelectorView
import com.solletia.picker.selector.viewmodel.MaterialSelectModel
import com.solletia.picker.utils.FileUtils
import com.permissionx.guolindev.PermissionX
import pub.devrel.easypermissions.EasyPermissions

class PickerFragment : JHBaseFragment<PickerFragmentLayoutBinding>() {

    /**
     * Scoped to the host activity, so the selection set in done and the close-preview flag are
     * shared with the activity and with anything else that asks for the activity's
     * PickerViewModel.
     */
    private val pickerViewModel: PickerViewModel by viewModels({ requireActivity() })

    /**
     * Assigned only after permission is fully granted; the album, preview and selector views all
     * receive this same instance.
     */
    private lateinit var pickComponentConfig: PickComponentConfig

    /**
     * 素材选择model
     */
    private lateinit var materialSelectModel: MaterialSelectModel

    /**
     * 相册对外model
     */
    private lateinit var albumModel: AlbumModel

    /**
     * 相册预览model
     */
    private lateinit var materialPreViewModel: MaterialPreViewModel

    /**
     * 相册目录列表model
     */
    private lateinit var bucketDataViewModel: BucketDataViewModel


    private lateinit var albumView: AlbumView

    private lateinit var materialSelectorView: MaterialSelectorView

    /**
     * 相册预览view
     */
    private lateinit var materialPreView: MaterialPreView

    private var isAddToVideo = false

    @JvmField
    @Autowired()
    var maxSelect = 40

    /**
     * Per-file size cap in bytes: 500 * 1024 * 1024 = 524,288,000, computed as an Int and then
     * held as a Long.
     */
    @JvmField
    @Autowired()
    var maxSize: Long = 500 * 1024 * 1024

    /**
     * Minimum video duration for isInvalidMedia, also handed to albumView; the default -1 lets
     * every video with a non-negative duration pass.
     */
    @JvmField
    @Autowired()
    var timeLimit: Long = -1

    /**
     * Maximum video size in megabytes, checked by isInvalidMedia.
     */
    @JvmField
    @Autowired()
    var videoLengthLimit = Int.MAX_VALUE

    @JvmField
    @Autowired()
    var notFinish = false

    @JvmField
    @Autowired()
    var selectMode = 101

    @JvmField
    @Autowired()
    var pickType: PickType? = PickType.SELECT

    /**
     * 是否可以打开相机
     */
    @JvmField
    @Autowired()
    var showCameraIcon = false

    /**
     * 为true时无论maxSelect多少，点击素材都进入预览并显示选择框
     */
    @JvmField
    @Autowired()
    var unLimit1 = false

    /**
     * Holds 102 until initViewModel sees select_mode 103 and sets it to 103; getPageName, done and
     * the bucket view model factory all branch on whether it equals 103.
     */
    private var pickerVideo = 102

    /**
     * Selector tap: toggles the tapped item's selection state unless isInvalidMedia rejects it.
     */
    private val selectorClickListener =
            { list: List<MediaItem>, index: Int ->
                if (!isInvalidMedia(list, index, timeLimit)) {
                    materialSelectModel.changeSelectState(list[index])
                }
            }

    /**
     * 点击列表里的item
     * 多选时进入预览，单选时直接完成选取
     */
    private val itemClickListener =
            { list: List<MediaItem>, index: Int ->
                if (!isInvalidMedia(list, index, timeLimit)) {
                    // unLimit1 forces the preview path even when maxSelect is 1. Otherwise
                    // maxSelect = 1 calls done(listOf(item)) with no preview, and maxSelect = 40
                    // opens the preview at the tapped index.
                    if (unLimit1) {
                        materialPreView.show(list, index)
                    }else{
                        if (maxSelect<=1){
                            done(listOf(list[index]))
                        }else{
                            materialPreView.show(list, index)
                        }
                    }
                }
            }

    private val confirmClickListener = {
        done(materialSelectModel.selectedList)
    }

    /**
     * Depends on initViewModel having run: before permission is granted, pickerVideo is still 102,
     * so the video page name is returned.
     */
    override fun getPageName(): String {
        return if (pickerVideo == 103) "publishing_image_select" else "publishing_video_select"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must come first so that maxSelect, timeLimit and the other @Autowired fields
        // hold launch values before any validator or view is built from them.
        ARouter.getInstance().inject(this)
        // The close and retry buttons must work while permission is missing, so they are wired
        // before the request.
        initNoPermissionView()
        requestPermission()
    }

    override fun initData() {
    }

    /**
     * 从系统设置跳转回页面数据刷新
     */
    private var isGotoSetting: Boolean = false

    /**
     * 权限被拒绝，并且不再提示
     */
    private var isDonTPromptAgain: Boolean = false

    /**
     * 初始化无权限时页面
     */
    private fun initNoPermissionView() {
        mViewBinder.ivClose.setOnClickListener {
            requireActivity().finish()
        }
        mViewBinder.tvOpenPermission.setOnClickListener {
            // After the onForwardToSettings callback has fired, the button opens this app's
            // details page in system settings instead of asking again; isGotoSetting makes
            // onResume re-run requestPermission on return.
            if (isDonTPromptAgain) {
                isGotoSetting = true
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context?.packageName, null)
                startActivityForResult(intent, 10086)
            } else {
                requestPermission()
            }
        }
    }

    /**
     * 动态申请读取存储权限
     */
    private fun requestPermission() {
        val needPermission = mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // 权限说明弹窗
        var dialog: PermissionTipsDialog? = null
        // The explanatory tips dialog is shown only when the host is an AppCompatActivity; the
        // request callback dismisses it whatever the outcome.
        activity?.let {
            if(it is AppCompatActivity){
                dialog = PermissionTipsDialog(it,needPermission)
                dialog?.smartShowNow(childFragmentManager)
            }
        }
        // PermissionX calls onForwardToSettings for permissions denied permanently; only the flag
        // is recorded here, and the no-permission button acts on it.
        PermissionX.init(this)
            .permissions(needPermission)
            .onForwardToSettings { _, _ ->
                isDonTPromptAgain = true
            }
            .request { allGranted, grantedList, deniedList ->
                dialog?.smartDismiss()
                // Any denied permission keeps the no-permission layout visible and skips building
                // the picker.
                mViewBinder.llNoPermission.visibility = if (allGranted) View.GONE else View.VISIBLE
                if (allGranted){
                    // initViewModel must run first, because initAlbum, initPreView and
                    // initSelectView all pass the models it creates to their views.
                    pickComponentConfig = PickComponentConfig(GlideImageLoader())
                    initViewModel()
                    initAlbum()
                    initPreView()
                    initSelectView()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // True only after returning from the settings page opened by tvOpenPermission; clearing
        // the flag stops later resumes from requesting again.
        if (isGotoSetting) {
            requestPermission()
            isGotoSetting = false
        }
    }

    private fun showTipsDialog(deniedList: MutableList<String>) {
        // The message names the denied permissions via AbRxPermission.getPermissionCnStr; each
        // button, and any dismissal, ends by finishing the activity.
        CommonDialog.Builder(mContext)
                .setTitle("权限请求")
                .setContent("发布笔记需要${AbRxPermission.getPermissionCnStr(deniedList)}权限，请去设置中打开")
                .setNegativeButton("取消") { dialog: DialogInterface, _ -> dialog.dismiss();finish() }
                .setPositiveButton("设置") { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                    finish()
                }
                .setOnDismissListener { finish() }
                .show()
    }

    /**
     * 是否是无效的素材
     */
    private fun isInvalidMedia(list: List<MediaItem>, position: Int, minVideoTimeThreshold: Long): Boolean {
        // Only videos can be invalid: one shorter than minVideoTimeThreshold is rejected silently,
        // while an oversized one also shows a toast.
        if (list[position].type == MediaType.VIDEO) {
            if (list[position].duration < minVideoTimeThreshold) {
                return true
            }
            // With videoLengthLimit 100, the limit is 100 * 1024 * 1024 = 104,857,600 bytes.
            // Converting to Long before multiplying keeps Int.MAX_VALUE * 1024 * 1024 from
            // overflowing Int.
            if(list[position].size>videoLengthLimit.toLong()*1024*1024){
                showToast("最大支持上传${videoLengthLimit}M的视频")
                return true
            }
        }
        return false
    }

    /**
     * 完成选取
     */
    fun done(selects:List<MediaItem>) {
        var imageCount = 0
        var videoCount = 0
        // The counts are tallied inside map as a side effect. Each item becomes a Media whose type
        // value is 3 for video and 1 otherwise, with an empty string in the slot before the uri.
        val list = selects.map{
            if(it.isVideo) videoCount++ else imageCount++
            return@map Media(it.path,it.displayName,it.dateAdd,if(it.isVideo) 3 else 1,it.size,it.id.toInt(),"",it.uri)
        }
        val event = HashMap<String, String>()
        event["itemName"] = "选择素材"
        event["imageCount"] = imageCount.toString()
        // 仅选图片时不统计视频数量
        if(pickerVideo!=103){
            event["videoCount"] = videoCount.toString()
        }
        postBuryingPoint("parm_h211223a", "tap", event)
        // The result leaves the fragment only through the activity-scoped PickerViewModel.
        pickerViewModel.setSelectedMedias(list)
    }

    /**
     * 直接关闭选图页面
     */
    fun finish() {
        requireActivity().finish()
    }

    /**
     * 处理back按钮
     */
    private fun onBackPressed() {
        // 正在预览时先关闭预览
        if (materialPreView.isShowing) {
            materialPreView.hide()
        } else {
            // Leaving without a choice still goes through done, so the tracking event fires with
            // zero counts and an empty list is delivered.
            done(emptyList())
        }
    }


    private fun initViewModel() {
        // Bound to this fragment's ViewModelStore; the same instance reaches the album, preview
        // and selector views. All validators are registered here, before any view can change the
        // selection.
        materialSelectModel = ViewModelProviders.of(this).get(MaterialSelectModel::class.java).also {
            // 完成之前验证最小数量
            it.addConfirmValidator(MinCountConfirmValidator(1))
            // 最大数量后验证
            it.addPostSelectValidator(MaxCountPostValidator(maxSelect))
            it.addPreSelectValidator(OnlyTypePreValidator(maxSelect){ msg-> AbToast.show(msg) })
            // 最大数量前验证
            it.addPreSelectValidator(MaxCountPreValidator(maxSelect))
            // 单个文件大小验证
            it.addPreSelectValidator(MaxSizePreValidator(maxSize, toastMessage = {
                AbToast.show(getString(R.string.picker_msg_size_limit) + FileUtils.fileSize(maxSize))
            }))
        }
        var categoryDataRepository: CategoryDataRepository? = null
        var mediaQueryParam: QueryParam? = null
        // Reads select_mode straight from arguments, defaulting to 101. A value of 101, any other
        // value, or null arguments matches no branch, so both locals stay null and the fallbacks
        // below apply.
        when (arguments?.getInt("select_mode", 101)) {
            100 -> {
                mediaQueryParam = DEFAULT_IMAGE_QUERY_PARAM
                categoryDataRepository = object : CategoryDataRepository(requireContext()) {
                    override fun getCategories(): List<MediaCategory> {
                        return listOf(LocalMediaCategory.ofImage(requireContext()))
                    }
                }
            }
            // Uses the same image-only category as 100 but with the non-GIF query params. It is
            // the only branch that changes pickerVideo, and that must happen before the bucket
            // factory below reads it.
            103 -> {
                mediaQueryParam = DEFAULT_IMAGE_QUERY_PARAM_NON_GIF
                categoryDataRepository = object : CategoryDataRepository(requireContext()) {
                    override fun getCategories(): List<MediaCategory> {
                        return listOf(LocalMediaCategory.ofImage(requireContext()))
                    }
                }
                pickerVideo = 103
            }
            // Only the category list is narrowed to video. mediaQueryParam stays null, so both
            // repositories below still get DEFAULT_IMAGE_QUERY_PARAM alongside the video params.
            102 -> {
                categoryDataRepository = object : CategoryDataRepository(requireContext()) {
                    override fun getCategories(): List<MediaCategory> {
                        return listOf(LocalMediaCategory.ofVideo(requireContext()))
                    }
                }
            }
        }


        val materialDataRepository = MaterialDataRepository(mediaQueryParam ?: DEFAULT_IMAGE_QUERY_PARAM,DEFAULT_VIDEO_QUERY_PARAM)
        val bucketDataRepository = BucketDataRepository(mediaQueryParam ?: DEFAULT_IMAGE_QUERY_PARAM,DEFAULT_VIDEO_QUERY_PARAM)
        // The factory ignores modelClass and always builds an AlbumModel, so it is paired only
        // with AlbumModel::class.java. A null categoryDataRepository falls back to a plain
        // CategoryDataRepository.
        albumModel = ViewModelProvider(this,object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val categoryDataRepositoryViewModel =
                    categoryDataRepository ?: CategoryDataRepository(requireContext())
                return AlbumModel(categoryDataRepositoryViewModel,materialDataRepository) as T
            }
        }).get(AlbumModel::class.java)
        materialPreViewModel = ViewModelProviders.of(this).get(MaterialPreViewModel::class.java)


        //bucketDataViewModel 和 albumView共用
        bucketDataViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Reads pickerVideo when the model is created: 103 gives an image-only bucket
                // list, and every other mode gives all types.
                val type =
                    if (pickerVideo == 103) LocalMediaCategory.Type.IMAGE else LocalMediaCategory.Type.ALL
                return BucketDataViewModel(this@PickerFragment, type, bucketDataRepository) as T
            }
        }).get(BucketDataViewModel::class.java)

    }

    /**
     * 相册view
     */
    private fun initAlbum() {
        // The first flag uses the same unLimit1 || maxSelect > 1 test that decides in
        // initSelectView whether the selector bar is initialized.
        val materialViewHolderConfig = MaterialViewHolderConfig(
            unLimit1||maxSelect>1,
            true,
            R.drawable.ic_no_select,
            R.drawable.ic_selected
        )

        val config = MaterialListViewConfig(
            materialViewHolderConfig = materialViewHolderConfig,
            itemClickListener = itemClickListener,
            selectorClickListener = selectorClickListener
        )

        mViewBinder.albumRoot.visibility =  View.VISIBLE
        // goBack finishes the activity with no result, while openCamera finishes it with RESULT_OK
        // and extra_open_camera set to true instead of opening a camera here.
        albumView = AlbumView(mViewBinder.albumRoot, this, albumModel, materialSelectModel, bucketDataViewModel, config, pickComponentConfig, goBack = { requireActivity().finish() }, openCamera = {
            val intent = Intent().apply { putExtra("extra_open_camera",true) }
            requireActivity().setResult(Activity.RESULT_OK,intent)
            requireActivity().finish()
        }, showCameraIcon = showCameraIcon)
        albumView.init()
        albumView.showView()
        // This is the same timeLimit that isInvalidMedia checks on every tap.
        albumView.minVideoTimeThreshold = timeLimit
    }

    /**
     * 选择图预览
     */
    private fun initPreView() {
        // The callback receives whether the preview is showing. It records this in
        // PickerViewModel, switches the selector bar's layout, and keeps the bar visible during
        // preview or while anything is selected. It reads materialSelectorView, which is assigned
        // only later, in initSelectView.
        materialPreView = MaterialPreView(mViewBinder.previewRoot, this, materialPreViewModel, pickComponentConfig) {

            pickerViewModel.previewIsShowing = it
            materialSelectorView.changeViewType(it)
            mViewBinder.selectorRoot.visibility =
                if (it || materialSelectModel.selectedList.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Closing can be requested through the shared PickerViewModel. Resetting after hide stops
        // the retained true value from closing the preview again when LiveData re-delivers it to
        // this observer.
        pickerViewModel.getClosePreview().observe(this){
            if (it) {
                materialPreView.hide()
                pickerViewModel.resetClosePreViewLiveData()
            }
        }
    }

    /**
     * 选择view
     */
    private fun initSelectView() {
        isAddToVideo = pickType == PickType.ADD
        val confirmText = resources.getString(R.string.picker_next)
        val selectorViewConfig = SelectorViewConfig(confirmText)
        // The trailing callback selects the page currently shown in the preview, if it is not
        // already selected, and then hides the preview; with no current page it does nothing.
        materialSelectorView =  MaterialSelectorView(mViewBinder.selectorRoot, this, materialSelectModel, materialPreViewModel, selectorViewConfig, pickComponentConfig, confirmClickListener = confirmClickListener) {
            materialPreViewModel.selectedPage.value?.let {
                if (!materialSelectModel.getSelectState(it).isSelected) {
                    materialSelectModel.changeSelectState(it)
                }
                materialPreView.hide()
            }
        }
        // In single-select mode without unLimit1, the selector bar is left uninitialized, since a
        // tap finishes immediately through done.
        if (unLimit1||maxSelect>1){
            materialSelectorView.init()
        }
        // The bar is hidden while the bucket list is open, and otherwise shown only when something
        // is selected; this observer and the preview callback both write the same visibility.
        albumModel.bucketListIsShow.observe(this) {
            mViewBinder.selectorRoot.visibility =
                if (it || materialSelectModel.selectedList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Also forwards the raw result to EasyPermissions, with this fragment as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
