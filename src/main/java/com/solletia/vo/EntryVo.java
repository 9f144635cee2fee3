/*
 * An entry with a numeric id, name and URL; Lombok generates accessors.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class EntryVo {
    private long entryId;
    private String name;
    private String url;
}
