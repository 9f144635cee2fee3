/*
 * Holds the two paths a download uses. If the temp path is null, DownloadAccessor writes to the
 * save path plus ".tmp".
 */
package com.cyterel.lib.communication.data;

/**
 * 下载参数：先写入临时文件，完成后移到保存路径
 */
public class DownloadParameter {
	private String saveFilePath;
	private String tempFilePath;

	public String getSaveFilePath() {
		return saveFilePath;
	}

	public void setSaveFilePath(String saveFilePath) {
		this.saveFilePath = saveFilePath;
	}

	public String getTempFilePath() {
		return tempFilePath;
	}

	public void setTempFilePath(String tempFilePath) {
		this.tempFilePath = tempFilePath;
	}
}
