/*
 * Holds a user-info object and a topic-list result, with Lombok-generated accessors.
 */
package com.solletia.bbs.mine.vo;

import com.solletia.bbs.fragment.home.BbsItemResult;
import com.solletia.bbs.topic.vo.UserInfo;

import lombok.Data;

@Data
public class BbsMineInfoData {

    private UserInfo user_info;
    private BbsItemResult topic_lists;

}
