/*
 * Holds one int home diversion value, which defaults to zero when unset.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class HomeDiversionVo {
    /**
     * 首页导流
     */
    private int homeDiversion;
}
