/*
 * Holds a single msg string, with accessors generated by Lombok @Data.
 */
package com.solletia.comment.detail.model.entity;

import lombok.Data;

@Data
public class PraiseData {
    private String msg;
}
