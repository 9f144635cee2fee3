/*
 * A dialog fragment where the user types a text sticker and picks its color, storing the text and
 * the color choice in the activity-scoped ImageEditorViewModel. The close and complete buttons are
 * forwarded to an OnTextStickerCreateListener set by the host. initViews selects the first color,
 * builds the color grid, watches the input, starts resizing a spacer to the keyboard height, and
 * opens the keyboard. onStop undoes this: it clears the text, resets the input color to white,
 * removes the layout listener and closes the keyboard.
 */
package com.solletia.imageditor.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.utils.Keyboard
import com.solletia.imageditor.R
import com.solletia.imageditor.databinding.FragmentTextStickerGalleryBinding
import com.solletia.imageditor.manager.StickerDataManager
import com.solletia.imageditor.vm.ImageEditorViewModel
import com.solletia.imageditor.widget.TextStickerView
import com.solletia.picker.extend.dp
import timber.log.Timber

/**
 * 功能描述：创建文字贴图
 */
class TextStickerGalleryFragment : JHBaseDialogFragment<FragmentTextStickerGalleryBinding>() {
    private var mCurrentTextSticker: TextStickerView? = null
    private var onTextStickerCreateListener: OnTextStickerCreateListener? = null
    /**
     * The view model is scoped to the activity, so the text and color written here are shared with
     * other users of the same activity's view model.
     */
    private val mViewModel: ImageEditorViewModel by viewModels({ requireActivity() })
    /**
     * Kept in a field so that onStop removes the exact instance initViews added; passing a fresh
     * lambda there would leave this one registered.
     */
    private var listener = ViewTreeObserver.OnGlobalLayoutListener { animateOnKeyboard() }

    companion object {
        fun newInstance(): TextStickerGalleryFragment {
            return TextStickerGalleryFragment()
        }
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mCurrentTextSticker = TextStickerView(requireContext())
        // The color list must not be empty, because index 0 is read as the default selection for
        // both the view model and the input's text color.
        val textStickerColors = StickerDataManager.getTextStickerColors()
        mViewModel.currentTextStickerColor(textStickerColors[0])
        mViewBinder.etTextInput
            .setTextColor(ContextCompat.getColor(requireContext(), textStickerColors[0]))

        // 颜色
        RecyclerBuild(mViewBinder.rvColors)
            .setLinerLayout(false)
            .setItemSpace(22f.dp.toInt(), 12f.dp.toInt(), 12f.dp.toInt(), false)
            .bindAdapter(object : CommonRecyclerViewAdapter<Int>(
                requireContext(), R.layout.item_color_list,
                textStickerColors
            ) {
                // Items are color resource ids. A row is drawn with a 2dp white stroke only when
                // its id equals the view model's current color; a null value leaves every row
                // unstroked.
                override fun convert(holder: ViewRecycleHolder, item: Int, position: Int) {
                    val simpleDraweeView = holder.getView<SimpleDraweeView>(R.id.iv_color)
                    val isSelected =
                        mViewModel.currentTextStickerColor.value?.toInt() == item
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                        .setPlaceHolder(item)
                        .setStroke(
                            R.color.white,
                            if (isSelected) 2f.dp.toInt() else 0
                        )
                        .builder()
                    holder.convertView.setOnClickListener {
                        mViewModel.currentTextStickerColor(item)
                        val color = ContextCompat.getColor(requireContext(), item)
                        mViewBinder.etTextInput.setTextColor(color)
                        // Rebinding every row moves the stroke: the previously selected row loses
                        // it and the tapped row gains it.
                        notifyDataSetChanged()
                    }
                }

            }, false)

        mViewBinder.etTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit sends the whole current text, not the change, so the view model always
            // holds the full input.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mViewModel.changeTextStickerContent(it.toString())
                }
            }
        })

        mViewBinder.ivClose.setOnClickListener {
            onTextStickerCreateListener?.onCancel()
        }

        mViewBinder.tvComplete.setOnClickListener {
            onTextStickerCreateListener?.onDetermine()
        }

        mViewBinder.etTextInput.viewTreeObserver
            .addOnGlobalLayoutListener(listener)

        // 自动弹起键盘
        Keyboard.openKeyboard(mViewBinder.etTextInput, mContext)
    }

    /**
     * 监听布局变化 代码
     */
    private fun animateOnKeyboard() {
        // The keyboard height is the root view height minus the bottom of the visible window
        // frame.
        val r = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
        val screenHeight = requireActivity().window.decorView.rootView.height
        // For example, a 2400 px root with a visible bottom of 1500 gives 900 px. The spacer is
        // then set to 900 plus 20dp and shown.
        val keypadHeight = screenHeight - r.bottom
        // 占位视图高度跟随键盘高度
        mViewBinder.viewHolder.layoutParams.height = keypadHeight + AbDisplayUtil.dip2px(20f)
        // Values of 100 px or less are treated as no keyboard, so the spacer is hidden even though
        // its height was still updated.
        if (keypadHeight > 100) {
            mViewBinder.viewHolder.visibility = View.VISIBLE
        } else {
            mViewBinder.viewHolder.visibility = View.GONE
        }
        Timber.d("键盘高度：$keypadHeight")
    }

    fun setOnTextStickerCreateListener(listener: OnTextStickerCreateListener) {
        onTextStickerCreateListener = listener
    }

    interface OnTextStickerCreateListener {
        fun onCancel()
        fun onDetermine()
    }

    override fun onStop() {
        super.onStop()
        // Setting empty text fires afterTextChanged, which also writes an empty string to the view
        // model's content.
        mViewBinder.etTextInput.setText("")
        mViewBinder.etTextInput
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // This removal pairs with the registration in initViews, stopping spacer updates while the
        // dialog is not visible.
        mViewBinder.etTextInput.viewTreeObserver
            .removeOnGlobalLayoutListener(listener)
        Keyboard.closeKeyboard(mViewBinder.etTextInput, mContext)
    }
}
