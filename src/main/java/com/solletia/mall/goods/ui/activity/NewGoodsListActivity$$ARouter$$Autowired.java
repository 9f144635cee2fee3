/*
 * Copies the launch intent's extras into NewGoodsListActivity's @Autowired fields, matching each
 * field to its key. Every read passes the field's current value as the default, so an absent key
 * keeps the field initializer: isShowFilterMenu and isNeedRefresh stay true and isNeedShowMark
 * stays false.
 */
package com.solletia.mall.goods.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewGoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewGoodsListActivity substitute = (NewGoodsListActivity)target;
    // Boolean and long reads go straight to the intent, whose getters return the default for a
    // missing key.
    substitute.fromStore = substitute.getIntent().getBooleanExtra("is_from_store", substitute.fromStore);
    substitute.productCateId = substitute.getIntent().getLongExtra("product_cate_id", substitute.productCateId);
    // String reads go through the extras bundle; when the intent has no extras at all, every such
    // field keeps its value.
    substitute.cateName = substitute.getIntent().getExtras() == null ? substitute.cateName : substitute.getIntent().getExtras().getString("product_cate_name", substitute.cateName);
    substitute.storeId = substitute.getIntent().getLongExtra("store_id", substitute.storeId);
    // The key's capital letters must match exactly; "is_show_filter" would not be found.
    substitute.isShowFilterMenu = substitute.getIntent().getBooleanExtra("is_show_FILTER", substitute.isShowFilterMenu);
    substitute.destination = substitute.getIntent().getExtras() == null ? substitute.destination : substitute.getIntent().getExtras().getString("param_destination", substitute.destination);
    substitute.isNeedRefresh = substitute.getIntent().getBooleanExtra("is_need_refresh", substitute.isNeedRefresh);
    substitute.isNeedShowMark = substitute.getIntent().getBooleanExtra("is_need_show_mark", substitute.isNeedShowMark);
    substitute.mBrandId = substitute.getIntent().getExtras() == null ? substitute.mBrandId : substitute.getIntent().getExtras().getString("brand_id", substitute.mBrandId);
    substitute.mBrandName = substitute.getIntent().getExtras() == null ? substitute.mBrandName : substitute.getIntent().getExtras().getString("brand_name", substitute.mBrandName);
    substitute.mFilterType = substitute.getIntent().getExtras() == null ? substitute.mFilterType : substitute.getIntent().getExtras().getString("filter_type", substitute.mFilterType);
    substitute.mFilterValue = substitute.getIntent().getExtras() == null ? substitute.mFilterValue : substitute.getIntent().getExtras().getString("filter_value", substitute.mFilterValue);
    substitute.mMinPrice = substitute.getIntent().getExtras() == null ? substitute.mMinPrice : substitute.getIntent().getExtras().getString("min_price", substitute.mMinPrice);
    substitute.mMaxPrice = substitute.getIntent().getExtras() == null ? substitute.mMaxPrice : substitute.getIntent().getExtras().getString("max_price", substitute.mMaxPrice);
    substitute.mSortCateName = substitute.getIntent().getExtras() == null ? substitute.mSortCateName : substitute.getIntent().getExtras().getString("sortCateName", substitute.mSortCateName);
    // cate_id and cate_type are read as int; a value stored under the key with another type, such
    // as a long, is not converted and the field keeps its default.
    substitute.mCateId = substitute.getIntent().getIntExtra("cate_id", substitute.mCateId);
    substitute.mCateType = substitute.getIntent().getIntExtra("cate_type", substitute.mCateType);
    // When non-empty, this later replaces whatever title initViews chose.
    substitute.mChildTitle = substitute.getIntent().getExtras() == null ? substitute.mChildTitle : substitute.getIntent().getExtras().getString("param_child_title", substitute.mChildTitle);
  }
}
