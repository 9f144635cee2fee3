/*
 * Shows a feedback form with a free-text field, a contact field and a row of tappable
 * contact-method chips, and posts the entries when the host activity's submit action fires.
 * initViews fills the chip list, wires the submit callback and text watchers, then asks for the IM
 * config. The chip adapter writes the chosen type into mFeedbackType, and getParams2 reads it
 * together with both text fields when invFeedback builds the request. onImConfigSuccess puts the
 * first waiter's link on tvIm's tag, and initData's click handler opens that tag later.
 */
package com.solletia.invitation.inv.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.solletia.component.http.HttpResult
import com.solletia.component.http.JHHttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.listeners.MyTextWatcher
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.mv.R
import com.solletia.mv.api.ApiManager
import com.solletia.mv.databinding.MvFragmentFeedbackBinding
import com.solletia.mv.ui.activity.InvFeedbackActivity
import com.solletia.mv.view.IFeedbackView
import com.solletia.mv.vo.ImConfigVo
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelper

import retrofit2.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.schedulers.Schedulers

class FeedbackFragment : JHBaseFragment<MvFragmentFeedbackBinding>(), IFeedbackView.InvFeedback, IFeedbackView.GetImConfig {
    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // The chips wrap into rows of at most five, so the six options below take two rows.
        val layoutManager = ChipsLayoutManager.newBuilder(mContext)
                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll
                .setScrollingEnabled(true)
                //set maximum views count in a particular row
                .setMaxViewsInRow(5)
                //set gravity resolver where you can determine gravity for item in position.
                .setGravityResolver { Gravity.CENTER }
                //set orientation for views outside of single row
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                //set row strategy for views in completed row
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                //whether strategy is applied to last row
                .withLastRow(true)
                .build()
        mViewBinder.recyclerView.layoutManager = layoutManager

        val adapter = UniversalBind.Builder(mViewBinder.recyclerView, ItemAdapter()).build().adapter as ItemAdapter
        // Type 0 is the option declining contact; types 1 to 5 are contact channels. None starts
        // selected, so mFeedbackType stays -1 until a chip is tapped.
        val list = ArrayList<TypeVo>()
        list.add(TypeVo(1, "电话"))
        list.add(TypeVo(2, "短信"))
        list.add(TypeVo(3, "微信"))
        list.add(TypeVo(4, "QQ"))
        list.add(TypeVo(5, "邮箱"))
        list.add(TypeVo(0, "不需要联系我"))
        adapter.addAll(list)

        // Submit and live validation work only when hosted by InvFeedbackActivity; under any other
        // activity the form never posts.
        if (activity is InvFeedbackActivity) {
            (activity as InvFeedbackActivity).setOnClickSubmit(object : InvFeedbackActivity.OnClickRightFirstListener {
                override fun OnClick() {
                    val feedback = getTextStr(mViewBinder.etFeedback)
                    val contact = getTextStr(mViewBinder.etContactInformation)
                    // Only the feedback text is required; the contact field may be empty and is
                    // still sent as-is by getParams2.
                    if (isEmpty(feedback)) {
                        showLongToast(R.string.mv_please_enter_a_comment)
                        return
                    }
                    invFeedback(true, this@FeedbackFragment)
                }
            })
        }

        // One watcher serves both fields, but it always passes only the feedback text to
        // checkCommit, so typing in the contact field re-checks the same value.
        val textWatcher = object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (activity is InvFeedbackActivity) {
                    val feedback = getTextStr(mViewBinder.etFeedback)
                    (activity as InvFeedbackActivity).checkCommit(feedback)
                }
            }
        }
        mViewBinder.etFeedback.addTextChangedListener(textWatcher)
        mViewBinder.etContactInformation.addTextChangedListener(textWatcher)
        mViewBinder.etFeedback.requestFocus()
        // The IM config is loaded silently; tvIm stays in its layout state until onImConfigSuccess
        // or the click handler sets its visibility.
        getImConfig(false, this@FeedbackFragment)
    }

    override fun initData() {
        mViewBinder.tvIm.setOnClickListener {
            // the tag holds the customer service link set in onImConfigSuccess
            val tag = it.tag
            // A non-String tag means no usable link arrived yet, so a tap hides the entry instead
            // of opening anything.
            if (tag is String) {
                CiwHelper.startActivity(tag)
            } else {
                mViewBinder.tvIm.visibility = View.GONE
            }
        }
    }

    fun invFeedback(showDialog: Boolean, view: IFeedbackView.InvFeedback) {
        // The view's hashCode is used as the task id and also set as the dialog's tag, tying this
        // request to that dialog.
        val params = view.getParams2(view.hashCode()) ?: return
        view.requestDialog.setTag(view.hashCode())
        val observable: Observable<Response<JHHttpResult<Any>>> = ApiManager.getInstance().api.invFeedback(params)
        val observable1 = if (showDialog)
            // doOnSubscribe runs on the scheduler of the subscribeOn placed after it, so the
            // dialog action runs on the main thread while the request itself runs on io.
            observable.subscribeOn(Schedulers.io()).doOnSubscribe(view as Action0)
                    .subscribeOn(AndroidSchedulers.mainThread())
        else observable
        val lifecycleDestroy = view.lifecycleDestroy
        val requestDialog = view.requestDialog
        AbRxJavaUtils.toSubscribe2(observable1, lifecycleDestroy, object : NetSubscriber<Any>(requestDialog) {
            override fun onNext(result: HttpResult<Any>) {
                // Success toasts and then finishes the host activity.
                view.onDataSuccess2(result.data, tag)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Code 100 marks a failed submission; onDataError toasts only for this code.
                view.onDataError(100, e, tag)
            }
        })
    }

    fun getImConfig(showLoading: Boolean, view: IFeedbackView.GetImConfig) {
        val imConfigParams = view.getImConfigParams(view.hashCode()) ?: return
        view.requestDialog?.setTag(view.hashCode())
        val imConfig: Observable<Response<JHHttpResult<ImConfigVo>>> = ApiManager.getInstance().api.getImConfig(imConfigParams)
        val observable = if (showLoading)
            imConfig.subscribeOn(Schedulers.io()).doOnSubscribe(view as Action0)
                    .subscribeOn(AndroidSchedulers.mainThread())
        else imConfig
        val lifecycleDestroy = view.lifecycleDestroy
        val requestDialog = view.requestDialog
        AbRxJavaUtils.toSubscribe2(observable, lifecycleDestroy, object : NetSubscriber<ImConfigVo>(requestDialog) {
            override fun onNext(result: HttpResult<ImConfigVo>) {
                view.onImConfigSuccess(result.data, tag)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Code 1 marks an IM config failure, which onDataError ignores, so tvIm keeps its
                // current state.
                view.onDataError(1, e, tag)
            }
        })
    }

    override fun getParams2(taskId: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        val feedback = getTextStr(mViewBinder.etFeedback)
        val contact = getTextStr(mViewBinder.etContactInformation)
        params["content"] = feedback
        params["contact"] = contact
        // Sends -1 when no chip was tapped, and 0 when the user picked the no-contact option.
        params["feedbackType"] = mFeedbackType
        return params
    }

    override fun onDataSuccess2(result: Any?, taskId: Int) {
        showLongToast(R.string.mv_thanks_for_feedback_we_will_deal_with_as_soon_as_possible)
        activity?.finish()
    }

    override fun getImConfigParams(taskId: Int): HashMap<String, Any> {
        // The IM config request carries no parameters.
        return HashMap(0)
    }

    override fun onImConfigSuccess(result: ImConfigVo?, taskId: Int) {
        // Any missing piece hides tvIm: a null result, an empty waiters list, a null first waiter,
        // or an empty link on it. Only the first waiter is ever used.
        if (result == null || isEmpty(result.waiters) || (result.waiters?.get(0) == null) || isEmpty(result.waiters?.get(0)?.link)) {
            mViewBinder.tvIm.visibility = View.GONE
            return
        }
        mViewBinder.tvIm.visibility = View.VISIBLE
        // Storing the link in the tag is what lets initData's click handler open it later.
        mViewBinder.tvIm.tag = result.waiters!![0].link
    }

    override fun onDataError(tag: Int, e: Throwable?, taskId: Int) {
        if (tag == 100) showLongToast(R.string.mv_did_not_submit_successfully_please_try_again)
    }

    inner class ItemAdapter : ListBasedAdapterWrap<TypeVo, ViewHolderHelper>() {
        init {
            addItemLayout(R.layout.mv_item_feedback_type)
        }

        override fun onBindViewHolder(holder: ViewHolderHelper, item: TypeVo?, position: Int) {
            if (item == null) return
            val textView = holder.getView(R.id.tv_type) as TextView

            setText(textView, item.item)
            // Selected chips get highlight text on a light-red rounded background; others get grey
            // text on light grey. Both use corner radius 16.
            if (item.select) {
                textView.setTextColor(getCompatColor(holder.context, R.color.service_main_invitation_color))
                textView.background = SkinManagerHelper.getInstance().getCornerBg(holder.context, 16, R.color.service_cl_fff1f1)
            } else {
                textView.background = SkinManagerHelper.getInstance().getCornerBg(holder.context, 16, R.color.service_cl_f8f8f8)
                textView.setTextColor(getCompatColor(holder.context, R.color.service_cl_999999))
            }

            // The listener is rebuilt on every bind, so it always captures the item currently at
            // this position.
            holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    mFeedbackType = item.type
                    // Selection is single-choice: every item is cleared first, then only the
                    // tapped one is marked. The full redraw repaints the previously selected chip.
                    for (vo in list) {
                        vo!!.select = false
                    }
                    item.select = true
                    notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * One chip: type is the value sent as feedbackType, item is the label shown, and select drives
     * its highlight.
     */
    class TypeVo {
        var type = -1
        var item = ""
        var select = false

        constructor(type: Int, item: String, select: Boolean) : this(type, item) {
            this.select = select
        }

        constructor(type: Int, item: String) {
            this.type = type
            this.item = item
        }
    }

    /**
     * Shared between the chip click handler, which writes it, and getParams2, which reads it.
     */
    var mFeedbackType = -1
}
