/*
 * Shows a closable dialog with the activity rule text for one theme. initViews injects the theme
 * id from the arguments and wires the close icon. initData then requests the rule once through
 * getAssistRule, which sends themeId and hands the result to onDataSuccess1, which writes it into
 * mTvRule.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.IAssistInfoView;
import com.solletia.mv.vo.AssistRuleVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.HashMap;

/**
 * 描述:助力规则
 */
@PageName("template_unlock_help_rule")
public class BoostRuleFragment extends JHBaseDialogFragment implements IAssistInfoView.Rule {

    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.tv_rule)
    TextView mTvRule;

    /**
     * Set by the inject call in initViews; it is 0 if the argument is absent.
     */
    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;

    @Override
    public int layoutId() {
        return R.layout.mv_boost_rule_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    dismissAllowingStateLoss();
                }
            }
        };
        mIvClose.setOnClickListener(listener);
    }

    @Override
    public void initData() {
        // Passes isRefresh true, so the view is also called back at subscribe time through
        // doOnSubscribe.
        getAssistRule(true, this);
    }

    /**
     * 获取活动规则
     */
    public void getAssistRule(boolean isRefresh, IAssistInfoView.Rule iAssistRule) {
        int tag = iAssistRule.hashCode();
        RequestDialogInterface requestDialogInterface = iAssistRule.getRequestDialog();
        requestDialogInterface.setTag(tag);
        HashMap<String, Object> params1 = iAssistRule.getParams1();
        // Never null from this fragment's getParams1, which builds a fresh map on each call.
        if (params1 == null) {
            return;
        }
        // With isRefresh true, the view itself is passed to doOnSubscribe as the subscribe
        // callback, so it must accept the Disposable; with false, the plain request is used. No
        // paging keys are added, unlike the list request.
        AbRxJavaUtils.toSubscribe(isRefresh ? ApiManager.getInstance().getAssistRule(params1).doOnSubscribe(iAssistRule) : ApiManager.getInstance().getAssistRule(params1), iAssistRule.getLifecycleDestroy(), new NetSubscriber<AssistRuleVo>(requestDialogInterface) {
            @Override
            public void onNext(HttpResult<AssistRuleVo> result) {
                iAssistRule.onDataSuccess1(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Request code 95 marks this as the rule request. As in the list fragment,
                // getTag() here is the subscriber's int tag.
                iAssistRule.onDataError(95, e, getTag());
            }
        });
    }

    @Override public HashMap<String, Object> getParams1() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("themeId", mThemeId);
        return params;
    }

    @Override public void onDataSuccess1(AssistRuleVo assistRuleVo) {
        // A null result keeps whatever text mTvRule already holds.
        if (assistRuleVo == null) {
            return;
        }
        setText(mTvRule, assistRuleVo.getAssistRule());
    }

    /**
     * Does nothing, so after a failed request the rule text stays as it was, beyond
     * NetSubscriber's own handling.
     */
    @Override public void onDataError(int reqCode, Throwable t, int tag) {

    }
}
