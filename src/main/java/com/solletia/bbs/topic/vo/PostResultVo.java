/*
 * Declares no fields, so Lombok's @Data adds only equals, hashCode, toString and a constructor.
 */
package com.solletia.bbs.topic.vo;

import lombok.Data;

@Data
public class PostResultVo {
}
