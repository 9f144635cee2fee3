/*
 * Callbacks for four title clicks, each given the clicked content and an id.
 */
package com.obnolin.jhgl.listeners;

public interface OnTitleListener {

	void onTitleClick1(String content, int id);

	void onTitleClick2(String content, int id);

	void onTitleClick3(String content, int id);

	void onTitleClick4(String content, int id);

}
