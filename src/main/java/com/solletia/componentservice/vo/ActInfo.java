/*
 * Plain Lombok data holder for activity fields.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

@Data
public class ActInfo {
    private String   act_id;
    private int      act_type;
    private String   act_name;
    private String   img_one;
    private String   msg_key;
    /**
     * Starts at -1 instead of int's default 0.
     */
    private int      is_inclusive = -1;
}
