/*
 * Shows a dialog fragment that receives a note item and its expanded detail through ARouter field
 * injection, then uses the detail's planStatus to draw a wedding-preparation archive card.
 * initViews fills the shared tracking map from the note item, styles and fills the card, and makes
 * a tap on the root view dismiss the dialog. A tap on the card adds more entries to that map,
 * sends a tap event, dismisses the dialog and routes to the program screen with the note's account
 * id.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentPortfolioDiaryBinding
import com.solletia.marriage.model.NoteDetailExpandVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.tracker.lifecycle.ITrackerPage

@Deprecated("7.55.0废弃")
class PortfolioDiaryFragment : JHBaseDialogFragment<MarryFragmentPortfolioDiaryBinding>() {

    @Autowired(name = "KEY_NOTE_ITEM")
    @JvmField
    var mNoteItem: NoteItemVo? = null

    /**
     * Injected from the extra keyed KEY_NOTE_DETAIL_EXPAND. When it is null,
     * handlePrepareWeddingView hides the whole archive card.
     */
    @Autowired(name = "KEY_NOTE_DETAIL_EXPAND")
    @JvmField
    var mNoteDetailExpandVo: NoteDetailExpandVo? = null

    /**
     * Tracking payload shared across methods. initTrackData seeds it in initViews, then each card
     * tap overwrites item_name, $element_id and block_name. The entries stay in the map between
     * taps.
     */
    private val mTrackData: HashMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads its style when the dialog is built, so setting it in onCreate makes
        // the no-title dim04_dialog theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun getArgumentsData(bundle: Bundle?) {
        // initViews reads both autowired fields, so this injection must run before it.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.clInsert, false)
        // Seeds mTrackData before any card tap can add to it. The safe call skips it when no note
        // item was injected.
        mNoteItem?.initTrackData(mTrackData)
        handlePrepareWeddingView(mNoteDetailExpandVo)
        addListener()
        addObserver()
    }

    override fun initData() {
    }

    private fun addListener() {
        // Debounced so a burst of taps fires once. The id check limits dismissal to the v_root
        // view itself.
        mViewBinder.vRoot.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (v.id == R.id.v_root) {
                    smartDismiss()
                }
            }
        })
    }

    /** 处理备婚方案 */
    private fun handlePrepareWeddingView(data: NoteDetailExpandVo?) {
        if (data == null) {
            mViewBinder.includeArchives.root.visibility = View.GONE
            return
        }
        // planStatus 0 hides the card. Any other value shows it, and the icon is chosen here: 4
        // gets the gold-complete icon, 3 the complete icon, and any other nonzero value the
        // in-progress icon.
        if (data.planStatus == 0) {
            mViewBinder.includeArchives.root.visibility = View.GONE
        } else {
            mViewBinder.includeArchives.root.visibility = View.VISIBLE
            if (data.planStatus == 4) {
                mViewBinder.includeArchives.ivStatus
                    .setImageResource(R.drawable.marry_ic_prepare_wedding_status_gold_complete)
            } else if (data.planStatus == 3) {
                mViewBinder.includeArchives.ivStatus
                    .setImageResource(R.drawable.marry_ic_prepare_wedding_status_complete)
            } else {
                mViewBinder.includeArchives.ivStatus
                    .setImageResource(R.drawable.marry_ic_prepare_wedding_status_in)
            }
            // The palette is chosen apart from the icon. Only status 4 switches to the gold
            // background, colors and arrow. For example, status 3 gets the complete icon but the
            // default service_cl_666666 titles and service_cl_222222 values.
            if (data.planStatus == 4) {
                mViewBinder.includeArchives.root
                    .setBackgroundResource(R.drawable.marry_bg_prepare_wedding_archives_gold)
                mViewBinder.includeArchives.tvDateTitle
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
                mViewBinder.includeArchives.tvCostTitle
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
                mViewBinder.includeArchives.tvWeddingDate
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
                mViewBinder.includeArchives.tvWeddingCost
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
                mViewBinder.includeArchives.tvModify
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
                mViewBinder.includeArchives.tvModify
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.marry_ic_prepare_wedding_gold_more, 0
                    )
            } else {
                mViewBinder.includeArchives.root
                    .setBackgroundResource(R.drawable.marry_bg_prepare_wedding_archives)
                mViewBinder.includeArchives.tvDateTitle
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
                mViewBinder.includeArchives.tvCostTitle
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
                mViewBinder.includeArchives.tvWeddingDate
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
                mViewBinder.includeArchives.tvWeddingCost
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
                mViewBinder.includeArchives.tvModify
                    .setTextColor(getCompatColor(mContext, R.color.service_cl_FF3A5B))
                mViewBinder.includeArchives.tvModify
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.marry_ic_prepare_wedding_more, 0
                    )
            }
            data.let {
                // A null or empty date or total falls back to the placeholder 待定.
                mViewBinder.includeArchives.tvWeddingDate.text =
                    if (it.weddingDate.isNullOrEmpty()) "待定"
                    else data.weddingDate
                mViewBinder.includeArchives.tvWeddingCost.text =
                    if (it.grandTotalStr.isNullOrEmpty()) "待定"
                    else data.grandTotalStr
                mViewBinder.includeArchives.tvModify.text = "更多"
                // The listener captures this detail object, so planId and planStatus are taken
                // from the data passed in at setup time.
                mViewBinder.includeArchives.root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        mTrackData["item_name"] = "更多"
                        mTrackData["\$element_id"] = it.planId.toString()
                        // Status 3 and status 4 both report the 已完婚 block name. Every other
                        // visible status reports 筹备中.
                        if (it.planStatus == 3 || it.planStatus == 4) {
                            mTrackData["block_name"] = "备婚方案.已完婚"
                        } else {
                            mTrackData["block_name"] = "备婚方案.筹备中"
                        }
                        // The host context must implement ITrackerPage, or this cast throws when
                        // the card is tapped.
                        mTrackData.trackTap(mContext as ITrackerPage, "content_detail_page_element_click")
                        // Dismisses the dialog first, then routes to the program screen with the
                        // account id as user_id.
                        smartDismiss()
                        ARouter.getInstance()
                            .build("/hbh_wedding_fashion//content/PrepareWeddingProgramActivity")
                            .withString("user_id", mNoteItem?.accountId.toString())
                            .navigation()
                    }
                })
                // Whenever the card is visible, the diary list in the included layout is hidden
                // and the card's padding is cleared.
                mViewBinder.includeArchives.rvDiary.visibility = View.GONE
                mViewBinder.includeArchives.root.setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun addObserver() {
    }
}
