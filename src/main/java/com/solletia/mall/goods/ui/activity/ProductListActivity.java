/*
 * Screen that shows a store's or category's product list, with a title bar, a status-bar spacer
 * and one ProductListFragment. onCreate first fills mStoreId, mCateId and mChildTitle from the
 * launch Intent through ARouter. It then turns the store and category ids into a JSON report
 * payload before the base activity is created. initViews later reads the same fields to set the
 * title and to build the fragment.
 */
package com.solletia.mall.goods.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.databinding.MallActivityGoodListBinding;
import com.solletia.mall.goods.ui.fragment.ProductListFragment;
import com.solletia.tracker.lifecycle.PageName;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @describe : 商品列表
 */
@PageName("dress_merchant_product_list")
public class ProductListActivity extends JHBaseActivity<MallActivityGoodListBinding> {


    @Autowired(name = "store_id")
    String mStoreId;

    @Autowired(name = "cate_id")
    String mCateId;

    @Autowired(name = "param_child_title")
    String mChildTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the report payload below and the fragment arguments read fields that
        // only the injector fills.
        ARouter.getInstance().inject(this);
        setTranslucentAll(getWindow());
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mCateId);
        reportDataVo.setStoreId(mStoreId);
        // businessJson is assigned before super.onCreate, so it already holds this page's store
        // and category ids when the base onCreate runs.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing or empty child title falls back to the generic "all products" label.
        mViewBinder.tvTitle.setText(AbStringUtils.isNullOrEmpty(mChildTitle) ? "全部商品" : mChildTitle);
        mViewBinder.ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ViewGroup.LayoutParams params = mViewBinder.flStatubar.getLayoutParams();
        // Sizes the spacer to the status bar height so that, with the translucent window set in
        // onCreate, content starts below the system bar.
        params.height = AbDisplayUtil.getStatusBarHeight(mContext);
        mViewBinder.flStatubar.setLayoutParams(params);
        FragmentManager fm = this.getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment it already holds, so a new
        // one is added only when the container is empty; this prevents stacking duplicates.
        if (fm.findFragmentById(mViewBinder.container.getId()) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(mViewBinder.container.getId(), ProductListFragment.getInstance(mStoreId, mCateId));
            // Does not throw if the activity state was already saved, but the add can then be
            // lost.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {

    }
}
