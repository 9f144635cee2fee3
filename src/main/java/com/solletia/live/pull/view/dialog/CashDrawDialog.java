/*
 * Shows a cash lottery draw in a dialog. setData resets the result views, creates a
 * LiveLotteryPresenter bound to this dialog, and then either shows the cached prize at once or
 * shows the first draw image, whose tap asks the presenter for a draw. The presenter answers
 * through onDrawLottery, which lowers the remaining count and passes the prize to showResultView.
 * showResultView picks the win or not-win group, the texts, and the bottom button's image and
 * action from the prize, the cache flag and the remaining count. setData must run before
 * showResultView, which uses mPresenter, and dismiss hides both groups and the button again so a
 * reused dialog starts blank.
 */
package com.solletia.live.pull.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.pull.OnOnceAgainCall;
import com.solletia.live.pull.contract.LiveLotteryContract;
import com.solletia.live.pull.model.vo.LiveHasDrawVo;
import com.solletia.live.pull.model.vo.LiveLotteryVo;
import com.solletia.live.pull.presenter.LiveLotteryPresenter;

/**
 * 现金抽奖弹框
 */
public class CashDrawDialog extends JHBaseDialog implements LiveLotteryContract.View {

    @BindView(R2.id.sdv_img)
    SimpleDraweeView mSdvImg;
    @BindView(R2.id.tv_win_title)
    TextView mTvWinTitle;
    @BindView(R2.id.tv_rmb)
    TextView mTvRmb;
    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.tv_win_tips)
    TextView mTvWinTips;
    @BindView(R2.id.group_win)
    Group mGroupWin;
    @BindView(R2.id.tv_not_winning_title)
    TextView mTvNotWinningTitle;
    @BindView(R2.id.tv_not_winning_tips)
    TextView mTvNotWinningTips;
    @BindView(R2.id.group_not_win)
    Group mGroupNotWin;
    @BindView(R2.id.iv_btn)
    ImageView mIvBtn;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;

    /**
     * When set, each showResultView call first passes it to the presenter's getCallBackActivity.
     */
    private String mTastId;

    /**
     * Taken from lottery_num in setData, or 0 when no data is given; onDrawLottery lowers it by
     * one, and showResultView reads it to decide whether the button offers another draw.
     */
    private int mRemainDrawNum;         // 剩余次数

    /**
     * Created anew on every setData call and null before that, so showResultView and the image tap
     * both need setData to have run first.
     */
    private LiveLotteryContract.Presenter mPresenter;
    private String mActId;
    /**
     * Called after the dialog closes when a not-won result's button offers another draw.
     */
    private OnOnceAgainCall mOnOnceAgain;

    public CashDrawDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.live_dialog_cash_draw;
    }

    @Override
    public void initViews() {

    }

    /**
     * Writes the size in pixels into the image view's current layout params; passing them back
     * through setLayoutParams is what applies the new size.
     */
    private void changeBgParam(int w, int h) {

        ViewGroup.LayoutParams layoutParams = mSdvImg.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        mSdvImg.setLayoutParams(layoutParams);
    }

    public void setData(String actId, LiveHasDrawVo hasDrawVo) {
        // Hides any result views left from an earlier show before the new data is applied.
        initViewsStatus();
        mActId = actId;
        // The draw image is 250x361 dp; showResultView switches to 250x377 dp for the result
        // background.
        changeBgParam(AbDisplayUtil.dip2px(250), AbDisplayUtil.dip2px(361));

        mPresenter = new LiveLotteryPresenter(this, (BaseActivity) mContext);


        // Tapping the draw image asks for a draw; showResultView later replaces this listener with
        // a no-op so the result background cannot start another draw.
        mSdvImg.setOnClickListener(view -> mPresenter.questDrawLottery(mActId, false));

        if (hasDrawVo != null) {
            mRemainDrawNum = hasDrawVo.getLottery_num();
            // A cached result is shown right away instead of the draw image.
            if (hasDrawVo.isCache()) {
                showResultView(hasDrawVo.getPrize(), hasDrawVo.isCache());
            } else {
                mSdvImg.setImageURI("res://drawable/" + R.drawable.live_img_cash_draw_first);
                changeBgParam(AbDisplayUtil.dip2px(250), AbDisplayUtil.dip2px(361));
            }
        } else {
            // With no data the dialog behaves as if no draws are left.
            mRemainDrawNum = 0;
            mSdvImg.setImageURI("res://drawable/" + R.drawable.live_img_cash_draw_first);
            changeBgParam(AbDisplayUtil.dip2px(250), AbDisplayUtil.dip2px(361));
        }


        mIvClose.setOnClickListener(view -> dismiss());
    }

    /**
     * 展示抽奖结果
     * @param hasCache 已缓存的结果
     */
    public void showResultView(LiveLotteryVo.PrizeBean prize, boolean hasCache) {

        if (mTastId != null) {
            mPresenter.getCallBackActivity(mTastId);
        }
        // The result background is taller than the draw image: 377 dp against 361 dp.
        changeBgParam(AbDisplayUtil.dip2px(250), AbDisplayUtil.dip2px(377));
        mSdvImg.setImageURI("res://drawable/" + R.drawable.live_cash_draw_bg);
        mIvBtn.setVisibility(View.VISIBLE);
        // A prize id of 0 counts as no win, the same as a null prize.
        if (prize == null || prize.getPrize_id() == 0) {    // 没有中奖
            mGroupWin.setVisibility(View.GONE);
            mGroupNotWin.setVisibility(View.VISIBLE);
            if (hasCache) { // 有缓存则是次数用完 并返回所抽的结果
                mTvNotWinningTitle.setText("\u672c\u8f6e\u62bd\u5956\u5df2\u62bd\u5b8c");
                mTvNotWinningTips.setText("\u5f88\u9057\u61be\uff0c\u60a8\u672a\u4e2d\u5956");
            } else {
                mTvNotWinningTitle.setText("\u5f88\u9057\u61be");
                mTvNotWinningTips.setText("\u5dee\u4e00\u70b9\u70b9\u5c31\u62bd\u4e2d\u7ea2\u5305\u5566");
            }

            // With draws left the button closes the dialog and asks the listener for another
            // round; with none left it only closes.
            if (mRemainDrawNum > 0) {
                mIvBtn.setImageResource(R.drawable.live_ic_draw_once);
                AbViewUtils.setOnclickLis(mIvBtn, view -> {
                    dismiss();
                    if (mOnOnceAgain != null) {
                        mOnOnceAgain.onOnceAgain();
                    }
                });
            } else {
                mIvBtn.setImageResource(R.drawable.live_img_i_got_it_btn);
                AbViewUtils.setOnclickLis(mIvBtn, view -> dismiss());
            }
        } else {
            // A fresh win shows the money amount in the win group.
            if (!hasCache) {
                mIvBtn.setImageResource(R.drawable.live_img_wining_btn);


                mGroupWin.setVisibility(View.VISIBLE);
                mGroupNotWin.setVisibility(View.GONE);
                mTvMoney.setText(prize.getPrize_money());

            } else {
                // A cached win is shown in the not-win group, with the title and the prize name in
                // the tips.
                mGroupWin.setVisibility(View.GONE);
                mGroupNotWin.setVisibility(View.VISIBLE);
                mTvNotWinningTitle.setText("\u672c\u8f6e\u62bd\u5956\u5df2\u62bd\u5b8c");
                String winName;
                // Names over 9 characters are cut to their first 9, e.g. a 12-character name keeps
                // 9; names of 9 or fewer stay whole.
                if (prize.getPrize_name().length() > 9) {
                    winName = prize.getPrize_name().substring(0, 9);
                } else {
                    winName = prize.getPrize_name();
                }
                mTvNotWinningTips.setText("\u62bd\u4e2d<" + winName + ">\n" + mContext.getString(R.string.live_the_winning_tips));
            }
            // Here the button asks for a draw without closing, so the answer comes back through
            // onDrawLottery and redraws this same dialog.
            if (mRemainDrawNum > 0) {
                mIvBtn.setImageResource(R.drawable.live_ic_draw_once);
                AbViewUtils.setOnclickLis(mIvBtn, view -> mPresenter.questDrawLottery(mActId, false));
            } else {
                // With no draws left the button only closes; its image depends on whether the
                // result came from cache.
                if (hasCache) {
                    mIvBtn.setImageResource(R.drawable.live_img_i_got_it_btn);
                } else {
                    mIvBtn.setImageResource(R.drawable.live_img_wining_btn);
                }
                AbViewUtils.setOnclickLis(mIvBtn, view -> dismiss());
            }
        }
        // Replaces the tap-to-draw listener so taps on the result background do nothing.
        mSdvImg.setOnClickListener(view -> {
            // do nothing
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismiss so the next show starts with both groups and the button
        // hidden.
        initViewsStatus();
    }

    private void initViewsStatus() {
        mGroupWin.setVisibility(View.GONE);
        mGroupNotWin.setVisibility(View.GONE);
        mIvBtn.setVisibility(View.GONE);
    }

    @Override
    public void onDrawLottery(LiveLotteryVo.PrizeBean prize) {
        // Lowered before rendering so the button reflects the count after this draw: with 1 left
        // it becomes 0 and the button only closes.
        mRemainDrawNum--;
        showResultView(prize, false);
    }

    @Override
    protected void setWindowParam() {
        // Full width, height fitted to content, centered on screen.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public void setTastId(String tastId) {
        mTastId = tastId;
    }

    public void setOnOnceAgainCall(OnOnceAgainCall onOnceAgain) {
        mOnOnceAgain = onOnceAgain;
    }
}
