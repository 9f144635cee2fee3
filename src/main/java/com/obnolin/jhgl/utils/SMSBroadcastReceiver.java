/*
 * Collects the text of an incoming SMS broadcast and hands it to a registered listener. onReceive
 * decodes each PDU in the "pdus" extra with the "format" extra, joins the bodies in order, and
 * calls the listener once per broadcast. The listener is set by setOnReceivedMessageListener and
 * may be null, in which case nothing is delivered.
 */
package com.obnolin.jhgl.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

/**
 * 接收短信广播（android.provider.Telephony.SMS_RECEIVED），把短信正文交给 MessageListener（用于自动填验证码）
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

	public interface MessageListener {
		void onReceived(String message);
	}

	private MessageListener mMessageListener;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras == null) {
			return;
		}
		Object[] pdus = (Object[]) extras.get("pdus");
		if (pdus == null) {
			return;
		}
		String format = extras.getString("format");
		StringBuilder body = new StringBuilder();
		// A long message arrives as several PDUs; appending them in order rebuilds the full text.
		for (Object pdu : pdus) {
			SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu, format);
			if (sms != null && sms.getMessageBody() != null) {
				body.append(sms.getMessageBody());
			}
		}
		// An empty body is not delivered, so the listener never sees "".
		if (mMessageListener != null && body.length() > 0) {
			mMessageListener.onReceived(body.toString());
		}
	}

	public void setOnReceivedMessageListener(MessageListener messageListener) {
		mMessageListener = messageListener;
	}
}
