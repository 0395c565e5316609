/*
 * Stands in for the app's REST back end (the server behind com.lantaza.herbs.Network.ApiServiceInterface).
 * A small HTTP server on the loopback interface, on a port chosen at start, with its state in memory,
 * seeded from the class-path resource /backend/seed.json. Images it names are the small placeholder
 * files in /backend/images/ (and avatars uploaded while it runs), served under <url>images/<name>.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final int PAGE_SIZE = 10;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;

    private final List<JsonObject> categories;
    private final List<JsonObject> families;
    private final List<JsonObject> herbs;
    private final List<JsonObject> remedies;
    private final List<JsonObject> cases;
    private final List<JsonObject> news;
    private final List<JsonObject> sliders;
    private final List<JsonObject> banners;
    private final List<JsonObject> featured;
    private final JsonObject popup;
    private final List<JsonObject> users;
    private final List<JsonObject> comments;
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int uploadCount;

    private BackendServer() throws IOException {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("/backend/seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        categories = list(seed, "categories");
        families = list(seed, "families");
        herbs = list(seed, "herbs");
        remedies = list(seed, "remedies");
        cases = list(seed, "cases");
        news = list(seed, "news");
        sliders = list(seed, "sliders");
        banners = list(seed, "banners");
        featured = list(seed, "featured");
        popup = seed.getAsJsonObject("popup");
        users = list(seed, "users");
        comments = list(seed, "comments");

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /**
     * Starts a server with fresh state from the seed file and returns it running.
     */
    public static BackendServer start() {
        try {
            BackendServer backend = new BackendServer();
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("The back-end stand-in could not start", e);
        }
    }

    /**
     * The API base URL, ending in "/api/".
     */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.url());
        System.out.println("Seed user: demo@example.com / secret123. Stop with Ctrl+C.");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Request {
        String method;
        List<String> path = new ArrayList<>();
        Map<String, List<String>> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, Part> parts = new HashMap<>();
        JsonObject json;
        String lang;
        String token;
        JsonObject user;

        String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(values.size() - 1);
        }

        /**
         * The last non-empty value: "v1/herbs?search=" puts an empty search before the real one.
         */
        String search() {
            List<String> values = query.get("search");
            if (values == null) return null;
            for (int i = values.size() - 1; i >= 0; i--) {
                if (!values.get(i).trim().isEmpty()) return values.get(i).trim();
            }
            return null;
        }

        int page() {
            try {
                int page = Integer.parseInt(query("page"));
                return Math.max(page, 1);
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        String segment(int i) {
            return i < path.size() ? path.get(i) : null;
        }
    }

    private static final class Part {
        String fileName;
        String contentType;
        byte[] content;
    }

    private static final class Response {
        final int code;
        final byte[] body;
        final String type;

        Response(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = read(exchange);
            synchronized (this) {
                response = route(request);
            }
        } catch (JsonParseException | IllegalStateException e) {
            response = message(400, "Bad request");
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = message(500, "Server error");
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.code, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = exchange.getRequestURI().getRawPath().substring("/api/".length());
        for (String segment : rawPath.split("/")) {
            if (!segment.isEmpty()) r.path.add(decode(segment.replace("+", "%2B")));
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                r.query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        contentType = contentType == null ? "" : contentType;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                r.form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        } else if (contentType.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            r.json = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } else if (contentType.startsWith("multipart/form-data")) {
            r.parts = multipart(body, contentType);
        }
        String lang = exchange.getRequestHeaders().getFirst("X-localization");
        r.lang = "ar".equals(lang) ? "ar" : "en";
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            r.token = authorization.substring("Bearer ".length()).trim();
            synchronized (this) {
                Integer userId = tokens.get(r.token);
                r.user = userId == null ? null : byId(users, userId);
            }
        }
        return r;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) return parts;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd < 0) break;
            int end = indexOf(body, next, headersEnd + 4);
            if (end < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.content = Arrays.copyOfRange(body, headersEnd + 4, end);
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    part.fileName = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) parts.put(name, part);
            pos = end + 2;
        }
        return parts;
    }

    private static String headerParam(String header, String name) {
        for (String param : header.split(";")) {
            param = param.trim();
            if (param.startsWith(name + "=")) {
                return param.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private Response json(int code, JsonElement body) {
        return new Response(code, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Response message(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(code, body);
    }

    private Response invalid(String field, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "The given data was invalid.");
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(field, list);
        body.add("errors", errors);
        return json(422, body);
    }

    private Response notFound() {
        return message(404, "Not found");
    }

    private Response unauthenticated() {
        return message(401, "Unauthenticated.");
    }

    // ---------------------------------------------------------------- routes

    private Response route(Request r) {
        String first = r.segment(0);
        if ("images".equals(first) && r.path.size() == 2 && r.method.equals("GET")) {
            return image(r.path.get(1));
        }
        if (!"v1".equals(first) || r.path.size() < 2) return notFound();
        String area = r.path.get(1);
        String second = r.segment(2);
        String third = r.segment(3);
        int size = r.path.size();

        if (size == 4 && "favorite".equals(third) && r.method.equals("POST")) {
            return toggleFavorite(r, area, second);
        }
        switch (area) {
            case "herbs":
                if (size == 2) return r.method.equals("POST") ? herbsList(r) : methodNotAllowed();
                if (size == 3 && second.equals("latest")) return recentHerbs(r);
                if (size == 3 && second.equals("quiz")) return quiz(r);
                if (size == 3 && second.equals("favorite")) return favoriteList(r, "herbs");
                if (size == 3) return herbDetails(r, second);
                if (size == 4 && third.equals("gallery")) return gallery(r, second);
                if (size == 4 && third.equals("comment")) {
                    return r.method.equals("POST") ? postComment(r, second) : commentList(r, second);
                }
                return notFound();
            case "medical_treatments":
                if (size == 2) return remedyList(r);
                if (size == 3 && second.equals("latest")) return recentRemedies(r);
                if (size == 3 && second.equals("favorite")) return favoriteList(r, "medical_treatments");
                if (size == 3) return remedyDetails(r, second);
                return notFound();
            case "medical_cases":
                if (size == 2) return caseList(r);
                if (size == 3 && second.equals("favorite")) return favoriteList(r, "medical_cases");
                if (size == 3) return caseDetails(r, second);
                return notFound();
            case "families":
                return size == 2 ? familyList(r) : notFound();
            case "sliders":
                return sliders(r);
            case "get_counts":
                return counts(r);
            case "banners":
                return banners(r);
            case "news":
                return newsList(r);
            case "popups":
                return popup(r);
            case "featured_categories":
                return featuredCategories(r);
            case "coins":
                return r.method.equals("POST") ? addCoins(r) : coinsHistory(r);
            case "auth":
                return size == 3 ? auth(r, second) : notFound();
            default:
                return notFound();
        }
    }

    private Response methodNotAllowed() {
        return message(405, "Method not allowed");
    }

    private Response image(String name) {
        byte[] data = uploads.get(name);
        if (data == null && name.matches("[A-Za-z0-9._-]+")) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/images/" + name)) {
                if (in != null) data = in.readAllBytes();
            } catch (IOException e) {
                data = null;
            }
        }
        if (data == null) return notFound();
        return new Response(200, data, imageType(name));
    }

    private static String imageType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- herbs

    private Response herbsList(Request r) {
        String categoryId = r.form.get("category_id");
        String tagId = r.form.get("tag_id");
        String search = r.search();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject herb : herbs) {
            if (notEmpty(categoryId) && !categoryId.equals(herb.get("category").getAsString())) continue;
            if (notEmpty(tagId) && !tagId.equals(herb.get("family").getAsString())) continue;
            if (search != null && !matches(herb, search, "name", "other_names")) continue;
            found.add(herb);
        }
        if ("alphabetical".equals(r.form.get("arrange_by"))) {
            Collator collator = Collator.getInstance(Locale.forLanguageTag(r.lang));
            found.sort(Comparator.comparing((JsonObject h) -> text(h.get("name"), r.lang), collator));
        } else {
            found.sort(newestFirst());
        }
        return json(200, page(found, r.page(), h -> herbItem(h, r.lang)));
    }

    private Response recentHerbs(Request r) {
        return json(200, newest(herbs, 10, herb -> herbItem(herb, r.lang)));
    }

    private JsonObject herbItem(JsonObject herb, String lang) {
        JsonObject item = new JsonObject();
        item.addProperty("id", herb.get("id").getAsInt());
        item.addProperty("name", text(herb.get("name"), lang));
        item.addProperty("image", imageUrl(herb.get("image")));
        item.addProperty("family", familyName(herb, lang));
        item.addProperty("other_names", text(herb.get("other_names"), lang));
        return item;
    }

    private String familyName(JsonObject herb, String lang) {
        JsonObject family = byId(families, herb.get("family").getAsInt());
        return family == null ? null : text(family.get("name"), lang);
    }

    private Response herbDetails(Request r, String id) {
        JsonObject herb = byId(herbs, id);
        if (herb == null) return notFound();
        String lang = r.lang;
        JsonObject details = new JsonObject();
        details.addProperty("id", herb.get("id").getAsInt());
        details.addProperty("name", text(herb.get("name"), lang));
        details.addProperty("image", imageUrl(herb.get("image")));
        details.addProperty("family", familyName(herb, lang));
        details.addProperty("category_id", herb.get("category").getAsInt());
        for (String field : new String[]{"other_names", "used_parts", "description", "chemical_composition",
                "medical_usages", "other_usages", "warnings"}) {
            details.addProperty(field, text(herb.get(field), lang));
        }
        if (herb.has("nutrition_image")) {
            details.addProperty("nutritional_value_image", imageUrl(herb.get("nutrition_image")));
        }
        details.addProperty("is_favorite", isFavorite(r.user, "herbs", herb.get("id").getAsInt()));

        JsonArray slider = new JsonArray();
        slider.add(imageUrl(herb.get("image")));
        JsonArray gallery = new JsonArray();
        for (JsonElement element : array(herb, "gallery")) {
            JsonObject image = element.getAsJsonObject();
            JsonObject item = galleryItem(image);
            if (image.has("link")) item.addProperty("link", image.get("link").getAsString());
            gallery.add(item);
            if (slider.size() < 4) slider.add(imageUrl(image.get("image")));
        }
        details.add("slider", slider);
        details.add("gallery_images", gallery);

        String include = r.query("include");
        JsonArray links = new JsonArray();
        if (include != null && Arrays.asList(include.split(",")).contains("links")) {
            for (JsonElement element : array(herb, "links")) {
                JsonObject link = new JsonObject();
                link.addProperty("title", text(element.getAsJsonObject().get("title"), lang));
                link.addProperty("link", element.getAsJsonObject().get("link").getAsString());
                links.add(link);
            }
        }
        details.add("links", links);
        return json(200, details);
    }

    private JsonObject galleryItem(JsonObject image) {
        JsonObject item = new JsonObject();
        item.addProperty("url", imageUrl(image.get("image")));
        item.addProperty("en_title", text(image.get("en_title"), "en"));
        item.addProperty("ar_title", text(image.get("ar_title"), "ar"));
        item.addProperty("copyright", text(image.get("copyright"), "en"));
        return item;
    }

    private Response gallery(Request r, String id) {
        JsonObject herb = byId(herbs, id);
        if (herb == null) return notFound();
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement element : array(herb, "gallery")) images.add(element.getAsJsonObject());
        return json(200, page(images, r.page(), this::galleryItem));
    }

    private Response commentList(Request r, String id) {
        JsonObject herb = byId(herbs, id);
        if (herb == null) return notFound();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (comment.get("herb").getAsInt() == herb.get("id").getAsInt()) found.add(comment);
        }
        Collections.reverse(found);
        return json(200, page(found, r.page(), comment -> {
            JsonObject writer = byId(users, comment.get("user").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("client_name", writer == null ? "" : writer.get("name").getAsString());
            item.addProperty("created_at", comment.get("created_at").getAsString());
            item.addProperty("comment", comment.get("comment").getAsString());
            item.addProperty("image", writer == null ? "" : userImage(writer));
            return item;
        }));
    }

    private Response postComment(Request r, String id) {
        if (r.user == null) return unauthenticated();
        JsonObject herb = byId(herbs, id);
        if (herb == null) return notFound();
        String text = r.form.get("comment");
        if (!notEmpty(text)) return invalid("comment", "The comment field is required.");
        JsonObject comment = new JsonObject();
        comment.addProperty("herb", herb.get("id").getAsInt());
        comment.addProperty("user", r.user.get("id").getAsInt());
        comment.addProperty("comment", text.trim());
        comment.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        comments.add(comment);
        return message(201, "Comment added");
    }

    /**
     * One herb and four herbs to choose from, the herb itself among them; the others come from
     * other families where the data allows it, so the family question has one right answer.
     */
    private Response quiz(Request r) {
        if (herbs.size() < 4) return notFound();
        JsonObject herb = herbs.get(random.nextInt(herbs.size()));
        List<JsonObject> others = new ArrayList<>(herbs);
        others.remove(herb);
        Collections.shuffle(others, random);
        List<JsonObject> options = new ArrayList<>();
        options.add(herb);
        List<String> familiesUsed = new ArrayList<>();
        familiesUsed.add(herb.get("family").getAsString());
        for (JsonObject other : others) {
            if (options.size() == 4) break;
            if (familiesUsed.contains(other.get("family").getAsString())) continue;
            familiesUsed.add(other.get("family").getAsString());
            options.add(other);
        }
        for (JsonObject other : others) {
            if (options.size() == 4) break;
            if (!options.contains(other)) options.add(other);
        }
        Collections.shuffle(options, random);

        JsonObject quiz = new JsonObject();
        quiz.addProperty("id", herb.get("id").getAsInt());
        quiz.addProperty("name", text(herb.get("name"), r.lang));
        quiz.addProperty("family_name", familyName(herb, r.lang));
        quiz.addProperty("image", imageUrl(herb.get("image")));
        quiz.addProperty("other_names", text(herb.get("other_names"), r.lang));
        JsonArray list = new JsonArray();
        for (JsonObject option : options) {
            JsonObject item = new JsonObject();
            item.addProperty("id", option.get("id").getAsInt());
            item.addProperty("name", text(option.get("name"), r.lang));
            item.addProperty("family_name", familyName(option, r.lang));
            item.addProperty("image", imageUrl(option.get("image")));
            list.add(item);
        }
        quiz.add("options", list);
        return json(200, quiz);
    }

    // ---------------------------------------------------------------- remedies, cases, families

    private Response remedyList(Request r) {
        List<JsonObject> found = search(remedies, r.search());
        found.sort(newestFirst());
        return json(200, page(found, r.page(), remedy -> listItem(remedy, r.lang)));
    }

    private Response recentRemedies(Request r) {
        return json(200, newest(remedies, 6, remedy -> listItem(remedy, r.lang)));
    }

    /**
     * {id, name, image_path}: a remedy or a case in a list.
     */
    private JsonObject listItem(JsonObject item, String lang) {
        JsonObject out = new JsonObject();
        out.addProperty("id", item.get("id").getAsInt());
        out.addProperty("name", text(item.get("name"), lang));
        out.addProperty("image_path", imageUrl(item.get("image")));
        return out;
    }

    private Response remedyDetails(Request r, String id) {
        JsonObject remedy = byId(remedies, id);
        if (remedy == null) return notFound();
        JsonObject details = listItem(remedy, r.lang);
        details.addProperty("description", text(remedy.get("description"), r.lang));
        details.addProperty("is_favorite", isFavorite(r.user, "medical_treatments", remedy.get("id").getAsInt()));
        JsonArray related = new JsonArray();
        int index = remedies.indexOf(remedy);
        for (int i = 1; i <= 4 && i < remedies.size(); i++) {
            related.add(listItem(remedies.get((index + i) % remedies.size()), r.lang));
        }
        details.add("related", related);
        return json(200, details);
    }

    private Response caseList(Request r) {
        List<JsonObject> found = search(cases, r.search());
        found.sort(newestFirst());
        return json(200, page(found, r.page(), item -> listItem(item, r.lang)));
    }

    private Response caseDetails(Request r, String id) {
        JsonObject item = byId(cases, id);
        if (item == null) return notFound();
        JsonObject details = listItem(item, r.lang);
        details.addProperty("description", text(item.get("description"), r.lang));
        details.addProperty("is_favorite", isFavorite(r.user, "medical_cases", item.get("id").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonElement element : array(item, "herbs")) {
            JsonObject link = element.getAsJsonObject();
            JsonObject herb = byId(herbs, link.get("id").getAsInt());
            if (herb == null) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", herb.get("id").getAsInt());
            out.addProperty("name", text(herb.get("name"), r.lang));
            out.addProperty("image", imageUrl(herb.get("image")));
            out.addProperty("medical_case_desc", text(link.get("desc"), r.lang));
            list.add(out);
        }
        details.add("herbs", list);
        return json(200, details);
    }

    private Response familyList(Request r) {
        List<JsonObject> found = search(families, r.search());
        return json(200, page(found, r.page(), family -> {
            int id = family.get("id").getAsInt();
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject herb : herbs) {
                if (herb.get("family").getAsInt() == id) members.add(herb);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", text(family.get("name"), r.lang));
            item.addProperty("description", text(family.get("description"), r.lang));
            item.addProperty("icon_path", imageUrl(family.get("icon")));
            item.addProperty("count", members.size());
            item.add("herbs", newest(members, 5, herb -> herbItem(herb, r.lang)));
            return item;
        }));
    }

    // ---------------------------------------------------------------- home screen

    private Response sliders(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject slider : sliders) {
            JsonObject item = new JsonObject();
            item.addProperty("image_path", imageUrl(slider.get("image")));
            list.add(item);
        }
        return json(200, list);
    }

    private Response counts(Request r) {
        JsonObject counts = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject category : categories) {
            int count = 0;
            for (JsonObject herb : herbs) {
                if (herb.get("category").getAsInt() == category.get("id").getAsInt()) count++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", category.get("id").getAsInt());
            item.addProperty("name", text(category.get("name"), r.lang));
            item.addProperty("count", count);
            list.add(item);
        }
        counts.add("categories", list);
        counts.addProperty("tags_count", families.size());
        counts.addProperty("medical_treatments_count", remedies.size());
        counts.addProperty("medical_cases_count", cases.size());
        return json(200, counts);
    }

    private Response banners(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject banner : banners) {
            list.add(target(banner, r.lang));
        }
        JsonObject body = new JsonObject();
        body.add("data", list);
        return json(200, body);
    }

    private JsonObject target(JsonObject source, String lang) {
        JsonObject item = new JsonObject();
        if (source.has("id")) item.addProperty("id", source.get("id").getAsInt());
        item.addProperty("title", text(source.get("title"), lang));
        item.addProperty("image", imageUrl(source.get("image")));
        item.addProperty("target_type", source.get("target_type").getAsString());
        item.addProperty("target_id", source.get("target_id").getAsString());
        return item;
    }

    private Response popup(Request r) {
        return json(200, popup == null ? new JsonObject() : target(popup, r.lang));
    }

    private Response featuredCategories(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject block : featured) {
            JsonObject category = byId(categories, block.get("category").getAsInt());
            if (category == null) continue;
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject herb : herbs) {
                if (herb.get("category").getAsInt() == category.get("id").getAsInt()) members.add(herb);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", category.get("id").getAsInt());
            item.addProperty("name", text(category.get("name"), r.lang));
            item.addProperty("type", block.get("type").getAsString());
            item.add("herbs", newest(members, 6, herb -> {
                JsonObject out = new JsonObject();
                out.addProperty("id", herb.get("id").getAsInt());
                out.addProperty("name", text(herb.get("name"), r.lang));
                out.addProperty("family", familyName(herb, r.lang));
                out.addProperty("image", imageUrl(herb.get("image")));
                return out;
            }));
            list.add(item);
        }
        return json(200, list);
    }

    private Response newsList(Request r) {
        List<JsonObject> sorted = new ArrayList<>(news);
        sorted.sort(Comparator.comparing((JsonObject n) -> n.get("date").getAsString())
                .thenComparing(n -> n.get("id").getAsInt()).reversed());
        return json(200, page(sorted, r.page(), item -> {
            JsonObject out = new JsonObject();
            out.addProperty("id", item.get("id").getAsInt());
            if (item.has("title")) out.addProperty("title", text(item.get("title"), r.lang));
            out.addProperty("image", imageUrl(item.get("image")));
            out.addProperty("date", item.get("date").getAsString());
            out.addProperty("desc", text(item.get("desc"), r.lang));
            return out;
        }));
    }

    // ---------------------------------------------------------------- favourites

    private Response toggleFavorite(Request r, String type, String id) {
        if (r.user == null) return unauthenticated();
        List<JsonObject> source;
        String noun;
        switch (type) {
            case "herbs":
                source = herbs;
                noun = "Herb";
                break;
            case "medical_treatments":
                source = remedies;
                noun = "Remedy";
                break;
            case "medical_cases":
                source = cases;
                noun = "Case";
                break;
            default:
                return notFound();
        }
        JsonObject item = byId(source, id);
        if (item == null) return notFound();
        JsonArray list = favorites(r.user, type);
        JsonElement itemId = item.get("id");
        if (list.contains(itemId)) {
            list.remove(itemId);
            return message(200, noun + " removed from favorites");
        }
        list.add(itemId);
        return message(200, noun + " added to favorites");
    }

    private Response favoriteList(Request r, String type) {
        if (!r.method.equals("POST")) return methodNotAllowed();
        if (r.user == null) return unauthenticated();
        JsonArray ids = favorites(r.user, type);
        List<JsonObject> found = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject item = byId(type.equals("herbs") ? herbs : type.equals("medical_cases") ? cases : remedies,
                    ids.get(i).getAsInt());
            if (item != null) found.add(item);
        }
        if (type.equals("herbs")) {
            return json(200, page(found, r.page(), h -> herbItem(h, r.lang)));
        }
        return json(200, page(found, r.page(), item -> listItem(item, r.lang)));
    }

    private JsonArray favorites(JsonObject user, String type) {
        if (!user.has("favorites")) user.add("favorites", new JsonObject());
        JsonObject all = user.getAsJsonObject("favorites");
        if (!all.has(type)) all.add(type, new JsonArray());
        return all.getAsJsonArray(type);
    }

    private boolean isFavorite(JsonObject user, String type, int id) {
        if (user == null) return false;
        for (JsonElement element : favorites(user, type)) {
            if (element.getAsInt() == id) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- coins

    private Response coinsHistory(Request r) {
        if (r.user == null) return unauthenticated();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : coinEntries(r.user)) entries.add(element.getAsJsonObject());
        Collections.reverse(entries);
        return json(200, page(entries, r.page(), entry -> entry));
    }

    private Response addCoins(Request r) {
        if (r.user == null) return unauthenticated();
        if (r.json == null || !r.json.has("amount")) return invalid("amount", "The amount field is required.");
        int amount = r.json.get("amount").getAsInt();
        if (balance(r.user) + amount < 0) return invalid("amount", "Not enough coins.");
        JsonObject entry = new JsonObject();
        entry.addProperty("amount", amount);
        entry.addProperty("description", string(r.json, "description"));
        String when = string(r.json, "date_time");
        entry.addProperty("created_at", notEmpty(when) ? when
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        coinEntries(r.user).add(entry);
        return message(200, "Coins updated");
    }

    private JsonArray coinEntries(JsonObject user) {
        if (!user.has("coins_history")) user.add("coins_history", new JsonArray());
        return user.getAsJsonArray("coins_history");
    }

    private int balance(JsonObject user) {
        int sum = 0;
        for (JsonElement element : coinEntries(user)) sum += element.getAsJsonObject().get("amount").getAsInt();
        return sum;
    }

    // ---------------------------------------------------------------- accounts

    private Response auth(Request r, String action) {
        switch (action) {
            case "signup":
                return r.method.equals("POST") ? signup(r) : methodNotAllowed();
            case "login":
                return r.method.equals("POST") ? login(r) : methodNotAllowed();
            case "send_confirmation_code":
                return r.method.equals("POST") ? sendConfirmationCode(r) : methodNotAllowed();
            case "confirm":
                return r.method.equals("POST") ? confirm(r) : methodNotAllowed();
            case "user":
                if (r.method.equals("GET")) return userInfo(r);
                if (r.method.equals("PATCH")) return updateUser(r);
                if (r.method.equals("POST") && "patch".equalsIgnoreCase(r.query("_method"))) return uploadAvatar(r);
                return methodNotAllowed();
            case "change_password":
                return r.method.equals("POST") ? changePassword(r) : methodNotAllowed();
            case "send_email":
                return r.method.equals("POST") ? contact(r) : methodNotAllowed();
            case "logout":
                return logout(r);
            default:
                return notFound();
        }
    }

    private Response signup(Request r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        String name = string(body, "name");
        String email = string(body, "email");
        String password = string(body, "password");
        if (!notEmpty(name)) return invalid("name", "The name field is required.");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return invalid("email", "The email must be a valid email address.");
        }
        if (userByEmail(email) != null) return invalid("email", "The email has already been taken.");
        if (password == null || password.length() < 6) {
            return invalid("password", "The password must be at least 6 characters.");
        }
        if (!password.equals(string(body, "password_confirmation"))) {
            return invalid("password", "The password confirmation does not match.");
        }
        int id = 0;
        for (JsonObject user : users) id = Math.max(id, user.get("id").getAsInt());
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("name", name.trim());
        user.addProperty("email", email.trim());
        user.addProperty("password", password);
        user.addProperty("confirmed", false);
        for (String field : new String[]{"country", "notification_token", "platform", "language"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) user.add(field, body.get(field));
        }
        user.addProperty("subscribed", body.has("subscribed") && body.get("subscribed").getAsBoolean());
        user.addProperty("with_notification", body.has("with_notification") && body.get("with_notification").getAsBoolean());
        user.addProperty("image", "");
        user.addProperty("join_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        users.add(user);
        return message(201, "Successfully created user!");
    }

    private Response login(Request r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        JsonObject user = userByEmail(string(body, "email"));
        if (user == null || !user.get("password").getAsString().equals(string(body, "password"))) {
            return message(401, "Unauthorized");
        }
        if (!user.get("confirmed").getAsBoolean()) {
            return message(422, "The account is not confirmed yet.");
        }
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), user.get("id").getAsInt());
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token.toString());
        out.addProperty("token_type", "Bearer");
        out.addProperty("message", "Successfully logged in");
        return json(200, out);
    }

    private Response sendConfirmationCode(Request r) {
        String email = r.form.get("email");
        JsonObject user = userByEmail(email);
        if (user == null) return message(404, "No account uses this email.");
        int code = 100000 + random.nextInt(900000);
        codes.put(user.get("email").getAsString().toLowerCase(Locale.ROOT), code);
        System.out.println("[backend] mail to " + user.get("email").getAsString()
                + ": Your confirmation code is " + code);
        JsonObject out = new JsonObject();
        out.addProperty("message", "The confirmation code was sent");
        out.addProperty("confirmation_code", code);
        return json(200, out);
    }

    /**
     * The app sends the email and the code the user typed; an account is confirmed when that code is
     * the one last mailed to it.
     */
    private Response confirm(Request r) {
        JsonObject user = userByEmail(r.json == null ? null : string(r.json, "email"));
        if (user == null) return message(404, "No account uses this email.");
        String key = user.get("email").getAsString().toLowerCase(Locale.ROOT);
        if (!codes.containsKey(key)) {
            return message(422, "No confirmation code was sent to this account.");
        }
        if (!String.valueOf(codes.get(key)).equals(string(r.json, "confirmation_code"))) {
            return message(422, "The confirmation code is not correct.");
        }
        codes.remove(key);
        user.addProperty("confirmed", true);
        return message(200, "The account is confirmed");
    }

    private Response userInfo(Request r) {
        if (r.user == null) return unauthenticated();
        JsonObject user = r.user;
        JsonObject out = new JsonObject();
        for (String field : new String[]{"name", "email", "country", "about", "date_of_birth", "gender",
                "subscription", "subscribed", "with_notification", "language", "join_date"}) {
            if (user.has(field) && !user.get(field).isJsonNull()) out.add(field, user.get(field));
        }
        out.addProperty("image", userImage(user));
        out.addProperty("coins", balance(user));
        return json(200, out);
    }

    private Response updateUser(Request r) {
        if (r.user == null) return unauthenticated();
        if (r.json == null) return invalid("body", "A JSON body is required.");
        for (String field : new String[]{"name", "about", "country", "gender", "date_of_birth",
                "subscribed", "with_notification", "subscription", "language", "notification_token"}) {
            if (r.json.has(field) && !r.json.get(field).isJsonNull()) r.user.add(field, r.json.get(field));
        }
        return message(200, "Successfully updated");
    }

    private Response uploadAvatar(Request r) {
        if (r.user == null) return unauthenticated();
        Part part = r.parts.get("image");
        if (part == null || part.content.length == 0) return invalid("image", "The image field is required.");
        String extension = "jpg";
        if (part.fileName != null && part.fileName.lastIndexOf('.') >= 0) {
            extension = part.fileName.substring(part.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        } else if (part.contentType != null && part.contentType.startsWith("image/")) {
            extension = part.contentType.substring("image/".length());
        }
        if (!extension.matches("[a-z0-9]{1,5}")) extension = "jpg";
        String name = "avatar-" + r.user.get("id").getAsInt() + "-" + (++uploadCount) + "." + extension;
        uploads.put(name, part.content);
        r.user.addProperty("image", name);
        return message(200, "Successfully updated");
    }

    private String userImage(JsonObject user) {
        String image = string(user, "image");
        return notEmpty(image) ? url + "images/" + image : "";
    }

    private Response changePassword(Request r) {
        if (r.user == null) return unauthenticated();
        if (!r.user.get("password").getAsString().equals(r.form.get("old_password"))) {
            return message(401, "Unauthorized");
        }
        String password = r.form.get("password");
        if (password == null || password.length() < 6) {
            return invalid("password", "The password must be at least 6 characters.");
        }
        if (!password.equals(r.form.get("password_confirmation"))) {
            return invalid("password", "The password confirmation does not match.");
        }
        r.user.addProperty("password", password);
        return message(200, "Password changed");
    }

    private Response contact(Request r) {
        String email = r.form.get("email");
        String text = r.form.get("message");
        if (!notEmpty(email)) return invalid("email", "The email field is required.");
        if (!notEmpty(text)) return invalid("message", "The message field is required.");
        JsonObject message = new JsonObject();
        message.addProperty("name", r.form.get("name"));
        message.addProperty("email", email);
        message.addProperty("phone", r.form.get("phone"));
        message.addProperty("message", text);
        messages.add(message);
        System.out.println("[backend] contact message " + messages.size() + " from " + email + ": " + text);
        return message(200, "Message sent");
    }

    private Response logout(Request r) {
        if (r.user == null) return unauthenticated();
        tokens.remove(r.token);
        return message(200, "Successfully logged out");
    }

    private JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject user : users) {
            if (user.get("email").getAsString().equalsIgnoreCase(email.trim())) return user;
        }
        return null;
    }

    // ---------------------------------------------------------------- data helpers

    private interface ItemWriter {
        JsonObject write(JsonObject item);
    }

    /**
     * {"data": [...], "meta": {"pagination": {"current_page", "total_pages", "count", "per_page"}}};
     * count is the number of items in the whole list.
     */
    /** The newest {@code count} of the items, written as a JSON list. */
    private JsonArray newest(List<JsonObject> items, int count, ItemWriter writer) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(newestFirst());
        JsonArray list = new JsonArray();
        for (JsonObject item : sorted.subList(0, Math.min(count, sorted.size()))) list.add(writer.write(item));
        return list;
    }

    private JsonObject page(List<JsonObject> items, int page, ItemWriter writer) {
        int totalPages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            data.add(writer.write(items.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", totalPages);
        pagination.addProperty("count", items.size());
        pagination.addProperty("per_page", PAGE_SIZE);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return body;
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject item) -> item.get("id").getAsInt()).reversed();
    }

    private List<JsonObject> search(List<JsonObject> items, String query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (query == null || matches(item, query, "name")) found.add(item);
        }
        return found;
    }

    /**
     * True when the query is part of one of the fields, in any language the data holds.
     */
    private static boolean matches(JsonObject item, String query, String... fields) {
        String q = query.toLowerCase(Locale.ROOT);
        for (String field : fields) {
            JsonElement value = item.get(field);
            if (value == null || value.isJsonNull()) continue;
            if (value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                    if (entry.getValue().getAsString().toLowerCase(Locale.ROOT).contains(q)) return true;
                }
            } else if (value.getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A text of the seed: a plain string, or {"en": ..., "ar": ...} of which the requested language
     * is taken when it is there, English otherwise.
     */
    private static String text(JsonElement value, String lang) {
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonObject()) {
            JsonObject texts = value.getAsJsonObject();
            JsonElement chosen = texts.has(lang) ? texts.get(lang) : texts.get("en");
            return chosen == null ? null : chosen.getAsString();
        }
        return value.getAsString();
    }

    private String imageUrl(JsonElement name) {
        return name == null || name.isJsonNull() ? null : url + "images/" + name.getAsString();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    private static JsonObject byId(List<JsonObject> items, int id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsInt() == id) return item;
        }
        return null;
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        try {
            return byId(items, Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonArray array(JsonObject object, String field) {
        return object.has(field) ? object.getAsJsonArray(field) : new JsonArray();
    }

    private static List<JsonObject> list(JsonObject seed, String field) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : array(seed, field)) items.add(element.getAsJsonObject());
        return items;
    }
}
