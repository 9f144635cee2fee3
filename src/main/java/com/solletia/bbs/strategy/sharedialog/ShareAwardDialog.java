/*
 * Offers a share reward and, when the user asks for it, fetches the draw result for mCommunityId,
 * then swaps itself for a win or no-win dialog. Either a tap on the award button or a main-thread
 * EventBus BaseResponse carrying the login-success message, received while registered, runs
 * getAwardInfo. getAwardInfo calls StrategyDetailShareUtil.getAwardInfo only when the activity
 * reports a login. Its callback shows the result dialog and then dismisses this one. EventBus
 * registration happens in setWindowParam and is undone in onStop.
 */
package com.solletia.bbs.strategy.sharedialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.solletia.bbs.R;
import com.solletia.bbs.strategy.sharedialog.bean.WinAwardBean;
import com.solletia.bbs.utils.StrategyDetailShareUtil;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 领奖弹窗
 */
public class ShareAwardDialog extends JHBaseDialog {

    private Button mBtnGetAward;
    private ImageView mImgX;
    /**
     * Serves as the login check, the request context and the context of the result dialogs, so
     * those dialogs do not depend on this dialog staying open.
     */
    private JHBaseActivity mActivity;
    private String mCommunityId;

    public ShareAwardDialog(JHBaseActivity activity, String communityId) {
        super(activity, R.style.bbs_share_award_dialog_theme);
        this.mActivity = activity;
        this.mCommunityId = communityId;
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_dialog_share_award;
    }

    @Override
    public void initViews() {
        mBtnGetAward = (Button) findViewById(R.id.btn_get_award);
        mImgX = (ImageView) findViewById(R.id.img_x);

        addListener();
    }

    private void addListener() {
        mBtnGetAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAwardInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mImgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 登录成功，判断中奖没
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(BaseResponse response) {
        if (response != null) {
            // Any other message, or a null response, is ignored.
            if ("登录成功".equals(response.getMessage())) {
                getAwardInfo();
            }
        }
    }

    /**
     * 获取是否中奖信息
     */
    private void getAwardInfo() {
        // When checkLogin returns false no request is made here, and a later login-success event
        // retries it.
        if (mActivity.checkLogin()) {
            StrategyDetailShareUtil.getAwardInfo(mCommunityId, mActivity, new StrategyDetailShareUtil.ShareAwardCallBack() {
                @Override
                public void status(WinAwardBean winAwardBean) {
                    showAwardResult(winAwardBean);
                    // Dismissal follows showAwardResult, so this dialog closes even when no result
                    // dialog is shown.
                    dismiss();
                }
            });
        }
    }

    /**
     * 弹窗展示
     *
     * @param winAwardBean
     */
    private void showAwardResult(WinAwardBean winAwardBean) {
        String status = winAwardBean.getStatus();
        if (AbStringUtils.isNullOrEmpty(status)) {
            AbKJLoger.debug("status", "status为null或空字符串");
            return;
        }
        // Only the strings "0" and "1" open a dialog; any other status, such as "2", opens none.
        if ("0".equals(status)) {
            //没有中奖
            NoWinAwardDialog noWinAwardDialog = new NoWinAwardDialog(mActivity);
            noWinAwardDialog.setData(winAwardBean);
            noWinAwardDialog.show();
        } else if ("1".equals(status)) {
            //中奖
            WinAwardDialog winAwardDialog = new WinAwardDialog(mActivity);
            winAwardDialog.setData(winAwardBean);
            winAwardDialog.show();
        }
    }

    @Override
    protected void setWindowParam() {
        // Registration here pairs with unregister in onStop, so login events reach EventBus(...)
        // only between the two calls.
        EventBus.getDefault().register(this);
        setWindowParams(AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(60.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
