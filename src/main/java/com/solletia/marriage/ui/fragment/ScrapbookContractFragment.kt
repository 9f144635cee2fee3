/*
 * Builds the contract section of a scrapbook form: an editable amount field, an open-status switch
 * and a RecyclerView of form rows, all filled from the ScrapBookDetailsVo that ARouter injects.
 * getArgumentsData copies the injected object's three item lists into fields. initViews reads
 * those fields and flattens the required entries, plus one wrapper row for the optional entries,
 * into a MultiTypeListAdapter whose child adapters each claim one itemType. Row edits are written
 * back into the bound items' itemValue, and each change to the amount field is posted to the
 * activity-scoped ContentViewModel as an Event holding the amount times 100 as a Long.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryAdapterDiaryMultipleChoiceOneBinding
import com.solletia.marriage.databinding.MarryAdapterDiaryMutipleChoiceTwoBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookGroupBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookNotRequireBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookNotRequireTagBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookNumberBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookSingleChoiceBinding
import com.solletia.marriage.databinding.MarryAdapterScrapbookTextBinding
import com.solletia.marriage.databinding.MarryAdapterTwoItemBinding
import com.solletia.marriage.databinding.MarryFragmentScrapBookContractBinding
import com.solletia.marriage.databinding.MarryItemFlexboxMultipleChoiceBinding
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemGroupVo
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemMultiSetVo
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.model.ScrapbookOrderItemVo
import com.solletia.marriage.ui.activity.setMoneyFilter
import com.solletia.marriage.ui.activity.toMoneyByYuan
import com.solletia.marriage.ui.dialog.MultipleChoiceDialog
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.listener.ItemClickListener
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.ADisplayUtils
import com.norrorio.lib.utils.AParseUtils
import com.norrorio.lib.utils.KeyboardStateObserver

import kotlin.jvm.internal.Ref

/**
 * Acts as a ScrollableHelper.ScrollableContainer by returning its inner scroll view from
 * getScrollableView.
 */
class ScrapbookContractFragment : JHBaseFragment<MarryFragmentScrapBookContractBinding>(),
    ScrollableHelper.ScrollableContainer {

    /**
     * Required entries as received. Each is either a single item (isGroup false) or a group, which
     * initViews turns into one row holding a nested list.
     */
    private val requiredItemList = arrayListOf<AppScrapbookFormworkItemGroupVo>()
    /**
     * Optional entries that already hold a value; NotRequireAdapter binds them as rows with a
     * delete button.
     */
    private val notRequiredItemWithValueList = arrayListOf<TypeItem>()
    /**
     * Optional entries without a value, shown by NotRequireAdapter as tappable "+ name" tags;
     * getArgumentsData stamps each with its index in this list.
     */
    private val notRequiredItemList = arrayListOf<AppScrapbookFormworkItemVo>()

    /**
     * Tracks keyboard visibility from the KeyboardStateObserver callbacks registered in initViews.
     * The amount TextWatcher counts a change as user input only while this is true.
     */
    private var mKeyboardShow = false
    /**
     * Set once the user types into the amount field. While it is true, setOrderAmount ignores
     * updates of type 1; a call with any other type clears it again.
     */
    private var mUserInput = false
    /**
     * Order rows behind the amount. Assigning a list re-evaluates editability, so the amount field
     * can be edited only while the new list is null or empty.
     */
    var orderDetailList: List<ScrapbookOrderItemVo>? = null
        set(value) {
            field = value

            mViewBinder.etExtraAmount.isEnabled = value.isNullOrEmpty()
        }

    @JvmField
    @Autowired
    var mScrapBookDetailsVo: ScrapBookDetailsVo? = null

    /**
     * Scoped to the host activity through activityViewModels, so the amount Events posted here
     * land in the activity's instance of mScrapbookContractAmountData.
     */
    private val mContentViewModel: ContentViewModel by activityViewModels()

    /**
     * Root adapter of rvContractData, created in initViews, which then passes it the flattened row
     * list.
     */
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null

    override fun initData() {}

    /**
     * A single row holding both optional lists. It stays null when the details object is null or
     * both optional lists are empty, and then no optional row is appended.
     */
    var notRequireWrapVo: NotRequireWrapVo? = null

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Injection has to come first because the block below reads mScrapBookDetailsVo, which
        // inject assigns.
        ARouter.getInstance().inject(this)

        // addAll appends, so each call adds to whatever earlier calls left in the lists; null
        // sublists become empty through orEmpty.
        mScrapBookDetailsVo?.let { vo ->
            //必填模块
            requiredItemList.addAll(vo.requiredItemList.orEmpty())
            //非必填（有值）模块
            notRequiredItemWithValueList.addAll(vo.notRequiredItemWithValueList.orEmpty())
            //非必填（无值）模块
            notRequiredItemList.addAll(vo.notRequiredItemList.orEmpty())
            // Returning here leaves notRequireWrapVo null, so initViews appends no optional-items
            // row.
            if (notRequiredItemWithValueList.isEmpty() && notRequiredItemList.isEmpty()) return

            // Position equals the index in this list; for example, the third entry gets position
            // 2. NotRequireTagAdapter receives this same list, so the positions follow the order
            // of the tags.
            notRequiredItemList.forEachIndexed { index, vo ->
                vo.position = index
            }
            // The wrapper holds references to the two ArrayList fields, not copies, so later
            // changes to those lists show through it.
            notRequireWrapVo = NotRequireWrapVo(notRequiredItemWithValueList, notRequiredItemList)
        }
    }

    /**
     * Replaces the amount text from outside the fragment and republishes it. Example: amount
     * "12.5" with type 2 clears mUserInput, shows "12.5" and posts Event(1250), provided
     * parseFloat reads the string as 12.5.
     */
    fun setOrderAmount(amount: String, type: Int) {
        // 用户手动输入过金额时，type为1的更新不覆盖输入
        if (type == 1 && mUserInput) return
        // Clearing the flag lets later type-1 calls through again until the user next types.
        mUserInput = false
        // setText fires the TextWatcher attached in initViews, which posts its own Event from the
        // new text before the line below posts again. If the field is focused with the keyboard
        // up, that watcher also sets mUserInput back to true.
        mViewBinder.etExtraAmount.setText(amount)
        mViewBinder.etExtraAmount.setMoneyFilter()
        // This value is parsed as a Float, multiplied by 100 and truncated by toLong, unlike the
        // BigDecimal conversion used in the TextWatcher.
        mContentViewModel.mScrapbookContractAmountData.value =
            Event((AParseUtils.parseFloat(amount) * 100).toLong())
    }

    /**
     * Fills the header from mScrapBookDetailsVo, wires the amount field and builds the row list.
     * It reads the lists filled by getArgumentsData, so those must already be populated.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.clOpen.background = SkinManagerHelper.getInstance().getCornerBg(
            context, 8, R.color.service_cl_ffffff
        )
        // userType 1 hides the open-status card. For any other value, including a null details
        // object, the card is shown, and the switch is on only when openStatus is 1.
        if (mScrapBookDetailsVo?.userType == 1) {
            mViewBinder.clOpen.visibility = View.GONE
        } else {
            mViewBinder.clOpen.visibility = View.VISIBLE
            mViewBinder.stOpen.isChecked = mScrapBookDetailsVo?.openStatus == 1
            mViewBinder.tvOpenTitle.text = mScrapBookDetailsVo?.openStatusTitle
            mViewBinder.tvOpenDesc.text = mScrapBookDetailsVo?.openStatusDesc
        }
        mViewBinder.llContent.background = SkinManagerHelper.getInstance().getCornerBg(
            context,
            floatArrayOf(0f, 0f, 0f, 0f, 8f, 8f, 8f, 8f),
            R.color.service_cl_ffffff
        )
        mViewBinder.tvExtraAmountTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinder.tvContractTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

        // The field is editable only when the details carry no order rows; the orderDetailList
        // setter applies the same rule later.
        mViewBinder.etExtraAmount.isEnabled = mScrapBookDetailsVo?.orderDetailList.isNullOrEmpty()
        // This whole block is skipped when the details are null, which leaves the amount field
        // empty and posts nothing.
        mScrapBookDetailsVo?.run {
            // The initial amount is the details' own contractAmount when there are no order rows,
            // otherwise the sum over the rows. Example: one row with scrapbookContractAmount 5000
            // plus one with a null scrapbookContractAmount and contractAmount 3000 gives 8000.
            val contractAmount = if (orderDetailList.isNullOrEmpty()) {
                contractAmount
            } else {
                mScrapBookDetailsVo?.orderDetailList.orEmpty().sumOf {
                    // For each row, scrapbookContractAmount wins, then contractAmount, then 0, so
                    // a row with neither value adds nothing.
                    it.scrapbookContractAmount ?: (it.contractAmount ?: 0L)
                }
            }
            // toMoneyByYuan formats the Long for display. The TextWatcher is only attached further
            // down, so this setText posts nothing; the next line publishes the raw Long directly.
            mViewBinder.etExtraAmount.setText(contractAmount.toMoneyByYuan())
            mContentViewModel.mScrapbookContractAmountData.value = Event(contractAmount)
        }
        mViewBinder.etExtraAmount.setMoneyFilter()
        //自动聚焦时，光标跳转
        mViewBinder.etExtraAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // When the field gains focus with text in it, the cursor moves to the end.
                // setSelection is posted so it runs after the current focus change has been
                // handled; empty text is left alone.
                if (mViewBinder.etExtraAmount.length() != 0) {
                    mViewBinder.etExtraAmount.post {
                        mViewBinder.etExtraAmount.setSelection(mViewBinder.etExtraAmount.length())
                    }
                }
            }
        }
        // The observer watches the activity's window for the keyboard showing and hiding. The flag
        // it maintains lets the TextWatcher tell typing apart from programmatic setText.
        KeyboardStateObserver.getKeyboardStateObserver(activity?.window)
            .setKeyboardVisibilityListener(object :
                    KeyboardStateObserver.OnKeyboardVisibilityListener {
                    override fun onKeyboardShow() {
                        mKeyboardShow = true
                    }

                    override fun onKeyboardHide() {
                        mKeyboardShow = false
                    }
                })

        mViewBinder.etExtraAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // A change counts as user input only when the field is focused and the keyboard is
                // reported visible; setText while unfocused leaves mUserInput unchanged.
                if (mViewBinder.etExtraAmount.isFocused && mKeyboardShow) {
                    if (!mUserInput) {
                        mUserInput = true
                    }
                }
                // Text is converted through BigDecimal. "12.34" becomes 1234, and "12.345" becomes
                // 1234 because toLong drops the fraction of 1234.5. Blank or non-numeric text
                // becomes 0.
                mContentViewModel.mScrapbookContractAmountData.value =
                    Event(text?.toString()?.trim()?.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0L)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Each child adapter claims rows through canFindItemViewType by itemType: 1 number, 2
        // text, 3 single choice, 4 multiple choice shown as tags, 5 cascade, 6 multi-column
        // choice, 100 group, 101 optional-items wrapper.
        mMultiTypeListAdapter =
            UniversalBind.Builder(
                mViewBinder.rvContractData,
                MultiTypeListAdapter().apply {
                    addAdapter(NumberAdapter(mContext))
                    addAdapter(TextAdapter(mContext))
                    addAdapter(SingleChoiceAdapter(mContext))
                    addAdapter(MultipleChoiceOneAdapter(mContext))
                    addAdapter(CascadeAdapter(mContext))
                    addAdapter(MultipleChoiceTwoAdapter(mContext))
                    addAdapter(GroupAdapter(mContext))
                    addAdapter(NotRequireAdapter(mContext))
                }
            )
                .setLayoutManager(ScrapbookLayoutManager(mContext))
                .build().adapter as MultiTypeListAdapter
        addListener()
        addObserver()

        // Flattens the required entries into rows. A non-group entry contributes its item, and is
        // skipped when that item is null. A group contributes itself only when its groupItemList
        // is non-empty.
        val list = arrayListOf<TypeItem>()
        requiredItemList.forEach {
            if (!it.isGroup) {
                it.item?.let { item -> list.add(item) }
            } else if (!it.groupItemList.isNullOrEmpty()) {
                // Flagging the group's last child makes the row adapters built with group = true
                // inside GroupAdapter hide that child's divider line.
                it.groupItemList?.lastOrNull()?.last = true
                list.add(it)
            }
        }

        // The optional-items wrapper, when present, is always the final row.
        val data = arrayListOf<TypeItem>().apply {
            addAll(list)
            if (notRequireWrapVo != null) {
                add(notRequireWrapVo!!)
            }
        }

        // The contract title is hidden when there are no rows at all.
        mViewBinder.tvContractTitle.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
        mMultiTypeListAdapter?.replaceAll(data)
    }

    /**
     * Reports the switch as 1 when on and 0 when off, matching the openStatus == 1 check used to
     * initialise it.
     */
    fun getOpenStatus(): Int {
        return if (mViewBinder.stOpen.isChecked) 1 else 0
    }

    /**
     * Scrolls the form to the row whose view tag equals the posted string; the row adapters set
     * each root tag to item.itemId. Example: a row at screen y 900 with the root at 200 scrolls by
     * 700. The observer is bound to this fragment's lifecycle.
     */
    private fun addObserver() {
        LiveEventBus.get<String?>("SCRAPBOOK_CONTRACT_SCROLL_TO_TOP")
            .observe(this) { it: String? ->
                val actionTop = ADisplayUtils.getInScreenLocation(
                    mViewBinder.root.findViewWithTag(
                        it
                    )
                )
                val rootTop = ADisplayUtils.getInScreenLocation(mViewBinder.root)
                val scrollTo = actionTop[1] - rootTop[1]
                // Posted to the scroll view so the scroll runs on a later turn of its message
                // queue.
                mViewBinder.scrollView.post {
                    mViewBinder.scrollView.smoothScrollBy(
                        0,
                        scrollTo
                    )
                }
            }
    }

    override fun getScrollableView(): View {
        return mViewBinder.scrollView
    }

    private fun addListener() {}

    /**
     * 数字适配器
     */
    class NumberAdapter(
        private val context: Context,
        private val group: Boolean = false,
        private val multipleSet: Boolean = false,
        private val showDelete: Boolean = false,
        internal val delete: ((AppScrapbookFormworkItemVo) -> Unit)? = null,
        private val hideDivide: Boolean = false
    ) : ListBasedAdapter<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterScrapbookNumberBinding>>(),
        IUiHandler {

        /**
         * Claims rows whose itemType is 1.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 1 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterScrapbookNumberBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookNumberBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookNumberBinding>,
            item: AppScrapbookFormworkItemVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            // This tag is the lookup key for the scroll-to-row event handled in addObserver.
            viewBinder.root.tag = item.itemId
            viewBinder.tvNumberTitle.text = StringBuilder(item.itemName ?: "")
            viewBinder.tvNumberTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.etNumber.hint = item.itemRemark ?: "0.00"
            (viewBinder.etNumber.tag as? TextWatcher)?.let { viewBinder.etNumber.removeTextChangedListener(it) }
            // The watcher stored in the tag was removed just above, so this setText does not write
            // the new text into the item previously bound to this recycled view.
            viewBinder.etNumber.setText(item.itemValue ?: "")
            // A limitMax of 0 falls back to 8 characters; for example, limitMax 12 allows 12.
            // Assigning filters replaces any filter already on the field.
            val limitMax = if (item.limitMax == 0) 8 else item.limitMax
            viewBinder.etNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limitMax))
            viewBinder.tvNumberUnit.text = item.itemUnit ?: ""
            // The divider is hidden only for the last row inside a group or multi-set list; rows
            // built without those flags always show it.
            viewBinder.vLine.visibility = if ((group || multipleSet) && item.last) View.INVISIBLE else View.VISIBLE
            // doOnTextChanged returns the TextWatcher it adds, and keeping it in the tag lets the
            // next bind of this view remove it. Each edit stores the trimmed text in
            // item.itemValue, so the item object holds the entered value.
            viewBinder.etNumber.tag = viewBinder.etNumber.doOnTextChanged { text, _, _, _ ->
                item.itemValue = text?.toString()?.trim()
            }
            //自动聚焦时，光标跳转
            viewBinder.etNumber.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // On focus, the cursor moves to the end of any existing text; it is posted so
                    // it runs after the focus change is processed.
                    if (viewBinder.etNumber.length() != 0) {
                        viewBinder.etNumber.post {
                            viewBinder.etNumber.setSelection(viewBinder.etNumber.length())
                        }
                    }
                }
            }
            // The delete button is visible only when showDelete is set, and with a null delete
            // callback a tap does nothing. DebouncingOnClickListener drops rapid repeat taps.
            viewBinder.ivDelete.isVisible = showDelete
            viewBinder.ivDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    delete?.invoke(item)
                }
            })
        }
    }

    /**
     * 文本适配器
     */
    class TextAdapter(private val context: Context,
                      private val group: Boolean = false,
                      private val multipleSet: Boolean = false,
                      private val showDelete: Boolean = false,
                      internal val delete: ((AppScrapbookFormworkItemVo) -> Unit)? = null,
                      private val hideDivide: Boolean = false
    ) : ListBasedAdapter<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterScrapbookTextBinding>>(),
        IUiHandler {

        /**
         * Claims rows whose itemType is 2.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 2 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterScrapbookTextBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookTextBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookTextBinding>,
            item: AppScrapbookFormworkItemVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.root.tag = item.itemId
            viewBinder.tvTextTitle.text = StringBuilder(item.itemName ?: "")
            viewBinder.tvTextTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.etText.hint = item.itemRemark ?: "请输入"
            (viewBinder.etText.tag as? TextWatcher)?.let { viewBinder.etText.removeTextChangedListener(it) }
            // The previous watcher was removed just above, so this setText cannot write into the
            // item previously bound to this view.
            viewBinder.etText.setText(item.itemValue ?: "")
            // A limitMax of 0 falls back to 20 characters.
            val limitMax = if (item.limitMax == 0) 20 else item.limitMax
            viewBinder.etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limitMax))
            viewBinder.vLine.visibility = if ((group || multipleSet) && item.last) View.INVISIBLE else View.VISIBLE
            // The watcher is kept in the tag for removal on the next bind; each edit stores the
            // trimmed text in item.itemValue.
            viewBinder.etText.tag = viewBinder.etText.doOnTextChanged { text, _, _, _ ->
                item.itemValue = text?.toString()?.trim()
            }
            //自动聚焦时，光标跳转
            viewBinder.etText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // On focus, the cursor moves to the end of non-empty text once the focus
                    // change has been handled.
                    if (viewBinder.etText.length() != 0) {
                        viewBinder.etText.post {
                            viewBinder.etText.setSelection(viewBinder.etText.length())
                        }
                    }
                }
            }
            viewBinder.ivDelete.isVisible = showDelete
            viewBinder.ivDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    delete?.invoke(item)
                }
            })
        }
    }

    /**
     * An inner class so it can hand the enclosing fragment to SingleChoiceClickListener. No text
     * watcher is attached here, so the row shows itemValue and does not write back to it.
     */
    inner class SingleChoiceAdapter(
        private val context: Context,
        private val group: Boolean = false,
        private val multipleSet: Boolean = false,
        private val showDelete: Boolean = false,
        internal val delete: ((AppScrapbookFormworkItemVo) -> Unit)? = null,
        private val hideDivide: Boolean = false
    ) : ListBasedAdapter<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterScrapbookSingleChoiceBinding>>(),
        IUiHandler {

        /**
         * Claims rows whose itemType is 3.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 3 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterScrapbookSingleChoiceBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookSingleChoiceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookSingleChoiceBinding>,
            item: AppScrapbookFormworkItemVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.root.tag = item.itemId
            viewBinder.tvSingleChoiceTitle.text = StringBuilder(item.itemName ?: "")
            viewBinder.tvSingleChoiceTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.etSingleChoice.hint = item.itemRemark ?: "请选择"
            viewBinder.etSingleChoice.setText(item.itemValue ?: "")
            viewBinder.vLine.visibility = if ((group || multipleSet) && item.last) View.INVISIBLE else View.VISIBLE
            viewBinder.ivDelete.isVisible = showDelete
            viewBinder.ivDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    delete?.invoke(item)
                }
            })
            // Clicking the row hands the item, the fragment and this row's binding to
            // SingleChoiceClickListener.
            viewBinder.root.setOnClickListener(SingleChoiceClickListener(item, this@ScrapbookContractFragment, viewBinder))
        }
    }

    /**
     * 非多栏适配器
     */
    inner class MultipleChoiceOneAdapter(
        private val context: Context,
        private val group: Boolean = false,
        private val multipleSet: Boolean = false,
        private val showDelete: Boolean = false,
        internal val delete: ((AppScrapbookFormworkItemVo) -> Unit)? = null,
        private val hideDivide: Boolean = false
    ) : ListBasedAdapter<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterDiaryMultipleChoiceOneBinding>>() {

        /**
         * Claims rows whose itemType is 4.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 4 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterDiaryMultipleChoiceOneBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterDiaryMultipleChoiceOneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterDiaryMultipleChoiceOneBinding>,
            item: AppScrapbookFormworkItemVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.root.tag = item.itemId
            // Rows nested in a group or multi-set get the gray fade background; top-level rows get
            // the default one.
            viewBinder.vFade.setBackgroundResource(
                if (group || multipleSet) R.drawable.marry_ic_scrapbook_multiple_choice_fade_gray else
                    R.drawable.marry_ic_scrapbook_multiple_choice_fade
            )
            viewBinder.vLine.visibility = if ((group || multipleSet) && item.last) View.INVISIBLE else View.VISIBLE
            // OneShotPreDrawListener runs MultipleChoiceFadeVisibilityUpdater once, just before
            // rvTab's next draw, when its layout is known, and then unregisters itself.
            OneShotPreDrawListener.add(
                viewBinder.rvTab,
                MultipleChoiceFadeVisibilityUpdater(viewBinder.rvTab, viewBinder)
            )
            viewBinder.ivDelete.isVisible = showDelete
            viewBinder.ivDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    delete?.invoke(item)
                }
            })
            viewBinder.tvTitle.text = StringBuilder(item.itemName ?: "")
            viewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.tvHint.text = item.itemRemark ?: "请选择"

            // The selection is rebuilt from itemValue: "A|B" marks the options named exactly A and
            // B as selected and all others as not. When itemValue is null, the existing
            // optionStatus values are kept.
            item.itemValue?.run {
                val list = split("|")
                item.checkBoxItemOption?.forEach {
                    it.optionStatus = list.contains(it.optionName)
                }
            }

            // Only options whose optionStatus is true become tags; a null optionStatus counts as
            // unselected.
            val list = item.checkBoxItemOption?.filter {
                it.optionStatus == true
            }

            // With any selection, the tags and fade show and the hint becomes invisible while
            // keeping its space. With none, the tag strip and fade are gone.
            viewBinder.rvTab.isVisible = !list.isNullOrEmpty()
            viewBinder.vFade.isVisible = !list.isNullOrEmpty()
            viewBinder.tvHint.isInvisible = !list.isNullOrEmpty()
            // A recycled row still carries the divider from an earlier bind, so it is removed
            // before a new one is added; otherwise the gaps would stack. The new divider is an 8
            // dp transparent gap between tags.
            if (viewBinder.rvTab.itemDecorationCount > 0) {
                viewBinder.rvTab.removeItemDecorationAt(0)
            }
            context.dividerBuilder()
                .color(getCompatColor(context, R.color.transparent))
                .size(dip2px(context, 8f), 0)
                .build().addTo(viewBinder.rvTab)
            // A fresh, non-clickable tag adapter with no per-tag callback is built on every bind.
            // Taps reach the item click listener below and the strip's own click handler instead.
            val rvTabAdapter =
                UniversalBind.Builder(
                    viewBinder.rvTab,
                    MultipleChoiceTagAdapter(false, null)
                )
                    .setLinearLayoutManager(
                        RecyclerView.HORIZONTAL
                    )
                    .build()
                    .adapter as MultipleChoiceTagAdapter
            rvTabAdapter.replaceAll(list)
            // Tag clicks go to MultipleChoiceTagItemClickListener, which receives this adapter,
            // the row binding, the item and the tag adapter.
            rvTabAdapter.setItemClickedListener(MultipleChoiceTagItemClickListener(this, viewBinder, item, rvTabAdapter))

            // Both the row and the tag strip open the same dialog.
            AbViewUtils.setOnclickLis(viewBinder.root) {
                showMultipleChoiceDialog(viewBinder, item, rvTabAdapter)
            }
            AbViewUtils.setOnclickLis(viewBinder.rvTab) {
                showMultipleChoiceDialog(viewBinder, item, rvTabAdapter)
            }
        }

        /**
         * Routes to the MultipleChoiceDialog, passing the options and the item as parcelables. The
         * result comes back through MultipleChoiceOneDialogCallback, which holds the item, the tag
         * adapter and the binding. navigation() must return a MultipleChoiceDialog, or the cast
         * fails.
         */
        fun showMultipleChoiceDialog(
            viewBinder: MarryAdapterDiaryMultipleChoiceOneBinding,
            item: AppScrapbookFormworkItemVo,
            rvTabAdapter: MultipleChoiceTagAdapter
        ) {
            ARouter.getInstance()
                .build("/hbh_wedding_fashion//content/MultipleChoiceDialog")
                .withParcelableArrayList(
                    "KEY_SCRAPBOOK_MULTI_ITEM_OPTION",
                    item.checkBoxItemOption
                )
                .withParcelable(
                    "KEY_SCRAPBOOK_ITEM",
                    item
                ).navigation().let {
                    val dialog = it as MultipleChoiceDialog
                    dialog.setUseTranslucent(true)
                    dialog.setCallback(
                        MultipleChoiceOneDialogCallback(
                            item,
                            rvTabAdapter,
                            viewBinder
                        )
                    )
                    // The dialog is shown through the fragment's childFragmentManager, so it
                    // belongs to this fragment.
                    dialog.smartShow(childFragmentManager)
                }
        }

        /**
         * Chip adapter for the selected options. Chips react to taps only when mIsClickable is
         * true, and then pass the option, its TextView and this adapter to callback.
         */
        inner class MultipleChoiceTagAdapter(
            private val mIsClickable: Boolean,
            private val callback: ((AppScrapbookFormworkItemMultiSetVo, TextView, MultipleChoiceTagAdapter) -> Unit)?
        ) : ListBasedAdapter<AppScrapbookFormworkItemMultiSetVo, ViewHolderHelperWrap<MarryItemFlexboxMultipleChoiceBinding>>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                itemType: Int
            ): ViewHolderHelperWrap<MarryItemFlexboxMultipleChoiceBinding> {
                return ViewHolderHelperWrap(
                    MarryItemFlexboxMultipleChoiceBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: ViewHolderHelperWrap<MarryItemFlexboxMultipleChoiceBinding>,
                item: AppScrapbookFormworkItemMultiSetVo?,
                position: Int
            ) {
                if (item == null) return
                val viewBinder = holder.mViewBinder
                val context = holder.itemView.context
                val tvItem = viewBinder.tvItem
                // A null optionStatus styles the chip as unselected.
                setTabBg(tvItem, item.optionStatus ?: false)
                tvItem.text = item.optionName
                // The instance built in onBindViewHolder above passes false, so its chips get no
                // tap listener here.
                if (mIsClickable) {
                    tvItem.setOnClickListener {
                        callback?.invoke(item, tvItem, this)
                    }
                }
            }

            /**
             * Selected chips use the service_cl_FFECF0 background with service_cl_FF3A5B text;
             * unselected chips use service_cl_F5F6F7 with service_cl_222222.
             */
            fun setTabBg(view: TextView, status: Boolean) {
                view.background = if (status) {
                    SkinManagerHelper.getInstance().getCornerBg(
                        view.context,
                        8,
                        R.color.service_cl_FFECF0
                    )
                } else {
                    SkinManagerHelper.getInstance().getCornerBg(
                        view.context, 8, R.color.service_cl_F5F6F7
                    )
                }
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        if (status) R.color.service_cl_FF3A5B else R.color.service_cl_222222
                    )
                )
            }
        }
    }

    /**
     * 级联适配器
     */
    inner class CascadeAdapter(
        private val context: Context,
        private val group: Boolean = false,
        private val multipleSet: Boolean = false,
        private val showDelete: Boolean = false,
        internal val delete: ((AppScrapbookFormworkItemVo) -> Unit)? = null,
        private val hideDivide: Boolean = false
    ) : ListBasedAdapter<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterScrapbookSingleChoiceBinding>>(),
        IUiHandler {

        /**
         * Claims rows whose itemType is 5. It shares the single-choice row layout; only the click
         * listener differs.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 5 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterScrapbookSingleChoiceBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookSingleChoiceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookSingleChoiceBinding>,
            item: AppScrapbookFormworkItemVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.root.tag = item.itemId
            viewBinder.tvSingleChoiceTitle.text = StringBuilder(item.itemName ?: "")
            viewBinder.tvSingleChoiceTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.etSingleChoice.hint = item.itemRemark ?: "请选择"
            viewBinder.etSingleChoice.setText(item.itemValue ?: "")
            viewBinder.vLine.visibility = if ((group || multipleSet) && item.last) View.INVISIBLE else View.VISIBLE
            viewBinder.ivDelete.isVisible = showDelete
            viewBinder.ivDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    delete?.invoke(item)
                }
            })
            // Row clicks go to CascadeChoiceClickListener with the item, the fragment and the
            // binding.
            viewBinder.root.setOnClickListener(CascadeChoiceClickListener(item, this@ScrapbookContractFragment, viewBinder))
        }
    }

    /**
     * 多栏适配器
     */
    inner class MultipleChoiceTwoAdapter(
        private val context: Context,
        private val showDelete: Boolean = false,
        internal val delete: ((AppScrapbookFormworkItemVo) -> Unit)? = null,
        private val hideDivide: Boolean = false
    ) : ListBasedAdapterWrap<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterDiaryMutipleChoiceTwoBinding>>() {

        /**
         * Claims rows whose itemType is 6. It takes no group or multipleSet flags and is not
         * registered inside GroupAdapter or SelectItemAdapter.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 6 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterDiaryMutipleChoiceTwoBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterDiaryMutipleChoiceTwoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterDiaryMutipleChoiceTwoBinding>,
            item: AppScrapbookFormworkItemVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.root.tag = item.itemId
            viewBinder.ivDelete.isVisible = showDelete
            viewBinder.ivDelete.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    delete?.invoke(item)
                }
            })
            viewBinder.tvTitle.text = StringBuilder(item.itemName ?: "")
            viewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            viewBinder.tvHint.text = item.itemRemark ?: "请选择"

            // Unlike the type-4 adapter, every option's status is recomputed on each bind, so a
            // null itemValue leaves every option unselected.
            val multiItemOption = item.multiItemOption
            multiItemOption?.forEach {
                // Like MultipleChoiceOneAdapter, itemValue is split on "|" and whole option names
                // are matched.
                it.optionStatus = item.itemValue?.split("|")?.contains(it.optionName) == true
            }

            val list = item.multiItemOption?.filter {
                it.optionStatus == true
            }

            // Flags the last sub-item of the last selected option, so the nested row adapters
            // built with multipleSet = true hide the divider under the final row.
            list?.lastOrNull()?.multiSetSubList?.lastOrNull()?.last = true

            // With a selection, the hint and this row's own divider are hidden and the selected
            // list shows; with none, only the hint and divider show.
            viewBinder.tvHint.isGone = !list.isNullOrEmpty()
            viewBinder.rvSelectItem.isGone = list.isNullOrEmpty()
            viewBinder.vLine.isGone = !list.isNullOrEmpty()

            // The middle dividers are a transparent 24 by 24 dp GradientDrawable, which only adds
            // spacing between the selected options.
            viewBinder.rvSelectItem.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            viewBinder.rvSelectItem.setDividerDrawable(
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getCompatColor(context, R.color.transparent),
                        getCompatColor(context, R.color.transparent)
                    )
                ).apply {
                    setSize(dip2px(context, 24f), dip2px(context, 24f))
                }
            )

            // Rebuilt on every bind from the freshly filtered list.
            val selectItemAdapter = UniversalBind.Builder(
                viewBinder.rvSelectItem,
                SelectItemAdapter(context)
            ).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as SelectItemAdapter
            selectItemAdapter.replaceAll(list)

            // Tapping the row opens the dialog; unlike the type-4 adapter, the selected list gets
            // no click handler of its own.
            AbViewUtils.setOnclickLis(viewBinder.root) {
                showMultipleChoiceDialog(viewBinder, item, selectItemAdapter)
            }
        }

        /**
         * Uses the same route as the type-4 dialog, but passes multiItemOption and answers through
         * ShowMultipleChoiceDialogCallback with the SelectItemAdapter.
         */
        private fun showMultipleChoiceDialog(
            viewBinder: MarryAdapterDiaryMutipleChoiceTwoBinding,
            item: AppScrapbookFormworkItemVo,
            selectItemAdapter: SelectItemAdapter
        ) {
            ARouter.getInstance()
                .build("/hbh_wedding_fashion//content/MultipleChoiceDialog")
                .withParcelableArrayList(
                    "KEY_SCRAPBOOK_MULTI_ITEM_OPTION",
                    item.multiItemOption
                )
                .withParcelable("KEY_SCRAPBOOK_ITEM", item)
                .navigation().let {
                    val dialog = it as MultipleChoiceDialog
                    dialog.setUseTranslucent(true)
                    dialog.setCallback(ShowMultipleChoiceDialogCallback(item, selectItemAdapter, viewBinder))
                    dialog.smartShow(childFragmentManager)
                }
        }

        /**
         * One entry per selected option: the option name as a title plus a nested list of its
         * multiSetSubList rows.
         */
        inner class SelectItemAdapter(val context: Context) :
            ListBasedAdapterWrap<AppScrapbookFormworkItemMultiSetVo, ViewHolderHelperWrap<MarryAdapterTwoItemBinding>>() {

            override fun onBindViewHolder(
                holder: ViewHolderHelperWrap<MarryAdapterTwoItemBinding>,
                item: AppScrapbookFormworkItemMultiSetVo?,
                position: Int
            ) {
                if (item == null) return
                val viewBinder = holder.mViewBinder
                val context = holder.itemView.context

                viewBinder.tvTitle.text = item.optionName
                viewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

                // Nested rows use the five basic row adapters with multipleSet = true, so divider
                // and fade styling follow the nested rules; no adapter here claims itemType 6.
                val rvBrandAdapter = UniversalBind.Builder(viewBinder.rvBrand,
                    MultiTypeListAdapter().apply {
                        addAdapter(NumberAdapter(context, multipleSet = true))
                        addAdapter(TextAdapter(context, multipleSet = true))
                        addAdapter(SingleChoiceAdapter(context, multipleSet = true))
                        addAdapter(MultipleChoiceOneAdapter(context, multipleSet = true))
                        addAdapter(CascadeAdapter(context, multipleSet = true))
                    }
                )
                    .setLinearLayoutManager(RecyclerView.VERTICAL)
                    .build().adapter as MultiTypeListAdapter

                rvBrandAdapter.replaceAll(item.multiSetSubList)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                itemType: Int
            ): ViewHolderHelperWrap<MarryAdapterTwoItemBinding> {
                return ViewHolderHelperWrap(
                    MarryAdapterTwoItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    /**
     * 分组适配器
     */
    inner class GroupAdapter(
        private val context: Context,
        private val require: Boolean = true
    ) : ListBasedAdapter<AppScrapbookFormworkItemGroupVo, ViewHolderHelperWrap<MarryAdapterScrapbookGroupBinding>>(),
        IUiHandler {

        /**
         * Claims itemType 100, the group entries that initViews adds.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 100 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterScrapbookGroupBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookGroupBinding>,
            item: AppScrapbookFormworkItemGroupVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            viewBinder.tvGroupTitle.text = item.itemGroup ?: ""
            viewBinder.tvGroupTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // Children use the five basic row adapters with group = true, passed as the positional
            // second argument.
            val rvGroupAdapter = UniversalBind.Builder(
                viewBinder.rvGroup,
                MultiTypeListAdapter().apply {
                    addAdapter(NumberAdapter(context, true))
                    addAdapter(TextAdapter(context, true))
                    addAdapter(SingleChoiceAdapter(context, true))
                    addAdapter(MultipleChoiceOneAdapter(context, true))
                    addAdapter(CascadeAdapter(context, true))
                }
            )
                .setLayoutManager(GroupLinearLayoutManager(context))
                .build().adapter as MultiTypeListAdapter
            // initViews only adds groups whose groupItemList is non-empty, which keeps this !!
            // from failing for rows built there.
            rvGroupAdapter.setItemsList(item.groupItemList!!.toMutableList())
        }
    }

    /**
     * Wrapper row for both optional lists; item type 101 routes it to NotRequireAdapter.
     */
    data class NotRequireWrapVo(
        val notRequiredItemWithValueList: List<TypeItem>?,
        val notRequiredItemList: List<AppScrapbookFormworkItemVo>?
    ) : TypeItem {
        override fun getItemType(): Int = 101
    }

    /**
     * 非必填适配器
     */
    inner class NotRequireAdapter(
        private val context: Context
    ) : ListBasedAdapter<NotRequireWrapVo, ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireBinding>>(),
        IUiHandler {

        /**
         * Claims itemType 101.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 101 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterScrapbookNotRequireBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }


        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireBinding>,
            item: NotRequireWrapVo?,
            position: Int
        ) {
            if (item == null) return
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context

            // Empty holders are created first because NotRequireDeleteCallback and
            // NotRequireItemClickListener need adapters that are only built further down. Both
            // elements are filled within this bind, before any click can arrive.
            val notRequireAdapter = Ref.ObjectRef<MultiTypeListAdapter>()
            val notRequireTagAdapter = Ref.ObjectRef<NotRequireTagAdapter>()
            val delete = NotRequireDeleteCallback(
                notRequireAdapter,
                notRequireTagAdapter,
                this@ScrapbookContractFragment,
                viewBinder
            )

            // Rows with values use all six row adapters with delete buttons, and all of them share
            // the one delete callback.
            notRequireAdapter.element =
                UniversalBind.Builder(
                    viewBinder.llNotRequireAdd,
                    MultiTypeListAdapter().apply {
                        addAdapter(NumberAdapter(context, showDelete = true, delete = delete))
                        addAdapter(TextAdapter(context, showDelete = true, delete = delete))
                        addAdapter(SingleChoiceAdapter(context, showDelete = true, delete = delete))
                        addAdapter(MultipleChoiceOneAdapter(context, showDelete = true, delete = delete))
                        addAdapter(CascadeAdapter(context, showDelete = true, delete = delete))
                        addAdapter(MultipleChoiceTwoAdapter(context, showDelete = true, delete = delete))
                    }
                )
                    .setLayoutManager(NotRequireLinearLayoutManager(context))
                    .build().adapter as MultiTypeListAdapter
            // The wrapper's list refers to the fragment's notRequiredItemWithValueList.
            notRequireAdapter.element.setItemsList(item.notRequiredItemWithValueList)
            // The tag strip shows only when some optional items still have no value.
            viewBinder.llNotRequireTag.isVisible = !item.notRequiredItemList.isNullOrEmpty()

            // The divider left from an earlier bind is removed before a 12 dp transparent gap is
            // added, so the gaps do not stack.
            if (viewBinder.rvNotRequireTag.itemDecorationCount > 0) {
                viewBinder.rvNotRequireTag.removeItemDecorationAt(0)
            }
            context.dividerBuilder()
                .color(getCompatColor(context, R.color.transparent))
                .size(dip2px(context, 12f), 0)
                .build().addTo(viewBinder.rvNotRequireTag)
            notRequireTagAdapter.element =
                UniversalBind.Builder(
                    viewBinder.rvNotRequireTag,
                    NotRequireTagAdapter(context)
                )
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .build()
                    .adapter as NotRequireTagAdapter
            // Tags come from the items without values. Tapping one goes to
            // NotRequireItemClickListener, which also gets the rows adapter holder, the fragment
            // and the binding.
            notRequireTagAdapter.element.setItemsList(item.notRequiredItemList)
            notRequireTagAdapter.element.setItemClickedListener(
                NotRequireItemClickListener(
                    notRequireTagAdapter,
                    notRequireAdapter,
                    this@ScrapbookContractFragment,
                    viewBinder
                )
            )
        }

        /**
         * Horizontal strip of tags, one per optional item without a value.
         */
        inner class NotRequireTagAdapter(private val context: Context) :
            ListBasedAdapter<AppScrapbookFormworkItemVo, ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireTagBinding>>(),
            IUiHandler {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                itemType: Int
            ): ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireTagBinding> {
                return ViewHolderHelperWrap(
                    MarryAdapterScrapbookNotRequireTagBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            override fun onBindViewHolder(
                holder: ViewHolderHelperWrap<MarryAdapterScrapbookNotRequireTagBinding>,
                item: AppScrapbookFormworkItemVo?,
                position: Int
            ) {
                if (item == null) return
                val viewBinder = holder.mViewBinder
                val context = holder.itemView.context
                // The label is "+ " followed by the name, or just "+ " when the name is null.
                viewBinder.root.text = "+ " + (item.itemName ?: "")
                viewBinder.root.setOnClickListener(NotRequireTagClickListener())
            }
        }
    }

    /**
     * 已输入内容以0开头时不再接受输入
     */
    class IntegerInputFilter : InputFilter {
        /**
         * Blocks every insertion once the current text starts with 0. With "0" present, typing 5
         * returns "" and nothing is added; on empty text, a first 0 is still accepted. Deletions
         * pass an empty source anyway, so they still work. Typing over a selection that includes
         * the leading 0 removes the selection but inserts nothing.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val destStr = dest.toString()
            return if (destStr.startsWith("0")) "" else source
        }
    }

    /**
     * Gives empty bodies for all three click callbacks, so subclasses override only the ones they
     * need.
     */
    open class MyItemClickListener<Item, Holder : XViewHolder> :
        ItemClickListener<Item, Holder> {
        override fun onItemClicked(
            adapter: UniversalAdapter<Item, Holder>,
            item: Item,
            holder: Holder,
            position: Int
        ) {
        }

        override fun onItemDoubleClicked(
            adapter: UniversalAdapter<Item, Holder>,
            item: Item,
            holder: Holder,
            position: Int
        ) {
        }

        override fun onItemLongClicked(
            adapter: UniversalAdapter<Item, Holder>,
            item: Item,
            holder: Holder,
            position: Int
        ) {
        }
    }
}
