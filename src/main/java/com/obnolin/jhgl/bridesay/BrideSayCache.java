/*
 * Caches lists of Selected items as Gson JSON in the private SharedPreferences file "brideCache",
 * under a key made by concatenating user id and city id. getList and setList are the only paths to
 * storage. deleteItem and setItemHasWords each read the whole list, change the first entry
 * matching a shuo id, and write the whole list back. getBrideDetail rebuilds a ShuoDetailResult
 * from a cached entry without a network call. The JSON last read or written stays in cahestr.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolin.jhgl.result.ShuoDetailResult;
import com.obnolin.jhgl.vo.Selected;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：带说Cache
 */
public class BrideSayCache {
    private Context mContext;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Holds the JSON from the most recent getList or setList call and is overwritten by each of
     * them.
     */
    private String cahestr;
    private Gson gson;


    public BrideSayCache(Context context) {
        mContext = context;
        // Every instance opens the same file name, so separate BrideSayCache objects read and
        // write the same entries.
        sharedPreferences = mContext.getSharedPreferences("brideCache", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            mEditor = sharedPreferences.edit();
        }
        gson = new Gson();
    }

    /**
     * 获取缓存
     */
    public List<Selected> getList(String user_id, String city_id) {
        List<Selected> list = null;
        // The key is plain string concatenation, e.g. user "12" and city "3" give "123".
        String key = user_id + city_id;
        cahestr = sharedPreferences.getString(key, null);
        Log.e("publish", "key -- "+key);
        Log.e("publish", "getCache -- "+cahestr);
        // A missing key gives null, and malformed JSON is caught and also leaves null, so callers
        // cannot tell "nothing cached" from "unreadable cache".
        if (cahestr != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic List<Selected> type, so Gson
                // builds Selected elements instead of generic maps.
                list = gson.fromJson(cahestr, new TypeToken<List<Selected>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 保存key对应的value
     */
    public void setList(String user_id, String city_id, List<Selected> list) {
        String key = user_id + city_id;
        try {
            // The whole stored value is replaced; a null list becomes the JSON text null, which
            // getList parses back to null.
            cahestr = gson.toJson(list);
            Log.e("publish", "key -- "+key);
            Log.e("publish", "setCache -- "+cahestr);
            mEditor.putString(key, cahestr);
            // commit writes synchronously, so the value is on disk before this method returns.
            mEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除item缓存
     */
    public void deleteItem(String user_id, String city_id, String shuo_id) {
        List<Selected> mlist = getList(user_id, city_id);
        if (mlist == null) {
            return;
        }
        // Only the first matching item is removed; breaking straight after remove ends the
        // for-each before its iterator can see the modified list.
        for (Selected i : mlist) {
            if (shuo_id.equals(i.getShuo_id())) {
                mlist.remove(i);
                break;
            }
        }
        // The list is written back even when no id matched, leaving the content unchanged.
        setList(user_id, city_id, mlist);
    }

    /**
     * 设置item的ishaswords标记
     */
    public void setItemHasWords(String user_id, String city_id, String shuo_id, boolean isHas) {
        List<Selected> mlist = getList(user_id, city_id);
        if (mlist == null) {
            return;
        }
        for (Selected i : mlist) {
            if (shuo_id.equals(i.getShuo_id())) {
                // The flag changes only the deserialized copy; it persists only through the
                // setList call below.
                i.setIshaswords(isHas);
                break;
            }
        }
        setList(user_id, city_id, mlist);
    }

    /**
     * 获取带说详情
     */
    public ShuoDetailResult getBrideDetail(String user_id, String city_id, String shuo_id) {
        ShuoDetailResult result = null;
        Selected items = null;
        List<Selected> mlist = getList(user_id, city_id);
        if (mlist == null) {
            return null;
        }
        for (Selected i : mlist) {
            if (shuo_id.equals(i.getShuo_id())) {
                items = i;
                break;
            }
        }

        // When no cached item has this id, result stays null, the same as for a missing list.
        if (items != null) {
            result = new ShuoDetailResult();
            // The nested types are inner classes, so each one is created through its enclosing
            // instance: result.new, data.new, shuo.new.
            ShuoDetailResult.ShuoDetailResultData data = result.new ShuoDetailResultData();
            data.setDaren_url(null);
            ShuoDetailResult.ShuoDetailResultData.ShuoDetail shuo = data.new ShuoDetail();
            shuo.setShuo_img_type(items.getShuo_img_type());
            shuo.setShuo_img_num(items.getShuo_img_num());
            List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage> imgs = new ArrayList<>();
            for (Selected.ShuoImage shuoimg : items.getShuo_imgs()) {
                ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage img = shuo.new ShuoImage();
                img.setApp_img(shuoimg.getApp_img());
                img.setWidth(shuoimg.getWidth());
                img.setHeight(shuoimg.getHeight());
                img.setSmall_img(shuoimg.getSmall_img());
                img.setBig_img(shuoimg.getBig_img());
                img.setOrigin_img(shuoimg.getOrigin_img());
                // app_height and app_width are filled from the same height and width as the plain
                // fields.
                img.setApp_height(shuoimg.getHeight());
                img.setApp_width(shuoimg.getWidth());
                imgs.add(img);
            }
            shuo.setShuo_imgs(imgs);
            shuo.setShuo_content(items.getShuo_content());

            List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.StorePrice> storePrices = new ArrayList<>();
            for (Selected.Store shan_list : items.getStores()) {
                ShuoDetailResult.ShuoDetailResultData.ShuoDetail.StorePrice storeprice = shuo.new StorePrice();
                storeprice.setStore_name(shan_list.getStore_name());
                storeprice.setPrice(shan_list.getMoney());
                storeprice.setStore_id(shan_list.getStore_id());
                storePrices.add(storeprice);
            }
            shuo.setStore_prices(storePrices);
            ShuoDetailResult.ShuoDetailResultData.ShuoDetail.User user = shuo.new User();
            user.setUser_id(items.getUser_info().getUser_id());
            user.setUser_img(items.getUser_info().getUser_img());
            user.setUser_name(items.getUser_info().getUser_name());
            shuo.setUser_info(user);

            // Status and modify flag are fixed values here and are not read from the cached item.
            shuo.setShuo_status("1");
            shuo.setAllow_modify(1);
            data.setShuo_detail(shuo);
            result.setData(data);
        }
        return result;
    }
}
