/*
 * When ARouter injects a CommentDeleteSettingFragment, copies three arguments into its fields. The
 * fragment's arguments must be set, or the !! calls throw.
 */
package com.solletia.marriage.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired"
class `CommentDeleteSettingFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentDeleteSettingFragment
        substitute.mCommentId = substitute.arguments!!.getString("KEY_COMMENT_ID")
        substitute.mParentCommentId = substitute.arguments!!.getString("KEY_PARENT_COMMENT_ID")
        // getBoolean returns false when KEY_IS_NOTE is absent. Either comment id becomes null when
        // its key is missing.
        substitute.mIsNote = substitute.arguments!!.getBoolean("KEY_IS_NOTE")
    }
}
