/*
 * Carries one push switch value as a string, with Lombok-generated accessors.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

@Data
public class PushStatusVo {

    private String push_switch;
}
