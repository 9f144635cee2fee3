/*
 * Copies the extras of the activity's launching Intent into its fields under the KEY_ names, so
 * the activity gets its arguments from a single inject call. The two booleans and the suffix keep
 * their current value when the extra is absent. The three lists are read as Serializable and cast,
 * so a missing extra sets them to null.
 */
package com.solletia.mv.album.ui.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.album.model.MediaItem;
import com.solletia.mv.vo.ElementVo;

import java.util.ArrayList;

public class VInvCropPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VInvCropPhotoActivity substitute = (VInvCropPhotoActivity)target;
    substitute.mChange = substitute.getIntent().getBooleanExtra("KEY_CHANGE", substitute.mChange);
    substitute.mReturnOriginal = substitute.getIntent().getBooleanExtra("KEY_RETURN_ORIGINAL", substitute.mReturnOriginal);
    // This reads the extras Bundle directly, so with no Bundle at all mSuffix keeps its value.
    substitute.mSuffix = substitute.getIntent().getExtras() == null ? substitute.mSuffix : substitute.getIntent().getExtras().getString("KEY_MEDIA_SUFFIX", substitute.mSuffix);
    substitute.mElementVos = (ArrayList<ElementVo>)substitute.getIntent().getSerializableExtra("KEY_ELEMENT_LIST");
    substitute.mPageElementVos = (ArrayList<ElementVo>)substitute.getIntent().getSerializableExtra("KEY_PAGE_ELEMENT_LIST");
    substitute.mSelectItems = (ArrayList<MediaItem>)substitute.getIntent().getSerializableExtra("KEY_SELECT_MEDIA_ITEMS");
  }
}
