/*
 * Holds the string names of tappable views for analytics, grouped by screen under the section
 * comments. As interface fields they are implicitly public static final compile-time constants, so
 * callers inline the values and must be recompiled after one changes. Several names share one
 * value, so events from those views carry the same string and have to be told apart by other data.
 */
package com.solletia.bbs.analysis;

public interface ActionViewName {
    //搜索
    String BBS_HOME_SEARCH = "bbs_home_search";
    String BBS_SEA_REC = "bbs_sea_rec";
    String BBS_SEA_REC_DEL = "bbs_sea_rec_del";
    String BBS_SEA_REC_DEL_CAN = "bbs_sea_rec_del_can";
    String BBS_SEA_REC_DEL_CON = "bbs_sea_rec_del_con";
    String BBS_SEA_CAN = "bbs_sea_can";
    /**
     * The search-result values drop the bbs_ prefix that the other search values carry.
     */
    String SEA_RES_CAN = "sea_res_can";
    String SEA_RES_TAB = "sea_res_tab";
    //社区首页
    String MESSAGE = "message";
    String BBS_HOME_NAV = "bbs_home_nav";
    String BBS_HOME_SECTION_MORE = "bbs_home_section_more";
    String BBS_HOME_SECTION_TOPIC = "bbs_home_section_topic";
    //新版社区首页
    String NEW_BBS_HOME_FENLEI = "bbs_home_fenlei";
    String NEW_BBS_HOME_NAV = "bbs_home_nav";
    String NEW_BBS_HOME_SEARCH = "bbs_home_search";
    String NEW_BBS_HOME_LIST = "bbs_home_list";
    String NEW_BBS_HOME_MESSAGE = "message";
    String NEW_BBS_HOME_BANNER = "bbs_home_banner";
    //发帖首页（备孕提问）
    String ASK_CHO_POST_CREAT_BTN = "post_creat_btn";
    //备孕提问首页
    String ASK_HOME_POST_CREAT_BTN = "post_creat_btn";
    String ASK_HOME_TOP_IMG = "ask_home_top_img";
    String ASK_HOME_TAB_WAIT = "ask_home_top_img";
    String ASK_HOME_TAB_HOT = "ask_home_top_img";
    String ASK_HOME_TAG = "ask_home_tag";
    //备孕提问-提问详情
    String ASK_DET_SHARE = "ask_det_share";
    String ASK_DET_HEAD_IMG = "ask_det_head_img";
    /**
     * The value spells out "answer" where the constant name shortens it, so queries must match the
     * string, not the name.
     */
    String ASK_DET_ANS_LIST = "ask_det_answer_list";
    String ASK_DET_ADD_ANS = "ask_det_add_ans";
    //备孕提问-解答列表
    String ASK_DET_ANS_LS_HEAD = "user_head";
    String ASK_DET_ANS_LS_LIKE = "ask_det_answer_list_like";
    String ASK_DET_ANS_LS_FULL = "ask_det_answer_list_full";
    //提问-采纳为最满意解答
    String ASK_DET_RES_EDIT = "ask_det_res_edit";
    //添加解答
    String ADD_ANS_CAN = "add_ans_can";
    String ADD_ANS_DIA_CON = "add_ans_dia_con";
    String ADD_ANS_DIA_CAN = "add_ans_dia_can";
    String ADD_ANS_ADD_IMG = "add_ans_add_img";
    String ADD_ANS_REL = "add_ans_rel";
    //解答详情
    String ANS_DET_HEAD = "ans_det_head";
    String ANS_DET_LIKE = "ans_det_like";
    String ANS_DET_FROM_ASK = "ans_det_from_ask";
    String ANS_DET_REPLY = "ans_det_reply";
    String ANS_DET_SHARE = "ans_det_share";
    String ANS_DET_COL = "ans_det_col";
    //解答评论列表
    String USER_HEAD = "user_head";
    String ANS_DET_REP_LS_HEAD = "user_head";
    String ANS_DET_REP_LS_DEL = "ans_det_rep_ls_del";
    String ANS_DET_REP_LS_REPLY = "ans_det_rep_ls_reply";
    //解答评论框
    String ANS_DET_REP_SEND = "ans_det_rep_send";
    //解答点击链接
    String POST_TO_CONFIRM = "post_to_confirm";
    String POST_TO_CF = "post_to_cf";
    String POST_TO_BLOCK = "post_to_block";
    //备孕答转贴
    String CR_EXP_POST_CANCEL = "cr_exp_post_cancel";
    /**
     * Each constant in this group pairs with a CR_POST_ constant of the same suffix and differs
     * only by the cr_exp_post_ prefix. The exceptions are CR_EXP_POST_SELECT_STORE and
     * CR_EXP_POST_STORE_DEL, which have no CR_POST_ partner.
     */
    String CR_EXP_POST_EDIT_TITLE = "cr_exp_post_edit_title";
    String CR_EXP_POST_SELECT_STORE = "cr_exp_post_select_store";
    String CR_EXP_POST_STORE_DEL = "cr_exp_post_store_del";
    String CR_EXP_POST_EDIT_CONTENT = "cr_exp_post_edit_content";
    String CR_EXP_POST_ADD_TEXT = "cr_exp_post_add_text";
    String CR_EXP_POST_ADD_IMG = "cr_exp_post_add_img";
    String CR_EXP_POST_DEL_CONTENT = "cr_exp_post_del_content";
    String CR_EXP_POST_PT = "cr_exp_post_pt";
    String CR_EXP_POST_GD = "cr_exp_post_gd";
    String CR_EXP_POST_P = "cr_exp_post_p";
    //备孕提问
    String CR_ASK_CANCEL  ="cr_ask_cancel";
    String CR_ASK_QUES_FIELD = "cr_ask_ques_field";
    String CR_ASK_QUES = "cr_ask_ques";
    String CR_ASK_TITLE  ="cr_ask_title";
    String CR_ASK_ADD_IMG  ="cr_ask_add_img";
    String CR_ASK_POST = "cr_ask_post";
    //消费贴
    String CR_POST_CANCEL = "cr_post_cancel";
    String CR_POST_EDIT_TITLE = "cr_post_edit_title";
    String CR_POST_EDIT_CONTENT = "cr_post_edit_content";
    String CR_POST_ADD_TEXT =  "cr_post_add_text";
    String CR_POST_ADD_IMG = "cr_post_add_img";
    String CR_POST_DEL_CONTENT = "cr_post_del_content";
    String CR_POST_PT = "cr_post_pt";
    String CR_POST_GD = "cr_post_gd";
    String CR_POST_P = "cr_post_p";
    //社区我的
    String BBS_ME_TAB = "bbs_me_tab";
    String BBS_ME_CREAT_BTN = "bbs_me_creat_btn";
    String BBS_ME_DRA = "bbs_me_dra";
    String BBS_ME_CRE_POST = "bbs_me_cre_post";
    String BBS_ME_DIA_CLO = "bbs_me_dia_clo";
    //备孕提问-主题
    String SEC_DET_TAB_NEW = "tab_new";
    String SEC_DET_TAB_HOT = "tab_hot";
    /**
     * Has the same value "post_creat_btn" as ASK_CHO_POST_CREAT_BTN and ASK_HOME_POST_CREAT_BTN,
     * so create-post taps from all three screens are logged under one view name.
     */
    String SEC_DET_POST_CREAT_BTN = "post_creat_btn";

    //招聘长文
    String STORE_NEWS_LS = "store_news_ls";
    String STORE_NEWS_LS_LIKE = "store_news_ls_like";
    String STORE_NEWS_LS_IMG = "store_news_ls_img";

    //帖子列表
    String POST_LIST = "post_list";
    //帖子详情
    String POST_DET_COM = "post_det_com";
    String POST_DET_ALL_COM = "post_det_all_com";
    String POST_DET_REP_SEND = "post_det_rep_send";
    String POST_DET_RE_EDIT = "post_det_re_edit";
    String POST_DET_STORE = "post_det_store";
    String POST_DET_LIKE = "post_det_like";
    String POST_DET_COM_MID = "post_det_com_mid";
    String POST_DET_COLL = "post_det_coll";
    String POST_DET_SHARE = "post_det_share";
    //攻略详情
    String STRA_DET_MORE = "stra_det_more";
    String STRA_DET_COM = "stra_det_com";
    String STRA_DET_ADD_COM = "stra_det_add_com";
    String STRA_DET_REL_LS = "stra_det_rel_ls";
    String STRA_DET_ALL_COM = "stra_det_all_com";
    String STRA_DET_COLL = "stra_det_coll";
    String STRA_DET_LIKE = "stra_det_like";
    String STRA_DET_SHARE = "stra_det_share";
    String STRA_DET_SHARE_GIF = "stra_det_share_gif";
    //栏目列表
    String COLUMN_LS = "column_ls";
    //攻略全部页
    String STRA_FULL_LS = "stra_full_ls";
    String STRA_FULL_TAG = "stra_full_tag";
    //专题列表
    String TOPIC_LS = "topic_ls";
    //专题详情
    String TOPIC_DET_SELECT = "topic_det_select";
    String TOPIC_DET_SEL_ALL = "topic_det_sel_all";
    String TOPIC_DET_VOTE_CIT = "topic_det_vote_cit";
    String TOPIC_DET_REP_LS = "topic_det_rep_ls";
    String TOPIC_DET_REP_BTN = "topic_det_rep_btn";
    String TOPIC_DET_REP_LS_LIKE = "topic_det_rep_ls_like";
    String TOPIC_DET_REP_LS_HEAD = "user_head";
    String TOPIC_DET_REP_LS_FULL = "topic_det_rep_ls_full";

    //图文详情
    String TU_WEN_DET_SHARE = "tu_wen_det_share";
    String TU_WEN_DET_COM_MID = "tu_wen_det_com_mid";
    String TU_WEN_DET_COLL = "tu_wen_det_coll";
    String TU_WEN_DET_ALL_COM = "tu_wen_det_comall_com";
    String TU_WEN_DET_REP_SEND = "tu_wen_det_rep_send";
    String TU_WEN_DET_LIKE = "tu_wen_det_like";
    String TU_WEN_DET_COM = "tu_wen_det_com";
    String TU_WEN_DET_CONTENT_IMG = "tu_wen_det_content_img";


    //评论列表
    String COM_LS = "com_ls";
    String COM_LS_HEAD = "user_head";
    String COM_LS_REP = "com_ls_rep";
    String COM_LS_DEL = "com_ls_del";
    String COM_LS_DIA_DEL = "com_ls_dia_del";
    String COM_LS_DIA_CAN = "com_ls_dia_can";
    String COM_LS_REP_DEL = "com_ls_rep_del";
    String COM_LS_REP_REP = "com_ls_rep_rep";
    /**
     * Replies inside a comment list log their avatar under the same "user_head" value as the
     * comment's own avatar in COM_LS_HEAD.
     */
    String COM_LS_REP_LS_HEAD = "user_head";
}
