package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class TicketCallVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String ticket_url;
	private ArrayList<String> tel;
	private String expo_name;

	public String getTicket_url() {
		return ticket_url;
	}

	public void setTicket_url(String ticket_url) {
		this.ticket_url = ticket_url;
	}

	public ArrayList<String> getTel() {
		return tel;
	}

	public void setTel(ArrayList<String> tel) {
		this.tel = tel;
	}

	public String getExpo_name() {
		return expo_name;
	}

	public void setExpo_name(String expo_name) {
		this.expo_name = expo_name;
	}

}
