/*
 * Empty data class; Lombok still generates equals, hashCode and toString for it.
 */
package com.solletia.mall.store.vo;

import lombok.Data;

@Data
public class TestVo {
}
