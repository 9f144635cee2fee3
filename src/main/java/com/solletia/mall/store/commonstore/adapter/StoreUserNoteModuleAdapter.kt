/*
 * Renders a store page's user-note module: a header with a title and an optional count link, plus
 * a nested RecyclerView that shows the notes. Each bind builds a fresh UserNoteAdapter and picks a
 * layout by note count. Under six notes it uses a linear layout in the given order. Six or more go
 * in a two-span grid, reordered first. The setters must run before binding, because
 * onBindViewHolder reads the stored store, industry, tracker page and title values. Taps on the
 * header link and on notes send tracking events built from those same values.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallViewUserNoteBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vm.NoteViewModel
import com.solletia.mall.store.vo.StoreDetailExtendVo.NoteItemVo
import com.solletia.mall.store.vo.StoreDetailExtendVo.NoteListVo
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * description: 用户笔记
 */
class StoreUserNoteModuleAdapter(val mDetailsViewModel: StoreDetailsViewModel) :
  ListBasedAdapter<NoteListVo, ViewHolderHelperWrap<MallViewUserNoteBinding>>() {

  companion object {
    /**
     * Sets the grid's span count and how many parts the note list is split into before it is
     * interleaved.
     */
    private const val SPAN_COUNT = 2
  }

  private var mStoreId: String? = null
  private var mIndustryId: String? = null
  private var mITrackerPage: ITrackerPage? = null
  private var mTitle: String? = null
  private var mChildTitle: String? = null
  private var mNoteViewModel: NoteViewModel? = null

  fun setStoreId(storeId: String?, industryId: String?) {
    this.mStoreId = storeId
    this.mIndustryId = industryId
  }

  fun setITrackerPage(iTrackerPage: ITrackerPage) {
    this.mITrackerPage = iTrackerPage
  }

  fun setTitle(title: String?) {
    // A null title falls back to a fixed default, so the header never binds null from this setter.
    mTitle = title ?: "新人婚享"
  }

  fun setChildTitle(childTitle: String?) {
    mChildTitle = childTitle
  }

  fun setNoteViewModel(noteViewModel: NoteViewModel) {
    mNoteViewModel = noteViewModel
  }

  override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallViewUserNoteBinding> {
    // Inflated against the parent but not attached to it; the view holder attaches it.
    val binding = MallViewUserNoteBinding
      .inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolderHelperWrap(binding)
  }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Accepts only non-null items whose type value matches the user-notes module type.
        return item != null && item.itemType == StoreViewType.USER_NOTES.value
    }

  override fun onBindViewHolder(
    holder: ViewHolderHelperWrap<MallViewUserNoteBinding>, item: NoteListVo?, position: Int
  ) {
    val binding = holder.mViewBinder
    binding.tvTitle.setTextColorSkin("shop_moduleTitle_text")
    setFontTypeFace(binding.tvTitle, FontTypeFace.FONT_MEDIUM)
    binding.tvTitle.setText(AbStringUtils.nullOrString(mTitle))
    // True only when totalStr is non-null and non-empty; a null item or an empty string hides both
    // the count and the arrow.
    val isShowMoreTv = item?.totalStr?.isNotEmpty() == true
    if (isShowMoreTv) {
      binding.tvCount.visibility = View.VISIBLE
      binding.ivRightArrow.visibility = View.VISIBLE
      binding.tvCount.setTextColorSkin("shop_moduleJump_text")
      binding.ivRightArrow.setColorFilterSkin("shop_moduleJump_text")
      binding.tvCount.text = item?.totalStr
      AbViewUtils.setOnclickLis(binding.tvCount) { view: View? ->
        if (!mDetailsViewModel.moreClickIsConsume(item?.anchorName)) {
          // Navigates only when the details view model does not report the click as consumed for
          // this anchor name; a null store id sends 0 as store_id.
          ARouter.getInstance().build("/hbh_mall/store/StoreUserNoteListActivity")
            .withLong("store_id", if (mStoreId == null) 0 else mStoreId!!.toLong())
            .withString("param_child_title", mChildTitle).
            withBoolean("is_need_refresh",true)
            .withString("industryId",mIndustryId).navigation()
        }
        // The tracking event is sent on every tap, whether or not navigation happened.
        val builder = MallBusinessMapBuilder().setBlockName("用户笔记").
        setStoreId(mStoreId).setIndustryId(mIndustryId)
          .setItemName("更多").setContentTypeName("").setLink("")
        builder.trackTap(view!!, "shop_page_element_click")
      }
      // The arrow reuses the count view's click, so both run the same navigation and tracking.
      binding.ivRightArrow.setOnClickListener { view ->
        binding.tvCount.performClick()
      }
    }else {
      binding.tvCount.visibility = View.GONE
      binding.ivRightArrow.visibility = View.GONE

    }

    // A new adapter is built on every bind and gets the cover size and tracking context before any
    // rows are added.
    val adapter = UserNoteAdapter(holder.context, R.layout.mall_adapter_user_note_item)
    adapter.setCoverWidth(150)
    adapter.setCoverHeight(200)
    adapter.setStoreId(mStoreId)
    adapter.setIndustryId(mIndustryId)
    adapter.setITrackerPage(mITrackerPage)
    //数据小于6条按照1侧滑的形式 否则按照2列的形式
    val size: Int = item?.noteList?.size ?: 0
    // A null item or list counts as 0, so it takes this linear branch with an empty list.
    if (size < 6) {
      //判断是否包含decoration 不包含添加侧滑decoration
      if(binding.rvUserNote.itemDecorationCount >0){
        // The holder is reused across binds. Removing the old decoration before adding this one
        // keeps decorations from piling up and stops the grid and linear spacing from mixing.
        binding.rvUserNote.removeItemDecorationAt(0)
      }
      binding.rvUserNote.addItemDecoration(StoreUserNoteDecoration())
      RecyclerBuild(binding.rvUserNote)
        .bindAdapter(adapter, true)
        .setLinerLayout(false)
        .setOnItemClickLis { hf: RecyclerAdapterWithHF?, holder: RecyclerView.ViewHolder?, position: Int ->
          val vo = item?.noteList?.get(position) ?: NoteItemVo()
          // A noteType of 1 marks a video note.
          val appDetailUrl = vo.appDetailUrl
          val contentId = vo.contentId
          val itemName = vo.title
          val contentType = if (vo.noteType == 1) "视频笔记" else "图文笔记"
          MallBusinessMapBuilder().setBlockName("用户笔记").setIndustryId(mIndustryId)
            .setStoreId(mStoreId)
            .setLink(appDetailUrl).setItemIndex(position.toString())
            .setItemName(itemName).setContentTypeName(contentType)
            .setContentId(contentId).trackTap(mITrackerPage, "shop_page_element_click")
          val clickedNote = item?.noteList?.get(position)
          CiwHelper.startActivity(clickedNote?.appDetailUrl)
        }
        .apply {
          // The adapter holds noteList in its original order, so a click position indexes noteList
          // directly.
          adapter?.replaceAll(item?.noteList)
        }
    } else {
      val noteVoList = item?.noteList ?: ArrayList()
      val requestList = ArrayList<NoteItemVo?>()
      val length = noteVoList.size
      // lineLength is the length of the first half, rounded up. For 7 notes it is 3 + 1 = 4: the
      // first half holds indices 0–3 and the second holds 4–6.
      var lineLength = length / SPAN_COUNT
      lineLength += if (length % SPAN_COUNT != 0) 1 else 0
      val firstLine = noteVoList.subList(0, lineLength)
      val secondLine = noteVoList.subList(lineLength, length)
      // Interleaves the two halves pair by pair. For 7 notes requestList becomes 0,4,1,5,2,6,3,
      // and the last first-half note has no partner because the second half is shorter.
      for (i in firstLine.indices) {
        requestList.add(firstLine[i])
        if (secondLine.size - 1 >= i) {
          requestList.add(secondLine[i])
        }
      }
      //判断是否包含decoration 不包含添加两列decoration
      if(binding.rvUserNote.itemDecorationCount >0){
        binding.rvUserNote.removeItemDecorationAt(0)
      }
      binding.rvUserNote.addItemDecoration(StoreUserNoteGridDecoration())
      // The grid shows requestList, so click positions below refer to the interleaved order, not
      // to noteList.
      RecyclerBuild(binding.rvUserNote)
        .bindAdapter(adapter, true)
        .setGridLayout(SPAN_COUNT, 0, false)
        .setOnItemClickLis { hf: RecyclerAdapterWithHF?, holder: RecyclerView.ViewHolder?, position: Int ->
          val vo = requestList.get(position) ?: NoteItemVo()
          val appDetailUrl = vo.appDetailUrl
          val contentId = vo.contentId
          val itemName = vo.title
          val contentType = if (vo.noteType == 1) "视频笔记" else "图文笔记"
          MallBusinessMapBuilder().setBlockName("用户笔记").setIndustryId(mIndustryId)
            .setStoreId(mStoreId)
            .setLink(appDetailUrl).setItemIndex(position.toString())
            .setItemName(itemName).setContentTypeName(contentType)
            .setContentId(contentId).trackTap(mITrackerPage, "shop_page_element_click")
          val clickedNote = requestList.get(position)
          // Opens the note's detail link from the interleaved list at the same position that was
          // tracked.
          CiwHelper.startActivity(clickedNote?.appDetailUrl)

        }
        .apply {
          // Loads the interleaved list, which keeps the click lookups above in step with what is
          // shown.
          adapter?.replaceAll(requestList)
        }
    }
  }
}
