// Stand-in for the app's server: one API area (login, city, home...) registers its paths in the server's table.
package com.solletia.backend;

import java.util.Map;

interface Area {
    /** Answers one request with the envelope's data (a JsonElement or any object Gson writes); throws Fail to refuse it. */
    interface Handler {
        Object handle(Req req);
    }

    /** An answer the app also reads from "biz": {"bizData": …} (HttpResult.getBiz) besides "data". */
    record Biz(Object data) {
    }

    /** An answer that is its own whole body, sent as it is (an API with an envelope of its own, such as the older program's). */
    record Own(com.google.gson.JsonObject body) {
    }

    /** Wraps a handler whose callers read getBiz().getBizData(): the envelope carries its answer in both places. */
    static Handler biz(Handler h) {
        return req -> new Biz(h.handle(req));
    }

    /** Adds this area's paths (without the leading "/") to the table; "a/b/*" answers every "a/b/<value>" (a @Path value). */
    void register(Map<String, Handler> routes);
}
