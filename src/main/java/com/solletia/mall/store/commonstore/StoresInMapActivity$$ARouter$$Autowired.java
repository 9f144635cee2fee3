/*
 * Copies four route extras into a StoresInMapActivity when inject is called with it. The int flag
 * is read straight from the intent, and the three strings are read from its extras Bundle, each
 * falling back to the field's current value.
 */
package com.solletia.mall.store.commonstore;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class StoresInMapActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    // The cast throws ClassCastException when target is any other type.
    StoresInMapActivity substitute = (StoresInMapActivity)target;
    // The route's extras (its table lists these four); a missing one keeps the page's default.
    if (substitute.getIntent().getExtras() == null) return;
    substitute.mShowAllIndustry = substitute.getIntent().getIntExtra("showAllIndustry", substitute.mShowAllIndustry);
    substitute.mIndustryId = substitute.getIntent().getExtras().getString("industryId", substitute.mIndustryId);
    substitute.mLongitudeD = substitute.getIntent().getExtras().getString("KEY_LONGITUDE", substitute.mLongitudeD);
    substitute.mLatitudeD = substitute.getIntent().getExtras().getString("KEY_LATITUDE", substitute.mLatitudeD);
  }
}
