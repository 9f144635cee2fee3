/*
 * Unchecked exception for a failed backend call, carrying either the API's numeric code or a
 * string business code. The int constructor turns the code into the user-facing message before the
 * object exists. getApiExceptionMessage checks the SMS range first, then the login range, then a
 * few single codes, and keeps the server's text for anything else. ACCOUNT_EXPIRED and
 * TOKEN_EXPIRED also call BaseLibConfig.mIExtPlugin.exitLogin(), so merely constructing one of
 * these logs the user out. The string-code constructor sets only mBizCode and leaves mCode at 0.
 */
package com.solletia.component.http.exception;

import com.solletia.component.config.BaseLibConfig;

/**
 * Desc:    请求失败，后台接口返回的异常处理
 */
public class ApiException extends RuntimeException {

    // -----------------------------------Common Code-------------------------------------------

    public static final int UNKNOWN = 140501;
    /**
     * Handled by exact matches in getApiExceptionMessage, since 30001 and 30019 sit outside both
     * mapped ranges.
     */
    public static final int STORE_TAKE_OFF = 30001; //店铺信息不存在
    public static final int STORE_CLOSE = 30019; //店铺已关闭
    /**
     * Not in any mapped range and not matched singly, so an ApiException with 1001 keeps the
     * server's message.
     */
    public static final int ALBUM_TAKE_OFF = 1001; // 案例已下架

    //传入参数异常
    public static final int ARGS_ERROR = 140502;
    public static final int U_EXISTS = 140511; // 手机号已被注册

    // -----------------------------------短信找回密码-------------------------------------------
    public static final int PHONE_ERROR = 140503;  // 传入手机号不合法
    public static final int TEST_PHONE = 140504;  // 测试手机，不能验证的手机
    public static final int PHONE_BLACK = 140505;  // 黑名单号码
    public static final int SEND_OFTEN = 140506;  // 再次发送验证码的间隔时间太短
    public static final int U_USERINVILD = 140508;  // 用户id不合法
    public static final int U_ARGS_ERR = 140512;  // 传入的参数不合法
    public static final int U_INPUT_ERR = 140513;  // 输入有误
    public static final int CODE_ERR = 140516;

    //----------------------------------------提现异常--------------------------------------------
    //提现环节对应错误码
    public static final int ORDER_TRANSFER_NO_BIND_ALIPAY_ERROR = 50800;
    public static final int ORDER_TRANSFER_USER_NOT_LEGALIZED_ERROR = 50801;
    public static final int ORDER_TRANSFER_STEP_ERROR = 50802;
    public static final int ORDER_TRANSFER_ACTIVITY_EXISTED = 50803;

    //----------------------------------------发帖限制异常------------------------------------------
    public static final int POST_LIMIT_REACHED = 111012;

    /**
     * Numeric API code; stays 0 when the exception is built through either String constructor.
     */
    private int mCode;
    /**
     * String business code; stays null when built through the int constructor or the message-only
     * constructor.
     */
    private String mBizCode;

    public int getCode() {
        return mCode;
    }

    public String getBizCode() {
        return mBizCode;
    }

    /**
     * The message has to come from a static helper because this(...) must be the first statement;
     * mCode is assigned only after the super constructor has run.
     */
    public ApiException(int code, String detailMessage) {
        this(getApiExceptionMessage(detailMessage, code));
        mCode = code;
    }

    /**
     * resp becomes the exception message as is, with no code mapping.
     */
    public ApiException(String bizCode, String resp) {
        this(resp);
        mBizCode = bizCode;
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public static final int PHONE_IS_REGISTERED = 10009;// 手机号已经注册过

    // -----------------------------------LOGIN-------------------------------------------
    public static final int ERROR_PCODE = 10001; // 图形验证码错误
    public static final int ERROR_VCODE = 10002; // 手机验证码错误
    public static final int ERROR_UESER_NAME = 10003; // 输入的用户名有误
    public static final int ERROR_PASSWORD = 10004; // 登录的时候密码输入错误
    /**
     * 1004 lies below the 10001 start of the login range, which is why getApiExceptionMessage
     * tests it on its own.
     */
    public static final int ACCOUNT_EXPIRED = 1004; // 过期
    public static final int TOKEN_ERROR = 10015;   // token错误
    public static final int TOKEN_EXPIRED = 10017; //token过期
    public static final int INVALID_PHONE = 10018; //无效的手机号码
    public static final int ACCOUNT_CLOSE = 10013; // 帐号被冻结
    public static final int SAME_NICKNAME = 10012; //昵称已存在
    public static final int ADDRESS_ZISE = 10011; //用户地址数量达到上限
    public static final int REGISTER_ACCOUNT_FAIL = 10201; //账号注册失败
    public static final int MOBILE_BIND_FAILED = 10221;// 手机绑定失败
    public static final int MOBILE_UNBIND_FAILED = 10222;// 手机解绑失败

    // 根据异常编码转换相关提示
    private static String getApiExceptionMessage(String detailMessage, int code) {

        // Branches are tried in this order and the first match wins. For example, 140512 lands in
        // switchSms and becomes the 参数错误 text, 10004 goes to switchLoginSms, and 50001 matches
        // nothing, so detailMessage is returned untouched.
        if (code >= 140500 && code <= 141000) {
            detailMessage = switchSms(code);
        } else if (code >= 10001 && code <= 10230) {
            detailMessage = switchLoginSms(code, detailMessage);
        } else if (code == STORE_TAKE_OFF) {
            detailMessage = "店铺信息不存在";
        } else if (code == STORE_CLOSE) {
            detailMessage = "店铺已关闭";
        } else if (code == POST_LIMIT_REACHED) {
            detailMessage = "您今天发帖已经达到上限了哦";
        } else if (code == ACCOUNT_EXPIRED) {
            // Logging out happens while the exception is being constructed, so
            // BaseLibConfig.mIExtPlugin must already be non-null here.
            BaseLibConfig.mIExtPlugin.exitLogin();
            detailMessage = "帐号过期，请重新登录";
        }
        return detailMessage;
    }

    /**
     * Replaces the server text only for the listed login codes; any other code in 10001–10230,
     * such as 10006, falls to default and keeps detailmessage.
     */
    private static String switchLoginSms(int code, String detailmessage) {
        String resultcontent;
        switch (code) {
            case SAME_NICKNAME: {
                resultcontent = "该昵称已存在";
                break;
            }
            case PHONE_IS_REGISTERED: {
                resultcontent = "手机帐号已存在";
                break;
            }
            case ERROR_PCODE: {
                resultcontent = "图形验证码错误";
                break;
            }
            // Username and password errors share one message, so the user is not told which of the
            // two was wrong.
            case ERROR_UESER_NAME:
            case ERROR_PASSWORD:
                resultcontent = "账号或密码错误";
                break;
            case ERROR_VCODE:
                resultcontent = "手机验证码错误";
                break;
            case ACCOUNT_CLOSE: {
                resultcontent = "此账号已被冻结";
                break;
            }
            case TOKEN_EXPIRED: {
                // Same logout side effect as ACCOUNT_EXPIRED, triggered from inside the exception
                // constructor.
                BaseLibConfig.mIExtPlugin.exitLogin();
                resultcontent = "帐号过期，请重新登录";
                break;
            }
            case INVALID_PHONE: {
                resultcontent = "手机号码格式不正确";
                break;
            }
            case TOKEN_ERROR:
                resultcontent = "登录超时请重新登录";
                break;
            case ADDRESS_ZISE: {
                resultcontent = "用户地址限制10个";
                break;
            }
            case REGISTER_ACCOUNT_FAIL: {
                resultcontent = "用户注册失败";
                break;
            }
            case MOBILE_BIND_FAILED: {
                resultcontent = "手机绑定失败";
                break;
            }
            case MOBILE_UNBIND_FAILED: {
                resultcontent = "手机解绑失败";
                break;
            }
            default:
                resultcontent = detailmessage;
                break;
        }
        return resultcontent;
    }

    /**
     * Never uses the server text. Each listed code gets a fixed string, and an unlisted code in
     * the range, such as 140517, yields the empty string set on the first line.
     */
    private static String switchSms(int code) {
        String sms = "";
        switch (code) {
            case U_ARGS_EMPTY:
                sms = "参数为空";
                break;
            case U_ARGS_ERR:
            // Three parameter codes share the same message.
            case ARGS_ERROR:
            case U_INPUT_ERR:
                sms = "参数错误";
                break;
            case PHONE_ERROR:
                sms = "手机格式错误";
                break;
            case U_PHONE_BOUNDED:
                sms = "该手机号已经被绑定";
                break;
            case U_USER_BOUNDED:
                sms = "用户已经绑定手机";
                break;
            case U_EXISTS:
                sms = "该手机号已被注册";
                break;
            case U_ARGS_REQUIRED:
                sms = "必填参数不能为空";
                break;
            case TEST_PHONE:
                sms = "测试手机号，不需发送";
                break;
            case PHONE_BLACK:
                sms = "黑名单手机号";
                break;
            case SEND_OFTEN:
                sms = "发送太频繁";
                break;
            case IMPLNOTFOUND:
                sms = "未选择运营商";
                break;
            case CODE_ERR:
                sms = "验证码错误";
                break;
            // UNKNOWN (140501) is shown with the same user-not-found text as U_USERINVILD.
            case UNKNOWN:
            case U_USERINVILD:
                sms = "该用户不存在";
                break;
            case CHOOSE_GIFT:
                sms = "请选择到展礼";
                break;
            case NOT_OBTAINED_GIFT:
                sms = "请抽取到展礼";
                break;
            case REPEAT_SUBMIT_GIFT:
                sms = "您已报备到展礼，无需重复报备";
                break;
            default:
                break;
        }
        return sms;
    }


    /**
     * Declared after switchSms, but still usable there as case labels because they are
     * compile-time constants.
     */
    public static final int U_PHONE_BOUNDED = 140510; // 该手机号已经被绑定
    public static final int U_USER_BOUNDED = 140509; // 用户已经绑定手机
    public static final int U_ARGS_REQUIRED = 140507; // 必填参数不能为空
    public static final int U_ARGS_EMPTY = 140514; // 传入的参数为空
    public static final int IMPLNOTFOUND = 140515; // 未选择运营商
    public static final int CHOOSE_GIFT = 142804; // 未关联展礼报备
    public static final int NOT_OBTAINED_GIFT = 142803; // 抽取展礼报备
    public static final int REPEAT_SUBMIT_GIFT = 142805; // 重复报备展礼

    /**
     * Neither video code is mapped here, so their exceptions keep the server's message.
     */
    public static final int UPLOAD_VIDEO_CAN_NOT_FIND_VIDEO_ID = 50001;//视频上传时找不到videoId
    public static final int UPLOAD_VIDEO_IN_TRANS = 50006;//视频正在转码中
}
