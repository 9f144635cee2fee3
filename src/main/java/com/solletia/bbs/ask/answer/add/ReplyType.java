package com.solletia.bbs.ask.answer.add;

/**
 * Passed as the "from_type" extra; decides the title, icon and endpoint.
 */
public enum ReplyType {
    TOPIC,//帖子回复
    SUBJECT,//选题回复
    ASK,//问答回复
    TUWEN, //帖子回复评论 （图文类型）
    GONGLUE; //攻略评论
}
