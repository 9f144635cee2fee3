/*
 * Binds self-help question entries into list rows: each bind draws a small round bullet, colors it
 * and the question text by the adapter's type, and hands the tapped entry to callBack.
 */
package com.solletia.im.ui.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.base.im.attachment.SelfHelpQuestionAnswerAttachment
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.im.R
import com.solletia.lib_utils.dp

/**
 * type 1 picks service_cl_ffffff for both the bullet and the text; any other value picks
 * service_cl_FE3B50.
 */
class QuestionAdapter(
    context: Context,
    val type: Int,
    layId: Int = R.layout.im_adapter_self_help_question_list,
    var callBack: (SelfHelpQuestionAnswerAttachment.QuestionVo) -> Unit
) :
    CommonRecyclerViewAdapter<SelfHelpQuestionAnswerAttachment.QuestionVo>(context, layId) {


    override fun convert(
        holder: ViewRecycleHolder,
        vo: SelfHelpQuestionAnswerAttachment.QuestionVo,
        position: Int
    ) {
        val viewPoint = holder.getView<View>(R.id.viewPoint)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        // A new oval drawable, 4.dp on each side, is built on every bind and set as the bullet's
        // background.
        drawable.setSize(4.dp, 4.dp)
        drawable.setColor(ContextCompat.getColor(mContext, if (type == 1) R.color.service_cl_ffffff else R.color.service_cl_FE3B50))
        viewPoint.background = drawable
        val tvQuestion = holder.getView<TextView>(R.id.tvQuestion)
        tvQuestion.setTextColor(ContextCompat.getColor(mContext, if (type == 1) R.color.service_cl_ffffff else R.color.service_cl_FE3B50))
        tvQuestion.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        // A null or empty desc hides the text and leaves its text unchanged, so a recycled row
        // keeps the previous entry's text while hidden.
        tvQuestion.visibility = if(vo.desc.isNullOrEmpty()) View.GONE else {
            tvQuestion.text = vo.desc
            View.VISIBLE
        }
        tvQuestion.setOnClickListener {
            callBack(vo)
        }
    }

}
