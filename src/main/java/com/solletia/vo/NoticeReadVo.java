/*
 * Carries a single int count of affected rows, with Lombok-generated accessors.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class NoticeReadVo {
    private int affected_rows;
 }
