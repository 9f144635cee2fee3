/*
 * Adds three hbh_media_picker routes, two activities and one fragment, to the supplied route
 * table. PickerActivity and PickerFragment declare the same eight parameters with identical codes,
 * and the fragment adds max_video_length_limit. One set of extras therefore fits both targets.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.picker.main.PickerMainActivity;
import com.solletia.picker.mediapicker.PickerActivity;
import com.solletia.picker.mediapicker.PickerFragment;

import java.util.Map;

public class ARouter$$Group$$hbh_media_picker implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are listed in a different order from the fragment's map. This has no effect,
    // because map lookup does not depend on the order of insertion.
    atlas.put("/hbh_media_picker/PickerActivity", RouteMeta.build(RouteType.ACTIVITY, PickerActivity.class, "/hbh_media_picker/pickeractivity", "hbh_media_picker", new java.util.HashMap<String, Integer>(){{put("pike_not_finish", 0); put("select_mode", 3); put("pick_type", 9); put("max_select_count", 3); put("extra_limit_1", 0); put("extra_show_camera_icon", 0); put("min_video_time_threshold", 4); put("max_select_size", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_media_picker/PickerFragment", RouteMeta.build(RouteType.FRAGMENT, PickerFragment.class, "/hbh_media_picker/pickerfragment", "hbh_media_picker", new java.util.HashMap<String, Integer>(){{put("pike_not_finish", 0); put("select_mode", 3); put("pick_type", 9); put("max_select_count", 3); put("extra_limit_1", 0); put("min_video_time_threshold", 4); put("extra_show_camera_icon", 0); put("max_select_size", 4); put("max_video_length_limit", 3); }}, -1, Integer.MIN_VALUE));
    // PickerMainActivity declares only pick_type and max_video_length_limit, with the same codes 9
    // and 3 as the fragment entry.
    atlas.put("/hbh_media_picker/PickerMainActivity", RouteMeta.build(RouteType.ACTIVITY, PickerMainActivity.class, "/hbh_media_picker/pickermainactivity", "hbh_media_picker", new java.util.HashMap<String, Integer>(){{put("pick_type", 9); put("max_video_length_limit", 3); }}, -1, Integer.MIN_VALUE));
  }
}
