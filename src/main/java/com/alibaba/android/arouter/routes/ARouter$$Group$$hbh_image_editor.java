/*
 * Adds the four hbh_image_editor routes, one fragment and three activities, to the route table
 * passed to loadInto. Each RouteMeta records the target class, the lowercased path, the group name
 * and a one- or two-entry map from parameter name to the library's type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.imageditor.view.activity.ImageEditorActivity;
import com.solletia.imageditor.view.activity.ImageEditorMainActivity;
import com.solletia.imageditor.view.activity.VideoSelectFrameActivity;
import com.solletia.imageditor.view.fragment.CropImageFragment;

import java.util.Map;

public class ARouter$$Group$$hbh_image_editor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // key_ideal_scale uses code 6, which no other key in these groups uses. It is therefore a
    // different kind from key_crop_image_path beside it, which uses code 8.
    atlas.put("/hbh_image_editor/CropImageFragment", RouteMeta.build(RouteType.FRAGMENT, CropImageFragment.class, "/hbh_image_editor/cropimagefragment", "hbh_image_editor", new java.util.HashMap<String, Integer>(){{put("key_ideal_scale", 6); put("key_crop_image_path", 8); }}, -1, Integer.MIN_VALUE));
    // This route is keyed ImageEditActivity although the class is ImageEditorActivity, so lookups
    // must use this key and not the class name.
    atlas.put("/hbh_image_editor/ImageEditActivity", RouteMeta.build(RouteType.ACTIVITY, ImageEditorActivity.class, "/hbh_image_editor/imageeditactivity", "hbh_image_editor", new java.util.HashMap<String, Integer>(){{put("to_be_edit_images_key", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_image_editor/ImageEditorMainActivity", RouteMeta.build(RouteType.ACTIVITY, ImageEditorMainActivity.class, "/hbh_image_editor/imageeditormainactivity", "hbh_image_editor", new java.util.HashMap<String, Integer>(){{put("select_media_max_count_key", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_image_editor/VideoSelectFrameActivity", RouteMeta.build(RouteType.ACTIVITY, VideoSelectFrameActivity.class, "/hbh_image_editor/videoselectframeactivity", "hbh_image_editor", new java.util.HashMap<String, Integer>(){{put("pick_video_path_key", 8); }}, -1, Integer.MIN_VALUE));
  }
}
