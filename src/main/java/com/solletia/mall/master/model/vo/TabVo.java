/*
 * Tab title with a count; Lombok generates accessors for the package-private fields.
 */
package com.solletia.mall.master.model.vo;

import lombok.Data;

@Data
public class TabVo {
    String title;
    int count;
}
