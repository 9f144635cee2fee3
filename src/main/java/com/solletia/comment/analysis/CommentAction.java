/*
 * Holds the event names the comment module reports through its analytics Action type. They are
 * grouped by screen, and most carry a Chinese description. Every value is its constant name in
 * lower case; for example, COM_LIST_FILTER is "com_list_filter". Keeping that pattern keeps new
 * values distinct from the existing ones. As interface fields, they are implicitly public, static
 * and final.
 */
package com.solletia.comment.analysis;

import com.solletia.componentservice.analysis.Action;

/**
 * Because it extends Action, a class implementing CommentAction sees both sets of constants
 * unqualified. A name clash with a field inherited from Action would make unqualified use
 * ambiguous.
 */
public interface CommentAction extends Action {
    //发布点评
    /**
     * 购物详情点击参与点评
     */
    String COM_ADV = "com_adv";

    /**
     * 上传相册图片
     */
    String COM_ADD = "com_add";

    /**
     * 订单列表点击上传点评
     */
    String COM_ORDER_ADV = "com_order_adv";

    /**
     * 从订单进入点评后上传图片
     */
    String COM_UPLOAD_IMAGE = "com_upload_image";

    /**
     * 从订单进入点评后填写文字点评
     */
    String COM_INPUT_CONTENT = "com_input_content";

    /**
     * 从订单进入点评后完成点评按钮
     */
    String COM_FINISH = "com_finish";

    /**
     * 点击去点评后返回
     */
    String COM_QUIT = "com_quit";

    /**
     * 拍摄新图片
     */
    String COM_SHOOT = "com_shoot";

    /**
     * 从相册选择已有图片
     */
    String COM_TO_ADD = "com_to_add";

    /**
     * 编辑点评标签（选择/取消）
     */
    String COM_CHOOSE_LABEL = "com_choose_label";

    /**
     * 价格支出时间跨度（选择/取消）
     */
    String COM_CHOOSE_TIME = "com_choose_time";

    /**
     * 提交评论
     */
    String COM_SEND = "com_send";

    /**
     * 标记完成后返回
     */
    String COM_CANCEL = "com_cancel";

    /**
     * Last entry of the comment-publishing group under the "发布点评" heading; it has no description
     * of its own.
     */
    String COM_PUBLISH = "com_publish";

    //购物点评列表

    String COM_LIST = "com_list";

    /**
     * Belongs to the shopping comment list group ("购物点评列表") together with COM_LIST and
     * COM_LIST_MESSAGE. None of the three has a description.
     */
    String COM_LIST_FILTER = "com_list_filter";

    /**
     * Last of the three undescribed list entries; the described list-module entries start at
     * COM_LIST_PRAISE.
     */
    String COM_LIST_MESSAGE = "com_list_message";

    /**
     * 	购物点评列表-评价模块-点击发布点评按钮
     */
    String COM_LIST_PRAISE = "com_list_praise";

    /**
     * 	购物点评列表-评价模块-点击评价条目进入评价详情页-点赞
     */
    String COM_DET_PRAISE = "com_det_praise";

    /**
     * 	购物点评列表-评价模块-点击评价条目进入评价详情页-评价商家
     */
    String COM_DET_EVA = "com_det_eva";

    /**
     * 	购物点评列表-评价模块-点击评价条目进入评价详情页-留言
     */
    String COM_DET_COM = "com_det_com";

    /**
     * 	购物点评列表-评价模块-点击评价条目进入评价详情页-去商家点评
     */
    String COM_DET_STORE = "com_det_store";

    /**
     * 	购物点评列表-评价模块-点击评价条目进入评价详情页-返回
     */
    String COM_DET_BACK = "com_det_back";

    //个人主页

    /**
     * 	个人主页-评价模块-点击查看更多该商家评价按钮
     */
    String COM_STORE = "com_store";

    /**
     * 	个人主页-评价模块-点击写点评按钮
     */
    String COM_SEND_MARK = "com_send_mark";

    //我的点评

    String COM_MY_LIST = "com_my_list";

    /**
     * Belongs to the "我的点评" group right after COM_MY_LIST; neither of them has a description.
     */
    String COM_MY_LIST_BTN = "com_my_list_btn";

    /**
     * 	我的点评-评价列表-点击再次调整按钮
     */
    String COM_AGAIN_ALTER = "com_again_alter";

    /**
     * Undescribed entry placed next to COM_AGAIN_ALTER in the same "我的点评" list group.
     */
    String COM_FIRST_ALTER = "com_first_alter";

    /**
     * 	我的点评-评价列表-点击去评价按钮
     */
    String COM_WAIT = "com_wait";

    //评论详情

    /**
     * 	评论详情-评论工具栏-点击写留言按钮
     */
    String COM_MESSAGE = "com_message";

    //占位
    /**
     * 	占位
     */
    String SHOW_MESSAGE = "show_message";

    /**
     * 	占位
     */
    String SHOW_BACK = "show_back";

    /**
     * 	占位
     */
    String SHOW_SHARE = "show_share";

    //评论编辑点评
    /**
     * 	评论编辑点评-点击编辑点评内容保存按钮
     */
    String COM_MESSAGE_SEND = "com_message_send";

    /**
     * 	评论编辑点评-点击编辑点评内容取消(X)按钮
     */
    String COM_X = "com_x";

    //卡片浮层
    /**
     * 	卡片浮层-点击"攒点评金"按钮
     */
    String DP_KEZI_FLOAT = "dp_kezi_float";

    //店铺页
    /**
     * 	店铺页-点击分享按钮
     */
    String DP_STORE_SHARE = "dp_store_share";

    /**
     * 	店铺页-写点评赚颗子按钮
     */
    String DP_WRITE_MONEY = "dp_write_money";

    //选定订单页
    /**
     * 	选定订单页-点击上传并点评按钮
     */
    String DP_UPLOADED_ORDER = "dp_uploaded_order";

    //商城购物点评行为埋点
    //列表页
    /**
     * 	列表页-点击点评
     */
    String MALL_COMMENT_SEND = "mall_comment_send";

    //子页
    /**
     * 	子页-点击商品图片上传图片
     */
    String MALL_COMMENT_SEND_UPLOAD_IMAGE = "mall_comment_send_upload_image";

    /**
     * 	子页-点击商品标签
     */
    String MALL_COMMENT_SEND_CHOOSE_LABEL = "mall_comment_send_choose_label";

    /**
     * 	子页-输入点评内容
     */
    String MALL_COMMENT_SEND_INPUT_CONTENT = "mall_comment_send_input_content";

    /**
     *  子页-点击完成点评
     */
    String MALL_COMMENT_SEND_MARK = "mall_comment_send_mark";

    /**
     * 	子页-点击选择消费时间
     */
    String MALL_COMMENT_SEND_CHOOSE_TIME = "mall_comment_send_choose_time";

    /**
     * 订单上传点评-上传凭证按钮
     */
    String ORDER_UPLOAD_ADD = "order_upload_add";

    /**
     * 订单上传点评-完整付款
     */
    String ORDER_UPLOAD_FULL_PAY = "order_upload_full_pay";

    /**
     * 订单上传点评-不完善付款
     */
    String ORDER_UPLOAD_EARNEST = "order_upload_earnest";

    /**
     * 订单上传点评-查看
     */
    String ORDER_UPLOAD_LOOK = "order_upload_look";

    /**
     * 订单上传点评-删除
     */
    String ORDER_UPLOAD_DELETE = "order_upload_delete";

    /**
     * 订单列表点评订单-店铺
     */
    String ORDER_UPLOAD_STORE = "order_upload_store";

    /**
     * 订单上传点评-确定
     */
    String ORDER_UPLOAD_CONFIRM = "order_upload_confirm";
}
