/*
 * Holds one local gallery image as a serializable pair of a file path and a selection flag.
 */
package com.obnolin.jhgl.local_gallery;

import java.io.Serializable;

/**
 * 本地相册中的一张图片：路径与是否选中
 */
public class ImageItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String path;

	/**
	 * Starts false, as Java does for any boolean field, until setSelected runs.
	 */
	private boolean selected;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
