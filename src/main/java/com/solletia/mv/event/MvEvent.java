/*
 * Integer event codes for the wedding-invitation module, each naming one step of invitation
 * editing, preview, payment, gifting or list scrolling. Senders and receivers match events by
 * these values alone, so every code must stay unique. The values are not in declaration order.
 * 1525 and 1531 to 1539 are unused, so check the whole list before taking a free number for a new
 * event.
 */
package com.solletia.mv.event;

/**
 * @describe 婚礼邀请函 事件
 */
public class MvEvent {

    /**
     * 复制婚礼邀请函成功
     */
    public static final int EVENT_INVITATION_COPY_COMPLETE = 1501;
    /**
     * 删除邀请卡
     */
    public static final int EVENT_INVITATION_DELETE_START = 1500;
    /**
     * 删除邀请卡成功
     */
    public static final int EVENT_INVITATION_DELETE_COMPLETE = 1502;
    /**
     * 管理按钮是否可见
     */
    public static final int EVENT_SET_INVITATION_LIST_MANAGER_VISIBILITY = 1503;
    /**
     * 定位信息返回
     */
    public static final int EVENT_MV_LOCATION_INFO = 1504;
    /**
     * 选择模板完成
     */
    public static final int EVENT_EDIT_MV_SELECT_TEMPLATE_COMPLETE = 1505;
    /**
     * 排序改变
     */
    public static final int EVENT_EDIT_MV_SORT_CHANGED = 1506;
    /**
     * 模板数增加
     */
    public static final int EVENT_EDIT_MV_SELECT_TEMPLATE_UPDATE_COUNT = 1507;
    /**
     * 预览 页面大小改变
     */
    public static final int EVENT_EDIT_MV_PHOTO_SIZE_CHANGED = 1508;
    /**
     * 预览 页面选中
     */
    public static final int EVENT_PAGE_SELECT = 1509;
    /**
     * 进入文字编辑
     */
    public static final int EVENT_ELEMENT_EDIT_TEXT = 1510;
    /**
     * 退出文字编辑
     */
    public static final int EVENT_ELEMENT_REVIEW_RETURN = 1511;
    /**
     * 刷新我的婚礼邀请函
     */
    public static final int EVENT_REFRESH_MY_INVITATION = 1512;
    /**
     * 刷新我的婚礼信息
     */
    public static final int EVENT_REFRESH_WEDDING_INFO = 1513;
    /**
     * 元素点击
     */
    public static final int EVENT_ELEMENT_CLICK = 1514;
    /**
     * 创建助力模板成功
     */
    public static final int EVENT_CREATE_ASSIST = 1515;
    /**
     * 助力结果
     */
    public static final int EVENT_ASSIST_RESULT = 1516;
    /**
     * 支付成功
     */
    public static final int EVENT_PAY_SUCCESS = 1517;
    /**
     * 支付失败
     */
    public static final int EVENT_PAY_FAILURE = 1518;
    /**
     * 解锁成功
     */
    public static final int EVENT_UNLOCK_SUCCESS = 1519;

    /**
     * These are compile-time constants, so Java inlines the number into every class that reads it.
     * Changing a value only reaches other modules once they are recompiled.
     */
    public static final int EVENT_DATE_UPDATE = 1520;

    /**
     * Next to the date code in value; receivers still tell the two apart only by number.
     */
    public static final int EVENT_TIME_UPDATE = 1521;

    /**
     * No description is attached to 1520, 1521 or 1522; their meaning is set only by the code that
     * posts and handles them.
     */
    public static final int EVENT_SELECT_DATE_AND_TIME = 1522;

    /**
     * 设置首页页面
     */
    public static final int EVENT_CHANGE_SELECT_PAGE = 1523;

    /**
     * 海报预览界面页面切换
     */
    public static final int EVENT_POSTER_UPDATE_PHOTO = 1524;

    /**
     * 首页下一个tab，选择
     */
    public static final int EVENT_SCROLL_NEXT_SUB_TAB = 1543;
    /**
     * 首页头部scrollableLayout 什么都没有 就是inTop
     */
    public static final int EVENT_SCROLLABLE_LAYOUT_JUST_STICKY = 1544;

    /**
     * 首页收藏点击进入详情后，刷新
     */
    public static final int EVENT_FAVORITE_REFRESH = 1528;

    /**
     * 我的模板点击的
     */
    public static final int EVENT_MY_TEMPLATE_TAB_CLICK = 1529;
    /**
     * 赠送或者返回 刷新数据
     */
    public static final int EVENT_MY_TEMPLATE_CARD_REFRESH = 1530;

    /**
     * 要不足375，改设滤镜的时候
     */
    public static final int EVENT_HAS_CROP_PHOTOS = 1540;

    /**
     * 滚动到底部后，手指上滑，然后 scroll state idle了
     */
    public static final int EVENT_TO_BOTTOM_SCROLL_STATE_IDLE = 1541;
    /**
     * 滚动到顶部后，手指下滑，然后 scroll state idle了
     */
    public static final int EVENT_TO_TOP_SCROLL_STATE_IDLE = 1542;

    /**
     * 跨模块，开始预览，切换音乐
     */
    public static final int EVENT_MODIFY_MUSIC = 1526;

    /**
     * 文字编辑 切换到下一个或上一个
     */
    public static final int EVENT_ELEMENT_EDIT_TEXT_NEXT_OR_PRE = 1527;

    /**
     * 转赠
     */
    public static final int EVENT_TEMPLATE_CARD_GIVE = 1545;
    /**
     * 撤回转赠
     */
    public static final int EVENT_TEMPLATE_CARD_GIVE_REVOKE = 1546;

}
