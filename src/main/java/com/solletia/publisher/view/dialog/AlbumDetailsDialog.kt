/*
 * Shows an album's details in a dialog: the album name, the store logo and name, and a
 * horizontally paged gallery of its pictures. initViews reads mAlbumId through ARouter, styles and
 * sizes the panel, wires the close clicks, builds the pager adapter and the page-indicator
 * callback, then subscribes to the view model. initData asks the view model to fetch the album,
 * and the observed result fills every view through changeDetailsViews. imageAdapter is created in
 * initViews, so changeDetailsViews must not run before it.
 */
package com.solletia.publisher.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.DialogAlbumDetailsBinding
import com.solletia.publisher.model.AlbumVo
import com.solletia.publisher.vm.ProductDetailsViewModel

/**
 * @description 专辑详情弹窗
 */
class AlbumDetailsDialog : JHBaseDialogFragment<DialogAlbumDetailsBinding>() {

    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: CommonRecyclerViewAdapter<AlbumVo.PicUrl>

    // Filled from the "ALBUM_ID_KEY" argument by ARouter injection
    @JvmField
    var mAlbumId: String? = null

    /**
     * Scoped to this dialog fragment, so its LiveData lives only as long as the dialog.
     */
    private val mViewModel by viewModels<ProductDetailsViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run first so mAlbumId is set before initData uses it; the injector uses
        // arguments!!, so a dialog opened without an arguments bundle throws here.
        ARouter.getInstance().inject(this)
        // 背景
        mViewBinder.clRoot.background = AbDrawableUtil(requireContext())
            .setCornerRadii(
                floatArrayOf(
                    20f,
                    20f,
                    20f,
                    20f,
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
            .setBackgroundColor(R.color.white)
            .build()

        // 关闭
        mViewBinder.ivClose.setOnClickListener {
            smartDismiss()
        }
        // Fixes the panel at three quarters of the screen height, e.g. a 2400 px screen gives 1800
        // px.
        mViewBinder.clRoot.layoutParams.height = (AbDisplayUtil.getScreenHeight() * 0.75f).toInt()
        // 点击外部关闭
        mViewBinder.root.setOnClickListener {
            smartDismiss()
        }
        imageAdapter =
            object : CommonRecyclerViewAdapter<AlbumVo.PicUrl>(
                context,
                R.layout.item_album_detail_pager
            ) {
                override fun convert(holder: ViewRecycleHolder, item: AlbumVo.PicUrl, position: Int) {
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(
                        holder.getView<SimpleDraweeView>(R.id.sdv_image)
                    )
                        .setUrl(item.url, ImgCropRuleEnum.RULE_500)
                        .setCornerRadii(8)
                        .builder()
                    // Only items whose type is 2 show the video icon over the picture; every other
                    // type hides it.
                    holder.getView<ImageView>(R.id.iv_video_icon).visibility =
                        if (item.type == 2) View.VISIBLE else View.GONE
                }
            }
        mViewBinder.vpImages.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = imageAdapter
        }
        mViewBinder.vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Pager positions start at 0, so the third of five pages reads "3/5".
                mViewBinder.tvIndicator.text = "${position + 1}/${imageAdapter.datas.size}"
            }
        })
        initObserver()
    }

    private fun initObserver() {
        // Each new album value fills the views again.
        mViewModel.albumDetailsData.observe(this) {
            changeDetailsViews(it)
        }
        // Shows the request dialog while a fetch is running and hides it when the flag turns
        // false.
        mViewModel.isShowLoading.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
    }

    /**
     * A null album leaves the name fields empty and hands a null list to replaceAll.
     */
    private fun changeDetailsViews(albumData: AlbumVo?) {
        mViewBinder.tvAlbumName.text = albumData?.albumName
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvStoreLogo)
            .setUrl(albumData?.storeLogoUrl, ImgCropRuleEnum.RULE_750)
            .setRoundImage(true)
            .builder()
        mViewBinder.tvStoreName.text = albumData?.storeName
        imageAdapter.replaceAll(albumData?.picUrlList)
        // Hides the indicator when there are no pictures, so the "1/0" text set below is never
        // seen.
        mViewBinder.tvIndicator.visibility =
            if (imageAdapter.datas.size > 0) View.VISIBLE else View.GONE
        // Resets the counter to the first page, since replacing the data does not by itself call
        // onPageSelected.
        mViewBinder.tvIndicator.text = "1/${imageAdapter.datas.size}"
    }

    override fun initData() {
        // mAlbumId may still be null here if the argument was missing.
        mViewModel.fetchAlbumDetails(mAlbumId, true)
    }

}
