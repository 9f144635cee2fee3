/*
 * Holds a collection response's status and message; Lombok generates the accessors, equals and
 * toString.
 */
package com.solletia.mall.album.collection;

import lombok.Data;

@Data
public class CollectionResult {
    private String status;
    private String msg;
}
