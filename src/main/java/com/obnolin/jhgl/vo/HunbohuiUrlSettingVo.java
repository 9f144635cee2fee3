/*
 * Caches a set of URL and time settings in the private SharedPreferences file hunbohui_url_setting
 * and mirrors them in fields. The constructor loads each key once, using null for a missing string
 * and 0 for a missing number. saveHunBoHuiURL writes an Api_Setting to the file and then to the
 * fields, and cleareInfo resets both. The getters only read the fields, so writes made through
 * another instance are not seen until a new instance is constructed.
 */
package com.obnolin.jhgl.vo;

import android.content.Context;
import android.content.SharedPreferences;

public class HunbohuiUrlSettingVo {
	private String wap_url;
	private String error_url;
	private long start_time;
	private long end_time;
	private int start_hour;//单位小时
	private int end_hour;//单位小时
	private String default_url;
	private String before_url;
	private long before_start_time;
	private String later_url;
	
	/**
	 * One editor is created in the constructor and reused by both write methods.
	 */
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;

	private Context mContext;

	public HunbohuiUrlSettingVo(Context context) {
		mContext = context;
		// The keys read below must match the ones written in saveHunBoHuiURL and cleareInfo, or
		// saved values will load as their null or 0 defaults.
		mSharedPreferences = mContext.getSharedPreferences("hunbohui_url_setting", Context.MODE_PRIVATE);
		wap_url = mSharedPreferences.getString("wap_url", null);
		error_url = mSharedPreferences.getString("error_url", null);
		start_time = mSharedPreferences.getLong("start_time", 0);
		end_time = mSharedPreferences.getLong("end_time", 0);
		start_hour = mSharedPreferences.getInt("start_hour", 0);
		end_hour = mSharedPreferences.getInt("end_hour", 0);
		default_url = mSharedPreferences.getString("default_url", null);
		before_url = mSharedPreferences.getString("before_url", null);
		later_url = mSharedPreferences.getString("later_url", null);
		before_start_time = mSharedPreferences.getLong("before_start_time", 0);
		
		if(mSharedPreferences != null)
			mEditor = mSharedPreferences.edit();
	}
	
	/**
	 * Persists ten Api_Setting values with a synchronous commit, then copies the same ten into the
	 * fields so the getters reflect them at once; xc_setting_id and city_id are not stored. A null
	 * result throws NullPointerException at the first getter call, before anything is put into the
	 * editor.
	 */
	public void saveHunBoHuiURL(HunbohuiUrlVo.Api_Setting result){
		mEditor.putString("wap_url", result.getWap_url());
		mEditor.putString("error_url", result.getError_url());
		mEditor.putLong("start_time", result.getStart_time());
		mEditor.putLong("end_time", result.getEnd_time());
		mEditor.putInt("start_hour", result.getStart_hour());
		mEditor.putInt("end_hour", result.getEnd_hour());
		mEditor.putString("default_url", result.getDefault_url());
		mEditor.putString("before_url", result.getBefore_url());
		mEditor.putString("later_url", result.getLater_url());
		mEditor.putLong("before_start_time", result.getBefore_start_time());
		// The fields below are assigned whatever boolean commit() returns.
		mEditor.commit();
		
		wap_url = result.getWap_url();
		error_url = result.getError_url();
		start_time = result.getStart_time();
		end_time = result.getEnd_time();
		start_hour = result.getStart_hour();
		end_hour = result.getEnd_hour();
		default_url = result.getDefault_url();
		before_url = result.getBefore_url();
		later_url = result.getLater_url();
		before_start_time = result.getBefore_start_time();
	}
	/**
	 * Writes null or 0 for each key, then resets the fields to the same values. A later
	 * constructor call therefore reads what it would from an empty file: getStart_time() returns 0
	 * and getWap_url() returns null.
	 */
	public void cleareInfo(){
		mEditor.putString("wap_url", null);
		mEditor.putString("error_url", null);
		mEditor.putLong("start_time", 0);
		mEditor.putLong("end_time", 0);
		mEditor.putInt("start_hour", 0);
		mEditor.putInt("end_hour", 0);
		mEditor.putString("default_url", null);
		mEditor.putString("before_url", null);
		mEditor.putString("later_url", null);
		mEditor.putLong("before_start_time", 0);
		mEditor.commit();
		
		wap_url = null;
		error_url = null;
		start_time =0;
		end_time = 0;
		start_hour = 0;
		end_hour = 0;
		default_url=null;
		before_url=null;
		before_start_time=0;
		later_url = null;
	}
	public String getWap_url() {
		return wap_url;
	}
	public String getError_url() {
		return error_url;
	}
	public long getStart_time() {
		return start_time;
	}
	public long getEnd_time() {
		return end_time;
	}
	public int getStart_hour() {
		return start_hour;
	}
	public int getEnd_hour() {
		return end_hour;
	}

	public String getDefault_url() {
		return default_url;
	}
	
	public String getBefore_url() {
		return before_url;
	}
	public String getLater_url() {
		return later_url;
	}
	public long getBefore_start_time() {
		return before_start_time;
	}
}
