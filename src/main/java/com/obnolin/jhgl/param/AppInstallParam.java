/*
 * Request parameters describing the device, its operating system and the app's channel, all held
 * as Strings next to the common fields BaseParam fills in from prefs.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class AppInstallParam extends BaseParam {
	public AppInstallParam(Context context) {
		super(context);
	}

	/**
	 * Every field in this class is a String that stays null until its setter runs, so any value
	 * the caller leaves unset remains null.
	 */
	private String machine_id;
	private String machine_name;
	private String machine_version;
	private String os_name;
	private String os_version;
	private String app_channel;

	public String getMachine_id() {
		return machine_id;
	}

	public void setMachine_id(String machine_id) {
		this.machine_id = machine_id;
	}

	public String getMachine_name() {
		return machine_name;
	}

	public void setMachine_name(String machine_name) {
		this.machine_name = machine_name;
	}

	public String getMachine_version() {
		return machine_version;
	}

	public void setMachine_version(String machine_version) {
		this.machine_version = machine_version;
	}

	public String getOs_name() {
		return os_name;
	}

	public void setOs_name(String os_name) {
		this.os_name = os_name;
	}

	public String getOs_version() {
		return os_version;
	}

	public void setOs_version(String os_version) {
		this.os_version = os_version;
	}

	public String getApp_channel() {
		return app_channel;
	}

	public void setApp_channel(String app_channel) {
		this.app_channel = app_channel;
	}

}
