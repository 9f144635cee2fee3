/*
 * Hosts the note search screen. ARouter injects the search keyword, a routed history fragment is
 * shown in a container with that keyword, and a read-more button returns result code 101 to the
 * caller. A loading flag in the activity's view model shows or hides a request dialog.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.BaseActivity
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityNoteSearchBinding
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.PageName
import butterknife.internal.DebouncingOnClickListener

/**笔记搜索页面
 */
@PageName("note_search")
class NoteSearchActivity : JHBaseActivity<MarryActivityNoteSearchBinding>() {

    @JvmField
    var mKeyWord: String? = null

    private val mActivityViewModel by viewModels<MarriageViewModel>()

    override fun getIntentData(intent: Intent?) {
        // This must run before initViews passes mKeyWord to the history fragment.
        ARouter.getInstance().inject(this)
        mActivityViewModel.mDataLoading.observe(this) {
            // The dialog is shown or hidden only when mContext is a BaseActivity; otherwise the
            // flag changes nothing visible.
            if (mContext is BaseActivity<*>) {
                if (it) {
                    (mContext as BaseActivity<*>).showRequestDialog()
                } else {
                    (mContext as BaseActivity<*>).dismissRequestDialog()
                }
            }
        }
        mActivityViewModel.mDataLoading.value = true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)

        (ARouter.getInstance().build("/hbh_wedding_fashion/NoteSearchHisFragment").withString("KEY_SEARCH_KEYWORDS", mKeyWord).navigation() as JHBaseDialogFragment<*>)
                .smartShowNow(supportFragmentManager, R.id.vg_result_his)
        // The click is debounced, so quick repeat taps are ignored; the caller gets result code
        // 101 with no data Intent.
        mViewBinder!!.tvReadMore.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                setResult(101)
                finish()
            }
        })
    }

    override fun initData() {

    }

}
