/*
 * Copies the launch arguments of an AEPartFragment into its fields when inject is called, then
 * looks up the OSS upload service by route path. The values are a type flag, two serialized
 * element lists, the two names, the address, the date, the time type and the coordinates. Missing
 * int, long and double keys read as zero, and missing strings and lists read as null. The target
 * must already have an arguments bundle.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.lib.oss.service.OssServiceImpl;

import java.util.ArrayList;

public class AEPartFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    AEPartFragment substitute = (AEPartFragment)target;
    substitute.mType = substitute.getArguments().getInt("KEY_TYPE");

    substitute.mElementVos = (ArrayList<com.solletia.mv.vo.ElementVo>) substitute.getArguments().getSerializable("KEY_ELEMENT_LIST");

    substitute.mPageElementVos = (ArrayList<com.solletia.mv.vo.ElementVo>) substitute.getArguments().getSerializable("KEY_PAGE_ELEMENT_LIST");

    substitute.mBoyName = substitute.getArguments().getString("KEY_WEDDING_INFO_BOY");

    substitute.mGirlName = substitute.getArguments().getString("KEY_WEDDING_INFO_GIRL");

    substitute.mDate = substitute.getArguments().getLong("KEY_WEDDING_INFO_DATE");

    substitute.mWeddingTimeType = substitute.getArguments().getInt("KEY_WEDDING_INFO_SELECT_TIME");

    substitute.mAddress = substitute.getArguments().getString("KEY_WEDDING_INFO_ADDRESS");

    substitute.mWeddingLng = substitute.getArguments().getDouble("longitude");

    substitute.mWeddingLat = substitute.getArguments().getDouble("latitude");

    // The cast requires the "/oss/OssServiceImpl" route to resolve to an OssServiceImpl instance;
    // any other provider type throws here.
    substitute.mOssService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
  }
}
