/*
 * Has no fields, so Lombok's @Data adds only equality and toString support.
 */
package com.solletia.mall.filter.vo;

import lombok.Data;

@Data
public class CommonFilterVo {

}
