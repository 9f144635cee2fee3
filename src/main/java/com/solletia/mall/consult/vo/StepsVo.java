/*
 * Groups one step's form fields with its display content; Lombok generates the accessors.
 */
package com.solletia.mall.consult.vo;

import java.util.List;

import lombok.Data;

@Data
public class StepsVo {
    /** 四要素及自定义 form  */
    private List<FiledVo> fields;
    /** 展示内容  */
    private ShowContentVo text;
}
