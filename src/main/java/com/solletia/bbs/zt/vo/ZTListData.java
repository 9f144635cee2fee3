/*
 * Carries a SpecialTopicListVo in zt_recommends; Lombok @Data generates the accessors and equality
 * methods.
 */
package com.solletia.bbs.zt.vo;

import lombok.Data;

@Data
public class ZTListData {
    private SpecialTopicListVo zt_recommends;
}
