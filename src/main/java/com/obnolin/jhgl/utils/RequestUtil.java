/*
 * Builds the app_usign request signature by sorting and filtering parameters, joining them with
 * the method and URL-encoded address, then HMAC-SHA1 signing with a fixed key and Base64 encoding.
 * setAppUsign reads parameters reflectively from a BaseParam and writes the signature back.
 * getAppUsign first adds shared client fields from the "userInfo" preferences to a map. A '+' in
 * the Base64 output is escaped as %2B, which POST decodes back and GET keeps.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.cyterel.lib.util.DataParseUtils;
import com.obnolin.jhgl.param.BaseParam;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 请求工具类
 */

public class RequestUtil {
    private static final String HMAC_SHA1 = "HmacSHA1";

    /**
     * 加密
     *
     * @param method post/get
     */
    public static void setAppUsign(String method, String url, BaseParam params) {
        if (params == null) {
            return;
        }
        //获取实体类中的全部字段
        List<Field> fldList = DataParseUtils.getFieldsList(params.getClass(), Object.class);
        List<NameValuePair> form = new ArrayList<>();
        BasicNameValuePair obj;
        for (Field fld : fldList) {
            //获取该属性的权限，如果修饰为private，那么需要设置可访问权限，否则不可获取
            fld.setAccessible(true);
            // A field whose read fails is logged and left out; app_usign itself is excluded
            // because it receives the result.
            try {
                //过滤掉app_usign与值为null的数据
                if (!"app_usign".equals(fld.getName()) && fld.get(params) != null) {
                    obj = new BasicNameValuePair(fld.getName(),
                            String.valueOf(fld.get(params)));
                    form.add(obj);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        String encrypted = "";
        try {
            // If signing throws, the exception is logged and app_usign on params keeps its earlier
            // value.
            encrypted = getSignature(getSourceStr(method, url, form), "YOUR_APP_SECRET&");
            encrypted = encrypted.replaceAll("\\+", "%2B");
            Log.i("llj", "加密串：app_usign=" + encrypted);
            // Method comparison is exact, so only "POST" and "GET" set app_usign; e.g. Base64
            // "ab+c=" becomes "ab%2Bc=", which POST decodes back to "ab+c=" while GET sends it as
            // is.
            if (method.equals("POST")) {
                params.setApp_usign(URLDecoder.decode(encrypted));

            } else if (method.equals("GET")) {
                params.setApp_usign(encrypted);
                Log.i("zg", "param ：" + params.tojson());
                params.setEncodeAccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * params is modified in place and returned, or a new map when null; every entry is signed. Any
     * method other than "POST" takes the GET path.
     */
    public static HashMap<String, Object> getAppUsign(String method, String url, HashMap<String, Object> params, Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (null == params) {
            params = new HashMap<String, Object>();
        }
        //城市id
        params.put("city_id", "" + mSharedPreferences.getInt("cityId", 0));
        //app_id
        params.put("app_id", "YOUR_APP_ID");
        //api版本
        params.put("api_version", "new");
        //时间戳
        params.put("client_timestamp", "" + new Date().getTime());
        //取用户信息，如果有
        String access_token = mSharedPreferences.getString("access_token", null);
        if (null != access_token) {
            params.put("access_token", access_token);
        }
        //guid
        params.put("client_guid", mSharedPreferences.getString("client_guid", null));
        //当前app版本
        params.put("client_version", PackageMangerUtil.getAppVersionName(context));

        List<NameValuePair> form = new ArrayList<>();
        Iterator<Map.Entry<String, Object>> iter = params.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey();
            Object val = entry.getValue();
            BasicNameValuePair obj = new BasicNameValuePair(key, String.valueOf(val));
            form.add(obj);
        }

        String encrypted = null;
        try {
            encrypted = getSignature(getSourceStr(method, url, form), "YOUR_APP_SECRET&");
            encrypted = encrypted.replaceAll("\\+", "%2B");
            Log.i("llj", "加密串：app_usign=" + encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 根据提交方式进行实体赋值
        if ("POST".equals(method)) {
            params.put("app_usign", URLDecoder.decode(encrypted));
        } else {
            // get需要部分重新赋值
            params.put("app_usign", encrypted);
            // The token is signed raw but sent URL-encoded, with '+' for spaces replaced by %20;
            // if UTF-8 is unavailable the raw token is kept.
            String accessToken = mSharedPreferences.getString("access_token", null);
            if (null != accessToken) {
                String encodeAccess = accessToken;
                // 对access_token进行URL编码
                try {
                    encodeAccess = URLEncoder.encode(encodeAccess, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                encodeAccess = encodeAccess.replaceAll("\\+", "%20");

                params.put("access_token", encodeAccess);
            }
        }
        return params;
    }

    /**
     * Returns the Base64, without line breaks, of the HMAC-SHA1 of encryptText keyed by
     * encryptKey; both strings use the platform default charset.
     */
    private static String getSignature(String encryptText, String encryptKey)
            throws Exception {
        byte[] keyBytes = encryptKey.getBytes();
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, HMAC_SHA1);
        Mac mac = Mac.getInstance(HMAC_SHA1);
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(encryptText.getBytes());
        String aaa = new String(Base64.encode(rawHmac, Base64.NO_WRAP));
        return new String(Base64.encode(rawHmac, Base64.NO_WRAP), "utf-8");
    }

    /**
     * 拼接字符串
     */
    private static String getSourceStr(String method,
                                       String url, List<NameValuePair> params)
            throws UnsupportedEncodingException {
        // Parts are joined by '&'; e.g. GET, /api/list and a=1,b=2 give
        // GET&%2Fapi%2Flist&a%3D1%26b%3D2.
        StringBuffer sbSoruce = new StringBuffer(method);
        sbSoruce.append("&");
        sbSoruce.append(URLEncoder.encode(url, "utf-8"));
        sbSoruce.append("&");
        sbSoruce.append(URLEncoder.encode(sortParams(params), "utf-8"));
        // URLEncoder writes a literal '+' as %2B, so only spaces are '+' here and become %20; e.g.
        // q=a b ends as q%3Da%20b.
        String sourceStr = sbSoruce.toString().replaceAll("\\+", "%20");
        return sourceStr;
    }

    /**
     * 名值对进行字母排序
     */
    private static String sortParams(List<NameValuePair> params)
            throws UnsupportedEncodingException {

        // Sorts the caller's list in place by case-sensitive name, so uppercase names come first;
        // null or empty input gives an empty string.
        if (params != null && params.size() > 0) {
            Collections.sort(params, new Comparator<NameValuePair>() {
                @Override
                public int compare(NameValuePair lhs, NameValuePair rhs) {
                    return lhs.getName().compareTo(rhs.getName());
                }
            });
        } else {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // Values are joined unencoded because getSourceStr encodes the whole string once; the
        // trailing '&' is removed after the loop.
        for (NameValuePair item : params) {
            if (!IsDeleteKey(item.getName())) {
                sb.append(item.getName()).append("=")
                        .append(item.getValue())
                        .append("&");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Marks keys left out of the signature: longer than three characters and either r + lowercase
     * letter + '_' + rest, as ra_id, or, after dropping anything from '[', ending in _s +
     * lowercase letter, as name_sx[0], which becomes name_sx.
     */
    private static boolean IsDeleteKey(String key) {
        boolean isDelete = false;
        if (key.length() > 3) {
            String r_preix = "r[a-z]_[a-zA-Z0-9_]+";
            Pattern pre = Pattern.compile(r_preix);
            Matcher m = pre.matcher(key);
            if (m.matches()) {
                isDelete = true;
            } else {
                String r_surfix = "[a-zA-Z0-9_]+_s[a-z]";
                pre = Pattern.compile(r_surfix);
                if (key.contains("[")) {
                    key = key.split("\\[")[0];
                }
                m = pre.matcher(key);
                if (m.matches()) {
                    isDelete = true;
                }
            }
        }
        return isDelete;
    }



}
