/*
 * Callback pair that reports a payment's success or failure with a message.
 */
package com.obnolin.jhgl.listeners;

public interface WXPayListener {

	public void payOk(String msg);
	
	public void payErr(String msg);

}
