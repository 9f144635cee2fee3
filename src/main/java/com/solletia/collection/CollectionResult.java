/*
 * Result of a collection change request: a status code and a message shown to the user.
 */
package com.solletia.collection;

import lombok.Data;

@Data
public class CollectionResult {
    /*** 返回code*/
    private String status;
    /*** 返回信息*/
    private String msg;


}
