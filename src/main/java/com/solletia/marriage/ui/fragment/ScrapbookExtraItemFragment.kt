/*
 * Shows the extra cost items of a scrapbook as an editable list and keeps the activity-scoped
 * ContentViewModel's mScrapbookExtraAmountData set to the sum of their changeAmount values.
 * projectList is filled from the fragment arguments by the ARouter injector. initViews then loads
 * that list into ItemAdapter and publishes the first total. New items arrive as names on the
 * "scrapbook_add_extra_cost_tag" LiveEventBus channel and are appended to both projectList and the
 * adapter. Each edit or delete in a row publishes a new total computed over the adapter's list.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.ContentCommonDialog
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryAdapterScrapBookExtraItemBinding
import com.solletia.marriage.databinding.MarryFragmentScrapBookExtraItemBinding
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.ui.activity.toMoneyByYuan
import com.solletia.marriage.ui.dialog.EditHandAccountAmountDialog
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @Description 剪贴簿额外费用项列表
 */
class ScrapbookExtraItemFragment : JHBaseFragment<MarryFragmentScrapBookExtraItemBinding>(),
    ScrollableHelper.ScrollableContainer {
    /**
     * Assigned by the generated Autowired injector from the "KEY_PROJECT_LIST" argument; it stays
     * null when that argument is absent.
     */
    @JvmField
    var projectList: ArrayList<ScrapBookDetailsVo.Project>? = null

    /**
     * 婚嫁备页面ViewModel
     */
    val mPrepareViewModel: PrepareWeddingViewModel by viewModels()
    val mContentViewModel: ContentViewModel by activityViewModels()

    private var mAdapter: ItemAdapter? = null

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Fills projectList through the ARouter injector; initViews reads that field.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // INVISIBLE rather than GONE, so an empty list still keeps the layout's space.
        mViewBinder.root.visibility =
            if (projectList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        mViewBinder.tvExtraDataTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

        mViewBinder.tvAddItem.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // Passes a copy of the adapter's current items, so the dialog also sees items
                // added or deleted since the fragment opened.
                val dialog: JHBaseDialogFragment<*> =  ARouter.getInstance()
                    .build("/hbh_wedding_fashion/store/content/ScrapbookAddExtraCostTagFragment")
                    .withParcelableArrayList(
                        "key_scrapbook_extra_cost_tags",
                        ArrayList<ScrapBookDetailsVo.Project>(mAdapter?.list ?: emptyList())
                    ).navigation() as JHBaseDialogFragment<*>

                dialog.smartShowNow(childFragmentManager)
            }

        })

        // Binds a vertical ItemAdapter to llExtraData; the cast yields null if the builder returns
        // another adapter type.
        mAdapter = UniversalBind.Builder(mViewBinder.llExtraData, ItemAdapter(mContext))
            .setLinearLayoutManager(LinearLayout.VERTICAL)
            .build()
            .getAdapter() as ItemAdapter?

        if (projectList?.isNotEmpty() == true){
            mAdapter?.replaceAll(projectList ?: ArrayList())
            mViewBinder.tvAddItem.visibility = View.VISIBLE
            // For amounts 500 and -200 this publishes Event(300). An empty list publishes nothing.
            mContentViewModel.mScrapbookExtraAmountData.value = Event(projectList?.sumOf { it.changeAmount } ?: 0)
        }
        addListener()
        addObserver()
    }

    override fun initData() {

    }

    private fun addListener() {

    }

    private fun addObserver() {
        // Observes with this fragment as the lifecycle owner, so events are only delivered while
        // the fragment is active.
        LiveEventBus.get<String>("scrapbook_add_extra_cost_tag")
            .observe(this) {
                // projectType 2 marks an item added here; only such items show the delete icon in
                // the adapter.
                val addTag = ScrapBookDetailsVo.Project(projectName = it, changeReason = "是否有额外费用增多/减少", projectType = 2)
                // When projectList is null, the new item goes only into the adapter.
                projectList?.add(addTag)
                mAdapter?.add(addTag)
                mAdapter?.notifyDataSetChanged()
            }
    }

    /**
     * Returns the container that ScrollableHelper uses as this page's scrolling view.
     */
    override fun getScrollableView(): View? {
        return mViewBinder.scrollView
    }



    /**
     * Inner class, so rows can reach mContentViewModel, mPrepareViewModel and projectList of the
     * enclosing fragment.
     */
    inner class ItemAdapter(private val context: Context) :
        ListBasedAdapter<ScrapBookDetailsVo.Project, ViewHolderHelperWrap<MarryAdapterScrapBookExtraItemBinding>>(), IUiHandler {
        override fun remove(position: Int): ScrapBookDetailsVo.Project? {
            return super.remove(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterScrapBookExtraItemBinding> {
            val binding = MarryAdapterScrapBookExtraItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolderHelperWrap(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapBookExtraItemBinding>,
            item: ScrapBookDetailsVo.Project?, position: Int
        ) {
            // Null entries render nothing.
            item?: return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.tvExtraItemTitle.text = item.projectName ?: ""
            viewBinder.tvExtraItemTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

            val remark = item.changeReason ?: ""
            viewBinder.tvExtraItemRemark.text = remark
            viewBinder.tvExtraItemRemark.visibility = if (remark.isNotEmpty()) View.VISIBLE else View.GONE

            // A zero amount leaves the field empty instead of showing a formatted zero.
            if (item.changeAmount != 0L){
                viewBinder.etExtraItem.setText(item.changeAmount.toMoneyByYuan())
            }else{
                viewBinder.etExtraItem.setText("")
            }

            // Negative amounts (reductions) get one color; zero and positive amounts get the
            // other.
            if (item.changeAmount < 0){
                viewBinder.etExtraItem.setTextColor(getCompatColor(
                    mContext, R.color.service_cl_28CB76))
            }else{
                viewBinder.etExtraItem.setTextColor(getCompatColor(
                    mContext, R.color.service_cl_FF3A5B))
            }

            // Captured so the click callbacks below publish to the same activity-scoped model.
            val mActivityViewModel = mContentViewModel


            viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // The callback writes the new amount and reason into the item itself, then
                    // updates this row's views directly instead of rebinding the row.
                    EditHandAccountAmountDialog(context, mPrepareViewModel, item.changeAmount, item.projectRemark, item.changeReason, true) { inputMoney, inputRemark ->
                        item.changeAmount = inputMoney
                        item.changeReason = inputRemark


                        if (item.changeAmount != 0L){
                            viewBinder.etExtraItem.setText(item.changeAmount.toMoneyByYuan())
                        }else{
                            viewBinder.etExtraItem.setText("")
                        }

                        if (item.changeAmount < 0){
                            viewBinder.etExtraItem.setTextColor(getCompatColor(
                                mContext, R.color.service_cl_28CB76))
                        }else{
                            viewBinder.etExtraItem.setTextColor(getCompatColor(
                                mContext, R.color.service_cl_FF3A5B))
                        }
                        viewBinder.tvExtraItemRemark.text = item.changeReason ?: ""
                        viewBinder.tvExtraItemRemark.visibility = if (item.changeReason.isNullOrEmpty()) View.GONE else View.VISIBLE

                        // Sums over the adapter's whole list, with null entries counted as 0. For
                        // example, editing one item from 0 to 300 beside an item of -100 publishes
                        // Event(200).
                        mActivityViewModel.mScrapbookExtraAmountData.value = Event(list.sumOf { it?.changeAmount ?: 0L })

                    }.show()
                }
            })


            viewBinder.ivDelete.let {
                // Items loaded from the arguments have no delete icon; only items added through
                // the event channel can be removed.
                it.visibility = if(item.projectType == 2) View.VISIBLE else View.GONE
            }

            viewBinder.ivDelete.setOnClickListener(object :DebouncingOnClickListener(){
                override fun doClick(v: View?) {
                    ContentCommonDialog.Builder(context)
                        .setTitle("提示")
                        .setContent("确认删除该标签")
                        .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        })
                        .setPositiveButton("确认", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // Removes this one item from the adapter before the total is
                            // recomputed, so the published sum excludes it.
                            remove(item)
                            notifyDataSetChanged()
                            mActivityViewModel.mScrapbookExtraAmountData.value = Event(list.sumOf { it?.changeAmount ?: 0L })
                            // Matches by projectName, so every entry in projectList with the same
                            // name is dropped, not only this item.
                            projectList?.removeAll {
                                (it.projectName == item.projectName)
                            }
                        }).create().show()
                }

            })

        }

    }



}
