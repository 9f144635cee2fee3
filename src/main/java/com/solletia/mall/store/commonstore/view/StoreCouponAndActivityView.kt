/*
 * Shows a store's coupons as a horizontal list and opens a dialog for a multi-order activity.
 * setITrackerPage and setStoreId only store values, so they must be called before
 * showActivityDialog, which hands them to the dialog when it is created. setData clears the view
 * and rebuilds the list from scratch on every call, so repeated calls replace rather than append.
 */
package com.solletia.mall.store.commonstore.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.ITracker
import com.solletia.mall.R
import com.solletia.mall.databinding.MallViewStoreCouponAndActivityBinding
import com.solletia.mall.store.commonstore.adapter.StoreActivityAdapter
import com.solletia.mall.store.dialog.StoreActivityDialog
import com.solletia.mall.store.vo.ActivityDetailListBean
import com.solletia.mall.store.vo.StoreDetailVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind

/**
 * 优惠券和C端活动信息
 */
class StoreCouponAndActivityView(context: Context) : FrameLayout(context), ITracker, IUiHandler {
    private val mInflater = LayoutInflater.from(context)
    private var mStoreId: String? = null
    private var mIndustryId: String? = null
    private var mITrackerPage: ITrackerPage? = null

    fun setITrackerPage(mITrackerPage: ITrackerPage?) {
        this.mITrackerPage = mITrackerPage
    }

    fun setStoreId(storeId: String?, industryId: String?) {
        mStoreId = storeId
        mIndustryId = industryId
    }

    fun setData(result: StoreDetailVo.AppActivityStoreDTO?) {
        this.removeAllViews()
        // A null result leaves the view empty, because the children were already removed.
        if (result == null) return
        // Inflation attaches to this view, so the binding root becomes its only child.
        val binding = MallViewStoreCouponAndActivityBinding.inflate(mInflater, this, true)
        // The gap passed to dip2px is 7 for more than two coupons and 8 otherwise: three coupons
        // give 7, while two, one or none give 8.
        val dip = if ((result.appActivityStoreCouponDTO?.couponList?.size ?: 0) > 2) 7f else 8f
        // The adapter of the built RecyclerView is cast back to CashItemAdapter to add the
        // coupons, and a missing coupon list adds an empty list.
        UniversalBind.Builder(
            binding.rvCouponList,
            StoreActivityAdapter().CashItemAdapter()
        )
            .addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                    // Both gradient ends use the same transparent color resource, so the drawable
                    // acts as a gap sized by setSize rather than a visible line.
                    setDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(getCompatColor(context,
                        R.color.transparent), getCompatColor(context, R.color.transparent))).apply {
                        setSize(dip2px(context, dip), dip2px(context, dip))
                    })
                })
            .setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .build()
            .let { it.adapter as StoreActivityAdapter.CashItemAdapter }
            .addAll(result.appActivityStoreCouponDTO?.couponList ?: arrayListOf())

    }

    fun showActivityDialog(result: StoreDetailVo.AppActivityMultiOrderDTO) {
        // Each call creates a new dialog, and the tracking page and ids are null if their setters
        // were not called first.
        StoreActivityDialog(context)
            .apply {
                setITrackerPage(mITrackerPage)
                setStoreId(mStoreId, mIndustryId)
            }
            .apply {
                // The activity is wrapped in a one-element list, mapping activityName to
                // activityTitle and activityDesc to activityContent, while result.activityTitle is
                // passed separately as the dialog's title.
                setData(
                    arrayListOf(
                        ActivityDetailListBean().apply {
                            activityTitle = result.activityName
                            activityContent = result.activityDesc
                            activityUrl = result.activityUrl
                        }
                    ),
                    result.activityTitle)
            }.show()

    }
}
