/*
 * String type codes that ConsultViewHelper compares against FiledVo.getType() to choose which form
 * row to build.
 */
package com.solletia.mall.consult.view;

public class ConsultViewType {

    public static final String CONSULT_NAME="name";//昵称、姓名
    public static final String CONSULT_TEXT ="text";//text----文本输入框
    public static final String CONSULT_CHECKBOX ="checkbox";
    public static final String CONSULT_RADIO ="radio";
    public static final String CONSULT_PHONE ="phone";//电话
    public static final String CONSULT_STORE ="store";


}
