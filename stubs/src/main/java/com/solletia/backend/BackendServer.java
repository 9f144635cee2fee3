// Stand-in for the app's server (which can't be had): a local HTTP server on 127.0.0.1 that answers the app's API from seed data.
package com.solletia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers every request with the envelope the app's HttpResult reads: {"code":0,"message":"ok","data":…}; a refused
 * request gets its error code (Fail), an unknown path HTTP 404 with code 404; answers the app reads from HttpResult.getBiz()
 * also go out as "biz": {"bizData": …} (Area.biz). GET /img/&lt;name&gt;.png serves the
 * placeholder images the data links to, GET /h5/… the web pages it links to (h5). Start it and point the app at it: System.setProperty("hbh.base.url", url).
 */
public final class BackendServer {
    /** The API areas; a later part adds its area here, and its own seed data as backend/seed/&lt;AreaClass&gt;.json. */
    private static Area[] areas() {
        return new Area[]{new AppArea(), new CityArea(), new LoginArea(), new UserArea(), new HomeArea(), new PushArea(),
                new ExpoArea(), new OnboardArea(), new MineArea(), new CouponArea(), new CommunityArea(), new TrackerArea(), new PublisherArea(), new ToolsArea(), new SearchArea(), new MallArea(), new LiveArea(), new CommentArea(),
                new JhglArea(),
                new MessageArea(),
                new OrderArea(),
                new MarriageArea(),
                new InvitationArea(),
                new BbsArea(),
                new MallGoodsArea(),
                new JhglShopArea(),
                new JhglSayArea(),
                new JhglCarArea(),
                new JhglCateArea(),
                new JhglMineArea(),
                new OlderCopiesArea()};
    }

    private static HttpServer server;
    private static Db db;
    private static final Map<String, Area.Handler> ROUTES = new HashMap<>();

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) with fresh seed data; returns "http://127.0.0.1:&lt;port&gt;/". */
    public static synchronized String start(int port) {
        if (server != null) stop();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot bind port " + port, e);
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        db = new Db(base);
        ROUTES.clear();
        for (Area a : areas()) {
            db.merge(a.getClass().getSimpleName());
            a.register(ROUTES);
        }
        server.createContext("/", BackendServer::serve);
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", Images.png(path.substring(4, path.length() - 4)));
                return;
            }
            if (path.startsWith("download/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", JhglArea.apk(path.substring(9)));
                return;
            }
            if (path.startsWith("h5/")) {
                byte[] page = h5(path);
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject answer;
            int status = 200;
            synchronized (BackendServer.class) {
                Area.Handler h = ROUTES.get(path);
                if (h == null && path.lastIndexOf('/') > 0) h = ROUTES.get(path.substring(0, path.lastIndexOf('/')) + "/*");
                if (h == null) {
                    status = 404;
                    answer = envelope(404, "接口不存在：/" + path, null);
                } else {
                    try {
                        Req req = new Req(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, db);
                        Object out = h.handle(req);
                        answer = out instanceof Area.Own own ? own.body() : envelope(0, "ok", out);
                    } catch (Fail f) {
                        answer = envelope(f.code, f.getMessage(), f.data);
                    }
                }
            }
            send(ex, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A web page of the seed's h5_pages, the one with the longest path that starts the request's: its title and text. */
    private static synchronized byte[] h5(String path) {
        JsonObject page = null;
        for (JsonElement e : db.list("h5_pages")) {
            String p = Js.str(e.getAsJsonObject(), "path");
            if (path.startsWith(p) && (page == null || p.length() > Js.str(page, "path").length())) page = e.getAsJsonObject();
        }
        if (page == null) return null;
        String title = Js.str(page, "title");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + Js.str(page, "text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = Js.obj("code", code, "message", message, "serviceTime", System.currentTimeMillis() / 1000);
        if (data instanceof Area.Biz b) {
            data = b.data();
            if (data != null) o.add("biz", Js.obj("bizData", data));
        }
        if (data != null) {
            o.add("data", Js.tree(data));
            o.addProperty("etag", Integer.toHexString(o.get("data").toString().hashCode())); // HttpResult.etag: a version of the data
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
