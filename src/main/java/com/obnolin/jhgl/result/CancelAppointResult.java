/*
 * Adds nothing to BaseResult, so a cancel reply carries only inherited fields.
 */
package com.obnolin.jhgl.result;

public class CancelAppointResult extends BaseResult{
}
