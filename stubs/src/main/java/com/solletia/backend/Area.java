// Stand-in for the app's server: one API area (login, city, home...) registers its paths in the server's table.
package com.solletia.backend;

import java.util.Map;

interface Area {
    /** Answers one request with the envelope's data (a JsonElement or any object Gson writes); throws Fail to refuse it. */
    interface Handler {
        Object handle(Req req);
    }

    /** Adds this area's paths (without the leading "/") to the table. */
    void register(Map<String, Handler> routes);
}
