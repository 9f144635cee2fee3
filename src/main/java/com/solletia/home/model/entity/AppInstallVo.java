/*
 * Carries a client id and about-us text, with Lombok-generated accessors.
 */
package com.solletia.home.model.entity;

import lombok.Data;

@Data
public class AppInstallVo {

    private String client_id;
    private String about_us;
}
