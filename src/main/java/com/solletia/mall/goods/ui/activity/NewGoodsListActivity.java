/*
 * Hosts a goods list: onCreate records the analytics refer and report ids, and initViews injects
 * the routed extras, picks a title and adds a GoodsListFragment configured from them. Injection
 * happens in initViews, after super.onCreate, so onCreate cannot use the @Autowired fields and
 * reads the intent itself.
 */
package com.solletia.mall.goods.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.fragment.GoodsListFragment;

/**
 * 商品列表
 */
public class NewGoodsListActivity extends JHBaseTitleActivity {
    @Autowired(name = "is_from_store")
    boolean fromStore;
    @Autowired(name = "product_cate_id")
    long productCateId;
    @Autowired(name = "product_cate_name")
    String cateName;
    @Autowired(name = "store_id")
    long storeId;
    @Autowired(name = "is_show_FILTER")
    boolean isShowFilterMenu = true;
    @Autowired(name = "param_destination")
    String destination;
    @Autowired(name = "is_need_refresh")
    boolean isNeedRefresh = true;
    @Autowired(name = "is_need_show_mark")
    boolean isNeedShowMark = false;
    @Autowired(name = "brand_id")
    String mBrandId;
    @Autowired(name = "brand_name")
    String mBrandName;
    @Autowired(name = "filter_type")
    String mFilterType;
    @Autowired(name = "filter_value")
    String mFilterValue;
    @Autowired(name = "min_price")
    String mMinPrice;
    @Autowired(name = "max_price")
    String mMaxPrice;
    @Autowired(name = "sortCateName")
    String mSortCateName;
    @Autowired(name = "cate_id")
    int mCateId;
    @Autowired(name = "cate_type")
    int mCateType;

    @Autowired(name = "param_child_title")
    String mChildTitle;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_lvpai_goods_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only product_cate_id 1080 combined with is_from_store true yields the merchant refer;
        // every other launch reports the online list.
        String refer = getIntent().getLongExtra("product_cate_id", 0) == 1080L && getIntent().getBooleanExtra("is_from_store", false) ? "dress_merchant_product_list" : "product_list_online";
        // Keyed by the class name, so all instances share one entry and the latest one created
        // sets it.
        PageReferHelper.pageMap.put(this.getClass().getCanonicalName(), refer);
        ReportDataVo reportDataVo = new ReportDataVo();
        // Ids are reported only when their keys are present; a missing store id is left out of the
        // report.
        if (getIntent().hasExtra("product_cate_id")) {
            productCateId = getIntent().getLongExtra("product_cate_id", 0);
            reportDataVo.setIndustryId(productCateId + "");
        }
        if (getIntent().hasExtra("store_id")) {
            storeId = getIntent().getLongExtra("store_id", 0);
            reportDataVo.setStoreId(storeId + "");
        }
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Category 2071 gets a series title both in and out of a store; other categories get the
        // category name plus "全部商品" outside a store, and just "全部商品" inside one.
        if (!fromStore) {
            if (productCateId == 2071L) {
                mTitleBar.setTitle("旅拍套系");
            } else {
                mTitleBar.setTitle(AbStringUtils.nullOrString(cateName) + "全部商品");
            }
        } else {
            if (productCateId == 2071L) {
                mTitleBar.setTitle("全部套系");
            } else {
                mTitleBar.setTitle("全部商品");
            }
        }
        // A non-empty child title overrides every choice above.
        if (!AbStringUtils.isNullOrEmpty(mChildTitle)) {
            mTitleBar.setTitle(mChildTitle);
        }
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the container's fragment, so adding
        // another would stack a duplicate.
        if (fm.findFragmentById(R.id.container) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.container, GoodsListFragment.newInstance(fromStore, productCateId, storeId, destination, isShowFilterMenu, isNeedRefresh, isNeedShowMark, mBrandId, mBrandName, mFilterType, mFilterValue, mMinPrice, mMaxPrice, mSortCateName, mCateId, mCateType));
        // Allows committing even after state was saved; the add is then lost if the activity is
        // later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }
}
