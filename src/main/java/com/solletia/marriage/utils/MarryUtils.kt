/*
 * Small shared helpers: count formatting for display in plain, k or w units, and login checks
 * based on whether the stored access token is empty.
 */
package com.solletia.marriage.utils

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import java.math.RoundingMode
import java.text.DecimalFormat

class MarryUtils {
    companion object {
        fun formatNum(num: Long, defaultString: String = "0"): String {
            /**
             万以下直接展示，例如1345展示为1345
             1万以上保留1位小数并四舍五入，例如13450展示为1.3w
             1亿及以上展示为9999+w
             */
            var result: String = defaultString
            // Zero and negative counts return defaultString unchanged.
            if (num > 0) {
                if (num < 10000) { //小于1w
                    result = "$num"
                } else if (num < 100000000) { //小于1亿 以w为单位显示
                    val df = DecimalFormat("#.0") //格式化小数
                    df.roundingMode = RoundingMode.HALF_UP
                    // For example, 99999 / 10000 gives 9.9999, which "#.0" with HALF_UP renders as
                    // "10.0w", and 10000 gives "1.0w".
                    result = "${df.format(num / 10000f)}" + "w"
                } else {
                    result = "9999+w"
                }
            }
            return result
        }

        fun checkLogin(): Boolean {
            // An empty token opens the configured login route and reports false. The caller must
            // not go on with the guarded action.
            return if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token())) {
                ARouter.getInstance().build(AppManager.getInstance().jumpConfig.loginPath).navigation()
                false
            } else true
        }

        /**
         * Same token test as checkLogin, but with no navigation side effect.
         */
        fun isLogin(): Boolean {
            return !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token())
        }

        //格式化动态计数
        fun formatCommunityDynamicNum(num: Long, defaultString: String = ""): String {
            var result: String = defaultString
            // Zero and negative counts return defaultString, which is empty unless the caller
            // passes one.
            if (num > 0) {
                result = if (num < 1000) {//500展示500
                    "$num"
                } else if (num < 10000) {//1000到9999 以k为单位展示
                    // No rounding mode is set here, so DecimalFormat's default HALF_EVEN applies.
                    // For example, 1250 gives exactly 1.25, which becomes "1.2k", while
                    // formatNum's HALF_UP would give 1.3.
                    val df = DecimalFormat("#.0") //格式化小数
                    "${df.format(num / 1000f)}" + "k"
                } else {
                    //10000以上以w为单位展示
                    val df = DecimalFormat("#.0") //格式化小数
                    "${df.format(num / 10000f)}" + "w"
                }
            }
            return result
        }
    }
}
