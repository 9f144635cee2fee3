/*
 * Fills the fragment's routed fields from its arguments Bundle, one key per field, when inject is
 * called with a VInvPreviewPhotoFragment. Each list is read as a Serializable and cast, so its key
 * must hold an ArrayList of the stated element type. The arguments must be set before inject runs.
 */
package com.solletia.mv.album.ui.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VInvPreviewPhotoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The cast means inject only accepts this fragment type.
    VInvPreviewPhotoFragment substitute = (VInvPreviewPhotoFragment)target;
    // A key that is absent yields the Bundle defaults: false for the flag, 0 for the two ints, and
    // null for the string and the lists.
    substitute.mChange = substitute.getArguments().getBoolean("KEY_CHANGE");
    substitute.mElementVos = (java.util.ArrayList<com.solletia.mv.vo.ElementVo>) substitute.getArguments().getSerializable("KEY_ELEMENT_LIST");
    substitute.mPageElementVos = (java.util.ArrayList<com.solletia.mv.vo.ElementVo>) substitute.getArguments().getSerializable("KEY_PAGE_ELEMENT_LIST");
    substitute.mMediaItems = (java.util.ArrayList<com.solletia.album.model.MediaItem>) substitute.getArguments().getSerializable("KEY_MEDIA_ITEMS");
    substitute.mBucketId = substitute.getArguments().getString("KEY_MEDIA_DIR_ID");
    substitute.mPosition = substitute.getArguments().getInt("KEY_POSITION");
    substitute.mChooseMaxCount = substitute.getArguments().getInt("MAX_COUNT");
    substitute.mSelectItems = (java.util.ArrayList<com.solletia.album.model.MediaItem>) substitute.getArguments().getSerializable("KEY_SELECT_MEDIA_ITEMS");
  }
}
