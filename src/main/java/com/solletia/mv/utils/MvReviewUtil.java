/*
 * Builds request parameters for a remote text or image content check and reads back its encrypted
 * answer. Each builder takes a timestamp and uses it in two places. It goes into a SHA-256
 * checksum over the review key, the timestamp and the JSON of the inputs. It also goes into a
 * per-request key that encrypts each input with AES256. The map and that key travel together in a
 * ReviewParam, and parseReviewResult needs that same object to decrypt the response. The dialog
 * helpers show fixed rejection messages with one OK button.
 */
package com.solletia.mv.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.mv.R;
import com.solletia.mv.vo.ReviewResultVo;
import com.norrorio.lib.utils.ACollectionUtils;
import com.norrorio.lib.utils.ATimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MvReviewUtil {
    private MvReviewUtil() {
    }

    public static ReviewParam getTextReviewParam(ArrayList<String> contentList) {
        // Removes null and empty entries from the caller's own list, so the list is changed in
        // place. The checksum and the encrypted content then cover only non-empty strings.
        for (Iterator<String> iterator = contentList.iterator(); iterator.hasNext(); ) {
            String content = iterator.next();
            if (TextUtils.isEmpty(content)) {
                iterator.remove();
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        final String LNG_KEY = getReviewKey();
        String currentTime = ATimeUtils.millisecondsToString("yyyyMMddHHmmss", System.currentTimeMillis());
        // The prefix "xt" plus the 14-digit timestamp gives a 16-character key of ASCII bytes.
        String KEY = "xt" + currentTime;
        map.put("checksum", MessageDigestUtil.digest(LNG_KEY + currentTime + new GsonBuilder().disableHtmlEscaping().create().toJson(contentList), "sha-256"));
        map.put("currentTime", currentTime);
        map.put("type", "antispam");
        ArrayList<String> data = new ArrayList<>();
        for (String content : contentList) {
            // Each entry is encrypted on its own with the per-request key, and the encrypted bytes
            // are turned into a String with the platform default charset.
            data.add(new String(AES256.encryptAES(content, KEY.getBytes())));
        }
        map.put("content", data);
        map.put("bizType", "invitation");
        return new ReviewParam(map, KEY);
    }

    /**
     * Decrypts the response with the key kept in params and parses it as a JSON list of
     * ReviewResultVo. It counts the entries whose suggestion is "block". It returns 0 when params
     * or its key is null, the list is empty, or no entry blocks.
     */
    public static int parseReviewResult(ReviewParam params, String content) {
        int passCount = 0;
        if (params == null || params.encryptKey == null) {
            return passCount;
        }
        String json = AES256.decryptAES(content, params.encryptKey.getBytes());
        Gson gson = new Gson();
        List<ReviewResultVo> result = gson.fromJson(json, new TypeToken<List<ReviewResultVo>>() {
        }.getType());
        if (!ACollectionUtils.isEmpty(result)) {
            for (int i = 0; i < result.size(); i++) {
                ReviewResultVo vo = result.get(i);
                // Null elements in the parsed list are skipped rather than counted.
                if (vo == null)
                    continue;
                if ("block".equals(vo.getSuggestion())) {
                    passCount++;
                }
            }
        }
        return passCount;
    }


    /**
     * Unlike the text builder, this keeps empty entries and hashes with a default Gson that
     * escapes HTML characters. It also adds no "type" field, uses the key prefix "ch" and stores
     * the encrypted list under "url".
     */
    public static ReviewParam getImageReviewParam(ArrayList<String> contentList) {
        HashMap<String, Object> map = new HashMap<>();
        final String LNG_KEY = getReviewKey();
        String currentTime = ATimeUtils.millisecondsToString("yyyyMMddHHmmss", System.currentTimeMillis());
        String KEY = "ch" + currentTime;
        String msg = LNG_KEY + currentTime + new Gson().toJson(contentList);
        /** sha256 加密 */
        map.put("checksum", MessageDigestUtil.digest(msg, "sha-256"));
        map.put("currentTime", currentTime);
        ArrayList<String> data = new ArrayList<>();
        for (String content : contentList) {
            data.add(new String(AES256.encryptAES(content, KEY.getBytes())));
        }
        map.put("url", data);
        map.put("bizType", "invitation");
        return new ReviewParam(map, KEY);
    }

    /**
     * Falls back to the generic sensitive-text message.
     */
    public static void showTextReviewDialog(Context context) {
        showTextReviewDialog(context, "您输入的文案含敏感内容，请修改为其他文案。");
    }

    /**
     * The close control is turned off, so the OK button is the way out. Its click dismisses the
     * dialog and is reported to Sensors analytics.
     */
    public static void showTextReviewDialog(Context context, String err) {
        new CommonDialog.Builder(context)
                .setTitle("审核不通过原因")
                .setContent(err)
                .setShowClose(false)
                .setNegativeButton(R.string.mv_dialog_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                    }
                })
                .create().show();
    }


    /**
     * Same layout as the text dialog, with a fixed message about the uploaded image.
     */
    public static void showImageReviewDialog(Context context) {
        new CommonDialog.Builder(context)
                .setTitle("审核不通过原因")
                .setContent("您上传的图片含敏感内容，请选择上传其他图片。")
                .setShowClose(false)
                .setNegativeButton(R.string.mv_dialog_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                    }
                })
                .create().show();
    }

    /**
     * Prepended to the checksum input by both request builders.
     */
    public static String getReviewKey() {
        return "YOUR_REVIEW_KEY";
    }


    /**
     * Holds the request map together with the key that encrypted it, so the same key can decrypt
     * the response.
     */
    public static class ReviewParam {
        public HashMap<String, Object> map;
        public String encryptKey;

        public ReviewParam(HashMap<String, Object> map, String encryptKey) {
            this.map = map;
            this.encryptKey = encryptKey;
        }
    }
}
