/*
 * Fills the atlas for the "hbh_album" group with three activities, for video capture, photo
 * scanning and photo picking, plus one photo-picker service entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.album.PhotoPickerActivity;
import com.solletia.album.PhotoScanActivity;
import com.solletia.album.serviceImpl.PhotoPickerServiceImpl;
import com.solletia.album.video.CaptureVideoActivity;

import java.util.Map;

public class ARouter$$Group$$hbh_album implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hbh_album/CaptureVideoActivity", RouteMeta.build(RouteType.ACTIVITY, CaptureVideoActivity.class, "/hbh_album/capturevideoactivity", "hbh_album", null, -1, Integer.MIN_VALUE));
    // Typed PROVIDER rather than ACTIVITY, so looking up this path gives back a service object
    // instead of launching a screen.
    atlas.put("/hbh_album/PhotoPickerServiceImpl", RouteMeta.build(RouteType.PROVIDER, PhotoPickerServiceImpl.class, "/hbh_album/photopickerserviceimpl", "hbh_album", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_album/PhotoScanActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoScanActivity.class, "/hbh_album/photoscanactivity", "hbh_album", null, -1, Integer.MIN_VALUE));
    // Unlike the other keys in this group, this one is all lowercase and identical to its path, so
    // callers must use the lowercase form.
    atlas.put("/hbh_album/photopickeractivity", RouteMeta.build(RouteType.ACTIVITY, PhotoPickerActivity.class, "/hbh_album/photopickeractivity", "hbh_album", null, -1, Integer.MIN_VALUE));
  }
}
