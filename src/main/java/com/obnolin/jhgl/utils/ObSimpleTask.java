/*
 * Runs a background request whose result, a BaseResult subclass, comes back to onPostExecute. That
 * method first releases the JSONAccessor and cancels the task through stop, then calls the
 * subclass's onPostFirst, then branches on the result's error code. Only the code "hapn.ok"
 * reaches resultCodeOk; every other listed code shows a fixed Chinese toast through MyToast, and
 * an unlisted or missing code shows the generic unstable-network toast. A null result shows that
 * same toast and is the only case that calls networkUnavailable. Subclasses supply doInBackground
 * and the three hooks.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.widget.Toast;

import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.views.MyToast;

/**
 * Typed by the result class so resultCodeOk receives the concrete bean without a cast; T must
 * expose getErr through BaseResult.
 */
public abstract class ObSimpleTask<T extends BaseResult> extends
		SimpleTask<T> {
	private T returnType;
	/**
	 * Kept for the life of the task; it builds the accessor and is the target of every toast, so
	 * it must stay valid until onPostExecute finishes.
	 */
	private Context mContext;
	/**
	 * Created in the constructor and set to null by stop, so it is only usable before the
	 * post-execute step or an explicit stop call; code touching it after that must check for null.
	 */
	public JSONAccessor mAccessor;

	
	/**
	 * Subclasses perform the request here; returning null is the signal for the network-failure
	 * path in onPostExecute.
	 */
	@Override
	protected abstract T doInBackground(Void... params);

	/**
	 * The id is passed straight to JSONAccessor together with the context.
	 */
	public ObSimpleTask(Context ctx, int id) {
		mContext = ctx;
		mAccessor = new JSONAccessor(mContext, id);
		
		// JSON logging is switched on for every accessor this class creates.
		mAccessor.enableJsonLog(true);
	}

	@Override
	protected void onPostExecute(T result) {
		// The superclass step runs before anything else, even when the result carries an error
		// code.
		super.onPostExecute(result);
		// Stopping first means the accessor is already null and the task cancelled by the time
		// resultCodeOk or networkUnavailable runs, so those hooks cannot reuse mAccessor.
		stop();
		// Called on every outcome (success, error code or null) before any toast or callback, so
		// work that must happen whatever the outcome, such as hiding progress, belongs here.
		onPostFirst();
		if (result != null) {
			// Codes are compared with the literal on the left, so a null getErr never throws; it
			// matches no branch and falls through to the generic toast at the end.
			if ("hapn.ok".equals(result.getErr())) {
				resultCodeOk(result);
			}else if ("sms.u_args".equals(result.getErr())) {
				// From here on each branch only shows a short toast and the subclass gets no
				// callback for these codes, so onPostFirst is its only chance to react. Example:
				// getErr returns "sms.u_args", the toast says the verification code is invalid,
				// and neither resultCodeOk nor networkUnavailable is called.
				MyToast.makeText(mContext, "验证码无效", Toast.LENGTH_SHORT).show();
			}else if ("order.u_repeat".equals(result.getErr())) {
				MyToast.makeText(mContext, "该预约单已上传过订单", Toast.LENGTH_SHORT).show();
			}else if ("order.u_arg_must_fill_in".equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"请先填写必填参数", Toast.LENGTH_SHORT).show();
			}else if ("hapn.u_power".equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"权限不够", Toast.LENGTH_SHORT).show();
			}else if ("hapn.u_notfound".equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"网页不存在", Toast.LENGTH_SHORT).show();
			}else if ("hapn.u_auth".equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"授权失败", Toast.LENGTH_SHORT).show();
			}else if ("hapn.u_input".equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"输入不正确", Toast.LENGTH_SHORT).show();
			}else if ("hapn.u_args".equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"参数不正确",
						Toast.LENGTH_SHORT).show();
			}else if ("hapn.u_login".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"未登录",  Toast.LENGTH_SHORT).show();
			} else if("hapn.u_filterHasWords".equals(result.getErr())  ){
				MyToast.makeText(mContext,
						"内容中包含敏感词",  Toast.LENGTH_SHORT).show();
			}else if ("hapn.u_check_failed".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"与收到短信验证码的手机号码不一致",  Toast.LENGTH_SHORT).show();
			} else if ("sms.u_send_often".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"发送频繁",  Toast.LENGTH_SHORT).show();
			} else if ("sms.u_phone_error".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"手机号格式错误",  Toast.LENGTH_SHORT).show();
			} else if ("user.u_uname_illegal".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"用户名非法",  Toast.LENGTH_SHORT).show();
			} else if ("user.u_phone_error".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"手机号格式错误",  Toast.LENGTH_SHORT).show();
			} else if ("user.u_user_name_exists".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"用户名已经存在",  Toast.LENGTH_SHORT).show();
			} else if ("user.u_pwd_error".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"密码不允许",  Toast.LENGTH_SHORT).show();
			} else if ("user.u_pwd_diff".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"两次输入密码不同",  Toast.LENGTH_SHORT).show();
			} else if ("user.u_user_ban".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"禁止该用户登陆", Toast.LENGTH_SHORT).show();
			} else if ("reserve.u_time_illegal".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"预约的时间小于当前时间",  Toast.LENGTH_SHORT).show();
			} else if("reserve.u_store_empty".equals(result.getErr())){
				MyToast.makeText(mContext,
						"预约的商家不允许为空", Toast.LENGTH_SHORT).show();
			} else if("reserve.u_store_not_found".equals(result.getErr())){
				MyToast.makeText(mContext,
						"预约的商家不存在",  Toast.LENGTH_SHORT).show();
			} else if("reserve.u_store_master".equals(result.getErr())){
				MyToast.makeText(mContext,
						"不允许商家给自己预约",  Toast.LENGTH_SHORT).show();
			} else if("reserve.u_num_day_limit".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"超出每天可预约的数量限制，最多4个",  Toast.LENGTH_SHORT).show();
			} else if("reserve.u_num_appointTime_limit".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"超出特定预约时间的数量限制，最多4个", Toast.LENGTH_SHORT).show();
			} else if("reserve.u_month_store_limit".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"同一个酒店在30天内不能再次预约",  Toast.LENGTH_SHORT).show();
			} else if("reserve.u_overTime_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"已被商家确认，且用户还未到预约时间探店的记录超过10家",  Toast.LENGTH_SHORT).show();
			} else if("reserve.u_hour_repeat_limit".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"您在这个时间段还有一个预约单未处理，平台不支持一小时内预约两个以上商家！", Toast.LENGTH_SHORT).show();
			} else if("reserve.u_day_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"一天内取消两次的不予添加",  Toast.LENGTH_SHORT).show();
			} else if("reserve.u_month_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"一个月内有两次未按时到店的不予添加",  Toast.LENGTH_SHORT).show();
			} else if("user.u_account_error".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"账号或密码错误",  Toast.LENGTH_SHORT).show();
			} else if("user.u_often_err".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"帐号错误次数过多",  Toast.LENGTH_SHORT).show();
			} else if("hapn.u_no_store".equals(result.getErr())) {
				MyToast.makeText(mContext,
						"没有店铺",  Toast.LENGTH_SHORT).show();
			} else if("cash_coupon.u_coupon_not_found"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"券号不存在",  Toast.LENGTH_SHORT).show();
			}  else if("cash_coupon.u_cancel_num_limit"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"取消数量超限 ",  Toast.LENGTH_SHORT).show();
			} else if("image.u_fileIsNotSupplied"
					.equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"不支持的上传类型 ",  Toast.LENGTH_SHORT).show();
			} else if("image.u_uploadError"
					.equals(result.getErr())) {
				MyToast.makeText(mContext, 
						"上传失败",  Toast.LENGTH_SHORT).show();
			} else if("image.u_ruleNotSupported"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"裁剪规则未找到",  Toast.LENGTH_SHORT).show();
			} else if("image.u_formatWrong"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"上传的文件未找到",  Toast.LENGTH_SHORT).show();
			} else if("car.u_cityIdInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"城市不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_uidInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"用户不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_serieIdInvild"
					.equals(result.getErr())) {
				// This code and the next one share the same message, so the user cannot tell them
				// apart from the toast.
				MyToast.makeText(mContext,
						"套餐或自选车型信息错误", Toast.LENGTH_SHORT).show();
			} else if("car.u_serieInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"套餐或自选车型信息错误",  Toast.LENGTH_SHORT).show();
			} else if("car.u_collectParamInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"收藏失败",  Toast.LENGTH_SHORT).show();
			} else if("car.u_serieHasCollect"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"您已经收藏过了",  Toast.LENGTH_SHORT).show();
			} else if("car.u_adviserDataInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"数据填写不完整",  Toast.LENGTH_SHORT).show();
			} else if("car.u_phoneEmpty"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"手机号不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_wedDateInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"婚期不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_adviserOptionsInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"咨询数据不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_carModelInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"婚车类型不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_priceRangeInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"婚车预算不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_colorInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"车型颜色不能为空",  Toast.LENGTH_SHORT).show();
			} else if("car.u_numRangeInvild"
					.equals(result.getErr())) {
				MyToast.makeText(mContext,
						"婚车数量不能为空",  Toast.LENGTH_SHORT).show();
				
			} else if("store.u_not_appoint".equals(result.getErr())){
				MyToast.makeText(mContext,
						"此店铺不可预约", Toast.LENGTH_SHORT).show();
				
			} else if("store.u_close".equals(result.getErr())){
				MyToast.makeText(mContext, 
						"店铺已关闭或不正常",  Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_time_empty".equals(result.getErr())){
				MyToast.makeText(mContext,
						"预约时间不能为空", Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_unfinished_limit".equals(result.getErr())){
				MyToast.makeText(mContext,
						"未完成的预约最多5个", Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_month_store_limit".equals(result.getErr())){
				MyToast.makeText(mContext,
						"近30天您已预约过该商家，可直接到店看店。", Toast.LENGTH_SHORT).show();
				
			} else if("appoint.u_code_empty".equals(result.getErr())){
				MyToast.makeText(mContext, 
						"短信验证码为空", Toast.LENGTH_SHORT).show();
				
			} else if("appoint.store.u_not_appoint".equals(result.getErr())){
				MyToast.makeText(mContext,
						"该商家不可预约", Toast.LENGTH_SHORT).show();
				
			} else if("appoint.u_code_wrong".equals(result.getErr())){
				MyToast.makeText(mContext, 
						"短信验证码错误",  Toast.LENGTH_SHORT).show();
				
			} else if ("reserve.u_phone_empty".equals(result.getErr())) {
				MyToast.makeText(mContext, "手机号不允许为空", Toast.LENGTH_SHORT).show();
				
			} else if ("reserve.u_phone_error".equals(result.getErr())) {
				MyToast.makeText(mContext, "手机号格式错误", Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_month_store_limit".equals(result.getErr())) {
				MyToast.makeText(mContext, "近30天您已预约过该商家，可直接到店看店。",  Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_num_appointTime_limit".equals(result.getErr())) {
				MyToast.makeText(mContext, "在该行业未完成的预约已有5个，不能再预约。",  Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_overTime_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(mContext, "有10个商家已接受你的预约了，不能再预约。",  Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_unfinished_limit".equals(result.getErr())) {
				MyToast.makeText(mContext, "未完成的预约最多20个",  Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_hour_repeat_limit".equals(result.getErr())) {
				MyToast.makeText(mContext, "您在该时段已经有预约，请换个时间。",  Toast.LENGTH_SHORT).show();
				
			} else if("reserve.u_day_appoint_limit".equals(result.getErr())) {
				MyToast.makeText(mContext, "对不起，今天已经取消两次预约了，不能再预约。",  Toast.LENGTH_SHORT).show();
				
			}  else if("reserve.u_month_store_limit".equals(result.getErr())) {
				MyToast.makeText(mContext, "近30天您已预约过该商家，可直接到店看店。",  Toast.LENGTH_SHORT).show();
				
			} else if ("shuo.u_subjectShuoNotAllowDel".equals(result.getErr())) {
				MyToast.makeText(mContext, "参与话题的说说不允许删除",  Toast.LENGTH_SHORT).show();
				
			} else if ("appointhbh.u_overlimit".equals(result.getErr())) {
				
				MyToast.makeText(mContext, "当前预约已超出最大限制",  Toast.LENGTH_SHORT).show();
				
			} else if ("reserve.u_close".equals(result.getErr())) {
				
				MyToast.makeText(mContext, "当前没有开启预约到店活动",  Toast.LENGTH_SHORT).show();
				
			} else if ("appointhbh.u_close".equals(result.getErr())) {
				
				MyToast.makeText(mContext, "当前没有开启预约到婚博会活动",  Toast.LENGTH_SHORT)
						.show();
			} else {
				// Reached for any non-null result whose code is not listed, including a null code;
				// it shows the same text as a null result but does not call networkUnavailable.
				MyToast.makeText(mContext, "当前网络不稳定，请稍后再试", Toast.LENGTH_SHORT).show();
				
			}
		} else {
			MyToast.makeText(mContext, "当前网络不稳定，请稍后再试",  Toast.LENGTH_SHORT).show();
			// The only caller of networkUnavailable, so that hook fires solely when doInBackground
			// returned null.
			networkUnavailable();
		}

	}

	/**
	 * Runs after onPostFirst and the toast, only when the result is null.
	 */
	protected abstract void networkUnavailable();

	/**
	 * Receives the result only when its code equals "hapn.ok"; by then mAccessor is already null.
	 */
	protected abstract void resultCodeOk(T bean);

	/**
	 * Runs once per completed task, before either of the other hooks.
	 */
	protected abstract void onPostFirst();

	/**
	 * Public so callers can abort a running request; repeat calls skip the accessor part once
	 * mAccessor is null, and cancel(true) is still invoked each time.
	 */
	public void stop() {
		if (mAccessor != null) {
			mAccessor.stop();
			// Clearing the field drops the reference, so a second stop does not stop the accessor
			// again.
			mAccessor = null;
		}
		// Called even from onPostExecute, after the background work has already returned.
		cancel(true);
	}
}
