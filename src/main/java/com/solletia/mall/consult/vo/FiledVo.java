/*
 * Holds one form field's ids, required flag, labels, a value of any type, an optional min/max
 * limit and choice options; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.solletia.mall.consult.vo;

import java.util.List;

import lombok.Data;

@Data
public class FiledVo {
    /** id */
    private int id;
    /** field_id */
    private int field_id;
    /** required */
    private int required;
    /** placeholder */
    private String placeholder;
    /** label */
    private String label;
    /** name */
    private String name;
    /** fname */
    private String fname;
    /** value */
    private Object value;
    /** type */
    private String type;
    /** limit */
    private LimitVo limit;
    /** options */
    private List<OptionVo> options;

    /**
     * Being a non-static inner class, an OptionVo can only be created through an enclosing FiledVo
     * instance.
     */
    @Data
    public class OptionVo {
        private String label;
        private String value;
    }

    @Data
    public class LimitVo {
        private String max;
        private String min;
    }

}
