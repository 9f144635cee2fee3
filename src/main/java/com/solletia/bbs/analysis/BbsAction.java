/*
 * Declares analytics action strings for the bbs module and inherits the members of the Action
 * interface it extends. Each value is its constant name in lower case; for example,
 * GONGLVE_DETAIL_SHARE is "gonglve_detail_share". As compile-time constants the values are inlined
 * into calling classes, which must be recompiled when a value changes.
 */
package com.solletia.bbs.analysis;

import com.solletia.componentservice.analysis.Action;

public interface BbsAction extends Action {

    /*------------- 招聘长文 Start -------------*/
    String STORE_NEWS_LIST_TEXT = "store_news_list_text";
    String STORE_NEWS_LIST_IMAGE = "store_news_list_image";
    String STORE_NEWS_DETAIL_IMAGE = "store_news_detail_image";
    String STORE_NEWS_DETAIL_SUPPORT = "store_news_detail_support";
    String STORE_NEWS_DETAIL_COMMENT = "store_news_detail_comment";
    String STORE_NEWS_DETAIL_MORE_COMMENT = "store_news_detail_more_comment";
    String STORE_NEWS_DETAIL_INPUT_COMMENT = "store_news_detail_input_comment";
    String STORE_NEWS_DETAIL_SHARE = "store_news_detail_share";
    String STORE_NEWS_DETAIL_COLLECT = "store_news_detail_collect";
    /*------------- 招聘长文 End -------------*/

    /*------------- 攻略详情 Start -------------*/
    String GONGLVE_DETAIL_SUPPORT = "gonglve_detail_support";
    String GONGLVE_DETAIL_COMMENT = "gonglve_detail_comment";
    String GONGLVE_DETAIL_MORE_COMMENT = "gonglve_detail_more_comment";
    String GONGLVE_DETAIL_INPUT_COMMENT = "gonglve_detail_input_comment";
    String GONGLVE_DETAIL_RECOMMEND = "gonglve_detail_recommend";
    String GONGLVE_DETAIL_SHARE = "gonglve_detail_share";
    String GONGLVE_DETAIL_COLLECT = "gonglve_detail_collect";
    String GONGLVE_DETAIL_GIFT = "gonglve_detail_gift";
    /*------------- 攻略详情 End -------------*/

    String BBS_SEARCH_KEYWORD = "bbs_search_keyword";

    /*------------- 发帖消费贴 Start -------------*/
    String BBS_POST_CONSUME_INPUT_TITLE = "bbs_post_consume_input_title";
    String BBS_POST_CONSUME_INPUT_CONTENT = "bbs_post_consume_input_content";
    String BBS_POST_CONSUME_UPLOAD_VOUCHER = "bbs_post_consume_upload_voucher";
    String BBS_POST_CONSUME_CHOOSE_STORE = "bbs_post_consume_choose_store";
    String BBS_POST_CONSUME_POST = "bbs_post_consume_post";
    String BBS_POST_CONSUME_POST_TO = "bbs_post_consume_post_to";
    /*------------- 发帖消费贴 End -------------*/

    /*------------- 发帖备孕提问 Start -------------*/
    String BBS_POST_ASK_INPUT_TITLE = "bbs_post_ask_input_title";
    String BBS_POST_ASK_INPUT_QUESTION = "bbs_post_ask_input_question";
    String BBS_POST_ASK_POST = "bbs_post_ask_post";
    String BBS_POST_ASK_POST_TO = "bbs_post_ask_post_to";
    /*------------- 发帖备孕提问 End -------------*/

    /*------------- 发帖普通帖 Start -------------*/
    String BBS_POST_NORMAL_INPUT_TITLE = "bbs_post_normal_input_title";
    String BBS_POST_NORMAL_INPUT_CONTENT = "bbs_post_normal_input_content";
    String BBS_POST_NORMAL_POST = "bbs_post_normal_post";
    String BBS_POST_NORMAL_POST_TO = "bbs_post_normal_post_to";
    /*------------- 发帖普通帖 End -------------*/
}
