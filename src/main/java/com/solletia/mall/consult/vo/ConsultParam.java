/*
 * Form submission holder: grouped FiledVo lists plus string parameters, with accessors generated
 * by Lombok.
 */
package com.solletia.mall.consult.vo;

import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class ConsultParam {

    private List<List<FiledVo>> formdata;
    private HashMap<String,String> params;

}
