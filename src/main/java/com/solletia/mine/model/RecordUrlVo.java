/*
 * Holds the single string ldurl; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class RecordUrlVo {
    private String ldurl;
}
