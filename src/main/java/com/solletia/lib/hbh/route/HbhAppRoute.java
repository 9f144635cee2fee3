/*
 * Route path constants for the main app module, each a "/hbh_app/..." string naming one screen.
 * Interface fields are implicitly public static final, and these are compile-time constants, so
 * callers compile the literal values into their own code; a changed path takes effect only where
 * callers are rebuilt. Most paths add a "/mine/" segment, but several sit directly under
 * "/hbh_app/", among them both real-name entries and the personal profile card, so a path cannot
 * be worked out from the constant's name prefix.
 */
package com.solletia.lib.hbh.route;

/**
 * Two constants carry the same real-name comment yet hold different paths,
 * AuthenticatedByRealNameActivity and RealNameAuthenticationActivity, so choose between them by
 * path, not by description. Keep every value exactly as written, including case and spelling such
 * as "mine/myActivity" and "MyRemarkGiftAcitivity", and reference the constant rather than
 * retyping the literal, since a single changed character gives a different path.
 */
public interface HbhAppRoute {
    /**
     * Has no "/mine/" segment, like the environment switch and personal profile card paths near
     * the end, and is the only constant here without a doc comment.
     */
    String APP_MAIN_TAB_ACTIVITY = "/hbh_app/MainTabActivity";
    /**
     * 门店账号列表
     */
    String APP_STORE_ACCOUNT_LIST_ACTIVITY = "/hbh_app/StoreAccountListActivity";
    /**
     * 推荐
     */
    String APP_RECOMMEND_GOODS_ACTIVITY = "/hbh_app/RecommendGoodsActivity";
    /**
     * 我的界面
     */
    String APP_MINE_MY_ACTIVITY = "/hbh_app/mine/myActivity";

    /**
     * 我的活动
     */
    String APP_MINE_MY_ACT_ACTIVITY = "/hbh_app/mine/MyActActivity";

    /**
     * 余额
     */
    String APP_MINE_BALANCE_ACTIVITY = "/hbh_app/mine/BalanceActivity";

    /**
     * 历史收支明细
     */
    String APP_MINE_INCOME_AND_EXPENDITURE_DETAILS_ACTIVITY = "/hbh_app/mine/IncomeAndExpenditureDetailsActivity";

    /**
     * 我的积分
     */
    String APP_MINE_MY_INTEGRAL_ACTIVITY = "/hbh_app/mine/MyIntegralActivity";

    /**
     * 我的钱包
     */
    String APP_MINE_MY_WALLET_ACTIVITY = "/hbh_app/mine/MyWalletActivity";
    /**
     * 会员中心
     */
    String APP_MINE_MEMBER_CENTER_ACTIVITY = "/hbh_app/mine/MemberCentreActivity";
    /**
     * 卡券包详情
     */
    String APP_MINE_CARD_PACKAGE_DETAIL_ACTIVITY = "/hbh_app/mine/CardPackageDetailActivity";
    /**
     * 我的卡券包
     */
    String APP_MINE_MY_CARD_PACKAGE_ACTIVITY = "/hbh_app/mine/MyCardPackageActivity";
    /**
     * 设置
     */
    String APP_MINE_SETTING_ACTIVITY = "/hbh_app/mine/SettingActivity";
    /**
     * 修改昵称
     */
    String APP_MINE_MODIFY_NICKNAME_ACTIVITY = "/hbh_app/mine/ModifyNicknameActivity";
    /**
     * 设置登录密码
     */
    String APP_MINE_SET_PASSWORD_ACTIVITY = "/hbh_app/mine/SetPasswordActivity";

    /**
     * 隐私设置
     */
    String APP_HIDE_SETTING_ACTIVITY = "/hbh_app/mine/HideSettingActivity";
    /**
     * 我的评价赠送
     */
    String APP_MINE_MY_REMARK_GIFT_ACTIVITY = "/hbh_app/mine/MyRemarkGiftAcitivity";

    /**
     * 我的购物津贴
     */
    String APP_MINE_MY_SHOPPING_ALLOWANCE_ACTIVITY = "/hbh_app/mine/MyShoppingAllowanceActivity";

    /**
     * 绑定账号
     */
    String APP_MINE_BIND_ACCOUNT_ACTIVITY = "/hbh_app/mine/BindAccountActivity";

    /**
     * 意见反馈
     */
    String APP_MINE_FEEDBACK_ACTIVITY = "/hbh_app/mine/FeedbackActivity";
    /**
     * 实名认证
     */
    String APP_MINE_AUTHENTICATED_BY_REAL_NAME = "/hbh_app/AuthenticatedByRealNameActivity";
    /**
     * 收货地址
     */
    String APP_MINE_SHIPPING_ADDRESS_ACTIVITY = "/hbh_app/mine/ShippingAddressActivity";

    /**
     * 绑定手机号
     */
    String APP_MINE_BIND_PHONE_ACTIVITY = "/hbh_app/mine/BindPhoneActivity";
    /**
     * 绑定支付宝
     */
    String APP_MINE_BIND_ALIPAY_ACTIVITY = "/hbh_app/mine/BindAlipayActivity";
    /**
     * 提现中
     */
    String APP_MINE_WITHDRAWING_ACTIVITY = "/hbh_app/mine/WithdrawingActivity";
    /**
     * 请联系商家
     */
    String APP_MINE_NO_BIND_ALIPAY_ACTIVITY = "/hbh_app/mine/NoBindAlipayActivity";
    /**
     * 绑定支付宝成功
     */
    String APP_MINE_BIND_ALIPAY_SUBMIT_ACTIVITY = "/hbh_app/mine/BindAlipaySubmitActivity";
    /**
     * 绑定支付宝失败
     */
    String APP_MINE_BIND_ALIPAY_FAILURE_ACTIVITY = "/hbh_app/mine/BindAlipayFailureActivity";
    /**
     * 提现
     */
    String APP_MINE_WITHDRAW_ACTIVITY = "/hbh_app/mine/WithdrawActivity";
    /**
     * 提现成功
     */
    String APP_MINE_WITHDRAW_SUCCESS_ACTIVITY = "/hbh_app/mine/WithdrawSuccessActivity";
    /**
     * 提现失败
     */
    String APP_MINE_WITHDRAW_FAILURE_ACTIVITY = "/hbh_app/mine/WithdrawFailureActivity";
    /**
     * 支付宝信息
     */
    String APP_MINE_ALIPAY_INFO_ACTIVITY = "/hbh_app/mine/AlipayInfoActivity";
    /**
     * 实名认证
     */
    String APP_MINE_REAL_NAME_AUTHENTICATION = "/hbh_app/RealNameAuthenticationActivity";
    /**
     * 个人资料
     */
    String APP_MINE_MY_PROFILE_ACTIVITY = "/hbh_app/mine/MyProfileActivity";
    /**
     * 关于我们
     */
    String APP_MINE_ABOUT_US_ACTIVITY = "/hbh_app/mine/AboutUsActivity";
    /**
     * 官方微信
     */
    String APP_MINE_OFFICIAL_WECHAT_ACTIVITY = "/hbh_app/mine/OfficialWeChatActivity";
    /**
     * 帮助与反馈
     */
    String APP_MINE_HELP_ACTIVITY = "/hbh_app/mine/HelpActivity";

    /**
     * 修改地址
     */
    String APP_MINE_SHIPPING_ADDRESS_EDIT_ACTIVITY = "/hbh_app/mine/ShippingAddressEditActivity";

    /**
     * 个人信息卡
     */
    String APP_MINE_PERSONAL_PROFILE_ACTIVITY = "/hbh_app/PersonalProfileActivity";

    /**
     * 切换环境
     */
    String APP_CHANGE_ENVIRONMENT = "/hbh_app/ChangeEnvironment";
}
