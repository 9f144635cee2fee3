// Stand-in for the app's server: the tracker's event upload and exposure reports (tracker/api).
package com.solletia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class TrackerArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("user/sdk/post-move-data", TrackerArea::moveData);
        r.put("content/common/api/action/report/feed-exposure", req -> exposure(req, "feed"));
        r.put("content/common/api/action/report/coll-exposure", req -> exposure(req, "coll"));
    }

    /**
     * An exposure report: the feed's (FeedExposure: each reported field a list, one value per item shown) or a video
     * note's played two seconds (contentId, position); kept with its kind, viewer and time. An empty report is refused.
     */
    private static Object exposure(Req req, String kind) {
        if (req.params.size() == 0) throw new Fail(Fail.ARGS_EMPTY, "曝光数据不能为空");
        JsonObject u = req.user();
        req.db.list("exposure_reports").add(Js.obj("kind", kind, "uid", u == null ? null : u.get("uid"), "report", req.params.deepCopy(),
                "at", System.currentTimeMillis()));
        return true;
    }

    /** TrackerReportData: stores each event of "data" (an empty batch is refused) and answers how many were kept. */
    private static Object moveData(Req req) {
        JsonElement data = req.params.get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "data 不能为空");
        for (JsonElement e : data.getAsJsonArray()) req.db.list("tracker_events").add(e);
        return Js.obj("count", data.getAsJsonArray().size());
    }
}
