/*
 * Turns a server response into UI feedback as soon as it is constructed: a null response shows a
 * generic network message and calls networkUnavailable, the "hapn.ok" code passes the response to
 * resultCodeOk, and each listed error code shows its own short toast. Codes are matched exactly
 * against getErr(), the first match wins, and the listener may be null.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.widget.Toast;

import com.obnolin.jhgl.bean.BaseBean;
import com.obnolin.jhgl.views.MyToast;

public class ResultHandler2<T extends BaseBean<T>> {
    /**
     * Toast text used only when no response arrived, telling the user the network is unstable and
     * to try again later.
     */
    private static final String error = "当前网络不稳定，请稍后再试";

    public ResultHandler2(Context context, T result, ResultCodeListener<T> resultCodeListener) {
        if (result != null) {
            // Only success reaches the listener; every error branch below just shows a toast and
            // does not notify it, so callers get no callback for server errors.
            if ("hapn.ok".equals(result.getErr())) {
                if (resultCodeListener != null) {
                    resultCodeListener.resultCodeOk(result);
                }
            } else if ("hapn.u_power".equals(result.getErr())) {
                MyToast.makeText(context, "权限不够", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_notfound".equals(result.getErr())) {
                MyToast.makeText(context, "网页不存在", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_auth".equals(result.getErr())) {
                MyToast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_input".equals(result.getErr())) {
                MyToast.makeText(context, "输入不正确", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_args".equals(result.getErr())) {
                MyToast.makeText(context, "参数不正确", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_login".equals(result.getErr())) {
                MyToast.makeText(context, "未登录", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_filterHasWords".equals(result.getErr())) {
                MyToast.makeText(context, "内容中包含敏感词", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_check_failed".equals(result.getErr())) {
                MyToast.makeText(context, "与收到短信验证码的手机号码不一致", Toast.LENGTH_SHORT).show();
            } else if ("sms.u_send_often".equals(result.getErr())) {
                MyToast.makeText(context, "发送频繁", Toast.LENGTH_SHORT).show();
            } else if ("sms.u_phone_error".equals(result.getErr())) {
                MyToast.makeText(context, "手机号格式错误", Toast.LENGTH_SHORT).show();
            } else if ("user.u_uname_illegal".equals(result.getErr())) {
                MyToast.makeText(context, "用户名非法", Toast.LENGTH_SHORT).show();
            } else if ("user.u_phone_error".equals(result.getErr())) {
                MyToast.makeText(context, "手机号格式错误", Toast.LENGTH_SHORT).show();
            } else if ("user.u_user_name_exists".equals(result.getErr())) {
                MyToast.makeText(context, "用户名已经存在", Toast.LENGTH_SHORT).show();
            } else if ("user.u_pwd_error".equals(result.getErr())) {
                MyToast.makeText(context, "密码不允许", Toast.LENGTH_SHORT).show();
            } else if ("user.u_pwd_diff".equals(result.getErr())) {
                MyToast.makeText(context, "两次输入密码不同", Toast.LENGTH_SHORT).show();
            } else if ("user.u_user_ban".equals(result.getErr())) {
                MyToast.makeText(context, "禁止该用户登陆", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_time_illegal".equals(result.getErr())) {
                MyToast.makeText(context, "预约的时间小于当前时间", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_store_empty".equals(result.getErr())) {
                MyToast.makeText(context, "预约的商家不允许为空", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_store_not_found".equals(result.getErr())) {
                MyToast.makeText(context, "预约的商家不存在", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_store_master".equals(result.getErr())) {
                MyToast.makeText(context, "不允许商家给自己预约", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_num_day_limit".equals(result.getErr())) {
                MyToast.makeText(context, "超出每天可预约的数量限制，最多4个", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_num_appointTime_limit".equals(result.getErr())) {
                MyToast.makeText(context, "超出特定预约时间的数量限制，最多4个", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_month_store_limit".equals(result.getErr())) {
                MyToast.makeText(context, "同一个酒店在30天内不能再次预约看场地", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_overTime_appoint_limit".equals(result.getErr())) {
                MyToast.makeText(context, "已被商家确认，且用户还未到预约时间探店的记录超过10家", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_hour_repeat_limit".equals(result.getErr())) {
                MyToast.makeText(context, "前后一小时内不能重复预约", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_day_appoint_limit".equals(result.getErr())) {
                MyToast.makeText(context, "一天内取消两次的不予添加", Toast.LENGTH_SHORT).show();
            } else if ("reserve.u_month_appoint_limit".equals(result.getErr())) {
                MyToast.makeText(context, "一个月内有两次未按时到店的不予添加", Toast.LENGTH_SHORT).show();
            } else if ("user.u_account_error".equals(result.getErr())) {
                MyToast.makeText(context, "账号或密码错误", Toast.LENGTH_SHORT).show();
            } else if ("user.u_often_err".equals(result.getErr())) {
                MyToast.makeText(context, "帐号错误次数过多", Toast.LENGTH_SHORT).show();
            } else if ("hapn.u_no_store".equals(result.getErr())) {
                MyToast.makeText(context, "没有店铺", Toast.LENGTH_SHORT).show();
            } else if ("cash_coupon.u_coupon_not_found".equals(result.getErr())) {
                MyToast.makeText(context, "券号不存在", Toast.LENGTH_SHORT).show();
            } else if ("cash_coupon.u_cancel_num_limit".equals(result.getErr())) {
                MyToast.makeText(context, "取消数量超限 ", Toast.LENGTH_SHORT).show();
            } else if ("image.u_fileIsNotSupplied".equals(result.getErr())) {
                MyToast.makeText(context, "不支持的上传类型 ", Toast.LENGTH_SHORT).show();
            } else if ("image.u_uploadError".equals(result.getErr())) {
                MyToast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
            } else if ("image.u_ruleNotSupported".equals(result.getErr())) {
                MyToast.makeText(context, "裁剪规则未找到", Toast.LENGTH_SHORT).show();
            } else if ("image.u_formatWrong".equals(result.getErr())) {
                MyToast.makeText(context, "上传的文件未找到", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null response is treated as a network failure: the generic message is shown before
            // the listener, if any, is told.
            MyToast.makeText(context, error, Toast.LENGTH_SHORT).show();
            if (resultCodeListener != null) {
                resultCodeListener.networkUnavailable();
            }
        }
    }

    /**
     * Callback for the two outcomes above; resultCodeOk gets the same object that was checked,
     * with its err equal to "hapn.ok".
     */
    public interface ResultCodeListener<T extends BaseBean<T>> {
        void networkUnavailable();

        void resultCodeOk(T result);
    }
}
