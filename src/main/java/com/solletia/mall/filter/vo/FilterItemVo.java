/*
 * Filter item holding a name, type, option type and list of string options.
 */
package com.solletia.mall.filter.vo;

import java.util.List;

import lombok.Data;

@Data
public class FilterItemVo {
    private String name;
    private int type;
    private int optionType;
    private List<String> option;
}
