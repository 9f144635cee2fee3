/*
 * Builds the bottom bar of the media picker, with the chosen media list, a confirm button and an
 * add button, and keeps it in step with two view models. init inflates the layout into root, wires
 * the clicks and sets up the draggable list, then subscribes to LiveData so the count, enabled
 * states, visibility and list contents follow the models. The order of dragged items returns to
 * MaterialSelectModel through a data observer on the adapter.
 */
package com.solletia.picker.selector.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.drag.SimpleItemTouchHelperCallback
import com.solletia.picker.PickComponentConfig
import com.solletia.picker.R
import com.solletia.picker.databinding.PickerLayoutMaterialSelectorBinding
import com.solletia.picker.extend.dp
import com.solletia.picker.preview.viewmodel.MaterialPreViewModel
import com.solletia.picker.selector.config.SelectorViewConfig
import com.solletia.picker.selector.viewmodel.MaterialSelectModel

/**
 * Call init once before changeViewType or any use of binding, because binding and adapter are
 * lateinit and throw if touched earlier.
 */
@Suppress("LeakingThis")
class MaterialSelectorView constructor(
  private val root: ViewGroup,
  private val lifecycleOwner: LifecycleOwner,
  private val materialSelectModel: MaterialSelectModel,
  private val materialPreviewModel: MaterialPreViewModel,
  private val selectorViewConfig: SelectorViewConfig? = null,
  private val pickComponentConfig: PickComponentConfig,
  private val selectorMeasureListener: ((height: Int) -> Unit)? = null,
  private val confirmClickListener: () -> Unit,
  private val addClickListener: (() -> Unit)? = null,
) {
  private lateinit var adapter: SelectedAdapter

  lateinit var binding: PickerLayoutMaterialSelectorBinding

  private var confirmText: String? = selectorViewConfig?.finishBtnText

  private var isPreview: Boolean = false
  fun init() {
    initContentView(root = root)
    initObserver()
  }

  private fun initObserver() {
    // Rewrites the confirm label with a count suffix: a count of 3 formats as (3), while 0 leaves
    // the suffix empty so only the label shows.
    materialSelectModel.selectCount.observe(lifecycleOwner, { integer ->
      if (integer != null) {
        integer.toInt()
        val maxCount = materialSelectModel.selectCount
        binding.confirmTV.text =
          String.format(
            root.context.getString(R.string.picker_confirm_text),
            confirmText.orEmpty(),
            if (integer == 0) "" else "($integer)"
          )
      }
    })

    materialSelectModel.enableConfirm.observe(lifecycleOwner) {
      binding.confirmTV.isEnabled = it
    }

    // The add button is enabled only when the previewed item passes the model's selectability
    // check and is not already in selectedList, where indexOf gives -1.
    materialPreviewModel.selectedPage.observe(lifecycleOwner) { item ->
      val canSelected = materialSelectModel.checkMediaIsCanSelect(item)
      val canAdd = materialSelectModel.selectedList.indexOf(item) == -1
      binding.tvAdd.isEnabled = canSelected && canAdd
    }

    // Hides the whole bar when nothing is selected, reloads the adapter from the model's list and
    // scrolls to the last item.
    materialSelectModel.selectedListLiveData.observe(lifecycleOwner) { selectedList ->
      root.visibility = if (selectedList.isEmpty()) View.GONE else View.VISIBLE
      adapter.replaceAll(materialSelectModel.selectedList)
      binding.rvSelectedImage.scrollToPosition(adapter.itemCount - 1)
    }
  }


  private fun initContentView(root: ViewGroup) {
    binding =
      PickerLayoutMaterialSelectorBinding.inflate(LayoutInflater.from(root.context), root, true)
    selectorViewConfig?.finishBtnText?.let {
      binding.confirmTV.text = it
      confirmText = it
    }
    AbViewUtils.setOnclickLis(binding.confirmTV) {
      confirmClickListener.invoke()
    }
    AbViewUtils.setOnclickLis(binding.tvAdd) {
      addClickListener?.invoke()
    }
    // Posted so the height is read after the layout pass, when the inflated root has been
    // measured.
    binding.root.post {
      selectorMeasureListener?.invoke(binding.root.height)
    }

    initSelectedList()
  }

  private lateinit var mItemTouchHelper: ItemTouchHelper

  private fun initSelectedList() {
    adapter = SelectedAdapter(root.context, pickComponentConfig.imageLoader) {
      materialSelectModel.changeSelectState(it)
    }
    // onChanged fires for whole-set notifications such as notifyDataSetChanged, not for
    // notifyItemMoved, so the new order reaches the model after the delayed refresh in
    // SelectedAdapter.onMove.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onChanged() {
        materialSelectModel.changeSelectListOrder(adapter.datas)
      }
    })

    //创建并设置Callback
    val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
    mItemTouchHelper = ItemTouchHelper(callback)
    //将recyclerView和ItmeTouchHelper绑定
    mItemTouchHelper.attachToRecyclerView(binding.rvSelectedImage)


    RecyclerBuild(binding.rvSelectedImage).setLinerLayout(false)
      .bindAdapter(adapter, false).setItemSpace(9f.dp.toInt(), 14f.dp.toInt(), 16f.dp.toInt())


    // A long press hands the holder to the ItemTouchHelper to begin a drag.
    binding.rvSelectedImage.addOnItemTouchListener(object :
      OnRecyclerItemClickListener(binding.rvSelectedImage!!) {

      override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
        mItemTouchHelper.startDrag(vh)
      }

      override fun onItemClick(vh: RecyclerView.ViewHolder) {

      }
    })
  }

  /**
   * Preview mode swaps the confirm button for the add button; INVISIBLE keeps a button's space in
   * the layout, while GONE removes the list and tips entirely.
   */
  fun changeViewType(isPreview: Boolean) {
    if (isPreview) {
      binding.confirmTV.visibility = View.INVISIBLE
      binding.tvAdd.visibility = View.VISIBLE
      binding.rvSelectedImage.visibility = View.GONE
      binding.tvTips.visibility = View.GONE
    } else {
      binding.confirmTV.visibility = View.VISIBLE
      binding.tvAdd.visibility = View.INVISIBLE
      binding.rvSelectedImage.visibility = View.VISIBLE
      binding.tvTips.visibility = View.VISIBLE
      // Rebuilds the confirm label from the size of selectedList, in the same format as the
      // selectCount observer, so the label matches the current selection when leaving preview.
      binding.confirmTV.text =
        String.format(
          root.context.getString(R.string.picker_confirm_text),
          confirmText.orEmpty(),
          if (materialSelectModel.selectedList.isEmpty()) "" else "(${materialSelectModel.selectedList.size})"
        )
    }
  }
}
