/*
 * String keys for user actions, grouped by area: password, addresses, payout account, WeChat
 * binding, the settings list, personal info, feedback, the cache and notification popups, phone
 * change, the nickname guide and the share guide. Each value is its field name in lower case, and
 * all forty are distinct.
 */
package com.solletia.mine;

/**
 * Holds only static constants and has no behaviour. Code compares incoming action strings against
 * these values.
 */
public class SettingActionName {
    /**
     * 修改密码区
     */
    public static final String PWD_GET_CODE="pwd_get_code";//获取验证码
    public static final String PWD_SUBMIT="pwd_submit";//修改密码

    /**
     * 地址管理区
     */
    public static final String ADD_ADDRESS="add_address";

    public static final String EDIT_ADDRESS="edit_address";//编辑
    public static final String DEL_ADDRESS="del_address";//删除地址

    /**
     * The four address keys share the "_address" suffix, so a suffix test alone cannot tell them
     * apart.
     */
    public static final String SET_ADDRESS="set_address";//设为默认地址

    /**
     * 我的支付宝区
     */
    public static final String CHANGE_ALIPAY="change_alipay";//更换
    public static final String MINE_ALIPAY="mine_alipay";//提交
    /**
     * ALIPAY_PROTOCOL and ABOUT_PROTOCOL are separate keys for the service-agreement link in two
     * different areas.
     */
    public static final String ALIPAY_PROTOCOL="alipay_protocol";//服务协议

    /**
     * 微信账户绑定区
     */
    public static final String CHANGE_BINDING ="change_binding";//更换手机号
    public static final String NOW_BINDING="now_binding";//立即绑定
    public static final String RE_BINDING="re_binding";//重新绑定
    public static final String ABOUT_PROTOCOL="about_protocol";//服务协议
    /**
     * "binding" is also a substring of change_binding, now_binding and re_binding, so match these
     * keys with equals rather than contains.
     */
    public static final String BINDING="binding";//已绑定

    /**
     * 设置得区域
     */
    public static final String SET_MINE="set_mine";//介绍自己
    public static final String SET_FRIEND="set_friend";//分享给朋友
    public static final String SET_PRIVACY="set_privacy";//隐私设置
    /**
     * SET_SERVICE opens the notification popup whose two buttons report SET_SERVICE_YES and
     * SET_SERVICE_NO.
     */
    public static final String SET_SERVICE="set_service";//通知设置
    public static final String SET_HUNBOHUI="set_hunbohui";//我是店家
    public static final String SET_FEEDBACK="set_feedback";//意见反馈
    /**
     * SET_CACHE opens the cache popup whose two buttons report SET_CACHE_YES and SET_CACHE_NO.
     */
    public static final String SET_CACHE="set_cache";//清理缓存
    public static final String SET_WEIXIN="set_weixin";//关注婚嫁微信
    public static final String SET_LOGINOUT="set_loginout";//退出登录

    /**
     * 我的信息区
     */
    public static final String MINE_HEAD="mine_head";//更换
    public static final String MINE_NAME="mine_name";//保存
    public static final String MINE_PWD="mine_pwd";//修改密码
    public static final String MINE_PHONE="mine_phone";//修改手机号

    /**
     * 意见反馈
     */
    public static final String FEED_BUTTON="feed_button";//快速入口

    /**
     * 缓存弹窗
     */
    public static final String SET_CACHE_YES="set_cache_yes";//缓存取消
    public static final String SET_CACHE_NO="set_cache_no";//缓存确认

    /**
     * 服务通知弹窗
     */
    public static final String SET_SERVICE_YES="set_service_yes";//通知取消
    public static final String SET_SERVICE_NO="set_service_no";//通知确认

    /**
     * 修改手机号区域
     */
    public static final String PHONE_CALL="phone_call";//拨打电话
    /**
     * PHONE_CALL and PHONE_CALL_STATUS are separate keys: the first is the call entry and the
     * second its popup.
     */
    public static final String PHONE_CALL_STATUS="phone_call_status";//弹窗
    public static final String PHONE_NEXT="phone_next";//更换新手机号-下一步
    public static final String PHONE_GET_CODE="phone_get_code";//更换新手机号-获取验证码
    public static final String PHONE_SUBMIT="phone_submit";//更换新手机号-提交验证码

    /**
     * 向导昵称编辑
     */
    public static final String SAVE_NAME="save_name";//完成
    /**
     * 向导引导分享
     */
    public static final String CHECK_VERSION="check_version";//查看版本更新
    /**
     * CHECK_VERSION and WEIXIN_COPY are grouped under the share-guide heading.
     */
    public static final String WEIXIN_COPY="weixin_copy";//复制微信号
}
