/*
 * Fills a PhotoSortFragment's fields from its arguments Bundle and from the ARouter service
 * registry. The photo path list and the template detail are read by key, and the picker service is
 * looked up by its interface.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.service.PhotoPickerService;
import com.solletia.mv.vo.MvTemplateDetailVo;

import java.util.ArrayList;

public class PhotoSortFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoSortFragment substitute = (PhotoSortFragment)target;
    // Keys must match the ones the launcher put into the Bundle; a missing key leaves the field
    // null.
    substitute.mPhotosPath = (ArrayList<String>)substitute.getArguments().getSerializable("KEY_MV_PHOTOS_PATH");
    substitute.mMvTemplateVo = (MvTemplateDetailVo)substitute.getArguments().getSerializable("KEY_MV_TEMPLATE_DETAIL");
    substitute.mPhotoPickerService = ARouter.getInstance().navigation(PhotoPickerService.class);
  }
}
