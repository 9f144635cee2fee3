/*
 * Copies launch extras from the activity's intent into its package-visible fields when ARouter
 * injects it. Each read passes the field's current value as the default, so an absent extra leaves
 * the field unchanged.
 */
package com.solletia.im.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomTransitionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomTransitionActivity substitute = (ChatRoomTransitionActivity)target;
    // Keys do not follow the field names; for example, the long extra "industryId" fills
    // mIndustryCateId. Primitive extras use the Intent getters, which take a default directly.
    substitute.mIndustryCateId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryCateId);
    // String extras check getExtras() first because it returns null when the intent carries no
    // extras, and calling getString on that null bundle would throw before the default could
    // apply.
    substitute.mUploadInfo = substitute.getIntent().getExtras() == null ? substitute.mUploadInfo : substitute.getIntent().getExtras().getString("key_upload_info", substitute.mUploadInfo);
    substitute.mTargetId = substitute.getIntent().getExtras() == null ? substitute.mTargetId : substitute.getIntent().getExtras().getString("key_target_id", substitute.mTargetId);
    substitute.mTypeId = substitute.getIntent().getExtras() == null ? substitute.mTypeId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.mTypeId);
    substitute.mTargetType = substitute.getIntent().getIntExtra("key_target_type", substitute.mTargetType);
    substitute.mSendType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mSendType);
    substitute.mIsInv = substitute.getIntent().getBooleanExtra("key_is_inv", substitute.mIsInv);
    substitute.mSelfHelpId = substitute.getIntent().getExtras() == null ? substitute.mSelfHelpId : substitute.getIntent().getExtras().getString("key_im_self_help_id", substitute.mSelfHelpId);
    substitute.mSelfHelpDesc = substitute.getIntent().getExtras() == null ? substitute.mSelfHelpDesc : substitute.getIntent().getExtras().getString("key_im_self_help_desc", substitute.mSelfHelpDesc);
  }
}
