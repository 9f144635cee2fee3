/*
 * Shows a tip with a count of other templates, fetched once in initData. mRecommend picks the
 * recommended or the plain count request; both answers end in onDataSuccess7, and both requests
 * share the values of getParams7 because getParams1 delegates to it. The tip offers a close button
 * and an update button that routes to another screen.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.view.IMvTemplateView;

import java.util.HashMap;

/**
 * @desc: 新模板
 */
public class MvNewCountFragment  extends JHBaseFragment implements IMvTemplateView.RecommendNewCount, IMvTemplateView.NewCount, ITracker {
    @Autowired(name = "KEY_IS_RECOMMEND")
    boolean         mRecommend;
    @BindView(R2.id.tv_notice)
    TextView        mTvNotice;
    @BindView(R2.id.iv_close)
    ImageView       mIvClose;
    @BindView(R2.id.tv_update)
    TextView        mTvUpdate;
    @BindView(R2.id.cl_template_tip)
    ConstraintLayout mClTemplateTip;

    private MvTemplatePresenter mMvTemplatePresenter;
    @Override
    public int layoutId() {
        return R.layout.mv_new_count_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        // initData calls this presenter, so it relies on initViews having run first.
        mMvTemplatePresenter = new MvTemplatePresenter();
        mClTemplateTip.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 10, R.color.service_cl_f5FF3B50));
        mTvUpdate.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 13, R.color.service_cl_4dffffff));
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // One listener serves all three views and tells them apart by id; closing hides
                // the tip only until a later count shows it again, and a tap on the tip itself
                // does nothing.
                if(v.getId()==R.id.iv_close){
                    mClTemplateTip.setVisibility(View.GONE);
                }else  if(v.getId()==R.id.tv_update){
                    JHRoute.start("/app/mine/AboutUsActivity");
                }else  if(v.getId()==R.id.cl_template_tip){

                }
            }
        };
        mTvUpdate.setOnClickListener(listener);
        mIvClose.setOnClickListener(listener);
        mClTemplateTip.setOnClickListener(listener);
    }

    @Override
    public void initData() {
        if (mRecommend) {
            mMvTemplatePresenter.getMvRecommendTemplateNewCount(false, this);
        } else {
            mMvTemplatePresenter.getMvTemplateNewCount(false, this);
        }
    }

    @Override
    public HashMap<String, Object> getParams7(int tag) {
        HashMap<String, Object> params = new HashMap<>();
        // Fixed values sent with either count request.
        params.put("allThemeGetType", 1);
        params.put("getOldVersionMvFlag", 0);
        params.put("themeTagId", 0);
        return params;
    }

    @Override
    public void onDataSuccess7(Integer count, int tag) {
        // A null, zero or negative count hides the tip; a count of 3 shows it with 3 in the text.
        if(count != null&&count>0){
            mClTemplateTip.setVisibility(View.VISIBLE);
            mTvNotice.setText("最新版app，即可体验"+count+"个其他模板");
        }else {
            mClTemplateTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataError(int code, Throwable throwable, int tag) {
    }

    @Override
    public HashMap<String, Object> getParams1() {
        // The recommended request reuses the same parameters and result handling through this
        // method and the one below.
        return getParams7(0);
    }

    @Override
    public void onDataSuccess1(Integer integer) {
        onDataSuccess7(integer,0);
    }
}
