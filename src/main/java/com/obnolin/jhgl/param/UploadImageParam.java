/*
 * Holds a java.io.File reference under the name upload; the class only stores the reference and
 * never opens, reads or checks the file.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.File;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class UploadImageParam extends BaseParam {
	public UploadImageParam(Context context) {
		super(context);
	}

	private File upload;

	public File getUpload() {
		return upload;
	}

	public void setUpload(File upload) {
		this.upload = upload;
	}

}
