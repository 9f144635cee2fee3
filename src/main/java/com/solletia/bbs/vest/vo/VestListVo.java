package com.solletia.bbs.vest.vo;

import com.solletia.bbs.topic.vo.UserInfo;

import java.util.List;

import lombok.Data;

/**
 * 马甲列表：one page of the vest accounts the current user may switch to.
 */
@Data
public class VestListVo {

    private List<UserInfo> lists;
}
