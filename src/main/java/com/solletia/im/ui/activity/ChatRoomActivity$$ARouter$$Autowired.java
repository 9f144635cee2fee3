/*
 * Copies launch extras from the activity's Intent into ChatRoomActivity's package-private fields
 * when ARouter injects it. If a key or the whole extras bundle is missing, each field keeps the
 * value it already had.
 */
package com.solletia.im.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChatRoomActivity substitute = (ChatRoomActivity)target;
        // String fields go through getExtras(), so they are guarded against a null bundle. The
        // boolean and int reads use the Intent's typed getters, which return the passed default on
        // their own.
        substitute.mTeamId = substitute.getIntent().getExtras() == null ? substitute.mTeamId : substitute.getIntent().getExtras().getString("team_id", substitute.mTeamId);
        substitute.mIsInv = substitute.getIntent().getBooleanExtra("key_is_inv", substitute.mIsInv);
        substitute.mTypeId = substitute.getIntent().getExtras() == null ? substitute.mTypeId : substitute.getIntent().getExtras().getString("KEY_ID", substitute.mTypeId);
        substitute.mSendType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mSendType);
        substitute.mSelfHelpId = substitute.getIntent().getExtras() == null ? substitute.mSelfHelpId : substitute.getIntent().getExtras().getString("key_im_self_help_id", substitute.mSelfHelpId);
        substitute.mSelfHelpDesc = substitute.getIntent().getExtras() == null ? substitute.mSelfHelpDesc : substitute.getIntent().getExtras().getString("key_im_self_help_desc", substitute.mSelfHelpDesc);
    }
}
