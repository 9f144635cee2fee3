/*
 * Five string fields with Lombok-generated accessors and equality.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

@Data
public class ClipboardVo {
    private String image;
    private String title;
    private String detail;
    private String link;
    private String jid;
}
