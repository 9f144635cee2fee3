/*
 * Base contract whose result parser wraps the raw result code and returned intent unchanged in an
 * ActivityResult; subclasses must still build the launch intent.
 */
package com.solletia.mv.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

abstract class CommonActivityResultContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
