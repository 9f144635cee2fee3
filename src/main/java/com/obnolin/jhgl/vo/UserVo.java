/*
 * Plain mutable holder for one user's account data: id, name and phone, level strings, an avatar,
 * a QR code image, several long score totals with today's counterparts, sign-in counters and a
 * binding flag. Every field has a getter and setter that store or return it unchanged, with no
 * checks or conversions. Unset numeric fields read 0, strings and the avatar read null, and the
 * binding flag reads false.
 */
package com.obnolin.jhgl.vo;

public class UserVo {
	private long uid;
	/**
	 * 后台人员增加的余额
	 */
	private long yc_score;
	private String qrcode_img;
	/**
	 * 等级
	 */
	private String u_level;
	/**
	 * 手机号,
	 */
	private String phone;
	/**
	 * Each score total is set on its own and setting one never changes another, so a caller
	 * updating all_score must set any related totals too.
	 */
	private long all_score;
	private AvatarVo avatar;
	private long bwc_score;
	/**
	 * 0代表没有签到
	 */
	private int qiandao;
	/**
	 * 签到次数
	 */
	private int bbs_qiandao;
	/**
	 * 	true代表绑定
	 * 微信和手机号
	 * 都已绑定或者都未绑定
	 */
	private boolean bind_status;
	/**
	 * 手机号,
	 */
	private String uname;

	/**
	 * Kept as the raw String the caller supplies; nothing parses or formats it here.
	 */
	private String last_login_time;
	/**
	 *已兌換的余額
	 */
	private long bw_yc_score;
	/**
	 * The today_ counters sit beside the totals above as separate fields; a value set on one is
	 * not added to its total.
	 */
	private long today_yc_score;
	private long today_bw_yc_score;
	private long today_bwc_score;
	private long today_all_score;
	/**
	 *用戶等級
	 */
	private String honor_level;

	public String getU_level() {
		return u_level;
	}

	public void setU_level(String u_level) {
		this.u_level = u_level;
	}

	public AvatarVo getAvatar() {
		return avatar;
	}

	public void setAvatar(AvatarVo avatar) {
		this.avatar = avatar;
	}

	public String getQrcode_img() {
		return qrcode_img;
	}

	public void setQrcode_img(String qrcode_img) {
		this.qrcode_img = qrcode_img;
	}

	/**
	 * A second accessor pair for the same qrcode_img field, so the property names qrcode_img and
	 * qrcode_image read and write one value; for example, setQrcode_image("a") followed by
	 * getQrcode_img() returns "a".
	 */
	public String getQrcode_image() {
		return qrcode_img;
	}

	public void setQrcode_image(String qrcode_img) {
		this.qrcode_img = qrcode_img;
	}

	public String getLast_login_time() {
		return last_login_time;
	}

	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}

	public long getYc_score() {
		return yc_score;
	}

	public void setYc_score(long yc_score) {
		this.yc_score = yc_score;
	}

	public long getBw_yc_score() {
		return bw_yc_score;
	}

	public void setBw_yc_score(long bw_yc_score) {
		this.bw_yc_score = bw_yc_score;
	}

	public long getToday_all_score() {
		return today_all_score;
	}

	public void setToday_all_score(long today_all_score) {
		this.today_all_score = today_all_score;
	}

	public long getToday_bwc_score() {
		return today_bwc_score;
	}

	public void setToday_bwc_score(long today_bwc_score) {
		this.today_bwc_score = today_bwc_score;
	}

	public long getToday_yc_score() {
		return today_yc_score;
	}

	public void setToday_yc_score(long today_yc_score) {
		this.today_yc_score = today_yc_score;
	}

	public long getToday_bw_yc_score() {
		return today_bw_yc_score;
	}

	public void setToday_bw_yc_score(long today_bw_yc_score) {
		this.today_bw_yc_score = today_bw_yc_score;
	}

	public String getHonor_level() {
		return honor_level;
	}

	public void setHonor_level(String honor_level) {
		this.honor_level = honor_level;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public long getAll_score() {
		return all_score;
	}

	public void setAll_score(long all_score) {
		this.all_score = all_score;
	}

	public long getBwc_score() {
		return bwc_score;
	}

	public void setBwc_score(long bwc_score) {
		this.bwc_score = bwc_score;
	}

	/**
	 * Returns 0 until setQiandao is called, which per the field's comment reads as not signed in.
	 */
	public int getQiandao() {
		return qiandao;
	}

	public void setQiandao(int qiandao) {
		this.qiandao = qiandao;
	}

	public boolean isBind_status() {
		return bind_status;
	}

	public void setBind_status(boolean bind_status) {
		this.bind_status = bind_status;
	}

	public int getBbs_qiandao() {
		return bbs_qiandao;
	}

	public void setBbs_qiandao(int bbs_qiandao) {
		this.bbs_qiandao = bbs_qiandao;
	}

}
