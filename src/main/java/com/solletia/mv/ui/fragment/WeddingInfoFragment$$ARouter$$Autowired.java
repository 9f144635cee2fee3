/*
 * Copies the fragment's argument Bundle values into its fields, under the same keys its @Autowired
 * annotations name. The fragment calls ARouter's inject in initViews so these fields are filled
 * before initData renders them.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service fetched here is kept in a field, but this method does not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingInfoFragment substitute = (WeddingInfoFragment)target;
    // Bundle getters return null for a missing string key and 0 for a missing long, int or double
    // key, so absent arguments leave zeroes rather than failing.
    substitute.mBoyName = substitute.getArguments().getString("KEY_WEDDING_INFO_BOY");
    substitute.mGirlName = substitute.getArguments().getString("KEY_WEDDING_INFO_GIRL");
    substitute.mDate = substitute.getArguments().getLong("KEY_WEDDING_INFO_DATE");
    substitute.mWeddingTimeType = substitute.getArguments().getInt("KEY_WEDDING_INFO_SELECT_TIME");
    substitute.mAddress = substitute.getArguments().getString("KEY_WEDDING_INFO_ADDRESS");
    substitute.mWeddingLng = substitute.getArguments().getDouble("longitude");
    substitute.mWeddingLat = substitute.getArguments().getDouble("latitude");
  }
}
