/*
 * Copies the calendar fragment's selected date in milliseconds and its time type from the
 * arguments bundle.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CalendarDateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService=ARouter.getInstance().navigation(SerializationService.class);

    CalendarDateFragment substitute = (CalendarDateFragment)target;
    // Arguments must exist. A missing key yields 0 for either field, which replaces the field's
    // initial value.
    substitute.mDate = substitute.getArguments().getLong("KEY_WEDDING_INFO_DATE");
    substitute.mWeddingTimeType = substitute.getArguments().getInt("KEY_WEDDING_INFO_SELECT_TIME");
  }
}
