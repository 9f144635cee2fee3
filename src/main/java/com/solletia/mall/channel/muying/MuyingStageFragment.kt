/*
 * A dialog with no title lets the user pick one of up to three stages from a list supplied in the
 * fragment arguments, then submits the chosen stage_id through ChannelViewModel. initViews injects
 * the list first, then fills three parallel slot lists and binds each stage to one slot. The
 * current choice lives in mSelectMuyingStage: it comes from the is_default flag or a tap, and the
 * skip button clears it. The commit response is observed in addObserver, which dismisses the
 * dialog and shows the stage's toast_tip only on success.
 */
package com.solletia.mall.channel.muying

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace.Companion.FONT_MEDIUM
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.channel.model.entity.HomeChannelVo
import com.solletia.mall.channel.vm.ChannelViewModel
import com.solletia.mall.databinding.MallFragmentMuyingStageBinding

class MuyingStageFragment : JHBaseDialogFragment<MallFragmentMuyingStageBinding>() {

    /**
     * Filled by the ARouter injector from the "KEY_MUYING_STAGE" argument and stays null if
     * nothing is stored under that key.
     */
    @JvmField
    var mMuyingStageList: ArrayList<HomeChannelVo.MuyingStage>? = null

    /**
     * Read-only from outside; becomes null when the user skips, so after dismissal it tells a skip
     * apart from a choice.
     */
    var mSelectMuyingStage: HomeChannelVo.MuyingStage? = null
        private set

    /**
     * The ViewModel is scoped to this dialog's own viewModelStore, so it is not shared with the
     * host.
     */
    private val mViewModelDelegate = createViewModelLazy(ChannelViewModel::class, { viewModelStore })
    private val mViewModel by mViewModelDelegate

    /**
     * Three parallel lists where index i holds slot i's container, label and image; there are only
     * three slots, which is why the stage list is always cut with take(3).
     */
    private val llStageList = arrayListOf<ViewGroup>()
    private val tvStageList = arrayListOf<TextView>()
    private val ivStageList = arrayListOf<SimpleDraweeView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dim04_dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.run {
            setWindowParams(window, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }
        // Back and outside taps cannot close the dialog, so it closes only through tvPass or a
        // successful commit.
        isCancelable = false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // This must run before mMuyingStageList is read below; otherwise the list is still null
        // and no slot is shown.
        ARouter.getInstance().inject(this)
        mViewBinder.tvTitle.setFontTypeFace(FONT_MEDIUM)
        mViewBinder.tvGo.setFontTypeFace(FONT_MEDIUM)
        //添加列表
        llStageList.addAll(
            arrayListOf(
                mViewBinder.llStage1,
                mViewBinder.llStage2,
                mViewBinder.llStage3
            )
        )
        tvStageList.addAll(
            arrayListOf(
                mViewBinder.tvStage1,
                mViewBinder.tvStage2,
                mViewBinder.tvStage3
            )
        )
        ivStageList.addAll(
            arrayListOf(
                mViewBinder.ivStage1,
                mViewBinder.ivStage2,
                mViewBinder.ivStage3
            )
        )
        // Exactly two stages get 31dp of side padding; any other count, including a null list,
        // gets 11dp.
        if (mMuyingStageList?.size == 2) {
            //2期
            val paddingroundal = dip2px(mContext, 31f);
            mViewBinder.llStageWrap.setPadding(paddingroundal,0,paddingroundal,0);
        } else {
            //3期
            val paddingroundal = dip2px(mContext, 11f);
            mViewBinder.llStageWrap.setPadding(paddingroundal,0,paddingroundal,0);
        }
        mMuyingStageList?.take(3)?.forEachIndexed { index, muyingStage ->
            llStageList[index].visibility = View.VISIBLE
            tvStageList[index].setFontTypeFace(FONT_MEDIUM)
            llStageList[index].setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // Tapping the slot that is already selected does nothing.
                    if (!v.isSelected) {
                        mSelectMuyingStage = muyingStage
                        resetSelect(mSelectMuyingStage)
                    }
                }
            })
            // If several stages carry is_default == 1, the last one becomes the selection, and
            // each such slot stays marked selected until a tap calls resetSelect.
            if (muyingStage.is_default == 1) {
                mSelectMuyingStage = muyingStage
                llStageList[index].isSelected = true
                mViewBinder.tvGo.text = mSelectMuyingStage?.stage_title ?: ""
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(ivStageList[index])
                .setUrl(muyingStage.stage_img, ImgCropRuleEnum.RULE_330)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            tvStageList[index].text = muyingStage.stage_name ?: ""
        }
        mViewBinder.tvGo.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // With no selection the tap is ignored; the result arrives through
                // commitMuyingStageData.
                mSelectMuyingStage?.run {
                    mViewModel.requestCommitMuyingStage(hashMapOf("status" to stage_id))
                }
            }
        })
        mViewBinder.tvPass.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                mSelectMuyingStage = null
                smartDismiss()
            }
        })
        addListener()
        addObserver()
    }

    /**
     * Marks selected only the slots whose stage_id equals the choice and clears the rest; a null
     * choice clears every slot and empties the button text. For example, with ids 5, 7 and 9,
     * choosing 7 selects slot 1 only.
     */
    private fun resetSelect(selectMuyingStage: HomeChannelVo.MuyingStage?) {
        mMuyingStageList?.take(3)?.forEachIndexed { index, muyingStage ->
            llStageList[index].isSelected = if (selectMuyingStage == null) false else muyingStage.stage_id == selectMuyingStage.stage_id
        }
        mViewBinder.tvGo.text = selectMuyingStage?.stage_title ?: ""
    }

    private fun addObserver() {
        mViewModel.commitMuyingStageData.observe(this) {
            // On error nothing happens and the dialog stays open, so the user can press go again.
            if (!it.hasError()) {
                smartDismiss()
                // The toast reads mSelectMuyingStage, which is still set here because only the
                // skip button clears it.
                showLongToast(mSelectMuyingStage?.toast_tip)
            }
        }
    }

    private fun addListener() {

    }

    override fun initData() {
    }

}
