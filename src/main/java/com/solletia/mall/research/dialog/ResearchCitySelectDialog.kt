/*
 * Shows a bottom sheet listing the options of one filter group and passes the chosen option's name
 * back through selectCity. initViews wires the close button and sets a white background with
 * corner radii. initData sets the group name as the title and fills the list through CityAdapter.
 * onStart then pins the window to the bottom of the screen at full width. A tap on a row first
 * passes its name to the callback and then closes the dialog.
 */
package com.solletia.mall.research.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterResearchCitySelectBinding
import com.solletia.mall.databinding.MallDialogResearchCitySelectBinding
import com.solletia.mall.research.vo.ResearchVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * The defaults give the no-argument constructor the system uses to recreate the dialog (after a
 * rotation or process restore). The list and callback are lost then, so a recreated one closes.
 */
class ResearchCitySelectDialog(
    val vo: ResearchVo.FilterGroupListVo = ResearchVo.FilterGroupListVo(),
    val selectCity: (City: String) -> Unit = {}
) : JHBaseDialogFragment<MallDialogResearchCitySelectBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.ivClose.setOnClickListener {
            dismiss()
        }
        // The first four of the eight radius values are 14 and the last four are 0, so only some
        // corners are rounded.
        mViewBinder.root.background = SkinManagerHelper.getInstance().getCornerBg(
            context,
            floatArrayOf(14f, 14f, 14f, 14f, 0f, 0f, 0f, 0f),
            R.color.service_cl_ffffff
        )
    }

    override fun initData() {
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        // A missing group name leaves the title empty instead of showing "null".
        mViewBinder.tvTitle.text = vo.filter_group_name ?: ""
        // A row tap reports filter_name, or an empty string when it is null, and then dismisses.
        // The adapter's own selection update runs after this callback has returned.
        val adapter = CityAdapter {
            selectCity(it.filter_name ?: "")
            dismiss()
        }
        // Attaches the adapter to rvCity with a linear layout manager before any items are added.
        UniversalBind.Builder(mViewBinder.rvCity, adapter).setLinearLayoutManager().build()
        // A null filter_list leaves the list empty while the title still shows.
        vo.filter_list?.let { adapter.addAll(it) }
    }


    // The dialog's window exists only once the dialog is created, so its gravity and size are set
    // here rather than in initViews.
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (null != dialog) {
            val window = dialog.window
            if (null != window) {
                val lp = window.attributes
                lp?.apply {
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                window.attributes = lp
            }
        }
    }

    // Selection is kept in each item's isSelectState flag, not in the adapter, so rows show
    // whatever flags the items carry when they are added.
    class CityAdapter(val clickCallback: (item: ResearchVo.FilterListVo) -> Unit) :
        ListBasedAdapter<ResearchVo.FilterListVo?, ViewHolderHelperWrap<MallAdapterResearchCitySelectBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterResearchCitySelectBinding> {
            return ViewHolderHelperWrap(
                MallAdapterResearchCitySelectBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )

        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MallAdapterResearchCitySelectBinding>,
            item: ResearchVo.FilterListVo?,
            position: Int
        ) {
            item?.apply {
                holder.mViewBinder.tvCity.run {
                    text = filter_name
                    // Both branches set color and weight because a recycled holder may still carry
                    // the other state from a previous item.
                    if (isSelectState) {
                        setTextColor(ContextCompat.getColor(context, R.color.service_cl_FF3B50))
                        setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.service_cl_999999))
                        setFontTypeFace(FontTypeFace.FONT_REGULAR)
                    }
                    // position is the value captured when this row was bound.
                    setOnClickListener {
                        clickCallback(item)
                        // Only the tapped index ends up selected. Tapping index 2 in a four-item
                        // list sets items 0, 1 and 3 to false and item 2 to true. Null entries are
                        // skipped.
                        list.forEachIndexed { index, filterListVo ->
                            filterListVo?.apply {
                                isSelectState = position == index
                            }
                        }
                        // Redraws every row, so the previously highlighted row loses its color
                        // too.
                        notifyDataSetChanged()
                    }
                }

            }
        }
    }
}
