package com.solletia.bbs.fragment.home;

import lombok.Data;

/**
 * 社区未读消息数：number of unread notices of the logged-in user, shown on the forum home's
 * message icon.
 */
@Data
public class UnReadMessageVo {

    private int num;
}
