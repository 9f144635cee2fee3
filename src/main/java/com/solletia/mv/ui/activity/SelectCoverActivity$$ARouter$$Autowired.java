/*
 * Copies launch extras into a SelectCoverActivity: theme id, MV duration, video path and name,
 * photo paths and the template object. Absent long and string extras keep the field's current
 * value, and the two string reads fall back to that value when the intent has no extras bundle at
 * all.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.vo.MvTemplateVo;

import java.util.ArrayList;

public class SelectCoverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCoverActivity substitute = (SelectCoverActivity)target;
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
    substitute.mMvPath = substitute.getIntent().getExtras() == null ? substitute.mMvPath : substitute.getIntent().getExtras().getString("KEY_MUSIC_VIDEO_PATH", substitute.mMvPath);
    substitute.mMusicVideoName = substitute.getIntent().getExtras() == null ? substitute.mMusicVideoName : substitute.getIntent().getExtras().getString("KEY_MUSIC_VIDEO_NAME", substitute.mMusicVideoName);
    substitute.mMvDuring = substitute.getIntent().getLongExtra("KEY_MV_DURING", substitute.mMvDuring);
    // The serializable reads have no fallback, so a missing extra sets mPhotosPath or
    // mMvTemplateVo to null.
    substitute.mPhotosPath = (ArrayList<String>)substitute.getIntent().getSerializableExtra("KEY_MV_PHOTOS_PATH");
    substitute.mMvTemplateVo = (MvTemplateVo)substitute.getIntent().getSerializableExtra("KEY_MV_TEMPLATE");
  }
}
