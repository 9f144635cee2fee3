/*
 * Empty versions of all four title-click callbacks, so a subclass overrides only the clicks it
 * needs to handle.
 */
package com.obnolin.jhgl.listeners;

public abstract class OnTitle implements OnTitleListener {

	@Override
	public void onTitleClick1(String content, int id) {
		
	}

	@Override
	public void onTitleClick2(String content, int id) {
		
	}

	@Override
	public void onTitleClick3(String content, int id) {
		
	}

	@Override
	public void onTitleClick4(String content, int id) {
		
	}

}
