/*
 * Shows a bottom dialog that lists scrapbook templates grouped by industry and passes the chosen
 * template's id to a callback. preLoadData asks the view model for the list. initViews builds a
 * three-column staggered grid backed by a multi-type adapter that holds a title adapter and an
 * item adapter, then wires the close clicks and the list observer. Each response is flattened into
 * one list in which every industry title is followed by its templates, and that list replaces the
 * adapter's contents. Tapping a template dismisses the dialog and then reports its id.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterScrapbookTemplateItemBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookTemplateTitleBinding
import com.solletia.marriage.databinding.MarryFragmentScrapbookTemplateBinding
import com.solletia.marriage.model.ScrapbookTemplateDataVo
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ScrapbookTemplateFragment() :
    JHBaseDialogFragment<MarryFragmentScrapbookTemplateBinding>() {

    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    /**
     * Defaults to a no-op, so tapping a template still works when the fragment was built with the
     * no-argument constructor.
     */
    var mCallBack: (dataId: String) -> Unit = {}
    private val mViewModel: PrepareWeddingViewModel by viewModels()

    constructor(callBack: (dataId: String) -> Unit) : this() {
        mCallBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dim_dialog_bottom_int_out_anim)
    }

    /**
     * Requests the template list with an empty parameter map; results arrive through the observer
     * registered in addObserver.
     */
    override fun preLoadData(): Boolean {
        mViewModel.requestScrapbookTempList(hashMapOf())
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The adapter picks a sub-adapter for each item through canFindItemViewType: type 0 goes
        // to the title adapter and type 1 to the item adapter. The built binder's adapter is cast
        // back so the observer can call replaceAll on it.
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.recyclerView, MultiTypeListAdapter().apply {
            addAdapter(TemplateTitleAdapter(mContext))
            addAdapter(TemplateItemAdapter(mContext) { mCallBack(it) })
        }).setStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL).build().run { adapter as MultiTypeListAdapter }
        addListener()
        addObserver()
    }

    override fun initData() {

    }

    private fun addListener() {
        // Both the close icon and the area above the sheet dismiss the dialog. The debouncing
        // listener drops rapid repeat taps.
        mViewBinder.ivClose.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                smartDismiss()
            }
        })

        mViewBinder.flTopClick.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                smartDismiss()
            }
        })
    }

    private fun addObserver() {
        mViewModel.scrapbookTempListData.observe(this, Observer {
            // An error response leaves the list that is already shown unchanged.
            if (it.hasError()) return@Observer
            val result = arrayListOf<TypeItem>()
            it.data?.forEach {
                // Each industry gets a title row even when its formworkList is null. For example,
                // industry A with two templates and industry B with none gives [title A, template
                // 1, template 2, title B].
                result.add(TemplateTitleVo(it.industryName))
                it.formworkList?.forEach { template ->
                    template.industryId = it.industryId
                    template.industryName = it.industryName
                    result.add(template)
                }
            }
            mMultiTypeListAdapter?.replaceAll(result)
        })
    }

    override fun setWindowParams(window: Window?, width: Int, height: Int, gravity: Int) {
        // Keeps the given width but fixes the height at 70% of UI_HEIGHT and anchors the sheet to
        // the bottom. For example, a UI_HEIGHT of 1920 gives a height of 1344.
        super.setWindowParams(window, width, (BaseLibConfig.UI_HEIGHT * 0.7f).toInt(), Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.6f)
    }

    /**
     * Header row for one industry. Its item type 0 is the value TemplateTitleAdapter claims.
     */
    data class TemplateTitleVo(
        val title: String?
    ) : TypeItem {
        override fun getItemType(): Int {
            return 0
        }
    }

    class TemplateTitleAdapter(
        private val context: Context
    ) : ListBasedAdapter<TemplateTitleVo, ViewHolderHelperWrap<MarryAdapterScrapbookTemplateTitleBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookTemplateTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.itemType == 0
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookTemplateTitleBinding>,
            item: TemplateTitleVo?,
            position: Int
        ) {
            item ?: return
            val binding = holder.mViewBinder
            val context = holder.itemView.context
            // Marks the header as full-span so it stretches across all three grid columns instead
            // of taking one cell. This only happens when the row already has staggered-grid layout
            // params.
            binding.root.layoutParams?.let {
                if (it is StaggeredGridLayoutManager.LayoutParams) {
                    it.isFullSpan = true
                    holder.itemView.layoutParams = it
                }
            }
            binding.tvTemplateTitle.text = item.title ?: ""
        }

    }

    /**
     * Declared inner so a tap can call the enclosing fragment's smartDismiss. It claims the rows
     * whose item type is 1.
     */
    inner class TemplateItemAdapter(
        private val context: Context,
        val callBack: (dataId: String) -> Unit
    ) : ListBasedAdapter<ScrapbookTemplateDataVo.ScrapbookTemplate, ViewHolderHelperWrap<MarryAdapterScrapbookTemplateItemBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookTemplateItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.itemType == 1
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookTemplateItemBinding>,
            item: ScrapbookTemplateDataVo.ScrapbookTemplate?,
            position: Int
        ) {
            item ?: return
            val binding = holder.mViewBinder
            val context = holder.itemView.context
            binding.tvTemplateItem.text = item.formworkName ?: ""
            // The tag shows only on the template that was edited last.
            binding.tvTemplateTag.visibility = if (item.isLastEdit) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // Dismisses the dialog before passing the template's formworkId as a string to
                    // the callback.
                    smartDismiss()
                    callBack("${item.formworkId}")
                }
            })
        }

    }

}
