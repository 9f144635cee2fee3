/*
 * Hosts a wedding scrapbook list fragment under a title bar, with an optional horizontal row of
 * industry filter chips. In getIntentData the router injector fills the industry and city fields,
 * and the user id falls back to the logged-in uid. initViews then builds the list fragment from
 * those three values and shows it in the container. The public setFilterView fills the chips.
 * Tapping a chip selects it, repaints the row and passes its industry id to the fragment through
 * filterIndustryData.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.page.IndustryVo
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityWeddingScrapbookShareBinding
import com.solletia.marriage.databinding.MarryWeddingScrapbookShareFilterLayoutBinding
import com.solletia.marriage.ui.fragment.WeddingScrapbookListFragment
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WeddingScrapbookShareActivity : JHBaseActivity<MarryActivityWeddingScrapbookShareBinding>() {

    /**
     * Stays 0 when no user info is loaded, and in that case mUserId becomes "0".
     */
    private var mLoginUserId = 0L

    private var weddingScrapbookListFragment: WeddingScrapbookListFragment? = null

    /**
     * Nothing assigns this before getIntentData, so the isEmpty check there always fills it; for
     * example, uid 42 gives "42".
     */
    private var mUserId: String? = null

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var mIndustryId: String? = null

    @JvmField
    var mCityId: String? = null

    override fun getIntentData(intent: Intent?) {
        // Fills mIndustryId and mCityId from the extras; initViews later forwards them to the
        // fragment.
        ARouter.getInstance().inject(this);
        if (BaseApplication.mUserInfoVo != null) mLoginUserId = BaseApplication.mUserInfoVo.uid
        if (isEmpty(mUserId)) mUserId = "" + mLoginUserId
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        addListener()
        addObserver()

        // The navigation result is cast without a check, so the path must resolve to a
        // WeddingScrapbookListFragment. The city is read from the cityId extra but is sent on
        // under the key KEY_CITY_ID.
        weddingScrapbookListFragment = ARouter.getInstance()
            .build("/hbh_wedding_fashion//content/WeddingScrapbookListFragment")
            .withString("user_id", mUserId)
            .withString("industryId", mIndustryId)
            .withString("KEY_CITY_ID", mCityId)
            .navigation() as WeddingScrapbookListFragment
        weddingScrapbookListFragment?.smartShowNow(supportFragmentManager, mViewBinder.flContain.id)
    }

    private fun addListener() {
        // Debouncing drops repeat taps that come in quick succession, so a burst of taps on close
        // calls finish once.
        val lis: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> finish()
                    R.id.iv_share -> {
                    }
                }
            }
        }
        mViewBinder.ivClose.setOnClickListener(lis)
    }

    /**
     * Reports only the visibility that setFilterView last set on the chip row.
     */
    fun getRvFilterVisibility(): Boolean {
        return mViewBinder.rvFilter.visibility == View.VISIBLE
    }

    /**
     * A null or empty list hides the row. Otherwise the first item is selected and every other
     * item is cleared, so exactly one chip starts highlighted.
     */
    fun setFilterView(filter: List<IndustryVo>?) {
        if (filter.isNullOrEmpty()) {
            mViewBinder.rvFilter.visibility = View.GONE
        } else {
            filter.forEachIndexed { i, it ->
                it.selectStatus = i == 0
            }
            // Puts 15dp at both outer ends and 6dp on each side between chips, so neighbours sit
            // 12dp apart. A one-item list matches the 0 branch first, so it gets 15dp left but
            // only 6dp right.
            mViewBinder.rvFilter.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    when (parent.getChildAdapterPosition(view)) {
                        0 -> {
                            outRect.left = getDp(15)
                            outRect.right = getDp(6)
                        }
                        // The last index comes from the list passed to this call.
                        filter.size - 1 -> {
                            outRect.right = getDp(15)
                            outRect.left = getDp(6)
                        }
                        else -> {
                            outRect.left = getDp(6)
                            outRect.right = getDp(6)
                        }
                    }
                }
            })
            // Attaches a new FilterAdapter with a horizontal layout manager, then fills it with
            // the same item objects whose selectStatus was just set.
            val bind = UniversalBind.Builder(mViewBinder.rvFilter, FilterAdapter())
                .setLinearLayoutManager(RecyclerView.HORIZONTAL).build()
            (bind.adapter as FilterAdapter).replaceAll(filter)
            mViewBinder.rvFilter.visibility = View.VISIBLE
        }
    }

    private fun addObserver() {
    }

    /**
     * Declared inner so that chip taps can reach the activity's fragment reference.
     */
    inner class FilterAdapter :
        ListBasedAdapterWrap<IndustryVo, ViewHolderHelperWrap<MarryWeddingScrapbookShareFilterLayoutBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryWeddingScrapbookShareFilterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryWeddingScrapbookShareFilterLayoutBinding>,
            item: IndustryVo?,
            position: Int
        ) {
            item?.let {
                holder.mViewBinder.apply {
                    // A selected chip gets the service_cl_FF3A5B corner background with
                    // service_cl_ffffff text. Other chips get service_cl_f8f8f8 with
                    // service_cl_999999 text. The corner radius is 13.5 in both cases.
                    tvFilter.background = SkinManagerHelper.getInstance().getCornerBg(
                        tvFilter.context,
                        13.5f,
                        if (it.selectStatus) {
                            R.color.service_cl_FF3A5B
                        } else {
                            R.color.service_cl_f8f8f8
                        }
                    )
                    tvFilter.setTextColor(
                        ContextCompat.getColor(
                            tvFilter.context,
                            if (it.selectStatus) {
                                R.color.service_cl_ffffff
                            } else {
                                R.color.service_cl_999999
                            }
                        )
                    )
                    tvFilter.text = it.industryName
                    // On a tap, only the tapped position keeps selectStatus and the whole list is
                    // rebound so every chip repaints. The fragment then filters by this item's
                    // industryId. The captured position stays valid because every selection change
                    // rebinds all rows.
                    AbViewUtils.setOnclickLis(tvFilter, View.OnClickListener { _ ->
                        list.forEachIndexed { index, item ->
                            item?.selectStatus = index == position
                        }
                        notifyDataSetChanged()
                        weddingScrapbookListFragment?.filterIndustryData(it.industryId)
                    })
                }
            }
        }
    }
}
