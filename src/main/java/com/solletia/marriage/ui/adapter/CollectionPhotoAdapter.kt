/*
 * Binds a list of image URL strings into thumbnail cells for one note, sizing every cell from the
 * single width and height given to the constructor rather than from each image. noteType 1 marks a
 * video note: cells show the video icon, and a tap runs trackMethod and then passes ciw to
 * CiwHelper.startActivity. Any other noteType makes a tap open a Diooto viewer over allImageList
 * through AlbumService. The last cell shows the total count when fewer images are shown than
 * exist.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.service.AlbumService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemCollectionPhotoBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap
import net.moyokoo.diooto.Diooto

/**
 * width and height describe one media size shared by all items. divide43 and divideOther replace
 * the default dp gaps that are subtracted from UI_WIDTH in the image branches.
 */
@Suppress("unused")
class CollectionPhotoAdapter(
    private val context: Context,
    private val noteType: Int,
    private val width: Int,
    private val height: Int,
    private val showCount: Int,
    private val imageCount: Int,
    private val allImageList: ArrayList<String>? = null,
    private val ciw: String? = null,
    private val trackMethod: (() -> Unit)? = null,// 埋点方法
    private val divide43: Float? = null,// 内间隙4：3
    private val divideOther: Float? = null,// 内间隙3：4
) : ListBasedAdapter<String, ViewHolderHelperWrap<MarryItemCollectionPhotoBinding>>(),
    IUiHandler {

    /**
     * Looked up once per adapter by the service's simple class name. The cast fails at
     * construction if ComponentManager returns null or another type.
     */
    private val albumService: AlbumService =
        ComponentManager.getInstance()
            .getService(AlbumService::class.java.simpleName) as AlbumService

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int,
    ): ViewHolderHelperWrap<MarryItemCollectionPhotoBinding> {
        val viewBinding: MarryItemCollectionPhotoBinding =
            MarryItemCollectionPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolderHelperWrap<MarryItemCollectionPhotoBinding>(viewBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCollectionPhotoBinding>,
        item: String?,
        position: Int,
    ) {
        // Null items are left unbound, so a recycled view keeps whatever it showed before.
        if (item == null) {
            return
        }
        val viewBinder = holder.mViewBinder
        // Taken from the item view, not the constructor, and it shadows that field for dip2px and
        // the Diooto viewer below.
        val context = holder.itemView.context
        viewBinder.ivVideoIcon.visibility = if (noteType == 1) View.VISIBLE else View.GONE
        // Compares against the adapter's own size, not showCount. With showCount 3 and imageCount
        // 9, the last bound cell reads 共9张; when every image is shown, no cell gets the badge.
        if (position == size() - 1 && showCount < imageCount) {
            viewBinder.tvPhotoCount.text = "共${imageCount}张"
            viewBinder.tvPhotoCount.visibility = View.VISIBLE
        } else {
            viewBinder.tvPhotoCount.visibility = View.GONE
        }
        // Loads the URL at the 750 crop rule, center-cropped into whatever box the layout params
        // below give the view.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvImage)
            .setUrl(item, ImgCropRuleEnum.RULE_750)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .builder()

        // The cast needs sdvImage to sit directly in a ConstraintLayout. The params are edited in
        // place, so every branch sets both width and ratio to overwrite a recycled cell's old
        // values.
        val params = viewBinder.sdvImage.layoutParams as ConstraintLayout.LayoutParams

        if (noteType == 1) {
            // 视频
            when {
                // Float division: 1600x1200 (1.333) takes the 4:3 branch, 900x1200 (0.75) the 3:4
                // branch, and anything between is square. A height of 0 gives Infinity (wide) or,
                // with width 0 too, NaN, which fails both tests and becomes square.
                width.toFloat() / height >= 4F / 3 -> {
                    // With a UI_WIDTH of 1080 this is 1080*240/375 = 691.2, truncated to 691.
                    params.width = (BaseLibConfig.UI_WIDTH * 240 / 375F).toInt()
                    params.dimensionRatio = "4:3"
                }

                width.toFloat() / height <= 3F / 4 -> {
                    params.width = (BaseLibConfig.UI_WIDTH * 180 / 375F).toInt()
                    params.dimensionRatio = "3:4"
                }

                else -> {
                    // Square videos share the 180-unit width of portrait ones.
                    params.width = (BaseLibConfig.UI_WIDTH * 180 / 375F).toInt()
                    params.dimensionRatio = "1:1"
                }
            }
        } else {
            // 图片
            when {
                width.toFloat() / height >= 4F / 3 -> {
                    // Wide images sit two per row: the dp gap (52 by default) is converted to
                    // pixels, subtracted from UI_WIDTH, and the rest is halved.
                    params.width = ((BaseLibConfig.UI_WIDTH - dip2px(context,
                        divide43 ?: 52F
                    )) / 2f).toInt()
                    params.dimensionRatio = "4:3"
                }

                width.toFloat() / height <= 3F / 4 -> {
                    // Tall and square images sit three per row, and both take divideOther,
                    // defaulting to 57 dp.
                    params.width = ((BaseLibConfig.UI_WIDTH - dip2px(context,
                        divideOther ?: 57F
                    )) / 3f).toInt()
                    params.dimensionRatio = "3:4"
                }

                else -> {
                    params.width = ((BaseLibConfig.UI_WIDTH - dip2px(context,
                        divideOther ?: 57F
                    )) / 3f).toInt()
                    params.dimensionRatio = "1:1"
                }
            }
        }

        // A new debounced listener is set on every bind, capturing this bind's position.
        viewBinder.sdvImage.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (noteType == 1) {
                    trackMethod?.invoke()
                    CiwHelper.startActivity(ciw)
                } else {
                    // With no full list there is nothing to page through, so the tap is ignored.
                    if (allImageList.isNullOrEmpty()) {
                        return
                    }
                    // position is used as the start index into allImageList, so the bound items
                    // are expected to match the head of that list.
                    albumService.startNormalImageActivity(
                        context,
                        Diooto(context)
                            .urls(allImageList)
                            .isAnim(false)
                            .position(position)
                            .views(
                                allImageList.size,
                                v
                            )
                            .config
                    )
                }
            }
        })
    }

    /**
     * Delegates unchanged to ListBasedAdapter.
     */
    override fun remove(element: String): Boolean {
        return super.remove(element)
    }
}
