// Stand-in for the backgrounds API (the remote server can't be had here): a local HTTP server for runs and tests.
// GET /v1/categories and /v1/bg answer JSON arrays built from data.json next to this file, honouring _l (page size),
// _p (0-based page), _s ("field,dir", dir asc or desc) and any other parameter as an equality filter on that field
// (category=Neon). Background n (0-based) of a category of `count` entries has popularity (n * popularityStep) % count.
// /icons/*, /images/* and /thumbs/* answer the placeholder PNGs files/icons.png, images.png, thumbs.png.
// Run alone: java -cp <classes>:gson-2.8.5.jar apiserver.ApiServer [port]  (from /work/main; prints its URL).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    public final File dir;
    public final JsonArray categories = new JsonArray(), bgs = new JsonArray();
    private HttpServer server;

    public ApiServer() {
        this(new File("stubs/server/apiserver"));
    }

    public ApiServer(File dir) {
        this.dir = dir;
    }

    /** Port 0 takes a free port. */
    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), UTF_8)).getAsJsonObject();
        int step = data.get("popularityStep").getAsInt();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            int count = e.getAsJsonObject().get("count").getAsInt();
            JsonObject category = new JsonObject();
            category.addProperty("name", name);
            category.addProperty("icon", getUrl() + "icons/" + name + ".png");
            categories.add(category);
            for (int n = 0; n < count; n++) {
                JsonObject bg = new JsonObject();
                bg.addProperty("category", name);
                bg.addProperty("image", getUrl() + "images/" + name + "-" + n + ".png");
                bg.addProperty("thumbnail", getUrl() + "thumbs/" + name + "-" + n + ".png");
                bg.addProperty("popularity", n * step % count);
                bgs.add(bg);
            }
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Base URL with the trailing slash, e.g. http://127.0.0.1:40123/ */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        byte[] body = null;
        String type = "application/json";
        if (path.equals("/v1/categories")) body = page(categories, query);
        else if (path.equals("/v1/bg")) body = page(bgs, query);
        else if (path.matches("/(icons|images|thumbs)/.+")) {
            body = Files.readAllBytes(new File(dir, "files" + path.substring(0, path.indexOf('/', 1)) + ".png").toPath());
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    private static byte[] page(JsonArray all, Map<String, String> query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            boolean keep = true;
            for (Map.Entry<String, String> f : query.entrySet()) {
                JsonElement value = e.getAsJsonObject().get(f.getKey());
                if (!f.getKey().startsWith("_") && (value == null || !value.getAsString().equals(f.getValue()))) keep = false;
            }
            if (keep) list.add(e.getAsJsonObject());
        }
        if (query.containsKey("_s")) {
            String[] s = query.get("_s").split(",");
            Comparator<JsonObject> order = (a, b) -> {
                JsonPrimitive x = a.getAsJsonPrimitive(s[0]), y = b.getAsJsonPrimitive(s[0]);
                return x.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
            };
            list.sort(s.length > 1 && s[1].equals("desc") ? order.reversed() : order);
        }
        int size = query.containsKey("_l") ? Integer.parseInt(query.get("_l")) : list.size();
        int from = (query.containsKey("_p") ? Integer.parseInt(query.get("_p")) : 0) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) out.add(list.get(i));
        return out.toString().getBytes(UTF_8);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0).getUrl());
    }
}
