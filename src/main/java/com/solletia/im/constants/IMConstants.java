package com.solletia.im.constants;

public interface IMConstants {
    //IM扩展
    String ACTION_MAME = "IM";
    String BLOCK_NAME = "IM消息区";


    /**
     * Request codes must stay distinct so returned results can be told apart.
     */
    int REQUEST_ALBUM = 10;//相册
    int REQUEST_CAMERA = 11;//拍照
    int REQUEST_GOODS = 12;//商品
    int REQUEST_STORE_ALBUM = 13;//商家相册
    int REQUEST_STORE = 14;//商家
    int REQUEST_STRATEGY = 15;//攻略
    int REQUEST_TOP = 17;//置顶位
    int REQUEST_COLUMN = 18;//置栏目位


    int REQUEST_SYSTEM_VIDEO_CODE = 111;//系统录制视频


    String KEY_STORE_ID = "key_store_id" ;//单聊  得到storeId
    String KEY_TEAM_ID = "key_team_id" ;//单聊  得到teamId
    String KEY_GROUP_TYPE = "key_group_type" ;//群类型
    String KEY_INDUSTRY_ID = "key_industry_id" ;//单聊  品类id
    String KEY_IS_CUSTOMER_SERVICE = "key_is_customer_service" ;//单聊  是否是平台客服
    /**
     * Command codes are separate from the request codes above.
     */
    int CMD_MODIFY_NOTES_SUCEESS = 300;//修改备注成功 通知刷新
    int CMD_SHOW_REPLY_LIST = 400; //显示回复列表
}
