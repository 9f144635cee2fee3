/*
 * Holds an int z and a nested Creative that has its own int z; the two values are stored
 * separately and both read 0 until set.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MyScoreBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private int z;
	/**
	 * Null until set, so getCreative().getZ() needs a null check.
	 */
	private Creative creative;

	public int getZ() {
		return z;
	}

	public void setZ(int z) {
		this.z = z;
	}

	public Creative getCreative() {
		return creative;
	}

	public void setCreative(Creative creative) {
		this.creative = creative;
	}

	public static class Creative implements Serializable {
		private static final long serialVersionUID = 1L;
		private int z;

		public int getZ() {
			return z;
		}

		public void setZ(int z) {
			this.z = z;
		}

	}

}
