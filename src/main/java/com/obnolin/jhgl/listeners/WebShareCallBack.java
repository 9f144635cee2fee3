/*
 * Callbacks that report a share's cancel, failure or success for a URL.
 */
package com.obnolin.jhgl.listeners;

public interface WebShareCallBack {
	
    void shareCancel(String url);
    
    void shareErr(String url);
    
    void shareOk(String url);
}
