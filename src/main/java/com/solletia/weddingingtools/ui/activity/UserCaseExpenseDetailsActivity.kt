/*
 * Shows a user case's expense breakdown as a bottom panel. The total goes into a text view with
 * its last character resized, the bill rows fill a list whose height is capped, and the panel
 * slides up before the background fades in. Closing with the X button or back slides the panel
 * down while the background fades, then finishes the activity. initData needs mAdapter and
 * mMaxHeight from initViews, so initViews must run first.
 */
package com.solletia.weddingingtools.ui.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import com.solletia.component.rxpermission.AbRxPermission
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.tracker.lifecycle.PageName
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.databinding.ToolsActivityUserCaseExpenseDetailsBinding
import com.solletia.weddingingtools.model.BillVo
import com.solletia.weddingingtools.ui.adapter.UserCaseExpenseDetailsAdapter
import com.solletia.weddingingtools.ui.itemdecoration.UserCaseExpenseDetailsDecoration

@PageName(value = "user_case_totalcash")
class UserCaseExpenseDetailsActivity :
    JHBaseActivity<ToolsActivityUserCaseExpenseDetailsBinding>() {

    /**
     * Rows shown in the list and read again on each item click; when it is null, every click skips
     * navigation because the storeId check then sees null.
     */
    @JvmField
    var bill: ArrayList<BillVo>? = null

    /**
     * Total shown in tvValue; a null or empty value leaves tvValue untouched.
     */
    @JvmField
    var totalExpenses: String? = null

    /**
     * User case id, copied into businessJson in onCreate and into each click's tracking map, where
     * a null id becomes the text "null".
     */
    @JvmField
    var wucId: String? = null

    private lateinit var mAdapter: UserCaseExpenseDetailsAdapter
    /**
     * Height cap for the list in pixels; it is 0 until initViews sets it.
     */
    private var mMaxHeight = 0


    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
        // Hands the activity to JHRoute.inject; bill, totalExpenses and wucId are the @JvmField
        // targets that the injector in the same package fills from the intent.
        JHRoute.inject(this)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads wucId after super.onCreate returns, so the report payload carries whatever wucId
        // holds at that moment.
        val reportDataVo = ReportDataVo()
        reportDataVo.setUserCaseId(wucId)
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentStatusBar(window, false)
        // Screen height minus 261dp. For example, on a 2000px screen at density 3: 2000 - 783 =
        // 1217px.
        mMaxHeight = AbDisplayUtil.getScreenHeight() - AbDisplayUtil.dip2px(261f)
        // The X button uses the same exit path as back, so the activity finishes only after the
        // slide-down ends.
        mViewBinder.ivExpenseDetailsX.setOnClickListener {
            exitPager(mViewBinder.clPager)
        }
        // The footer is inflated without a parent and sits after the bill rows.
        val inflate = LayoutInflater.from(this).inflate(R.layout.tools_page_end_view, null)
        mAdapter = UserCaseExpenseDetailsAdapter(this)
        // Location permission is checked once here; a change made while the page is open does not
        // reach the adapter.
        mAdapter.setLocationPermissonState(AbRxPermission.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION))
        mViewBinder.rvExpenseDetails.addItemDecoration(UserCaseExpenseDetailsDecoration())
        RecyclerBuild(mViewBinder.rvExpenseDetails)
            .bindAdapter(mAdapter, true)
            .setLinerLayout(true)
            .addFootView(inflate)
            .setOnItemClickLis { _, hf, position ->
                if (!bill?.get(position)?.storeId.isNullOrEmpty()) {
                        // Only rows with a non-empty storeId are tracked and open the store page;
                        // other rows ignore the tap.
                        val buryPointMap = HashMap<String, String>()
                        buryPointMap["itemName"] = bill?.get(position)?.storeName.toString()
                        buryPointMap["userCaseId"] = "$wucId"
                        buryPointMap["storeId"] = bill?.get(position)?.storeId.toString()
                        setBuryingPoint(
                            hf.itemView,
                            "parm_yx220108",
                            "tap",
                            buryPointMap
                        )
                    // The tapped row's storeId is passed as the "store_id" extra.
                    JHRoute.start(
                        "/hbh_mall/store/HotelDetailActivity",
                        "store_id", bill?.get(position)?.let {
                            return@let it.storeId
                        }
                    )
                }

            }

    }

    override fun initData() {
        totalExpenses?.apply {
            if (isNotEmpty()) {
                // The span covers only the last character and sets it to 14dp (true means dip
                // units). For example, a 5-character total gets a span from 4 to 5.
                val spannableString = SpannableString(this)
                val length = this.length
                spannableString.setSpan(
                    AbsoluteSizeSpan(14, true),
                    length - 1,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mViewBinder.tvValue.text = spannableString
            }
        }
        // Rows are loaded before the post below so the list's measured height includes them.
        mAdapter.replaceAll(bill)
        // Posted so it runs after layout, when both the list height and clPager's height are
        // known. A list taller than mMaxHeight is clamped before the slide starts.
        mViewBinder.rvExpenseDetails.post {
            if (mViewBinder.rvExpenseDetails.height > mMaxHeight) {
                val layoutParams = mViewBinder.rvExpenseDetails.layoutParams
                layoutParams.height = mMaxHeight
                mViewBinder.rvExpenseDetails.layoutParams = layoutParams
            }
            startDialog(mViewBinder.clPager)
        }
    }


    /**
     * Slides the view from one full height below its place up to 0. The view is made visible at
     * the start, and the background fade runs only after the 500ms slide ends.
     */
    private fun startDialog(view: View) {
        val objectAnimator = ObjectAnimator
            .ofFloat(view, "translationY", view.height.toFloat(), 0f)
        objectAnimator.duration = 500
        objectAnimator.repeatCount = 0
        objectAnimator.repeatMode = ObjectAnimator.RESTART
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startAlphaAnimation()
            }
        })
        objectAnimator.start()
    }

    /**
     * Slides the view down by its own height while the fade starts at the same moment; finish()
     * runs at the end, so closing takes 500ms.
     */
    private fun exitPager(view: View) {
        val objectAnimator = ObjectAnimator
            .ofFloat(view, "translationY", 0F, view.height.toFloat())
        objectAnimator.duration = 500
        objectAnimator.repeatCount = 0
        objectAnimator.repeatMode = ObjectAnimator.RESTART
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                exitAlphaAnimation()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
            }
        })
        objectAnimator.start()
    }

    private fun exitAlphaAnimation() {
        // Loads the fade animator resource and plays it on the whole root view, alongside the
        // slide.
        val animator = AnimatorInflater.loadAnimator(mContext, R.animator.tools_alpha_60_0)
        animator.setTarget(mViewBinder.root)
        animator.start()
    }

    private fun startAlphaAnimation() {
        // Called from startDialog's end listener and plays on the root view.
        val animator = AnimatorInflater.loadAnimator(mContext, R.animator.tools_alpha_0_60)
        animator.setTarget(mViewBinder.root)
        animator.start()
    }


    /**
     * Does not call super; finish() at the end of the exit animation closes the activity.
     */
    override fun onBackPressed() {
        exitPager(mViewBinder.clPager)
    }

}
