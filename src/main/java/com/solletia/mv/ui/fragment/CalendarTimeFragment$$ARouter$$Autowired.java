/*
 * When ARouter injects a CalendarTimeFragment, this fills its date and time-type fields from the
 * fragment's arguments Bundle.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class CalendarTimeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CalendarTimeFragment substitute = (CalendarTimeFragment)target;
    // getArguments must not be null here. A missing key yields the Bundle default of 0 for both
    // values, and the fragment reads type 0 as the concrete-time mode.
    substitute.mDate = substitute.getArguments().getLong("KEY_WEDDING_INFO_DATE");
    substitute.mWeddingTimeType = substitute.getArguments().getInt("KEY_WEDDING_INFO_SELECT_TIME");
  }
}
