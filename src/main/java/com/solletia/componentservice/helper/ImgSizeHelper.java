/*
 * Keeps image aspect ratios for each industry, plus ad ratios and two style maps, loaded from a
 * JSON file in the app's private storage, with built-in JSON used when no file exists yet.
 * initialize reads the file, writing defaultData first if it is absent, parses it with Gson into
 * ImageRatio, and fills imgMap keyed by industry_id along with the three public static fields.
 * updateMap overwrites the file with new JSON and reruns initialize. getWidthHeightScale finds an
 * industry's entry, picks the ratio string for a screen field, and turns "w:h" into w divided by
 * h, returning 1 whenever something is missing. All state is static and shared, and initialize
 * must run before lookups can return anything but 1.
 */
package com.solletia.componentservice.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.config.StoragePathConfig;
import com.solletia.component.utils.AbFileUtils;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.ParseUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

/**
 * 处理图片比例map
 **/

public class ImgSizeHelper {
    //门面
    public static final String STORE_MANTLE="store_mantle";

    //门店相册
    public static final String STORE_ALBUM_LIST="store_album_list";

    //婚品列表
    public static final String PRODUCT_LIST="product_list";

    //案例列表
    public static final String CASE_LIST="case_list";

    //体系列表
    public static final String SYSTEM_LIST="system_list";

    //件单
    public static final String PRODUCT_MANTLE="product_mantle";

    //猜你喜欢（婚品详情相同婚品推荐）
    public static final String PRODUCT_RECOMMEN_LIST="product_recommen_list";

    //图册
    public static final String ALBUM_LIST="album_list";

    //婚品列表(搜索)
    public static final String PRODUCT_SEARCH="product_search";

    //优惠套餐(套餐)
    public static final String COUPON_PRODUCT_LIST="coupon_product_list";

    //门店列表(搜索)
    public static final String STORE_LIST="store_list";

    //旅拍的基础图片比例
    public static final String TRIP_BASE = "trip_base";

    /**
     * Name of the file under the app's files directory; getScaleData and the error path in
     * initialize build its full path from getFilesDir plus this name.
     */
    private static final String imgSizeFileName="imageScaleConfig";

    /**
     * Fallback JSON written to disk when the file does not exist yet; it holds adAppImageRatio,
     * channelStyle, storeAppImageRatio (a list of ratio entries, one per industry_id) and
     * storeDetailStyle, in the shape Gson parses into ImageRatio. Example: the entry with
     * industry_id 1080 maps product_list to "3:4".
     */
    private static String defaultData = "{\"adAppImageRatio\":{\"mine_banner\":\"105:37\",\"mine_2_ad\":\"702:140\",\"channel_lifu_banner\":\"105:37\",\"home_banner\":\"105:37\",\"search_banner\":\"105:37\",\"mine_1_ad\":\"702:140\",\"channel_banner\":\"105:37\",\"bbs_banner\":\"105:37\",\"home_ad\":\"702:140\",\"channel_ad\":\"702:140\"},\"channelStyle\":{\"1080\":\"dress\",\"1000\":\"general\",\"2100\":\"general\",\"2110\":\"general\",\"2065\":\"general\",\"2296\":\"general\",\"2295\":\"general\",\"1040\":\"general\",\"2294\":\"general\",\"1160\":\"general\",\"2073\":\"general\",\"2084\":\"general\",\"2293\":\"general\",\"2182\":\"general\",\"1060\":\"general\",\"2281\":\"general\",\"2071\":\"lvpai\",\"1100\":\"general\",\"1080002\":\"dress\"},\"storeAppImageRatio\":[{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"1000\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"1040\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"1:1\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"1100\",\"product_list\":\"1:1\",\"product_mantle\":\"1:1\",\"product_recommen_list\":\"1:1\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"1:1\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"3:4\",\"case_list\":\"3:4\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"1080\",\"product_list\":\"3:4\",\"product_mantle\":\"3:4\",\"product_recommen_list\":\"3:4\",\"product_search\":\"1:1\",\"store_album_list\":\"3:4\",\"store_list\":\"4:3\",\"store_mantle\":\"4:3\",\"system_list\":\"3:4\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"1:1\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"1060\",\"product_list\":\"1:1\",\"product_mantle\":\"1:1\",\"product_recommen_list\":\"1:1\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"1:1\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"1160\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"2065\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"2084\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"2071\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"trip_base\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"2073\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"2100\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"2110\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"4:3\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"2182\",\"product_list\":\"4:3\",\"product_mantle\":\"4:3\",\"product_recommen_list\":\"4:3\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"4:3\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"3:4\",\"case_list\":\"3:4\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"1080002\",\"product_list\":\"3:4\",\"product_mantle\":\"3:4\",\"product_recommen_list\":\"3:4\",\"product_search\":\"1:1\",\"store_album_list\":\"3:4\",\"store_list\":\"4:3\",\"store_mantle\":\"4:3\",\"system_list\":\"3:4\",\"code\":0,\"httpCode\":0,\"serviceTime\":0},{\"album_list\":\"4:3\",\"case_list\":\"1:1\",\"coupon_product_list\":\"1:1\",\"industry_id\":\"0\",\"product_list\":\"1:1\",\"product_mantle\":\"1:1\",\"product_recommen_list\":\"1:1\",\"product_search\":\"1:1\",\"store_album_list\":\"4:3\",\"store_list\":\"1:1\",\"store_mantle\":\"4:3\",\"system_list\":\"1:1\",\"code\":0,\"httpCode\":0,\"serviceTime\":0}],\"storeDetailStyle\":{\"1080\":\"dress\",\"1000\":\"general\",\"2100\":\"general\",\"2110\":\"general\",\"2065\":\"general\",\"2296\":\"general\",\"2295\":\"general\",\"1040\":\"general\",\"2294\":\"general\",\"1160\":\"general\",\"2073\":\"general\",\"2084\":\"general\",\"2293\":\"general\",\"2182\":\"general\",\"1060\":\"general\",\"2281\":\"general\",\"2071\":\"lvpai\",\"1100\":\"general\",\"1080002\":\"general\"}}";

    /**
     * Ratio entries keyed by industry_id; null until the first initialize, then reused and cleared
     * on each later call. When two entries share an industry_id, the later one in the list wins.
     */
    private static Map<String,ImgSizeBean> imgMap;
    /**
     * Id-to-style strings from the storeDetailStyle section, assigned only when parsing yields a
     * non-null object.
     */
    public static Map<String,String> sStoreDetailStyle;
    /**
     * Id-to-style strings from the channelStyle section, assigned under the same condition as
     * sStoreDetailStyle.
     */
    public static Map<String,String> sChannelStyle;

    /**
     * Reset to null at the start of every initialize, so it stays null after a failed or empty
     * read.
     */
    public static AdAppImageRatio sAdAppImageRatio;

    /**
     * Rebuilds the static state from the stored file; an empty read leaves imgMap empty, so every
     * later lookup returns 1.
     */
    public static void initialize(Context context){
        if (imgMap==null) {
            imgMap = new HashMap<>();
        }else {
            // Clearing keeps the same map instance while dropping entries from any earlier load
            // before the new ones go in.
            imgMap.clear();
        }
        sAdAppImageRatio = null;
        // Returns the file contents, writing defaultData first if the file is missing; on a read
        // error the text may be empty, which skips parsing below.
        String json = getScaleData(context, imgSizeFileName);
        if(!TextUtils.isEmpty(json)){
            Gson gson = new Gson();
            Type type = new TypeToken<ImageRatio>() {}.getType();
            ImageRatio imgRatio;
            try{
                imgRatio = gson.fromJson(json,type);
            }catch (JsonSyntaxException exception){
                // Unparsable JSON: the stored file and the whole app cache directory are deleted,
                // so the next initialize finds no file and reseeds it with defaultData.
                AbLazyLogger.e(exception.toString());
                Log.e("wzg","json转换异常");
                try {
                    File file = new File(context.getFilesDir().getPath()+"/"+imgSizeFileName);
                    if (file.exists()){
                        AbFileUtils.delete(context.getFilesDir().getPath()+"/"+imgSizeFileName);
                    }
                    FileUtils.deleteDirectory(new File(StoragePathConfig.getAppCacheDir()));
                }catch (IOException e) {
                    AbLazyLogger.e(e.toString());
                }
                // Returning here skips the assignments below, so imgMap stays empty and the style
                // maps keep values from any earlier successful load.
                return;
            }
            if (imgRatio!=null){
                // An absent or empty list leaves imgMap empty, but the ad ratio and style maps are
                // still taken from the parsed object.
                if (imgRatio.getStoreAppImageRatio()!=null && imgRatio.getStoreAppImageRatio().size()>0){
                    List<ImgSizeBean> data = imgRatio.getStoreAppImageRatio();
                    for (int i = 0; i < data.size(); i++) {
                        ImgSizeBean imgSizeBean = data.get(i);
                        String industryId = imgSizeBean.getIndustry_id();
                        // Entries without an industry_id could never be looked up, so they are
                        // skipped.
                        if (industryId!=null){
                            imgMap.put(industryId,imgSizeBean);
                        }
                    }
                }

                sAdAppImageRatio = imgRatio.getAdAppImageRatio();
                sStoreDetailStyle = imgRatio.getStoreDetailStyle();
                sChannelStyle = imgRatio.getChannelStyle();
            }
        }
    }

    /**
     * Persists the new JSON, replacing the file, then reloads everything from disk; JSON that
     * fails to parse sends initialize down its deletion path, so the following load uses
     * defaultData.
     */
    public static void updateMap(Context context,String json){
        saveScaleData(context,json,imgSizeFileName);
        initialize(context);
    }


    /**
     * Returns width divided by height for the given industry and field, or 1 when the id is empty,
     * the map check fails, the industry is unknown or the field has no ratio. Example with the
     * default data: industry "1080" and PRODUCT_LIST give "3:4", so 0.75; industry "1000" gives
     * "4:3", about 1.333.
     */
    public static float getWidthHeightScale(String industryId,String fieldName){

        if (TextUtils.isEmpty(industryId) || !AbPreconditions.checkNotEmptyMap(imgMap)) {
            ARouter.logger.debug("bug","行业id或者map为空");
            return 1f;
        }
        ImgSizeBean imgSizeBean = imgMap.get(industryId);
        // Industries absent from the loaded list fall back to a square ratio.
        if (imgSizeBean==null) return 1f;
        return getScale(fieldName,imgSizeBean);

    }

    /**
     * Maps a field-name constant to the matching getter; any name not among the constants reads
     * trip_base, the same as TRIP_BASE.
     */
    private static float getScale(String fieldName,ImgSizeBean imgSizeBean){
        String scaleStr;
        if (STORE_MANTLE.equals(fieldName)) {
            scaleStr = imgSizeBean.getStore_mantle();
        }else if (STORE_ALBUM_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getStore_album_list();
        }else if (PRODUCT_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getProduct_list();
        }else if (CASE_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getCase_list();
        }else if (SYSTEM_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getSystem_list();
        }else if (PRODUCT_MANTLE.equals(fieldName)) {
            scaleStr = imgSizeBean.getProduct_mantle();
        }else if (PRODUCT_RECOMMEN_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getProduct_recommen_list();
        }else if (ALBUM_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getAlbum_list();
        }else if (PRODUCT_SEARCH.equals(fieldName)) {
            scaleStr = imgSizeBean.getProduct_search();
        }else if (COUPON_PRODUCT_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getCoupon_product_list();
        }else if (STORE_LIST.equals(fieldName)) {
            scaleStr = imgSizeBean.getStore_list();
        }else if (TRIP_BASE.equals(fieldName)) {
            scaleStr = imgSizeBean.getTrip_base();
        }else {
            scaleStr = imgSizeBean.getTrip_base();
        }
        // A missing value yields 1; for example, in the default data only the entry with
        // industry_id 2071 has trip_base, so that field gives 1 for every other industry.
        if (scaleStr!=null){
            return scale(scaleStr);
        }
        return 1f;
    }



    /**
     * Splits "w:h" on the colon and divides: "4:3" gives about 1.333 and "3:4" gives 0.75. Fewer
     * than two parts, such as "4", or a zero height, such as "4:0", return 1; parts after the
     * second are ignored, and 1 is the fallback passed to ParseUtil for each side.
     */
    private static float scale(String ratio){
        String r[] = ratio.split(":");
        if (r.length>=2){
           float width = ParseUtil.parseFloat(r[0], 1f);
           float height = ParseUtil.parseFloat(r[1], 1f);
           if (height!=0) return width/height;
        }
        return 1f;
    }

    /***
     * 读取图片比例数据
     *
     * @param context
     * @param fileName
     * @return json数据
     */
    private static String getScaleData(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // The existence check uses imgSizeFileName while the open below uses fileName; every
            // call in this class passes imgSizeFileName, so both name the same file.
            File file = new File(context.getFilesDir().getPath()+"/"+imgSizeFileName);
            if (!file.exists()){
                // First run: seed the file with the built-in JSON so the first load has ratios to
                // parse.
                saveScaleData(context,defaultData,imgSizeFileName);
            }

            FileInputStream fileInputStream = context.openFileInput(fileName);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            String lineTxt = null;
            // readLine drops line breaks, so the text is joined into one line, which JSON
            // tolerates since raw newlines can only sit between tokens.
            while ((lineTxt = bufferedReader.readLine()) != null) {
                result.append(lineTxt);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the underlying file stream whether or not reading
            // succeeded.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }
    /***
     * 将json数据覆盖原来的json数据
     *
     * @param context
     * @param data
     * @param fileName
     */
    private static void saveScaleData(Context context, String data, String fileName){
        BufferedWriter bufferedWriter = null;
        try {
            // MODE_PRIVATE truncates any existing file, so the new data fully replaces the old
            // rather than being appended.
            FileOutputStream fileOutputStream = context.openFileOutput(fileName,
                    Context.MODE_PRIVATE);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                    fileOutputStream));
            bufferedWriter.write(data);
        } catch (IOException e) {
            // A failed write is only printed and not reported to the caller; initialize then
            // parses whatever the file holds.
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    // Closing flushes the buffered writer; without it the written text could stay
                    // in memory and never reach the file.
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
