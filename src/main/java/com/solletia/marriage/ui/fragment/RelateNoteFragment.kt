/*
 * Shows a bottom-sheet dialog with a two-column staggered grid of notes. The grid supports
 * pull-to-refresh and load-more, and the user picks one note before moving on to a follow-up
 * dialog or the publisher screen. getArgumentsData first injects mNodeId and ties the view model's
 * loading flag to a progress dialog, then preLoadData fires the first request, and initViews wires
 * the adapter, refresh layout and paging helper. Each unRelatedNoteData event is fed into
 * mRefreshHelper, which drives the list. Selection lives in two shared places, each item's select
 * flag and the mSelectId set, which the adapter mutates and the Next button reads.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryAdapterRelateNoteBinding
import com.solletia.marriage.databinding.MarryFragmentRelateNoteBinding
import com.solletia.marriage.model.WeddingDiaryVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.HashMap

/**
 * 关联笔记
 */
@Deprecated("废弃")
class RelateNoteFragment : JHBaseDialogFragment<MarryFragmentRelateNoteBinding>() {
  /**
   * Filled from the "KEY_ID" argument by the ARouter injector, then forwarded to both the next
   * dialog and the publisher screen.
   */
  @JvmField
  var mNodeId: String? = null
  /**
   * Holds the loaded items and paging state, shared by the request, the response observer and the
   * empty-state check.
   */
  private val mRefreshHelper = RefreshHelper<WeddingDiaryVo, ViewHolderHelperWrap<MarryAdapterRelateNoteBinding>>(20)
  private val mViewModel: ContentViewModel by viewModels()
  // 已选列表
  private val mSelectId = ArraySet<String>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run in onCreate, before the dialog is built, so the style and bottom animation take
    // effect.
    setStyle(STYLE_NO_TITLE, R.style.dim_dialog_bottom_int_out_anim)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.run {
      // Dims the content behind the sheet to 40%.
      window?.setDimAmount(0.4f)
    }
  }

  override fun getArgumentsData(bundle: Bundle?) {
    // Must run before mNodeId is read; the injector dereferences arguments with !!, so showing
    // this dialog without arguments throws here.
    ARouter.getInstance().inject(this)
    mViewModel.run {
      mDataLoading.observe(this@RelateNoteFragment) {
        if (it) showRequestDialog()
        else dismissRequestDialog()
      }
    }
  }

  override fun preLoadData(): Boolean {
    mViewModel.run {
      // Raising the flag before the request shows the progress dialog; the response observer
      // lowers it on every response, error or not.
      mDataLoading.value = true
      refresh()
    }
    return true
  }

  /**
   * 获取数据
   */
  private fun refresh(refresh: Boolean = true) {
    val params = HashMap<String, Any>()
    mViewModel.run {
      // refresh = true requests the first page (initial load and pull-to-refresh); false appends
      // the next page for load-more.
      requestUnRelatedNote(params, refresh, mRefreshHelper, 0)
    }
  }

  override fun initViews(savedInstanceState: Bundle?) {
    applyNavigationInsets(mViewBinder.clWrap, false)
    // The item width is derived from a span count of 2, which must match the two columns of the
    // staggered layout manager below.
    val itemAdapter = ItemAdapter(context = mContext,
        paddingLeft = mViewBinder.recyclerView.paddingLeft,
        spanCount = 2,
        viewModel = mViewModel,
        selectId = mSelectId)
    val adapter = UniversalBind.Builder(mViewBinder.recyclerView, itemAdapter)
        .setStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        .build()
        .getAdapter()
    // Re-evaluates the empty view whenever the adapter reports a full data change.
    mViewBinder.recyclerView.getAdapter()?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
      override fun onChanged() {
        checkEmpty()
      }
    })

    mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshlayout: RefreshLayout) {
        refresh()
      }

      override fun onLoadMore(refreshlayout: RefreshLayout) {
        refresh(false)
      }
    })
    // Binds the helper to the layout and adapter so that handleData can update the list and finish
    // the refresh or load-more animation.
    mRefreshHelper.run {
      setRefreshLayout(mViewBinder.refreshLayout, adapter)
    }
    addListener()
    addObserver()
  }

  private fun checkEmpty() {
    // Shows or hides the empty view based on how many items the helper holds.
    mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
  }

  private fun addListener() {
    val listener: View.OnClickListener = object : DebouncingOnClickListener() {
      override fun doClick(v: View) {
        when (v.id) {
          R.id.tv_cancel -> smartDismiss()
          R.id.tv_next -> {
            // Next does nothing but warn until a note has been selected.
            if (mSelectId.isEmpty()) {
              showToast("请先选择想要关联的笔记")
              return
            }
            (ARouter.getInstance()
                .build("/hbh_wedding_fashion/store/content/RelateDateFragment")
                .withString("KEY_ID", mNodeId)
                .withSerializable("KEY_ID_LIST", ArrayList(mSelectId))
                .navigation() as JHBaseDialogFragment<*>)
                .run {
                  setUseTranslucent(true)
                  // Requires this sheet's mContext to be a FragmentActivity, otherwise the cast
                  // throws (inside run, a bare mContext is the new, not yet attached dialog's).
                  // The next dialog is shown before this one is dismissed.
                  smartShowNow((this@RelateNoteFragment.mContext as FragmentActivity).supportFragmentManager)
                }
            // This sheet is dismissed only after the next dialog is shown.
            smartDismiss()
          }
          R.id.tv_add_note -> {
            // Dismisses this sheet first, then opens the publisher with the node id and needLogin
            // set to 1.
            smartDismiss()
            ARouter.getInstance()
                .build("/hbh_publisher/MediaPostActivity")
                .withInt("needLogin", 1)
                .withString("KEY_NODE_ID", mNodeId)
                .navigation()
          }
        }
      }
    }
    // One debounced listener serves all three buttons and dispatches on the view id.
    mViewBinder.tvCancel.setOnClickListener(listener)
    mViewBinder.tvNext.setOnClickListener(listener)
    mViewBinder.tvAddNote.setOnClickListener(listener)
  }

  private fun addObserver() {
    mViewModel.unRelatedNoteData.observe(this) { event: Event<PageVo<WeddingDiaryVo>> ->
      mViewModel.mDataLoading.value = false
      // On error, the list is left unchanged but the loading flag has already been cleared.
      if (event.hasError()) {
        return@observe
      }
      event.data?.run {
        mRefreshHelper.handleData(isHasNextPage, list)
      }
      // Runs after every successful response, including one with null data.
      checkEmpty()
    }
  }

  override fun initData() {
  }

  /**
   * Binds note cards with a computed fixed width and an aspect-clamped image height. The adapter
   * toggles single selection and writes the chosen noteId into the selectId set it shares with the
   * fragment.
   */
  class ItemAdapter constructor(
      private val context: Context,
      private val paddingLeft: Int = 0,
      private val spanCount: Int = 1,
      private val viewModel: ContentViewModel? = null,
      // 已选列表
      private val selectId: ArraySet<String>? = null
  ) : ListBasedAdapter<WeddingDiaryVo, ViewHolderHelperWrap<MarryAdapterRelateNoteBinding>>(), IUiHandler {
    private val itemMargin = 6
    private val itemWidth: Int

    init {
      // With UI_WIDTH 1080, dip2px(6) = 18, spanCount 2 and paddingLeft 12, the result is (1080 -
      // 18*2*2 - 24) / 2 = 492.
      itemWidth = ((BaseLibConfig.UI_WIDTH - dip2px(context, itemMargin.toFloat()) * 2 * spanCount - paddingLeft * 2).toFloat() / spanCount).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<MarryAdapterRelateNoteBinding> {
      val viewDataBinding = MarryAdapterRelateNoteBinding.inflate(
          LayoutInflater.from(parent.context), parent, false)
      return ViewHolderHelperWrap<MarryAdapterRelateNoteBinding>(viewDataBinding)
    }

    /**
     * Uses the item's hashCode as the stable id, or 0 for a null item, so two equal items share an
     * id.
     */
    override fun getItemId(position: Int): Long {
      return (get(position) as WeddingDiaryVo?).run {
        this?.hashCode()?.toLong() ?: 0
      }
    }

    /**
     * The partial bind only redraws the select icon when the "selectStatus" payload is present;
     * any other payload changes nothing.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterRelateNoteBinding>, item: WeddingDiaryVo?, position: Int, payloads: List<*>) {
      if (item == null) return
      val mViewBinder = holder.mViewBinder
      val context = holder.itemView.context
      if (payloads.contains("selectStatus")) {
        // 设置选中状态
        if (item.select) mViewBinder.ivSelect.setImageResource(R.drawable.marry_ic_diary_relate_select)
        else mViewBinder.ivSelect.setImageResource(R.drawable.marry_ic_diary_relate_normal)
      }
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterRelateNoteBinding>, item: WeddingDiaryVo?, position: Int) {
      if (item == null) return
      val mViewBinder = holder.mViewBinder
      val context = holder.itemView.context
      // 图片布局
      val layoutParams = mViewBinder.ivImage.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.width = itemWidth
      // A missing size gives a square image; otherwise the height is clamped between 3:4 and 4:3.
      // With itemWidth 492: 1200x600 (ratio 2) gives 369, 600x1200 (0.5) gives 656, and 800x1000
      // (0.8, within range) gives 492*1000/800 = 615.
      if (item.coverImageWidth == 0 || item.coverImageHeight == 0) {
        layoutParams.height = itemWidth
      } else {
        val whRatio = item.coverImageWidth / (item.coverImageHeight * 1.0f)
        if (whRatio > 4 / 3f) {
          layoutParams.height = (itemWidth * 3 / 4f).toInt()
        } else if (whRatio < 3 / 4f) {
          layoutParams.height = (itemWidth * 4 / 3f).toInt()
        } else {
          layoutParams.height = (itemWidth * item.coverImageHeight / (item.coverImageWidth * 1.0f)).toInt()
        }
      }

      mViewBinder.ivImage.layoutParams = layoutParams
      mViewBinder.ivImage.visibility = View.VISIBLE
      // Requests the image at the computed display size, so the download matches the laid-out
      // view.
      FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
          .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_750, layoutParams.width,
              layoutParams.height)
          .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
          .setPlaceHolder(R.color.service_cl_eeeeee)
          .builder()
      // 标题
      if (item.title != null && item.title.contains("\n")) {
        // For a multi-line title, only the first line is shown.
        val titleArr = item.title.split("\n")
        setTextGoneIfEmpty(mViewBinder.tvTitle, titleArr[0])
      } else {
        setTextGoneIfEmpty(mViewBinder.tvTitle, item.title)
      }
      FrescoLoaderUtils.getInstance()
          .getFrescoBuilder(mViewBinder.ivLogo)
          .setUrl(item.avatar, ImgCropRuleEnum.RULE_150)
          .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
          .setPlaceHolder(R.drawable.service_icon_default_avatar)
          .setRoundImage(true)
          .builder()
      // 用户名
      val userNameFormat = if (item.publishAccountName != null && item.publishAccountName.length > 10) item.publishAccountName.subSequence(0, 10).toString() + "..." else item.publishAccountName
      // Names longer than 10 characters are cut to their first 10 characters plus "...", so
      // "abcdefghijkl" becomes "abcdefghij...".
      setText(mViewBinder.tvUsername, userNameFormat)
      // 喜欢
      setLikeNum(item, mViewBinder)
      // 设置选中状态
      if (item.select) mViewBinder.ivSelect.setImageResource(R.drawable.marry_ic_diary_relate_select)
      else mViewBinder.ivSelect.setImageResource(R.drawable.marry_ic_diary_relate_normal)
      // 选中
      mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View?) {
          // The flag is flipped first; the branch then follows the new value.
          item.select = !item.select
          if (item.select) {
            // 只保留本次选择
            selectId?.clear()
            // The set holds at most one id, so selection is single-choice.
            selectId?.add(item.noteId)
            // 重置上次选择状态
            for (noteItem in list) {
              if (noteItem == null) continue
              // Clears every item's flag, including the tapped one, so the next line must set it
              // again.
              noteItem.select = false
            }
            // 设置选择
            item.select = true
            // Notifies all positions with the "selectStatus" payload, so only the select icons are
            // redrawn, not the images.
            onItemRangeChanged(0, size() - 0, "selectStatus")
          } else {
            // 取消选中
            selectId?.clear()
            // Deselecting updates only this card's icon directly, without notifying the adapter.
            mViewBinder.ivSelect.setImageResource(R.drawable.marry_ic_diary_relate_normal)
          }
        }
      })
    }

    /**
     * 设置喜欢数
     *
     * @param item
     * @param viewBinder
     */
    private fun setLikeNum(item: WeddingDiaryVo, viewBinder: MarryAdapterRelateNoteBinding) {
      // The like count is formatted by MarryUtils.formatNum before display.
      viewBinder.tvViewNum.text = MarryUtils.formatNum(item.likeNum)
    }
  }
}
