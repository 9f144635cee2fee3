/*
 * ARouter injector that copies the launching Intent's extras into VInvPreviewPhotoActivity's
 * fields, one key per field. Boolean and int extras fall back to the field's current value when
 * the key is absent. Serializable extras are cast unchecked and become null when absent. It runs
 * when the activity calls ARouter inject.
 */
package com.solletia.mv.album.ui.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VInvPreviewPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VInvPreviewPhotoActivity substitute = (VInvPreviewPhotoActivity)target;
    substitute.mChange = substitute.getIntent().getBooleanExtra("KEY_CHANGE", substitute.mChange);
    substitute.mElementVos = (java.util.ArrayList<com.solletia.mv.vo.ElementVo>)substitute.getIntent().getSerializableExtra("KEY_ELEMENT_LIST");
    substitute.mPageElementVos = (java.util.ArrayList<com.solletia.mv.vo.ElementVo>)substitute.getIntent().getSerializableExtra("KEY_PAGE_ELEMENT_LIST");
    substitute.mMediaItems = (java.util.ArrayList<com.solletia.album.model.MediaItem>)substitute.getIntent().getSerializableExtra("KEY_MEDIA_ITEMS");
    // The extras bundle is null-checked first, because getString is called on the bundle itself;
    // if there are no extras, mBucketId keeps its current value.
    substitute.mBucketId = substitute.getIntent().getExtras() == null ? substitute.mBucketId : substitute.getIntent().getExtras().getString("KEY_MEDIA_DIR_ID", substitute.mBucketId);
    substitute.mPosition = substitute.getIntent().getIntExtra("KEY_POSITION", substitute.mPosition);
    substitute.mChooseMaxCount = substitute.getIntent().getIntExtra("MAX_COUNT", substitute.mChooseMaxCount);
    substitute.mSelectItems = (java.util.ArrayList<com.solletia.album.model.MediaItem>)substitute.getIntent().getSerializableExtra("KEY_SELECT_MEDIA_ITEMS");
  }
}
