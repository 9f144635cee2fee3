/*
 * A horizontal title bar that inflates its binding into itself when it is built and applies skin
 * colours and a medium font. The init block runs initView, so mViewBinding is set before setTitle
 * can use it. The back icon closes the hosting screen.
 */
package com.solletia.mall.store.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.databinding.MallThemeTitleBarBinding
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin

/**
 * 带皮肤主题的标题栏
 *
 */
class ThemeTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * 控件的viewbinding
     *
     */
    private lateinit var mViewBinding: MallThemeTitleBarBinding

    init {
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated layout as a child of this bar.
        mViewBinding =
            MallThemeTitleBarBinding.inflate(LayoutInflater.from(context),
                this,
                true)
        mViewBinding.root.setBackgroundRadioSkin("shop_nav_bg")
        mViewBinding.ivBack.setColorFilterSkin("shop_navIcon_up")
        mViewBinding.tvTitle.setTextColorSkin("shop_nav_title")
        mViewBinding.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        mViewBinding.ivBack.setOnClickListener {
            // If the bar was created with a wrapped context that is not an Activity, tapping back
            // does nothing.
            if (context is Activity) (context as Activity).finish()
        }
    }

    fun setTitle(title: String?) {
        mViewBinding.tvTitle.text = title
    }
}
