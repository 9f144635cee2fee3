/*
 * Adds no fields or methods to BaseResult; it only gives that base type a separate name.
 */
package com.obnolin.jhgl.result;

public class MemoRemarksResult extends BaseResult {

	
}
