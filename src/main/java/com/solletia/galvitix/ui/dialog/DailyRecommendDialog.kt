/*
 * Shows a centered dialog with one daily recommendation taken from mDailyRecommendVo. initViews
 * looks up the views, setWindowParam sizes the window, and performCreate fills the texts and cover
 * and then wires the clicks. The content is read once in performCreate, so the value object must
 * be set before creation. A tap on the card records a tracking event, opens recommendJumpUrl and
 * dismisses. The close icon only dismisses, and with no value object the card tap does nothing.
 */
package com.solletia.galvitix.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeDialogDailyRecommendBinding
import com.solletia.galvitix.model.DailyRecommendVo
import com.solletia.galvitix.utils.ImgScaleUtils
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.dialog.JHBaseDialog
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class DailyRecommendDialog(private val mContext: Context) :
    JHBaseDialog<HomeDialogDailyRecommendBinding>(mContext, R.style.dim_dialog) {
    /**
     * These are assigned in initViews and read in performCreate and onClick, so using them before
     * initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var mRoot: ConstraintLayout
    private lateinit var mSdvImage: SimpleDraweeView
    private lateinit var mTvDate: TextView
    private lateinit var mTvDesc: TextView
    private lateinit var mTvSubTitle: TextView
    private lateinit var mTvTitle: TextView
    private lateinit var mIvClose: ImageView
    /**
     * performCreate reads this once for the content, while the card's click handler reads it again
     * at tap time.
     */
    var mDailyRecommendVo: DailyRecommendVo? = null

    init {
        setPageName("daily_recommend_dialog")
    }

    override fun layoutId(): Int = R.layout.home_dialog_daily_recommend

    override fun initViews() {
        // The non-null assertion makes a layout missing any of these ids fail right away with a
        // NullPointerException.
        mTvDate = findViewById(R.id.tv_date)!!
        mTvTitle = findViewById(R.id.tv_title)!!
        mSdvImage = findViewById(R.id.sdv_image)!!
        mTvSubTitle = findViewById(R.id.tv_sub_title)!!
        mTvDesc = findViewById(R.id.tv_desc)!!
        mIvClose = findViewById(R.id.iv_close)!!
        mRoot = findViewById(R.id.root)!!
    }

    override fun setWindowParam() {
        setWindowParams(AbDisplayUtil.getDisplayWidth(48), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }


    override fun performCreate(savedInstanceState: Bundle?) {
        super.performCreate(savedInstanceState)

        mRoot.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 16, R.color.white)

        mDailyRecommendVo?.let {

            // An empty remaining-days text hides the row; otherwise its first number is recolored
            // by setNumColor.
            if (AbStringUtils.isNullOrEmpty(it.remainingDays)) {
                mTvDate.visibility = View.GONE
            } else {
                mTvDate.visibility = View.VISIBLE
                setNumColor(mTvDate, it.remainingDays!!)
            }
            mTvTitle.text = AbStringUtils.nullOrString(it.cardTitle)
            if (AbStringUtils.isNullOrEmpty(it.recommendCoverPicUrl)) {
                mSdvImage.visibility = View.GONE
            } else {
                mSdvImage.visibility = View.VISIBLE
                // The cover keeps a fixed width and takes its height from the ratio, as height =
                // width / value: a width of 600 and a value of 1.5 give 400.
                val width = AbDisplayUtil.getDisplayWidth(98)
                mSdvImage.layoutParams.width = width
                val widthHeightScaleValue =
                    ImgScaleUtils().getWidthHeightScaleValue(it.coverPicWidth, it.coverPicHeight)
                // A value of exactly 1f takes the square branch.
                if (widthHeightScaleValue == 1f) {
                    mSdvImage.layoutParams.height = width
                } else {
                    // toInt truncates, so fractional pixels are dropped.
                    mSdvImage.layoutParams.height = (width / widthHeightScaleValue).toInt()
                }
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mSdvImage)
                    .setUrl(it.recommendCoverPicUrl, null)
                    .setCornerRadii(8)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            }
            // A missing publisher or nickname falls through the safe call to nullOrString.
            mTvSubTitle.text = AbStringUtils.nullOrString(it.contentPublisher?.nickname)
            mTvDesc.text = AbStringUtils.nullOrString(it.recommendTitle)
        }

        // Listeners are attached after the content is filled, on each creation of the dialog.
        onClick()
    }


    private fun onClick() {
        mIvClose.setOnClickListener {
            dismiss()
        }
        mRoot.setOnClickListener {
            mDailyRecommendVo?.let {
                // Values may be null; the map is passed as is to the tracking call.
                val trackParm: Map<String, String?> = hashMapOf(
                    "blockName" to "每日推荐弹窗",
                    "itemName" to "查看每日推荐弹窗",
                    "link" to it.recommendJumpUrl,
                    "contentId" to it.contentId,
                    "contentType" to it.contentType.toString(),
                    "contentTypeName" to it.contentTypeName,
                )
                // The tracking event is recorded before navigation and dismissal, so it is sent
                // even though the dialog then closes.
                AnalysisUtils.getInstance().setBuryingPoint(mRoot, "parm_h211209a", trackParm)

                CiwHelper.startActivity(it.recommendJumpUrl)
                dismiss()
            }
        }
    }

    /**
     * Recolors only the first run of digits: for "12 days left" the span covers indices 0 to 2.
     * Text with no digits is set as plain.
     */
    private fun setNumColor(textView: TextView, string: String) {
        val pattern: Pattern = Pattern.compile("\\d+")
        val matcher: Matcher = pattern.matcher(string)
        if (matcher.find()) {
            val group: String = matcher.group()
            // The first match is the leftmost run of digits, so indexOf finds that same position.
            val startIndex = string.indexOf(group)
            val endIndex = group.length + startIndex
            val spannableString = SpannableString(string)
            // The span is exclusive at both ends, so text typed next to the number would not take
            // this color.
            val colorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.service_cl_222222))
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        } else {
            textView.text = string

        }
    }


}
