/*
 * Shows a lottery draw in a dialog. setData resets the views, then either shows a cached result at
 * once or loads the prize image behind a loading overlay and waits for a tap that asks the
 * presenter to draw. A draw result enters through onDrawLottery, which spends one remaining draw
 * and switches to the result layout. showResultView chooses among fresh win, already-drawn prize,
 * fresh miss and already-drawn miss, and wires the bottom button to close or to close and ask for
 * another draw through OnOnceAgainCall. mRemainDrawNum is the shared counter behind that choice,
 * and dismiss hides the result views so the next showing starts from the same state.
 */
package com.solletia.live.pull.view.dialog;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.pull.OnOnceAgainCall;
import com.solletia.live.pull.contract.LiveLotteryContract;
import com.solletia.live.pull.model.vo.LiveHasDrawVo;
import com.solletia.live.pull.model.vo.LiveLotteryVo;
import com.solletia.live.pull.presenter.LiveLotteryPresenter;

public class BlindDrawDialog extends JHBaseDialog implements LiveLotteryContract.View {
    @BindView(R2.id.sdv_img)
    SimpleDraweeView mSdvImg;
    @BindView(R2.id.iv_btn)
    ImageView mIvBtn;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.sdv_prize_img)
    SimpleDraweeView mSdvPrizeImg;
    @BindView(R2.id.tv_prize_name)
    TextView mTvPrizeName;
    @BindView(R2.id.tv_no_win_tips)
    TextView mTvNoWinTips;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.iv_btn_win)
    ImageView mIvBtnWin;
    @BindView(R2.id.tv_win_tips)
    TextView mTvWinTips;
    @BindView(R2.id.sdv_loading)
    SimpleDraweeView mSdvLoading;
    @BindView(R2.id.cl_loading)
    ConstraintLayout mClLoading;
    private RotateAnimation mRotateAnimation;
    /**
     * Optional id; when set, every result display also sends it to the presenter's
     * getCallBackActivity.
     */
    private String mTastId;
    /**
     * Created anew on each setData call, so setData must run before any draw tap or result display
     * uses it.
     */
    private LiveLotteryContract.Presenter mPresenter;
    private String mActId; //活动id
    /**
     * Filled from the LiveHasDrawVo passed to setData and lowered by one per fresh draw; values
     * above zero make the bottom button offer another draw.
     */
    private int mRemainDrawNum; //剩余抽奖次数
    private OnOnceAgainCall mOnOnceAgain; //再抽一次接口回调

    public BlindDrawDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_lottery;
    }

    @Override
    protected void setWindowParam() {
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the window takes the full
        // width, wraps its height and sits centred.
        setWindowParams(-1, -2, Gravity.CENTER);
    }

    /**
     * 图片背景的宽高
     *
     * @param width
     * @param heigh
     */
    private void changeBgParam(int width, int heigh) {
        // Mutates the existing params in place and sets them back so the new size is laid out;
        // both values are pixels, not dp.
        ViewGroup.LayoutParams layoutParams = mSdvImg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = heigh;
        mSdvImg.setLayoutParams(layoutParams);
    }

    /**
     * 设置抽奖数据
     *
     * @param activity_id
     * @param prize_define_img
     * @param vo
     */
    public void setData(String activity_id, String prize_define_img, LiveHasDrawVo vo) {
        //初始化view属性
        initViewStatus();
        mActId = activity_id;
        // The cast requires the dialog's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        mPresenter = new LiveLotteryPresenter(this, (BaseActivity) mContext);
        // With a null vo the previous count is kept rather than reset, so a reused dialog carries
        // over its last value.
        if (vo != null) {
            mRemainDrawNum = vo.getLottery_num();
        }
        mIvClose.setOnClickListener(view -> dismiss());
        // A cached vo skips the draw screen entirely and shows its stored prize in the
        // already-drawn style.
        if (vo != null && vo.isCache()) {
            showResultView(vo.getPrize(), vo.isCache());
        } else {
            // Tapping the image asks the presenter to draw for mActId; the result is expected back
            // through onDrawLottery.
            mSdvImg.setOnClickListener(view -> mPresenter.questDrawLottery(mActId, false));
            // With no prize image the method ends here: the close and draw taps are wired, but
            // neither the loading overlay nor any image is shown.
            if (TextUtils.isEmpty(prize_define_img)) {
                return;
            }
            mClLoading.setVisibility(View.VISIBLE);
            AbstractDraweeController draweeController =
                    Fresco.newDraweeControllerBuilder()
                            .setUri("res://drawable/" + R.drawable.service_ic_loading)
                            .setAutoPlayAnimations(true)
                            .build();
            mSdvLoading.setController(draweeController);

            // The draw screen uses 250 by 333 dp, while the result screen later resizes the same
            // view to 250 by 361 dp.
            changeBgParam(AbDisplayUtil.dip2px(250), AbDisplayUtil.dip2px(333));
            // Both the final-image and failure callbacks hide the overlay, so it never stays up
            // once the request ends either way.
            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    mClLoading.setVisibility(View.GONE);
                }

                @Override
                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    mClLoading.setVisibility(View.GONE);

                }
            };
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(controllerListener)
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse(prize_define_img))
                    .build();
            mSdvImg.setController(controller);
        }
    }

    @Override
    public void onDrawLottery(LiveLotteryVo.PrizeBean prizeBean) {
        // Decremented before the result is drawn because confirmBtn reads the counter: with 1 draw
        // left it becomes 0 and the button closes the dialog instead of offering another draw.
        mRemainDrawNum--;
        showResultView(prizeBean, false);
    }

    /**
     * 展示抽奖状态&界面切换
     *
     * @param bean
     * @param result true表示展示缓存的抽奖结果，false表示本次抽奖结果
     */
    private void showResultView(LiveLotteryVo.PrizeBean bean, boolean result) {
        if (mTastId != null) {
            mPresenter.getCallBackActivity(mTastId);
        }
        changeBgParam(AbDisplayUtil.dip2px(250), AbDisplayUtil.dip2px(361));
        mIvBtn.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mSdvImg.setImageURI("res://drawable/" + R.drawable.live_img_lottery_bg);
        // A non-null prize with a non-zero prize_id counts as a prize; anything else is shown as a
        // miss.
        if (bean != null && bean.getPrize_id() != 0) {
            if (!result) {
                mTvTitle.setText(mContext.getText(R.string.live_lottery_win_title));
                mTvWinTips.setVisibility(View.VISIBLE);
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(mSdvPrizeImg)
                        .setUrl(bean.getPrize_img(), ImgCropRuleEnum.RULE_240)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                        .builder();
                mTvNoWinTips.setVisibility(View.GONE);
                mSdvPrizeImg.setVisibility(View.VISIBLE);
                mTvWinTips.setText(mContext.getString(R.string.live_the_winning_tips));
                if (isEmpty(bean.getPrize_name())) {
                    mTvPrizeName.setVisibility(View.GONE);
                } else {
                    mTvPrizeName.setVisibility(View.VISIBLE);
                    mTvPrizeName.setText(bean.getPrize_name());
                }
                mIvBtn.setVisibility(View.GONE);
                mIvBtnWin.setVisibility(View.VISIBLE);

                // Fresh wins put the action on mIvBtnWin, since mIvBtn was just hidden.
                confirmBtn(result, mIvBtnWin);
            } else {
                mIvBtn.setVisibility(View.VISIBLE);
                mIvBtnWin.setVisibility(View.GONE);
                String prizeName = bean.getPrize_name() == null ? "" : bean.getPrize_name();
                // Names longer than 9 characters are cut to their first 9 before being put between
                // the angle brackets, so a 12-character name shows only its first 9.
                showNoWiningOrDrawedView("本轮抽奖已抽完", "抽中<" + (prizeName.length() > 9 ? prizeName.substring(0, 9) : prizeName) + ">\n" + mContext.getString(R.string.live_the_winning_tips));
            }
            // Runs for both prize branches; in the fresh-win branch it sets up the hidden mIvBtn,
            // and in the cached branch it sets up the visible one.
            confirmBtn(result, mIvBtn);
        } else if (!result) {
            showNoWiningOrDrawedView("谢谢参与", "太可惜了\n与大奖擦肩而过");
            // Another draw dismisses first, which also resets the views, and only then notifies
            // mOnOnceAgain; with no listener set, the button simply closes the dialog.
            if (mRemainDrawNum > 0) {
                mIvBtn.setImageResource(R.drawable.live_ic_draw_once);
                AbViewUtils.setOnclickLis(mIvBtn, view -> {
                    dismiss();
                    //再来一次
                    if (mOnOnceAgain != null) {
                        mOnOnceAgain.onOnceAgain();
                    }
                });
            } else {
                //关闭
                mIvBtn.setImageResource(R.drawable.live_img_i_got_it_btn);
                AbViewUtils.setOnclickLis(mIvBtn, view -> {
                    dismiss();
                });
            }
        } else {
            // A cached result with no prize uses the already-drawn wording but the same button
            // rules as a fresh miss.
            showNoWiningOrDrawedView("本轮抽奖已抽完", "很遗憾，您未中奖");
            if (mRemainDrawNum > 0) {
                //再抽一次
                mIvBtn.setImageResource(R.drawable.live_ic_draw_once);
                AbViewUtils.setOnclickLis(mIvBtn, view -> {
                    dismiss();
                    if (mOnOnceAgain != null) {
                        mOnOnceAgain.onOnceAgain();
                    }
                });
            } else {
                //关闭
                mIvBtn.setImageResource(R.drawable.live_img_i_got_it_btn);
                AbViewUtils.setOnclickLis(mIvBtn, view -> {
                    dismiss();
                });
            }
        }

        // Replaces the draw listener with one that does nothing, so tapping the result image
        // cannot start a second draw.
        mSdvImg.setOnClickListener(view -> {
        });
    }

    /**
     * 确定按钮状态
     *
     * @param hit true表示展示缓存的抽奖结果
     * @param btn 要设置的按钮
     */
    private void confirmBtn(boolean hit, ImageView btn) {
        // With draws left, the button always offers another draw whatever hit is; only when none
        // remain does hit pick between the two closing images.
        if (mRemainDrawNum > 0) {
            //再抽一次
            btn.setImageResource(R.drawable.live_ic_draw_once);
            AbViewUtils.setOnclickLis(btn, view -> {
                dismiss();
                if (null != mOnOnceAgain) {
                    mOnOnceAgain.onOnceAgain();
                }
            });
        } else {
            //关闭
            if (hit) {
                btn.setImageResource(R.drawable.live_img_i_got_it_btn);
            } else {
                btn.setImageResource(R.drawable.live_img_wining_btn);
            }
            AbViewUtils.setOnclickLis(btn, view -> {
                dismiss();
            });
        }
    }

    /**
     * 展示未中奖/已抽完的样式
     *
     * @param title
     * @param desc
     */
    private void showNoWiningOrDrawedView(String title, String desc) {
        mTvTitle.setText(title);
        mSdvPrizeImg.setVisibility(View.GONE);
        mTvPrizeName.setVisibility(View.GONE);
        mTvWinTips.setVisibility(View.GONE);
        mTvNoWinTips.setVisibility(View.VISIBLE);
        mTvNoWinTips.setText(desc);
    }

    @Override
    public void dismiss() {
        // After the window is gone, the result views are hidden again; image size and loading
        // overlay are left as they were until the next setData.
        super.dismiss();
        initViewStatus();
    }

    private void initViewStatus() {
        mIvBtn.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.GONE);
        mTvNoWinTips.setVisibility(View.GONE);
        mSdvPrizeImg.setVisibility(View.GONE);
        mTvPrizeName.setVisibility(View.GONE);
        mTvWinTips.setVisibility(View.GONE);
        mIvBtnWin.setVisibility(View.GONE);
    }

    /**
     * Must be set before a result is shown to have any effect.
     */
    public void setTastId(String tastId) {
        mTastId = tastId;
    }

    public void setOnOnceAgainCall(OnOnceAgainCall onOnceAgain) {
        mOnOnceAgain = onOnceAgain;
    }
}
