/*
 * Holds the string names used for the message list and message detail actions.
 */
package com.solletia.messagecenter;

public class MessageActionName {

    public static final String MESSAGE_LIST = "message_list";
    public static final String MESSAGE_DETAIL = "message_detail";
}
