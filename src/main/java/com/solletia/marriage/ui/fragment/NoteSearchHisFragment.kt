/*
 * Shows a note search screen with a search box and a wrapping list of past search words, which are
 * held by the activity-scoped view model. Submitting from the keyboard, or tapping a past word,
 * logs an analytics event with the keyword. It also saves the word through the view model and
 * routes to the search activity with the word and the current hint. History is fetched again on
 * every resume, and the observer rebuilds the word list on each emission. Clearing history asks
 * for confirmation, then clears the stored words and hides the section.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentNoteSearchHisBinding
import com.solletia.marriage.vm.MarriageViewModel
import java.util.HashMap

class NoteSearchHisFragment : JHBaseDialogFragment<MarryFragmentNoteSearchHisBinding>() {
    /**
     * Shared with the host activity, so the history words and the loading flag are the same
     * instance any other fragment of that activity sees.
     */
    private val mViewModel: MarriageViewModel by activityViewModels()

    @JvmField
    var mKeyWord: String? = null

    init {
        // Makes this dialog fragment render as embedded content instead of inside a dialog window.
        setShowsDialog(false)
    }

    override fun getArgumentsData(argument: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        dispatchApplyWindowInsets(mViewBinder.root as ViewGroup)
        applyStatusBarInsets(mViewBinder.clWrap)
        //设置渐变色
        mViewBinder.clWrap.background = SkinManagerHelper.getInstance().getMarryGradient(activity)
        val listener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val id = v!!.id
                if (id == R.id.tv_cancel) {
                    activity?.finish()
                } else if (id == R.id.iv_clear_history) {
                    CommonDialog.Builder(mContext)
                        .setContent(getString(R.string.make_sure_to_clear_your_search_history))
                        .setNegativeButton(getString(R.string.service_cancel)) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(getString(R.string.service_confirm)) { dialog, _ ->
                            mViewModel.clearHistoryKeyWords()
                            // Hides the section at once rather than waiting for the history
                            // observer to emit an empty list.
                            mViewBinder.vgHistoryLayout.visibility = View.GONE
                            dialog.dismiss()
                        }.show()
                }
            }
        }
        mViewBinder.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val map: MutableMap<String, String> = HashMap()
                // The text is trimmed at every use, so input of only spaces reaches jump2Result as
                // an empty string and gets the toast.
                map["keyword"] = mViewBinder.etSearch.text.toString().trim()
                AnalysisUtils.getInstance().setBuryingPoint(v, "search_confirm", map)
                mViewModel.saveNoteHistoryWords(mViewBinder.etSearch.text.toString().trim())
                jump2Result(mViewBinder.etSearch.text.toString().trim())
            }
            // Returning false means the listener does not consume the editor action.
            false
        }
        mViewBinder.etSearch.hint = mKeyWord ?: "搜索感兴趣的笔记吧！"
        val tvCancel: TextView = mViewBinder.tvCancel
        tvCancel.setOnClickListener(listener)
        mViewBinder.ivClearHistory.setOnClickListener(listener)
        // Caps the collapsed history at two rows; the arrow added after the words serves as the
        // control for showing the rest.
        mViewBinder.fflHistory.setMaxLines(2)
        mViewBinder.fflHistory.verticalSpacing = AbDisplayUtil.dip2px(10f)
        mViewBinder.fflHistory.horizontalSpacing = AbDisplayUtil.dip2px(10f)
        // Every emission removes all existing chips before adding new ones, so repeated fetches
        // from onResume do not duplicate words; it also clears the view model's loading flag.
        mViewModel.mNoteHistoryWords.observe(this) { list ->
            mViewModel.mDataLoading.value = false
            if (list?.isNotEmpty() == true) {
                mViewBinder.vgHistoryLayout.visibility = View.VISIBLE
                mViewBinder.fflHistory.removeAllViews()
                for (s in list) {
                    val tv = TextView(mContext)
                    tv.background = AbDrawableUtil(mContext)
                        .setBackgroundColor(R.color.white)
                        .setStroke(1, R.color.service_cl_eaeaea)
                        .setCornerRadii(17f)
                        .build()
                    tv.setPadding(AbDisplayUtil.dip2px(12f),
                        AbDisplayUtil.dip2px(7f),
                        AbDisplayUtil.dip2px(12f),
                        AbDisplayUtil.dip2px(7f))
                    tv.ellipsize = TextUtils.TruncateAt.END
                    tv.text = s
                    tv.setLines(1)
                    tv.setTextColor(mContext.resources.getColor(R.color.service_cl_666666))
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    // Each chip's listener captures its own word, so taps search and log that
                    // exact word.
                    tv.setOnClickListener { v ->
                        val map: MutableMap<String, String> = HashMap()
                        map["keyword"] = s
                        AnalysisUtils.getInstance().setBuryingPoint(v, "search_history", map)
                        jump2Result(s)
                        mViewModel.saveNoteHistoryWords(s)
                    }
                    mViewBinder.fflHistory.addView(tv)
                }
                val expend = ImageView(mContext)
                expend.setImageResource(R.drawable.marry_ic_search_down_arrow)
                // Set after all words are added, once per rebuild.
                mViewBinder.fflHistory.setExpandButton(expend)
            } else {
                mViewBinder.vgHistoryLayout.visibility = View.GONE
            }
        }
    }

    private fun jump2Result(keyWord: String) {
        // Empty input stops here with a toast, and no navigation happens.
        if (keyWord.isEmpty()) {
            showToast("输入不能为空")
            return
        }
        ARouter.getInstance()
            .build("/search/SearchActivity")
            .withBoolean("KEY_FROM_CONTENT", true)
            .withString("keywords", keyWord)
            .withString("search_hint", mViewBinder.etSearch.hint.toString())
            .navigation()
    }

    override fun initData() {}
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the result screen reloads the list, including
        // words saved by the search just made.
        mViewModel.fetchNoteHistoryWords()
    }
}
