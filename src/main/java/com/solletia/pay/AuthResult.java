/*
 * Parses the map returned by Alipay authorization into status, memo and result strings. It then
 * splits result into key=value pairs to pick out the auth code, the result code and the open id.
 * All parsing happens once in the constructor; the getters only return stored values, and
 * isSuccess combines two of them.
 */
package com.solletia.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus、memo 与 result 串，result 形如
 * {@code success=true&auth_code=xxx&result_code=200&alipay_open_id=xxx&user_id=xxx}
 */
public class AuthResult {

    /** 授权成功的 resultStatus */
    public static final String STATUS_SUCCESS = "9000";
    /** 授权成功的 result_code */
    public static final String RESULT_CODE_SUCCESS = "200";

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param rawResult 支付宝返回的 resultStatus / result / memo
     * @param removeBrackets 是否去掉各值两端的花括号（{@code {9000}} → {@code 9000}）
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null, so isSuccess returns false.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three named ones are ignored.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String value = removeBrackets ? removeBrackets(entry.getValue()) : entry.getValue();
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = value;
            } else if ("result".equals(entry.getKey())) {
                result = value;
            } else if ("memo".equals(entry.getKey())) {
                memo = value;
            }
        }
        if (result != null) {
            for (String pair : result.split("&")) {
                // Only the first '=' splits a pair, so a value may itself contain '='; pairs with
                // no '=' or with an empty key are skipped.
                int index = pair.indexOf('=');
                if (index <= 0) {
                    continue;
                }
                String key = pair.substring(0, index);
                // For example, "result_code=200" gives the key result_code and the value 200.
                String value = removeBrackets ? removeBrackets(pair.substring(index + 1)) : pair.substring(index + 1);
                if ("alipay_open_id".equals(key)) {
                    alipayOpenId = value;
                } else if ("auth_code".equals(key)) {
                    authCode = value;
                } else if ("result_code".equals(key)) {
                    resultCode = value;
                }
            }
        }
    }

    /**
     * Strips at most one quote from each end, then at most one brace from each end, in that order;
     * a quoted and braced 9000 becomes plain 9000. Null or empty values are returned unchanged.
     */
    private static String removeBrackets(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        String text = value;
        if (text.startsWith("\"")) {
            text = text.substring(1);
        }
        if (text.endsWith("\"")) {
            text = text.substring(0, text.length() - 1);
        }
        if (text.startsWith("{")) {
            text = text.substring(1);
        }
        if (text.endsWith("}")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * 授权是否成功（resultStatus 为 9000 且 result_code 为 200）
     */
    public boolean isSuccess() {
        // Both conditions must hold; a 9000 status with a missing result_code still fails.
        return STATUS_SUCCESS.equals(resultStatus) && RESULT_CODE_SUCCESS.equals(resultCode);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
