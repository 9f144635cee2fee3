/*
 * Pop-up configuration holding only an exhibition id, wrapped in a nested Exhibition object.
 */
package com.solletia.componentservice.vo;

@lombok.Data
public class PopConfigVo {

    private Exhibition exhibition;

    @lombok.Data
    public class Exhibition {
        private long expoId;
    }
}
