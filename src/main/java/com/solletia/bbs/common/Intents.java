/*
 * Gathers the string keys shared by a screen that puts an extra into an Intent and the screen that
 * reads it back, so both use the same key; each value is the constant's name in lower snake case.
 */
package com.solletia.bbs.common;

/**
 * Description：  activity启动，Intent的KEY
 */
public class Intents {
    public static final String USER_ID = "user_id";
    public static final String POSITION = "position";
    public static final String COMMENT_ID = "comment_id";
    public static final String AGREE_ID = "agree_id";
    public static final String COMMUNITY_ID = "community_id";
    /**
     * The IS_ names read as flags, but nothing here fixes the type of value stored under them.
     */
    public static final String IS_COMMENT = "is_comment";
    public static final String IS_SUBJECT = "is_subject";
    public static final String COMMENT_DATA = "comment_data";
    public static final String KEY_WORD = "key_word";
    public static final String SECTION_ID = "section_id";
    public static final String FROM_TYPE = "from_type";
    public static final String RESULT_TYPE = "result_type";
    public static final String TOPIC_ID = "topic_id";
    public static final String PROBLEM = "problem";
}
