package com.solletia.mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.databinding.ActivityFeedbackBinding;
import com.solletia.mine.presenter.FeedbackPresenter;
import com.solletia.mine.ui.view.IFeedbackView;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 意见反馈
 * The feedback text is required, the contact is optional; both go to FeedbackPresenter and the
 * screen closes once the server has taken them.
 */
public class FeedbackActivity extends JHBaseTitleActivity<ActivityFeedbackBinding> implements IFeedbackView.CommonFeedback {

    /**
     * 1 when opened from the invitation tools, 0 from the settings page or ciw://feedback; it only
     * picks the title.
     */
    @Autowired(name = "KEY_TYPE")
    int mType;

    private FeedbackPresenter mFeedbackPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        mTitleBar.setTitle(mType == 1 ? "请柬意见反馈" : "意见反馈");
        mTitleBar.setRightFirstTxt("提交");
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                submit();
            }
        });
        mFeedbackPresenter = new FeedbackPresenter();
    }

    @Override
    public void initData() {

    }

    private void submit() {
        String content = getTextStr(mViewBinder.etContent);
        if (isEmpty(content)) {
            showLongToast("请输入您的意见或建议");
            return;
        }
        String contact = getTextStr(mViewBinder.etContactInformation);
        mFeedbackPresenter.feedback(content, contact, this);
    }

    @Override
    public void onFeedbackSuccess(HttpResult<Object> result) {
        showLongToast("感谢您的反馈");
        finish();
    }

    @Override
    public void onFeedbackFailure(Throwable throwable) {
        showLongToast(throwable != null && !isEmpty(throwable.getMessage()) ? throwable.getMessage() : "提交失败，请稍后重试");
    }
}
