package com.solletia.mv.view;

import com.solletia.componentservice.base.IBaseView;

/**
 * Request tags shared by the MV screens' views. They are compile-time constants, so classes that
 * use them hold their own copies. After changing a value, recompile those classes too.
 */
public interface IMvBaseView extends IBaseView {

    int TAG_GET_PREVIEW_CONFIG = 21;
    int TAG_GET_INVITATION_HOME_BANNER = 10;
    int TAG_GET_RE_MV_TEMPLATE_LIST = 11;
    int TAG_GET_RE_IMAGE_TEMPLATE_LIST = 12;
    int TAG_GET_NEW_TEMPLATE_COUNT = 13;
    int TAG_GET_RECOMMEND_NEW_TEMPLATE_COUNT = 14;
    int TAG_GET_INVITATION_TEM_TAB = 14;
    int TAG_GET_INVITATION_TEM_LIST = 15;
    /**
     * Values are grouped by feature in blocks of ten: 30s for MV detail, 40s for invitations and
     * 50s for the my-MV list.
     */
    int TAG_GET_MV_DETAIL = 30;//MV详情
    int TAG_POST_MV = 31;//提交
    int TAG_GET_INVITATION_LIST = 40;//请柬列表
    int TAG_DELETE_INVITATION_LIST = 41;//删除请柬
    int TAG_CHECK_INVITATION_STATUS = 42;//请柬状态
    int TAG_GET_MV_LIST = 50;//我的MV列表
    int TAG_DELETE_MV_LIST = 51;//删除MV
    int TAG_CHECK_MV_STATUS = 52;//MV状态
    int TAG_GET_LIST = 60;//默认列表
    int TAG_GET_TAB = 61;//默认Tab
    int TAG_GET_QK_KEY = 20;//七牛上传签名
    int TAG_GET_TEMPLATE_DETAIL = 22;//模板详情
    int TAG_PREVIEW_TEXT = 71;//预览MV 基准文字
    int TAG_PREVIEW_IMAGE = 72;//预览MV 基准图片
    int TAG_GET_AE_DETAIL = 73;//获取MV模板详情（new）
    int TAG_POST_AE_DETAIL = 74;//定制MV
    int TAG_CAN_MAKE_NEW_AE = 75;//判断是否能制作
    int TAG_GET_WEDDING_INFO = 76;//获取婚期数据
    int TAG_POST_AE_AGAIN = 77;//定制MV 失败重发
    int TAG_GET_DATE_FORMAT_LIST = 78;//获取婚期格式转换的列表
    int TAG_GET_MV_AE_DETAIL = 81;//获取MV详情（new）
    int TAG_POST_MV_AE_DETAIL = 82;//生成MV
    /**
     * Same purpose as TAG_CAN_MAKE_NEW_AE but a different value (80 vs 75), so a check against one
     * tag never matches the other.
     */
    int TAG_CAN_MAKE_NEW_MV = 80;   //同TAG_CAN_MAKE_NEW_AE
    int TAG_CREATE_FHD_VIDEO = 83;   //生成hdVideo
    int TAG_GET_FHD_VIDEO = 84;   //获取hdVideo
    //新mv列表
    int TAG_GET_TEMPLATE_UNLOCK_LIST = 91;  //解锁列表
    int TAG_GET_ASSIST_INFO = 92;  //邀请 助力相关信息
    int TAG_GET_ASSIST_SHARE_INFO = 93;  //邀请 助力 分享信息
    int TAG_GET_ASSIST_LIST = 94;  //助力榜单列表
    int TAG_GET_ASSIST_RULE = 95;  //助力规则
    int TAG_CREATE_ASSIST = 96;  //创建助力
    int TAG_GET_MV_RIGHT_INFO = 97;  //MV权益信息
    int TAG_CREATE_ORDER = 98;  //生成订单
    int TAG_POST_PAYMENT = 99;  //支付
    int TAG_GET_PAY_STATUS = 100;  //获取支付状态
    int TAG_TEMPLATE_CARD_UNLOCK = 101;   //模版卡解锁
    int TAG_TEMPLATE_CARD_TAB = 102;   //模版卡tab
    int TAG_TEMPLATE_CARD_LIST = 103;   //模版卡列表
    //电子请柬
    int TAG_CREATE_INVITATION = 104;   //生成v2
    int TAG_POST_VIDEO_INV_SETTING = 105;   //视频设置保存
}
