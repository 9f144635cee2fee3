/*
 * Shared event identifiers: int codes for upload and JS callback events, running from -1000 down
 * to -1004, and string keys whose values equal their own constant names.
 */
package com.solletia.componentservice.event;

public class MiddleEvent {
    public static final int EVENT_JS_CALLBACK_PERFORM = -1000;
    public static final int EVENT_PHOTO_UPLOAD_SUCCESS = -1001;
    public static final int EVENT_VIDEO_UPLOAD_SUCCESS = -1002;
    public static final int EVENT_JS_CALLBACK_REBINDPHONE = -1003;
    public static final int EVENT_JS_CALLBACK_BINDPHONE = -1004;
    public static final String EVENT_DRAFT_CHANGE = "EVENT_DRAFT_CHANGE";
    public static final String EVENT_DELETE_DRAFT = "EVENT_DELETE_DRAFT";
    public static final String EVENT_POST_NOTE = "EVENT_POST_NOTE";
    public static final String EVENT_SCROLL_TO_TOP = "EVENT_SCROLL_TO_TOP";
}
