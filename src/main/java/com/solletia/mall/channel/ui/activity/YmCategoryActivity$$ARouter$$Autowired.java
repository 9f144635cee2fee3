/*
 * Fills a YmCategoryActivity's fields from the extras of its launching intent when ARouter injects
 * it. Each field keeps its current value when its extra is absent. The two long values are read
 * straight from the intent. The three strings come from the extras bundle, and a null bundle
 * leaves them unchanged.
 */
package com.solletia.mall.channel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YmCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YmCategoryActivity substitute = (YmCategoryActivity)target;
    // getLongExtra returns the field's current value when the key is missing, which is 0 unless
    // something set it earlier.
    substitute.mIndustryId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryId);
    substitute.mCateId = substitute.getIntent().getLongExtra("KEY_CATE_ID", substitute.mCateId);
    // getExtras() is checked for null first so that getString is never called on a null bundle;
    // the same guard repeats for each string field.
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("KEY_TITLE", substitute.mTitle);
    substitute.mFilterType = substitute.getIntent().getExtras() == null ? substitute.mFilterType : substitute.getIntent().getExtras().getString("KEY_FILTER_TYPE", substitute.mFilterType);
    substitute.mFilterValue = substitute.getIntent().getExtras() == null ? substitute.mFilterValue : substitute.getIntent().getExtras().getString("KEY_FILTER_VALUE", substitute.mFilterValue);
  }
}
