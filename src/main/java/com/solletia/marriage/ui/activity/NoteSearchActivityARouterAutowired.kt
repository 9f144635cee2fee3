/*
 * Copies NoteSearchActivity's keyword from its launch Intent extras into its mKeyWord field.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired".
class `NoteSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The cast throws ClassCastException if target is not a NoteSearchActivity.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NoteSearchActivity
        // The current mKeyWord is kept when extras are null or lack KEY_SEARCH_KEYWORDS; for
        // example, a fresh launch without extras leaves it null.
        substitute.mKeyWord = substitute.intent.extras?.getString("KEY_SEARCH_KEYWORDS", substitute.mKeyWord)
            ?: substitute.mKeyWord
    }
}
