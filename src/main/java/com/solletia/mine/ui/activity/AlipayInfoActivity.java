/*
 * Alipay account screen: shows the bound account and real-name data from mAlipayVo, reloads it
 * from the server on every resume, and offers a link to change the binding. mAlipayVo starts with
 * whatever the injection at startup puts there and is drawn at once. After that it is replaced
 * only when a request returns data. showAlipayInfo redraws the header and rebuilds the row list
 * from the current value on each call. The modify link opens BindAlipayActivity with KEY_TYPE 1
 * and the current info.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.databinding.ActivityAlipayInfoBinding;
import com.solletia.databinding.ItemAlipayInfoBinding;
import com.solletia.mine.model.AlipayVo;
import com.solletia.mine.presenter.AlipayInfoPresenter;
import com.solletia.mine.ui.view.IAlipayInfoView;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 支付宝账户信息
 * Shows the bound Alipay account with its real-name data; "modify" opens BindAlipayActivity in
 * update mode with this info. The info is loaded again on every resume, so a change made there
 * shows on return.
 */
public class AlipayInfoActivity extends JHBaseTitleActivity<ActivityAlipayInfoBinding> implements IAlipayInfoView {

    /**
     * Optional info handed over by the caller, shown until the request returns.
     */
    @Autowired(name = "KEY_ALIPAY_INFO")
    AlipayVo mAlipayVo;

    private AlipayInfoPresenter mAlipayInfoPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection runs before showAlipayInfo below, so any info passed in by the caller shows
        // right away.
        JHRoute.inject(this);
        mTitleBar.setTitle("支付宝账户");
        mAlipayInfoPresenter = new AlipayInfoPresenter();
        // Without logged-in user info the avatar URL is null and the default avatar placeholder
        // shows.
        String avatar = BaseApplication.mUserInfoVo == null ? null : BaseApplication.mUserInfoVo.getAvatar();
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvHeader).setUrl(avatar, ImgCropRuleEnum.RULE_150)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true).builder();
        mViewBinder.tvModifyTheBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Until some info is known there is nothing to modify, so taps do nothing.
                if (mAlipayVo == null) {
                    return;
                }
                ARouter.getInstance().build("/hbh_app/mine/BindAlipayActivity")
                        .withInt("KEY_TYPE", 1)
                        .withObject("KEY_ALIPAY_INFO", mAlipayVo)
                        .navigation(AlipayInfoActivity.this);
            }
        });
        // The first draw uses the passed-in info, or the empty state when there is none.
        showAlipayInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from BindAlipayActivity redraws
        // with the saved change.
        mAlipayInfoPresenter.getAlipayInfo(this);
    }

    private void showAlipayInfo() {
        // Rows are rebuilt from scratch on each call; without this, every refresh would add
        // another set of rows.
        mViewBinder.llData.removeAllViews();
        // Empty state: the name fields are blanked and the tag and modify link are hidden, so a
        // screen with no account offers no change.
        if (mAlipayVo == null) {
            mViewBinder.tvName.setText("");
            mViewBinder.tvIdCard.setText("");
            mViewBinder.tvRealNameTag.setVisibility(View.GONE);
            mViewBinder.tvModifyTheBinding.setVisibility(View.GONE);
            return;
        }
        setText(mViewBinder.tvName, mAlipayVo.getLegalizeName());
        setText(mViewBinder.tvIdCard, mAlipayVo.getLegalizeIdcard());
        // legalizeSign 1 means the name and ID card passed real-name verification.
        mViewBinder.tvRealNameTag.setVisibility(mAlipayVo.getLegalizeSign() == 1 ? View.VISIBLE : View.GONE);
        mViewBinder.tvModifyTheBinding.setVisibility(View.VISIBLE);
        // Four rows in a fixed order; the status row turns legalizeSign 1 into verified and every
        // other value into unverified.
        addRow("支付宝账号", mAlipayVo.getBindAlipayAccount());
        addRow("真实姓名", mAlipayVo.getLegalizeName());
        addRow("身份证号", mAlipayVo.getLegalizeIdcard());
        addRow("实名状态", mAlipayVo.getLegalizeSign() == 1 ? "已认证" : "未认证");
    }

    private void addRow(String title, String content) {
        // Inflated with attach true, so the row is added to llData here.
        ItemAlipayInfoBinding item = ItemAlipayInfoBinding.inflate(getLayoutInflater(), mViewBinder.llData, true);
        item.tvTitle.setText(title);
        setText(item.tvContent, content);
    }

    @Override
    public void onGetAlipayInfoSuccess(HttpResult<AlipayVo> result) {
        // A response without data keeps the earlier info rather than clearing the screen; the
        // redraw below runs in both cases.
        if (result != null && result.getData() != null) {
            mAlipayVo = result.getData();
        }
        showAlipayInfo();
    }

    @Override
    public void onGetAlipayInfoFailure(Throwable throwable) {
        // The toast shows only when nothing is on screen; if earlier info exists, a failed refresh
        // leaves it in place without a message.
        if (mAlipayVo == null) {
            showLongToast(throwable != null && !isEmpty(throwable.getMessage()) ? throwable.getMessage() : "获取支付宝信息失败");
        }
    }
}
