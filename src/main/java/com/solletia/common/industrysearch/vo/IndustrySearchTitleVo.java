/*
 * Lombok-generated data holder pairing a title with an integer count and type.
 */
package com.solletia.common.industrysearch.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class IndustrySearchTitleVo{

    private int count;

    private String title;

    private int type;
}
