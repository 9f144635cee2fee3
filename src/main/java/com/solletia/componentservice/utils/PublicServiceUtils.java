/*
 * Returns the environment tag selected at runtime.
 */
package com.solletia.componentservice.utils;

import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;

public class PublicServiceUtils {

    public static String getLocalENV() {
        String tag = "release";
        // Uses the stored "current_env" preference when it is non-empty, and "release" otherwise.
        tag = AbStringUtils.isEmpty(AbSharedPreferencesUtil.getString("current_env", ""))? tag:AbSharedPreferencesUtil.getString("current_env", "");
        return tag;
    }
}
