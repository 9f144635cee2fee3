/*
 * Holds one dynamic list response: a navigation title with share info, a total count and the item
 * list, with Lombok-generated accessors.
 */
package com.solletia.bbs.dynamic.vo;

import com.solletia.bbs.topic.vo.ShareInfo;

import java.util.List;

import lombok.Data;

@Data
public class DynamicListResult {
    private DynamicListNavigaInfo naviga;
    private int total;
    private List<DynamicListItemVo> content_list;

    @Data
    public class DynamicListNavigaInfo{
        private String title;
        private ShareInfo share;
    }
}
