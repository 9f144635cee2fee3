/*
 * Binds each site entry to an image tile and opens that site's album detail page when the tile is
 * tapped. Each bind sizes the image view from the display-width helper and a fixed aspect ratio,
 * then loads the image through Fresco at that same size. It also paints two rounded backgrounds
 * from the skin manager and sets the skinned place name. ListBasedAdapter supplies the items, and
 * onCreateViewHolder inflates the binding that onBindViewHolder fills.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterWeddingFeastModuleImageBinding
import com.solletia.mall.goods.vo.PackageDataVo
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WeddingFeastPlaceImageAdapter :
    ListBasedAdapter<PackageDataVo.SiteX, ViewHolderHelperWrap<MallAdapterWeddingFeastModuleImageBinding>>() {
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterWeddingFeastModuleImageBinding>, item: PackageDataVo.SiteX?, position: Int
    ) {
        // A null item returns before any view is touched, so a recycled tile keeps whatever the
        // previous item showed.
        if (item == null) {
            return
        }
        holder.mViewBinder.apply {
            val params = sdv.layoutParams
            // The width is half of what getDisplayWidth(94) returns, and the height keeps a
            // 138:104 width-to-height ratio with integer truncation; for a width of 276 px the
            // height is 276 * 104 / 138 = 208.
            val width = AbDisplayUtil.getDisplayWidth(94) / 2
            val height = width * 104 / 138
            params.width = width
            params.height = height
            // The params object is assigned back so the view picks up the new size; changing its
            // fields alone does not make the view re-measure.
            sdv.layoutParams = params
            // The loader receives the same width and height as the view, so the image request
            // matches the tile size.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(
                sdv
            ).setUrl(item.showImgId, width, height).setCornerRadii(7)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()

            // Both backgrounds get the corner value 3 and the same fill colour; only viewBg1 also
            // receives a 0.5 dp value and a second colour.
            viewBg1.background = SkinManagerHelper.getInstance().getCornerBg(viewBg1.context, 3, R.color.service_cl_B2FFFFFF, getDp(0.5), R.color.service_cl_FFDDE2)
            viewBg2.background = SkinManagerHelper.getInstance().getCornerBg(viewBg2.context, 3, R.color.service_cl_B2FFFFFF)

            tvPlaceName.run {
                text = item.itemName
                setTextColorSkin("text/Color-text-r6")
            }

            // A null itemId makes the tap do nothing; otherwise the id is put into the album_id
            // query parameter of the route.
            AbViewUtils.setOnclickLis(root) {
                item.itemId?.run {
                    CiwHelper.startActivity("ciw://album/detail?album_id=${item.itemId}")
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, itemType: Int
    ): ViewHolderHelperWrap<MallAdapterWeddingFeastModuleImageBinding> {
        return ViewHolderHelperWrap(
            MallAdapterWeddingFeastModuleImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    private var _industryId: String? = null

    fun setIndustryId(industry: String?) {
        _industryId = industry
    }
}
