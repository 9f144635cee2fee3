/*
 * Has no members of its own; any instance has just the behaviour inherited from Object.
 */
package com.obnolin.jhgl.vo;

public class GonglueSelectListVo {

}
