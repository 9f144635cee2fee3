// Stand-in for the app's server: the tracker's event upload (tracker/api).
package com.solletia.backend;

import com.google.gson.JsonElement;

import java.util.Map;

final class TrackerArea implements Area {
    @Override
    public void register(Map<String, Handler> r) {
        r.put("user/sdk/post-move-data", TrackerArea::moveData);
    }

    /** TrackerReportData: stores each event of "data" (an empty batch is refused) and answers how many were kept. */
    private static Object moveData(Req req) {
        JsonElement data = req.params.get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().isEmpty()) throw new Fail(Fail.ARGS_EMPTY, "data 不能为空");
        for (JsonElement e : data.getAsJsonArray()) req.db.list("tracker_events").add(e);
        return Js.obj("count", data.getAsJsonArray().size());
    }
}
