/*
 * Turns a server reply into feedback for the user. The constructor reads the reply's error code
 * once. If the code is "hapn.ok", the reply goes to ResultCodeListener.resultCodeOk. A null reply
 * shows the generic network message and then calls networkUnavailable. Any other code leads to a
 * short on-screen message picked by a long if/else chain, with no listener callback. The chain
 * runs top to bottom and the first match wins, with exact matches tested before the suffix matches
 * at the end, so where a branch sits decides which message a code gets.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.widget.Toast;

import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.views.MyToast;

/**
 * All work happens inside the constructor, and the class declares no fields or methods of its own,
 * so callers can create an instance with new and drop it at once. The bound on T lets the listener
 * receive the reply as the caller's concrete result subclass rather than as BaseResult.
 */
public class ResultHandler<T extends BaseResult> {

	/**
	 * Fallback text used in two cases: a null reply, and a non-null error code that no branch
	 * recognises. The wording says the network is unstable and asks the user to try again later.
	 */
	private static final String error = "当前网络不稳定，请稍后再试";

	/**
	 * Callbacks through which the caller learns the outcome. Neither is called for an error code,
	 * recognised or not, so the caller hears nothing about server-side errors beyond the message
	 * the user sees.
	 */
	public interface ResultCodeListener<T extends BaseResult> {
		/**
		 * Receives the same reply object passed to the constructor, typed as T. It is called only
		 * when the error code equals "hapn.ok" exactly.
		 */
		public void resultCodeOk(T result);

		/**
		 * Called only when the reply itself is null, which this handler treats as a failed
		 * request. The generic message has already been shown by the time this runs.
		 */
		public void networkUnavailable();
	}

	/**
	 * The context is used only to show messages, so the success path never touches it. The
	 * listener may be null, since both callback sites check it. With a null listener, the success
	 * path does nothing and the null-reply path only shows its message.
	 */
	public ResultHandler(Context context, final T result,
			ResultCodeListener<T> resultCodeListener) {
		// The null reply is handled in the final else branch. Every getErr call inside this branch
		// can therefore assume a non-null reply.
		if (result != null) {
			// Each comparison puts the literal first, so a null error code makes equals return
			// false instead of throwing. That protection ends where the chain switches to endsWith
			// near the bottom.
			if ("hapn.ok".equals(result.getErr())) {
				if (resultCodeListener != null) {
					resultCodeListener.resultCodeOk(result);
				}
			} else if ("store.u_store_not_found".equals(result.getErr())) {
				// Each message is shown with Toast.LENGTH_SHORT through
				// MyToast.makeText(...).show(). Every branch repeats this same call shape,
				// changing only the text.
				MyToast.makeText(context, "商家不存在", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_product_notfound".equals(result.getErr())) {
				MyToast.makeText(context, "商品已下架", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_power".equals(result.getErr())) {
				MyToast.makeText(context, "权限不够", Toast.LENGTH_SHORT).show();
			} else if ("order.order.u_repeat".equals(result.getErr())) {
				MyToast.makeText(context, "该预约单已上传过订单",
						Toast.LENGTH_SHORT).show();
			} else if ("dp.remark_exists".equals(result.getErr())) {
				MyToast.makeText(context, "点评已经存在", Toast.LENGTH_SHORT).show();
			} else if ("order.u_arg_must_fill_in".equals(result.getErr())) {
				MyToast.makeText(context, "请填写必填项", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_notfound".equals(result.getErr())) {
				MyToast.makeText(context, "网页不存在", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_auth".equals(result.getErr())) {
				MyToast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
			} else if ("user_u_phone_not_bind".equals(result.getErr())) {
				MyToast.makeText(context, "当前用户未绑定手机", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_apply_limit".equals(result.getErr())) {
				MyToast.makeText(context, "超出最大领取数了", Toast.LENGTH_SHORT)
						.show();
			} else if ("hapn.u_input".equals(result.getErr())) {
				MyToast.makeText(context, "输入不正确", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_args".equals(result.getErr())
					|| "sms.u_args".equals(result.getErr())) {
				MyToast.makeText(context, "参数不正确", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_login".equals(result.getErr())) {
				MyToast.makeText(context, "未登录", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_filterHasWords".equals(result.getErr())) {
				MyToast.makeText(context, "内容中包含敏感词", Toast.LENGTH_SHORT)
						.show();

			} else if ("hapn.u_check_failed".equals(result.getErr())) {
				MyToast.makeText(context, "验证码输入错误", Toast.LENGTH_SHORT).show();

			} else if ("sms.u_send_often".equals(result.getErr())) {
				MyToast.makeText(context, "发送频繁", Toast.LENGTH_SHORT).show();
			} else if ("sms.u_phone_error".equals(result.getErr())) {
				MyToast.makeText(context, "手机号格式错误", Toast.LENGTH_SHORT).show();
			} else if ("user.u_uname_illegal".equals(result.getErr())) {
				MyToast.makeText(context, "用户名非法", Toast.LENGTH_SHORT).show();
			} else if ("user.u_phone_error".equals(result.getErr())) {
				MyToast.makeText(context, "手机号格式错误", Toast.LENGTH_SHORT).show();
			} else if ("user.u_user_name_exists".equals(result.getErr())) {
				MyToast.makeText(context, "用户名已经存在", Toast.LENGTH_SHORT).show();
			} else if ("user.u_pwd_error".equals(result.getErr())) {
				MyToast.makeText(context, "密码不允许", Toast.LENGTH_SHORT).show();
			} else if ("user.u_pwd_diff".equals(result.getErr())) {
				MyToast.makeText(context, "两次输入密码不同", Toast.LENGTH_SHORT)
						.show();
			} else if ("user.u_user_ban".equals(result.getErr())) {
				MyToast.makeText(context, "禁止该用户登陆", Toast.LENGTH_SHORT)
						.show();
			} else if ("reserve.u_time_illegal".equals(result.getErr())) {
				// Each reservation code from here maps to a single message. Several of these
				// messages state numeric caps, such as 5 per day, 5 per time slot, 30 days for the
				// same store, 10 confirmed stores and 20 unfinished bookings. Those numbers exist
				// only inside the text; nothing here reads, checks or derives them, so a changed
				// cap means editing the literal by hand.
				MyToast.makeText(context, "预约的时间小于当前时间",
						Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_store_empty".equals(result.getErr())) {
				MyToast.makeText(context, "预约的商家不允许为空",
						Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_store_not_found".equals(result.getErr())) {
				MyToast.makeText(context, "预约的商家不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("reserve.u_store_master".equals(result.getErr())) {
				MyToast.makeText(context, "不允许商家给自己预约", Toast.LENGTH_SHORT)
						.show();
			} else if ("reserve.u_num_day_limit".equals(result.getErr())) {
				MyToast.makeText(context, "超出每天可预约的数量限制，最多5个",
						Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_num_appointTime_limit".equals(result.getErr())) {
				MyToast
						.makeText(context, "超出特定预约时间的数量限制，最多5个",
								Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_month_store_limit".equals(result.getErr())) {
				MyToast.makeText(context, "同一个酒店在30天内不能再次预约",
						Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_overTime_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(context, "已被商家确认，且用户还未到预约时间探店的记录超过10家",
						Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_hour_repeat_limit".equals(result.getErr())) {
				MyToast.makeText(context, "前后一小时内不能重复预约",
						Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_day_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(context, "一天内取消两次的不予添加",
						Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_month_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(context, "一个月内有两次未按时到店的不予添加",
						Toast.LENGTH_SHORT).show();
			} else if ("user.u_account_error".equals(result.getErr())) {
				MyToast.makeText(context, "账号或密码错误", Toast.LENGTH_SHORT)
						.show();
			} else if ("user.u_often_err".equals(result.getErr())) {
				MyToast.makeText(context, "帐号错误次数过多", Toast.LENGTH_SHORT)
						.show();
			} else if ("hapn.u_no_store".equals(result.getErr())) {
				MyToast.makeText(context, "没有店铺", Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_coupon_not_found ".equals(result.getErr())) {
				MyToast.makeText(context, "券号不存在", Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_cancel_num_limit".equals(result.getErr())) {
				MyToast.makeText(context, "取消数量超限 ", Toast.LENGTH_SHORT).show();
			} else if ("image.u_fileIsNotSupplied".equals(result.getErr())) {
				MyToast.makeText(context, "不支持的上传类型 ", Toast.LENGTH_SHORT)
						.show();
			} else if ("image.u_uploadError".equals(result.getErr())) {
				MyToast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
			} else if ("image.u_ruleNotSupported".equals(result.getErr())) {
				MyToast.makeText(context, "裁剪规则未找到", Toast.LENGTH_SHORT).show();
			} else if ("image.u_formatWrong".equals(result.getErr())) {
				MyToast.makeText(context, "上传的文件未找到", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_cityIdInvild".equals(result.getErr())) {
				MyToast.makeText(context, "城市不能为空", Toast.LENGTH_SHORT).show();
			} else if ("car.u_uidInvild".equals(result.getErr())) {
				MyToast.makeText(context, "用户不能为空", Toast.LENGTH_SHORT).show();
			} else if ("car.u_serieIdInvild".equals(result.getErr())) {
				MyToast.makeText(context, "套餐或自选车型信息错误",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_serieInvild".equals(result.getErr())) {
				// This code and the one in the previous branch show the same message. Because they
				// are separate branches, either one can be given its own text without affecting
				// the other.
				MyToast.makeText(context, "套餐或自选车型信息错误",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_collectParamInvild".equals(result.getErr())) {
				MyToast.makeText(context, "收藏失败", Toast.LENGTH_SHORT).show();
			} else if ("car.u_serieHasCollect".equals(result.getErr())) {
				MyToast.makeText(context, "您已经收藏过了", Toast.LENGTH_SHORT).show();
			} else if ("car.u_adviserDataInvild".equals(result.getErr())) {
				MyToast.makeText(context, "数据填写不完整", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_phoneEmpty".equals(result.getErr())) {
				MyToast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_wedDateInvild".equals(result.getErr())) {
				MyToast.makeText(context, "婚期不能为空", Toast.LENGTH_SHORT).show();
			} else if ("car.u_adviserOptionsInvild".equals(result.getErr())) {
				MyToast.makeText(context, "咨询数据不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_carModelInvild".equals(result.getErr())) {
				MyToast.makeText(context, "婚车类型不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_priceRangeInvild".equals(result.getErr())) {
				MyToast.makeText(context, "婚车预算不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_colorInvild".equals(result.getErr())) {
				MyToast.makeText(context, "车型颜色不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_numRangeInvild".equals(result.getErr())) {
				MyToast.makeText(context, "婚车数量不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("store.u_not_appoint".equals(result.getErr())) {
				MyToast.makeText(context, "此店铺不可预约", Toast.LENGTH_SHORT)
						.show();
			} else if ("reserve.u_unfinished_limit".equals(result.getErr())) {
				MyToast.makeText(context, "未完成预约最多20个", Toast.LENGTH_SHORT)
						.show();
			} else if ("store.u_close".equals(result.getErr())) {
				MyToast.makeText(context, "店铺已关闭或不正常", Toast.LENGTH_SHORT)
						.show();
			} else if ("reserve.u_time_empty".equals(result.getErr())) {
				MyToast.makeText(context, "预约时间不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_orderInvild".equals(result.getErr())) {
				MyToast.makeText(context, "订单信息不正确", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_phoneCode".equals(result.getErr())) {
				MyToast.makeText(context, "手机号和短信验证码不能为空",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_phoneCodeInvild".equals(result.getErr())) {
				MyToast.makeText(context, "短信验证码不正确", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_orderWeddingInfoInvild".equals(result.getErr())) {
				MyToast.makeText(context, "参数不完整", Toast.LENGTH_SHORT).show();
			} else if ("car.u_weddingParamInvild".equals(result.getErr())) {
				MyToast.makeText(context, "填写的信息不完整", Toast.LENGTH_SHORT).show();
			} else if ("car.u_serieIsNoExist".equals(result.getErr())) {
				MyToast.makeText(context, "您选择的套餐或车型不存在",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_serieAttrInvild".equals(result.getErr())) {
				MyToast.makeText(context, "自选车型必须选择颜色和车型类型",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_cartParamEmpty".equals(result.getErr())) {
				// This code shares its message text with the wedding-info branch a little earlier,
				// but the two are matched independently.
				MyToast.makeText(context, "参数不完整", Toast.LENGTH_SHORT).show();
			} else if ("car.u_serieColorSettingInvild".equals(result.getErr())) {
				MyToast
						.makeText(context, "您提交的颜色和此车型的颜色不匹配",
								Toast.LENGTH_SHORT).show();
			} else if ("car.u_serieCarTypeInvild".equals(result.getErr())) {
				MyToast.makeText(context, "您提交的车型类型不正确",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_seriePackHasOutDate".equals(result.getErr())) {
				MyToast.makeText(context, "您选择的套餐已过期", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_cartOnlyAllowOnePack".equals(result.getErr())) {
				MyToast.makeText(context, "只能添加一个套餐哦", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_userInvild".equals(result.getErr())) {
				MyToast.makeText(context, "用户信息不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_cartsInvild".equals(result.getErr())) {
				MyToast.makeText(context, "提交的购物车信息不正确",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_carIsNoEnough".equals(result.getErr())) {
				MyToast.makeText(context, "车辆库存不足", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_uCanNotUseCoupon".equals(result.getErr())) {
				MyToast.makeText(context, "现金券信息不正确", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_storeCarParamEmpty".equals(result.getErr())) {
				MyToast.makeText(context, "您的购物车中没有任何商品信息",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_packSerieHasEndtime".equals(result.getErr())) {
				MyToast.makeText(context, "您的购物车中套餐已过期",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_cashHasInvild".equals(result.getErr())) {
				MyToast.makeText(context, "现金券不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_cashNotAllowYou".equals(result.getErr())) {
				MyToast.makeText(context, "此现金券不属于你", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_cashHasEnd".equals(result.getErr())) {
				MyToast.makeText(context, "现金券已过期", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_wedDateLessNow".equals(result.getErr())) {
				MyToast.makeText(context, "婚期不能小于当前时间",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_priceInvild".equals(result.getErr())) {
				MyToast.makeText(context, "您选择的商品信息不正确~",
						Toast.LENGTH_SHORT).show();
			} else if ("car.u_cartsEmpty".equals(result.getErr())) {
				MyToast.makeText(context, "请选择车型或套系", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_cartIdInvild".equals(result.getErr())) {
				MyToast.makeText(context, "购物车不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("car.u_cartIsNowAllowYou".equals(result.getErr())) {
				MyToast.makeText(context, "购物车不属于您", Toast.LENGTH_SHORT)
						.show();
			} else if ("sms.u_user_bounded".equals(result.getErr())) {
				MyToast.makeText(context, "用户已绑定手机", Toast.LENGTH_SHORT)
						.show();
			} else if ("sms.u_phone_bounded".equals(result.getErr())) {
				MyToast.makeText(context, "该手机号已被绑定", Toast.LENGTH_SHORT)
						.show();
			} else if ("umemo.u_tagnotfound".equals(result.getErr())) {
				MyToast.makeText(context, "标签不存在", Toast.LENGTH_SHORT).show();
			} else if ("umemo.u_memonotfound".equals(result.getErr())) {
				MyToast.makeText(context, "备忘不存在", Toast.LENGTH_SHORT).show();
			} else if ("collect.u_collectDataInvild".equals(result.getErr())) {
				MyToast.makeText(context, "请提交收藏数据", Toast.LENGTH_SHORT)
						.show();
			} else if ("collect.u_itemTypeInvild".equals(result.getErr())) {
				MyToast.makeText(context, "收藏数据类型不正确", Toast.LENGTH_SHORT)
						.show();
			} else if ("collect.u_itemHasCollect".equals(result.getErr())) {
				MyToast.makeText(context, "您已经收藏过", Toast.LENGTH_SHORT)
						.show();
			} else if ("hapn.u_outnumber".equals(result.getErr())) {
				MyToast.makeText(context, "您已经达到关注上限", Toast.LENGTH_SHORT)
						.show();
			} else if ("follow.u_createFollow".equals(result.getErr())) {
				MyToast.makeText(context, "数据类型不正确", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_coupon_not_found".equals(result.getErr())) {
				MyToast.makeText(context, "券号不存在", Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_cancel_num_limit".equals(result.getErr())) {
				MyToast.makeText(context, "取消数量超限", Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_can_not_cancel".equals(result.getErr())) {
				MyToast.makeText(context, "兑换的现金券，不可退换",
						Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_cash_coupon_setting_not_found".equals(result.getErr())) {
				MyToast.makeText(context, "现金券适用范围及分店未设置",
						Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_user_phone_null".equals(result.getErr())) {
				MyToast.makeText(context, "未绑定手机号",
						Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_cash_coupon_not_found".equals(
					result.getErr())) {
				MyToast.makeText(context, "现金券不存在", Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_receive_not_start".equals(result.getErr())) {
				MyToast.makeText(context, "现金券还未开始申领",
						Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_receive_end".equals(result.getErr())) {
				MyToast
						.makeText(context, "现金券申领已经结束", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_coupon_cancel_exceed_max_limit".equals(result.getErr())) {
				MyToast.makeText(context, "取消申请次数超过3次", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_order_not_found".equals(result.getErr())) {
				MyToast.makeText(context, "没有喜宴订单或已超出领取限制", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_coupon_max_limit".equals(result.getErr())) {
				MyToast.makeText(context, "超出可以申领次数", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_cash_coupon_is_out".equals(result.getErr())) {
				MyToast.makeText(context, "现金券库存不足", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_args".equals(result.getErr())) {
				// This code is matched on its full text with equals. It gets its own message and
				// never reaches the shared argument branch near the top, which compares other full
				// strings.
				MyToast.makeText(context, "非法操作", Toast.LENGTH_SHORT).show();
			} else if ("hapn.u_store_notfound".equals(result.getErr())) {
				MyToast.makeText(context, "店铺已关闭", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_user_not_found".equals(result.getErr())) {
				MyToast.makeText(context, "用户不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_user_phone_null".equals(result.getErr())) {
				MyToast.makeText(context, "用户电话为空", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_city_not_exist".equals(result.getErr())) {
				MyToast.makeText(context, "城市不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_cash_coupon_not_found"
					.equals(result.getErr())) {
				MyToast.makeText(context, "现金券不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_receive_not_start"
					.equals(result.getErr())) {
				MyToast.makeText(context, "现金券还未开始兑换", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_receive_end".equals(result.getErr())) {
				MyToast
						.makeText(context, "现金券兑换已经结束", Toast.LENGTH_SHORT)
						.show();
			} else if ("cash_coupon.u_city_not_eq".equals(result.getErr())) {
				MyToast.makeText(context, "用户城市和当前现金券城市不一样",
						Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_integral_lack".equals(result.getErr())) {
				MyToast.makeText(context, "积分不足", Toast.LENGTH_SHORT).show();
			} else if ("cash_coupon.u_score_error".equals(result.getErr())) {
				MyToast.makeText(context, "兑换积分为0", Toast.LENGTH_SHORT)
						.show();
			} else if ("user.u_user_not_exists".equals(result.getErr())) {
				MyToast.makeText(context, "用户不存在", Toast.LENGTH_SHORT)
						.show();
			} else if ("user.u_phone_not_bind".equals(result.getErr())) {
				MyToast.makeText(context, "用户没有绑定手机", Toast.LENGTH_SHORT)
						.show();
			} else if ("hapn.u_vcode".equals(result.getErr())) {
				MyToast.makeText(context, "验证码输入有误", Toast.LENGTH_SHORT)
						.show();
			} else if ("hapn.u_input".equals(result.getErr())) {
			} else if (result.getErr().endsWith("user.u_uname_format_error")) {
				MyToast.makeText(context, "用户昵称不能包含索票、会员等文字",
						Toast.LENGTH_SHORT).show();
			} else if (result.getErr().endsWith("user.u_uname_exists")) {
				MyToast.makeText(context, "昵称已存在", Toast.LENGTH_SHORT)
						.show();
			} else if (result.getErr().endsWith("user.u_uname_not_modify")) {
				MyToast.makeText(context, "昵称未更改",
						Toast.LENGTH_SHORT).show();
			} else if (result.getErr().endsWith("user.u_phone_not_bind")) {
				MyToast.makeText(context, "要绑定手机号才能修改昵称",
						Toast.LENGTH_SHORT).show();
			} else if (result.getErr().endsWith("user.u_pwd_error")) {
				MyToast.makeText(context, "密码不允许",
						Toast.LENGTH_SHORT).show();
			} else if (result.getErr().endsWith("user.u_pwd_diff")) {
				MyToast.makeText(context, "两次输入密码不同",
						Toast.LENGTH_SHORT).show();
			} else if (result.getErr().endsWith("user.u_old_psw_error")) {
				MyToast.makeText(context, "原密码不正确",
						Toast.LENGTH_SHORT).show();
			} else {
				// Reached by any non-null code that matches no branch above. It shows the same
				// generic text as a null reply, but no callback follows, so the caller cannot tell
				// this case apart from a recognised error.
				MyToast.makeText(context, error, Toast.LENGTH_SHORT).show();
			}
		} else {
			// The message is shown before networkUnavailable runs. The user therefore sees it even
			// when no listener was supplied.
			MyToast.makeText(context, error, Toast.LENGTH_SHORT)
					.show();
			// This null check mirrors the one on the success path. Without it, a caller that
			// passes no listener would throw on a null reply instead of just seeing the message.
			if (resultCodeListener != null) {
				resultCodeListener.networkUnavailable();
			}
		}
	}
}
