/*
 * Binds the city-choice row of the research list: canFindItemViewType claims items of type
 * ResearchViewType.CITY, onCreateViewHolder inflates the row binding, and onBindViewHolder styles
 * the box, shows the group's number and title, and picks which city to display. Tapping the box
 * opens ResearchCitySelectDialog for the group, whose callback writes a non-empty chosen name into
 * tvAddress. Selection state lives on the filter_list items themselves, so each bind rewrites
 * their isSelectState flags.
 */
package com.solletia.mall.research.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterSelectWeddingCityBinding
import com.solletia.mall.research.dialog.ResearchCitySelectDialog
import com.solletia.mall.research.vo.ResearchViewType
import com.solletia.mall.research.vo.ResearchVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class SelectWeddingCityAdapter(private val fragmentManager: FragmentManager) :
    ListBasedAdapter<ResearchVo.FilterGroupListVo, ViewHolderHelperWrap<MallAdapterSelectWeddingCityBinding>>() {

    /**
     * 适配界面
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterSelectWeddingCityBinding>,
        item: ResearchVo.FilterGroupListVo?,
        position: Int
    ) {
        // A null item leaves the recycled row showing whatever it held before.
        item ?: return
        val mViewBinder = holder.mViewBinder
        val clSelectCity = mViewBinder.clSelectCity
        clSelectCity.background = SkinManagerHelper.getInstance().getCornerBg(
            clSelectCity.context,
            4,
            R.color.service_cl_F9F9F9, 0.5.dp, R.color.service_cl_EBEBEB
        )
        // The callback captures this holder's binding, so it updates the row that opened the
        // dialog; a null or empty result keeps the current text.
        clSelectCity.setOnClickListener {
            ResearchCitySelectDialog(item) {
                if (!it.isNullOrEmpty()) {
                    mViewBinder.tvAddress.text = it
                }
            }.smartShow(fragmentManager)
        }
        mViewBinder.tvNum.text = item.num
        mViewBinder.tvTitle.apply {
            text = item.filter_group_name
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        }
        mViewBinder.tvAddress.apply {
            // The loop clears every flag while recording the last index that was selected, the
            // last that matches the user's current city id, and the last whose filter_value is
            // "-1". The when then re-marks exactly one, preferring selected, then current city,
            // then "-1". For [A "-1", B current city, C selected], C wins; without C, B wins. If
            // none matches, all flags stay false and the text is left unchanged.
            var selectCityPos = -1
            var currentCityPos = -1
            var defaultCityPos = -1
            item.filter_list?.forEachIndexed { index, vo ->
                if (vo.isSelectState) selectCityPos = index
                // The null check keeps a null filter_value from matching a null current city id.
                if (vo.filter_value != null && vo.filter_value == UserInfoPreference.getInstance().currentCityId) {
                    currentCityPos = index
                }
                if (vo.filter_value == "-1") defaultCityPos = index
                vo.isSelectState = false
            }
            when {
                selectCityPos != -1 -> {
                    val vo = item.filter_list!![selectCityPos]
                    vo.isSelectState = true
                    text = vo.filter_name
                }
                currentCityPos != -1 -> {
                    val vo = item.filter_list!![currentCityPos]
                    vo.isSelectState = true
                    text = vo.filter_name
                }
                defaultCityPos != -1 -> {
                    val vo = item.filter_list!![defaultCityPos]
                    vo.isSelectState = true
                    text = vo.filter_name
                }
            }
        }
    }

    /**
     * True only for a non-null item whose type equals ResearchViewType.CITY.value.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && ResearchViewType.CITY.value == item.getItemType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterSelectWeddingCityBinding> {
        return ViewHolderHelperWrap(
            MallAdapterSelectWeddingCityBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
