/*
 * Runs the home resource banners as a looping carousel. When there is more than one module, a huge
 * item count lets the list keep scrolling, and each adapter position is folded back to a list
 * index by modulo. Each bind sizes the banner from the screen width and loads faceImg at that
 * size. A tap opens forwardUrl and then reports the real index to callback.
 */
package com.solletia.galvitix.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.galvitix.R
import com.solletia.galvitix.model.HomeDataVo
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils

class ResourceCarouselAdapter(private val list: List<HomeDataVo.HomeModuleVo>, val callback: (position: Int, vo: HomeDataVo.HomeModuleVo) -> Unit) : RecyclerView.Adapter<ResourceCarouselAdapter.ResourceCarouselHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceCarouselHolder {
        return ResourceCarouselHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_resource_home_banner_left, parent, false))
    }

    /**
     * A single banner yields a count of 1, so nothing repeats; two or more yield Integer.MAX_VALUE
     * so scrolling practically never reaches an end.
     */
    override fun getItemCount(): Int {
        return if (list.size > 1) {
            Integer.MAX_VALUE
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: ResourceCarouselHolder, position: Int) {
        // For example, with 3 modules position 7 maps to index 1.
        val newPosition = position % list.size
        val sdvBanner = holder.itemView.findViewById<SimpleDraweeView>(R.id.sdv_banner)
        // Width is 171/375 of the screen and height is 250/171 of that, truncated by integer
        // division: on a 1080 px screen this gives 492 by 719.
        val bannerWidth = AbDisplayUtil.getScreenWidth() * 171 / 375
        val bannerHeight = bannerWidth * 250 / 171
        val layoutParams = sdvBanner.layoutParams
        layoutParams.width = bannerWidth
        layoutParams.height = bannerHeight
        sdvBanner.layoutParams = layoutParams
        // Passing the computed size lets the image load at the same dimensions the view was given.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBanner).setUrl(list[newPosition].faceImg, bannerWidth, bannerHeight).setCornerRadii(6).setPlaceHolder(R.color.service_cl_eeeeee).builder()
        sdvBanner.setOnClickListener {
            // Navigation happens first, then the callback receives the list index rather than the
            // looped position.
            CiwHelper.startActivity(list[newPosition].forwardUrl)
            callback.invoke(newPosition, list[newPosition])
        }
    }

    class ResourceCarouselHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
