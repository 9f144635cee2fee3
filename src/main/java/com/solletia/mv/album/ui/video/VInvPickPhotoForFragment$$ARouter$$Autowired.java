/*
 * Copies the fragment's argument bundle into the VInvPickPhotoForFragment fields: the change flag,
 * the height fraction and the two element lists, cast back to ArrayList from their serialized
 * form. The target must carry an arguments bundle; any key that is absent gives false, 0f or null.
 */
package com.solletia.mv.album.ui.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class VInvPickPhotoForFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VInvPickPhotoForFragment substitute = (VInvPickPhotoForFragment)target;
    substitute.mChange = substitute.getArguments().getBoolean("KEY_CHANGE");
    substitute.mHeightPercent = substitute.getArguments().getFloat("KEY_HEIGHT_PERCENT");
    substitute.mElementVos = (ArrayList<com.solletia.mv.vo.ElementVo>) substitute.getArguments().getSerializable("KEY_ELEMENT_LIST");
    substitute.mPageElementVos = (ArrayList<com.solletia.mv.vo.ElementVo>) substitute.getArguments().getSerializable("KEY_PAGE_ELEMENT_LIST");
  }
}
