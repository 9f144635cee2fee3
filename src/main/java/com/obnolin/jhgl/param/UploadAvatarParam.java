/*
 * Carries one String, image_id, which stays null until setImage_id is called and is held as text
 * rather than a number.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class UploadAvatarParam extends BaseParam {
	public UploadAvatarParam(Context context) {
		super(context);
	}

	private String image_id;

	public String getImage_id() {
		return image_id;
	}

	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}

}
