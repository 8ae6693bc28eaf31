// Stand-in for the broadcaster's content servers (content API, remote config, comments, recommendations, highlights, images, geo, labels, PTMD): a small local HTTP server over the data set in stubs/contentserver/data.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Serves on 127.0.0.1 (a free port unless one is given) what the app asks the content API and its
 * neighbours for. Every answer is computed from the data set and the request; comments posted are
 * kept in memory for the life of the server.
 * Start: {@code java -cp <classpath> contentserver.LocalContentServer [port] [dataDir]}.
 */
public final class LocalContentServer {
    private static final Gson GSON = new Gson();
    /** The day up to which the data set's videos are available. */
    private static final String AVAILABLE_TO = "31.12.2027";
    private final HttpServer server;
    private final List<JsonObject> series = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final JsonObject config;
    private final JsonObject labels;
    private final JsonObject consent;
    private final JsonObject tracking;
    private final JsonObject videoModules;
    private final Set<String> geoAllowed = new LinkedHashSet<>();
    private int nextCommentId = 1;

    public LocalContentServer(int port, File dataDir) throws IOException {
        read(dataDir, "series.json").getAsJsonArray().forEach(e -> series.add(e.getAsJsonObject()));
        read(dataDir, "videos.json").getAsJsonArray().forEach(e -> videos.add(e.getAsJsonObject()));
        read(dataDir, "articles.json").getAsJsonArray().forEach(e -> articles.add(e.getAsJsonObject()));
        read(dataDir, "comments.json").getAsJsonArray().forEach(e -> comments.add(e.getAsJsonObject()));
        config = read(dataDir, "config.json").getAsJsonObject();
        labels = read(dataDir, "labels.json").getAsJsonObject();
        consent = read(dataDir, "consent.json").getAsJsonObject();
        tracking = read(dataDir, "tracking.json").getAsJsonObject();
        videoModules = read(dataDir, "modules.json").getAsJsonObject();
        read(dataDir, "geo.json").getAsJsonObject().getAsJsonArray("allowed").forEach(e -> geoAllowed.add(e.getAsString()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port over the data set in stubs/contentserver/data. */
    public static LocalContentServer start() throws IOException {
        return start(new File("stubs/contentserver/data"));
    }

    /** Starts a server on a free port over the given data set. */
    public static LocalContentServer start(File dataDir) throws IOException {
        return start(0, dataDir);
    }

    /** Starts a server on the given port (0: a free one), e.g. again where a stopped one ran. */
    public static LocalContentServer start(int port) throws IOException {
        return start(port, new File("stubs/contentserver/data"));
    }

    private static LocalContentServer start(int port, File dataDir) throws IOException {
        LocalContentServer s = new LocalContentServer(port, dataDir);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        LocalContentServer s = new LocalContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "stubs/contentserver/data"));
        s.server.start();
        System.out.println("Local content server at " + s.baseUrl() + " (remote config: " + s.baseUrl() + "/config)");
    }

    /** The address to put into urlConfig_base (without the trailing slash the app appends). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonElement read(File dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(dir, name).toPath(), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Object answer = route(ex.getRequestMethod(), path, q, body);
            if (answer == null) {
                send(ex, 404, "text/plain", "not found: " + path);
            } else if (answer instanceof byte[]) {
                send(ex, 200, path.endsWith(".wav") ? "audio/wav" : "image/png", (byte[]) answer);
            } else if (answer instanceof Integer) {
                send(ex, (Integer) answer, "text/plain", new byte[0]);
            } else if (answer instanceof String) {
                send(ex, 200, path.endsWith(".vtt") ? "text/vtt" : "text/plain", (String) answer);
            } else {
                send(ex, 200, "application/json", GSON.toJson((JsonElement) answer));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private synchronized Object route(String method, String path, Map<String, String> q, String body) {
        String[] seg = path.split("/");
        String last = seg[seg.length - 1];
        if (path.equals("config") || path.endsWith("/config")) return remoteConfig();
        if (path.equals("consent/configuration.json")) return consent;
        if (path.startsWith("user-feedback/comments")) return comments(method, seg, q, body);
        // The app puts a template's whole path behind "automation/" (the served dynamicRecommendations URL): route that path.
        String automated = path.startsWith("automation/") ? path.substring("automation/".length()).replaceAll("^/+", "") : null;
        if (automated != null && (automated.startsWith("reco/") || automated.startsWith("automation/"))) return route(method, automated, q, body);
        if (automated != null) return trending(q);
        if (path.startsWith("reco/next-video/")) return nextVideo(last, q);
        if (path.startsWith("highlights/")) return highlights(last);
        if (path.startsWith("reco/")) return "tivi-newest-from-bookmarks".equals(q.get("configuration")) ? newestFromBookmarks(q) : clusterRecommendations(q);
        if (path.startsWith("images/") || path.contains("geo-location-images/")) return png(last);
        if (path.startsWith("geo/") && seg.length > 1) return geoAllowed.contains(seg[1]) ? (Object) 204 : "blocked"; // 200 = blocked for this region (GeoLocationCache)
        if (path.endsWith("ut-labels.json")) return labels;
        if (path.startsWith("ptmd/")) return ptmd(last);
        if (path.startsWith("articles/")) return articlePage(last.replace(".html", ""));
        // The quality and track suffix is cut off the file name, and only the video's existence is
        // checked. Every stream of a known video, sign-language or not, is therefore the same
        // silent clip, where real streams differ by quality and track.
        if (path.startsWith("streams/")) return byId(videos, last.replaceAll("(-dgs)?-[a-z]+-[a-z]+\\.wav$", "")) == null ? null : silentWav(STREAM_SECONDS);
        if (path.startsWith("captions/")) return captions(last.replace(".vtt", ""));
        if (path.startsWith("tivi-app/search/typeahead")) return typeAhead(q.getOrDefault("q", ""));
        if (path.startsWith("tivi-app/search/documents")) return search(q.getOrDefault("q", ""), q.getOrDefault("contentTypes", ""), q.getOrDefault("attrs", ""));
        if (path.contains("sendungen-a-z")) return azList();
        if (path.endsWith("documents/teasers")) return teasers(q.getOrDefault("ids", ""));
        if (path.endsWith("documents/teaser")) return teaser(lastSegment(q.getOrDefault("url", "")));
        if (path.startsWith("tivi-app/content/documents/home") || path.contains("/example/kinder")) return home(q.getOrDefault("profile", "tivi-app"));
        if (path.startsWith("kidstv-app/content/documents/")) return seriesDocument(last.replace(".json", ""));
        if (path.startsWith("kidstv-app/")) return season(last);
        if (path.startsWith("tivi-app/content/documents/")) return document(last.replace(".json", ""));
        return null;
    }

    // ---- remote config ----
    private JsonObject remoteConfig() {
        JsonObject c = config.deepCopy();
        // These addresses point back at this server on the loopback port, where the real remote
        // config names the real services' hosts.
        c.getAsJsonObject("urlConfig").addProperty("base", baseUrl());
        c.getAsJsonObject("urlConfig").addProperty("playerApi", baseUrl() + "/");
        c.getAsJsonObject("urlConfig").addProperty("remoteConfig", baseUrl() + "/config");
        c.getAsJsonObject("urlConfig").addProperty("consentConfig", baseUrl() + "/consent/configuration.json");
        c.getAsJsonObject("urlConfig").addProperty("geo", baseUrl() + "/");
        c.getAsJsonObject("urlConfig").addProperty("trackLabels", baseUrl() + "/player/ut-labels.json");
        return c;
    }

    // ---- look-ups over the data set ----
    private JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (o.get("id").getAsString().equals(id) || o.get("externalId").getAsString().equals(id)) return o;
        }
        return null;
    }

    private List<JsonObject> episodes(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos) if (v.get(key).getAsString().equals(value)) out.add(v);
        return out;
    }

    private static String lastSegment(String url) {
        String p = url.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        return p.substring(p.lastIndexOf('/') + 1).replace(".json", "");
    }

    // ---- building blocks in the API's shapes ----
    private JsonObject image(String name) {
        JsonObject layouts = new JsonObject();
        for (String size : new String[]{"original", "384x216", "768x432", "1280x720", "1920x1080", "640x720", "1152x1296", "240x270", "2400x1350"}) {
            layouts.addProperty(size, baseUrl() + "/images/" + name + "-" + size + ".png");
        }
        JsonObject img = new JsonObject();
        img.addProperty("altText", name);
        img.add("layouts", layouts);
        return img;
    }

    private JsonObject target(JsonObject item, boolean isSeries) {
        JsonObject t = new JsonObject();
        t.addProperty("id", item.get("id").getAsString());
        t.addProperty("externalId", item.get("externalId").getAsString());
        t.addProperty("title", item.get("title").getAsString());
        t.addProperty("contentType", isSeries ? "brand" : "episode");
        t.addProperty("profile", isSeries ? "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target" : "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target");
        t.addProperty("structureNodePath", "/kinder/" + (isSeries ? item.get("id").getAsString() : item.get("series").getAsString()));
        t.addProperty("hasVideo", !isSeries);
        JsonObject anchor = new JsonObject();
        anchor.addProperty("href", "https://www.sender.example/kinder/" + item.get("id").getAsString() + ".html");
        t.add("htmlAnchor", anchor);
        addTracking(t, item.get("id").getAsString());
        return t;
    }

    /** The trackers' data of the page or item with the id (tracking.json), where the data set has them. */
    private void addTracking(JsonObject document, String id) {
        if (tracking.has(id)) document.add("tracking", tracking.get(id).deepCopy());
    }

    private JsonObject teaserOf(JsonObject item) {
        boolean isSeries = item.has("seasons");
        JsonObject seriesOfItem = isSeries ? item : byId(series, item.get("series").getAsString());
        JsonObject t = new JsonObject();
        t.addProperty("title", item.get("title").getAsString());
        t.addProperty("trackingTitle", item.get("title").getAsString());
        t.addProperty("text", item.get("text").getAsString());
        t.addProperty("overline", isSeries ? "Sendung" : seriesOfItem.get("title").getAsString());
        t.addProperty("tiviAgeGroup", seriesOfItem.get("ageGroup").getAsString());
        t.add("image", image(isSeries ? item.get("image").getAsString() : item.get("id").getAsString()));
        t.add("logo", image(seriesOfItem.get("image").getAsString() + "-logo"));
        t.add("target", target(item, isSeries));
        addTracking(t, item.get("id").getAsString());
        if (!isSeries) {
            JsonObject infoline = new JsonObject();
            infoline.addProperty("title", (item.get("duration").getAsInt() / 60) + " min");
            t.add("infoline", infoline);
        }
        return t;
    }

    private JsonObject itemById(String id) {
        JsonObject v = byId(videos, id);
        return v != null ? v : byId(series, id);
    }

    // ---- content API ----
    private JsonObject home(String profile) {
        JsonObject home = new JsonObject();
        home.addProperty("id", profile.contains("zdfchen") ? "startseite-zdfchen" : "startseite");
        home.addProperty("title", "Startseite");
        home.addProperty("profile", profile);
        JsonArray modules = new JsonArray();
        JsonObject newest = new JsonObject();
        newest.addProperty("title", "Beliebte Folgen");
        newest.addProperty("clusterType", "cluster");
        newest.addProperty("profile", "http://ralvarex.de/rels/content/group-cluster-tivi-app");
        JsonArray popular = new JsonArray();
        List<JsonObject> byViews = new ArrayList<>(videos);
        byViews.sort(Comparator.comparingInt((JsonObject v) -> v.get("views").getAsInt()).reversed());
        for (JsonObject v : byViews) {
            // The small children's profile (zdfchen) only gets the 3-6 age group.
            if (!profile.contains("zdfchen") || byId(series, v.get("series").getAsString()).get("ageGroup").getAsString().equals("3-6")) popular.add(teaserOf(v));
        }
        newest.add("teaser", popular);
        modules.add(newest);
        JsonObject all = new JsonObject();
        all.addProperty("title", "Sendungen");
        all.addProperty("clusterType", "cluster");
        all.addProperty("profile", "http://ralvarex.de/rels/content/group-cluster-poster-tivi-app");
        JsonArray shows = new JsonArray();
        for (JsonObject s : series) shows.add(teaserOf(s));
        all.add("teaser", shows);
        modules.add(all);
        // A dynamic cluster: its teasers come from the automation (trending) answer of the reference.
        JsonObject trend = new JsonObject();
        trend.addProperty("title", "Im Trend");
        trend.addProperty("profile", "http://ralvarex.de/rels/content/group-dynamic-cluster-a-tivi-app");
        JsonObject automation = new JsonObject();
        automation.addProperty("uri", "trending?appId={appId}&abGroup={abGroup}&profile=minimal&configuration=tivi-trending&pageId={pageId}");
        trend.add("http://ralvarex.de/rels/automation-reference", automation);
        modules.add(trend);
        home.add("module", modules);
        addTracking(home, home.get("id").getAsString());
        return home;
    }

    private JsonObject teasers(String ids) {
        JsonObject r = new JsonObject();
        r.addProperty("profile", "http://ralvarex.de/rels/content/teasers");
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject item = itemById(id.trim());
            if (item != null) list.add(teaserOf(item));
        }
        r.add("teaser", list);
        return r;
    }

    private JsonObject teaser(String id) {
        if (byId(articles, id) != null) return articleTeaser(byId(articles, id));
        JsonObject item = itemById(id);
        if (item == null && id.equals("sendungen-a-z")) return overviewTeaser();
        return item == null ? null : teaserOf(item);
    }

    /** An article's teaser: its target is a web page (the embed URL), served by articlePage. */
    private JsonObject articleTeaser(JsonObject a) {
        JsonObject t = new JsonObject();
        t.addProperty("title", a.get("title").getAsString());
        t.addProperty("text", a.get("text").getAsString());
        JsonObject target = new JsonObject();
        target.addProperty("id", a.get("id").getAsString());
        target.addProperty("title", a.get("title").getAsString());
        target.addProperty("contentType", "article");
        target.addProperty("structureNodePath", "/kinder/" + a.get("series").getAsString());
        target.addProperty("http://ralvarex.de/rels/embed-url", baseUrl() + "/articles/" + a.get("id").getAsString() + ".html");
        t.add("target", target);
        return t;
    }

    /** The teaser of the shows overview (the A–Z page): an overview page, no video or series. */
    private JsonObject overviewTeaser() {
        JsonObject t = new JsonObject();
        t.addProperty("title", "Sendungen A-Z");
        JsonObject target = new JsonObject();
        target.addProperty("id", "sendungen-a-z");
        target.addProperty("title", "Sendungen A-Z");
        target.addProperty("contentType", "default");
        t.add("target", target);
        return t;
    }

    private String articlePage(String id) {
        JsonObject a = byId(articles, id);
        return a == null ? null : "<html><body><h1>" + a.get("title").getAsString() + "</h1><p>" + a.get("text").getAsString() + "</p></body></html>";
    }

    /** The highlight scenes of a video (offset and length in seconds), as its highlights link serves them. */
    private JsonObject highlights(String id) {
        JsonObject v = byId(videos, id);
        if (v == null || !v.has("highlights")) return null;
        JsonObject h = new JsonObject();
        h.add("scenes", v.get("highlights"));
        return h;
    }

    private JsonObject document(String id) {
        JsonObject item = itemById(id);
        if (item == null) return null;
        boolean isSeries = item.has("seasons");
        JsonObject d = new JsonObject();
        d.addProperty("id", item.get("id").getAsString());
        d.addProperty("externalId", item.get("externalId").getAsString());
        d.addProperty("title", item.get("title").getAsString());
        d.addProperty("teasertext", item.get("text").getAsString());
        d.addProperty("leadParagraph", item.get("text").getAsString());
        d.addProperty("contentType", isSeries ? "brand" : "episode");
        d.addProperty("hasVideo", !isSeries);
        d.addProperty("commentAllowed", true);
        d.addProperty("guestCommentAllowed", true);
        d.add("teaserImageRef", image(isSeries ? item.get("image").getAsString() : item.get("id").getAsString()));
        addTracking(d, item.get("id").getAsString());
        if (videoModules.has(id)) d.add("module", modulesOf(videoModules.getAsJsonArray(id)));
        if (!isSeries) {
            JsonObject brand = byId(series, item.get("series").getAsString());
            d.addProperty("brand", brand.get("title").getAsString());
            // The series (its logo, title and id), season and episode (their places in the data set), availability and sharing address.
            JsonObject brandInfo = new JsonObject();
            brandInfo.addProperty("id", brand.get("id").getAsString());
            brandInfo.addProperty("title", brand.get("title").getAsString());
            JsonObject logo = image(brand.get("image").getAsString() + "-logo");
            logo.getAsJsonObject("layouts").addProperty("314x314", baseUrl() + "/images/" + brand.get("image").getAsString() + "-logo-314x314.png");
            brandInfo.add("logo", logo);
            d.add("brandInformation", brandInfo);
            d.addProperty("hideEpisodeInformation", false);
            JsonObject episode = new JsonObject();
            JsonArray seasonsOfBrand = brand.getAsJsonArray("seasons");
            for (int i = 0; i < seasonsOfBrand.size(); i++) {
                if (seasonsOfBrand.get(i).getAsJsonObject().get("id").getAsString().equals(item.get("season").getAsString())) episode.addProperty("seasonNumber", i + 1);
            }
            episode.addProperty("episodeNumber", episodes("season", item.get("season").getAsString()).indexOf(item) + 1);
            d.add("episodeInformation", episode);
            JsonArray lineOne = new JsonArray();
            lineOne.add(availabilityLine(null, (item.get("duration").getAsInt() / 60) + " min"));
            lineOne.add(availabilityLine("|", brand.get("ageGroup").getAsString() + " Jahre"));
            JsonArray lineTwo = new JsonArray();
            lineTwo.add(availabilityLine(null, "Video verfügbar bis"));
            // Every video gets the same end of availability, AVAILABLE_TO, where real documents
            // carry each video's own.
            lineTwo.add(availabilityLine(null, AVAILABLE_TO));
            JsonObject display = new JsonObject();
            display.add("lineOne", lineOne);
            display.add("lineTwo", lineTwo);
            JsonObject metaData = new JsonObject();
            metaData.add("attrs", brand.has("attrs") ? brand.get("attrs") : new JsonArray());
            JsonObject availability = new JsonObject();
            availability.add("displayAvailability", display);
            availability.add("videoMetaData", metaData);
            d.add("videoAvailability", availability);
            d.addProperty("http://ralvarex.de/rels/sharing-url", "https://www.sender.example/kinder/" + item.get("id").getAsString() + ".html");
            JsonObject vt = new JsonObject();
            vt.addProperty("id", item.get("id").getAsString());
            vt.addProperty("extId", item.get("externalId").getAsString());
            vt.addProperty("title", item.get("title").getAsString());
            vt.addProperty("duration", item.get("duration").getAsLong());
            vt.addProperty("geoLocation", "de");
            vt.addProperty("http://ralvarex.de/rels/streams/ptmd-template", "/ptmd/" + item.get("id").getAsString());
            JsonObject stream = new JsonObject();
            stream.addProperty("label", "Standard");
            stream.addProperty("extId", item.get("externalId").getAsString());
            stream.addProperty("http://ralvarex.de/rels/streams/ptmd-template", "/ptmd/" + item.get("id").getAsString());
            JsonObject streams = new JsonObject();
            streams.add("default", stream);
            JsonObject dgs = new JsonObject();
            dgs.addProperty("label", "Gebärdensprache");
            dgs.addProperty("extId", item.get("externalId").getAsString() + "_dgs");
            dgs.addProperty("http://ralvarex.de/rels/streams/ptmd-template", "/ptmd/" + item.get("id").getAsString() + "-dgs");
            streams.add("dgs", dgs);
            vt.add("streams", streams);
            JsonObject vc = new JsonObject();
            vc.add("http://ralvarex.de/rels/target", vt);
            d.add("mainVideoContent", vc);
            d.add("http://ralvarex.de/rels/user-feedback/comments", commentPage(item.get("externalId").getAsString(), null));
            d.addProperty("http://ralvarex.de/rels/next-video-personalized", baseUrl() + "/reco/next-video/" + item.get("id").getAsString() + "{?appId,plays,bookmarks,views}");
            if (item.has("highlights")) d.addProperty("http://ralvarex.de/rels/highlights", baseUrl() + "/highlights/" + item.get("id").getAsString());
        }
        return d;
    }

    /** A document's modules (modules.json): each with its type, title and the teasers of the named items. */
    private JsonArray modulesOf(JsonArray defs) {
        JsonArray modules = new JsonArray();
        for (JsonElement e : defs) {
            JsonObject def = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("title", def.get("title").getAsString());
            m.addProperty("profile", "http://ralvarex.de/rels/content/" + def.get("profile").getAsString());
            JsonArray teasers = new JsonArray();
            for (JsonElement t : def.getAsJsonArray("teaser")) teasers.add(teaserOf(itemById(t.getAsString())));
            m.add("teaser", teasers);
            modules.add(m);
        }
        return modules;
    }

    /** One entry of a video's availability line (its divider in front of the title, if any). */
    private static JsonObject availabilityLine(String divider, String title) {
        JsonObject line = new JsonObject();
        if (divider != null) line.addProperty("divider", divider);
        line.addProperty("title", title);
        return line;
    }

    private JsonObject azList() {
        Map<String, JsonArray> byLetter = new LinkedHashMap<>();
        List<JsonObject> sorted = new ArrayList<>(series);
        sorted.sort(Comparator.comparing((JsonObject s) -> s.get("title").getAsString().toLowerCase(Locale.GERMAN)));
        for (JsonObject s : sorted) {
            String letter = s.get("title").getAsString().substring(0, 1).toUpperCase(Locale.GERMAN);
            byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(teaserOf(s));
        }
        JsonObject az = new JsonObject();
        az.addProperty("id", "sendungen-a-z");
        az.addProperty("title", "Sendungen A-Z");
        az.addProperty("metaDescription", series.size() + " Sendungen von A bis Z");
        JsonArray brand = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            JsonObject letter = new JsonObject();
            letter.addProperty("title", e.getKey());
            letter.add("teaser", e.getValue());
            brand.add(letter);
        }
        az.add("brand", brand);
        return az;
    }

    private JsonObject seriesDocument(String id) {
        JsonObject s = byId(series, id);
        if (s == null) return null;
        JsonObject d = new JsonObject();
        d.addProperty("id", s.get("id").getAsString());
        d.addProperty("externalId", s.get("externalId").getAsString());
        d.addProperty("title", s.get("title").getAsString());
        d.addProperty("teasertext", s.get("text").getAsString());
        d.addProperty("contentType", "brand");
        d.addProperty("tiviAgeGroup", s.get("ageGroup").getAsString());
        d.add("teaserImageRef", image(s.get("image").getAsString()));
        JsonObject info = new JsonObject();
        info.addProperty("title", s.get("title").getAsString());
        info.addProperty("text", s.get("text").getAsString());
        d.add("infolayer", info);
        JsonObject module = new JsonObject();
        module.addProperty("title", "Alle Folgen");
        module.addProperty("clusterType", "seasons");
        module.addProperty("profile", "http://ralvarex.de/rels/content/group-season-cluster-tivi-app");
        JsonArray seasons = new JsonArray();
        JsonArray firstTeasers = null;
        for (JsonElement e : s.getAsJsonArray("seasons")) {
            JsonObject season = new JsonObject();
            String seasonId = e.getAsJsonObject().get("id").getAsString();
            season.addProperty("title", e.getAsJsonObject().get("title").getAsString());
            season.addProperty("url", "seasons/" + seasonId);
            if (firstTeasers == null) {
                firstTeasers = season(seasonId).getAsJsonArray("teaser");
                season.add("teaser", firstTeasers);
            }
            seasons.add(season);
        }
        module.add("seasons", seasons);
        module.add("teaser", firstTeasers == null ? new JsonArray() : firstTeasers);
        JsonArray modules = new JsonArray();
        modules.add(module);
        d.add("module", modules);
        return d;
    }

    private JsonObject season(String seasonId) {
        List<JsonObject> eps = episodes("season", seasonId);
        if (eps.isEmpty()) return null;
        JsonObject r = new JsonObject();
        r.addProperty("profile", "http://ralvarex.de/rels/content/season");
        JsonArray list = new JsonArray();
        for (JsonObject v : eps) list.add(teaserOf(v));
        r.add("teaser", list);
        return r;
    }

    private List<JsonObject> matches(String query) {
        String q = query.toLowerCase(Locale.GERMAN).trim();
        List<JsonObject> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        List<JsonObject> all = new ArrayList<>(series);
        all.addAll(videos);
        for (JsonObject o : all) {
            if ((o.get("title").getAsString() + " " + o.get("text").getAsString()).toLowerCase(Locale.GERMAN).contains(q)) out.add(o);
        }
        return out;
    }

    private JsonObject search(String query, String contentTypes, String attrs) {
        List<JsonObject> found = matches(query);
        // The search filters: the content types asked for (episode, brand), the accessibility attributes of the series.
        found.removeIf(o -> !contentTypes.isEmpty() && !List.of(contentTypes.split(",")).contains(o.has("seasons") ? "brand" : "episode"));
        found.removeIf(o -> {
            JsonObject s = o.has("seasons") ? o : byId(series, o.get("series").getAsString());
            for (String attr : attrs.isEmpty() ? new String[0] : attrs.split(",")) {
                if (!s.has("attrs") || !s.getAsJsonArray("attrs").contains(new com.google.gson.JsonPrimitive(attr))) return true;
            }
            return false;
        });
        JsonObject r = new JsonObject();
        r.addProperty("totalResultsCount", found.size());
        JsonArray results = new JsonArray();
        for (JsonObject o : found) {
            JsonObject hit = new JsonObject();
            boolean inTitle = o.get("title").getAsString().toLowerCase(Locale.GERMAN).contains(query.toLowerCase(Locale.GERMAN));
            hit.addProperty("score", inTitle ? 1.0 : 0.5);
            hit.addProperty("id", o.get("id").getAsString());
            hit.addProperty("resultType", o.has("seasons") ? "brand" : "episode");
            hit.add("http://ralvarex.de/rels/target", teaserOf(o));
            results.add(hit);
        }
        r.add("http://ralvarex.de/rels/search/results", results);
        JsonArray suggestions = new JsonArray();
        if (found.isEmpty()) {
            // Without a hit, the closest title (longest common prefix) is suggested.
            String best = null;
            int bestLen = 0;
            for (JsonObject s : series) {
                String t = s.get("title").getAsString();
                int n = 0;
                while (n < Math.min(t.length(), query.length()) && Character.toLowerCase(t.charAt(n)) == Character.toLowerCase(query.charAt(n))) n++;
                if (n > bestLen) {
                    bestLen = n;
                    best = t;
                }
            }
            if (best != null) {
                JsonObject s = new JsonObject();
                s.addProperty("text", best);
                suggestions.add(s);
            }
        }
        r.add("http://ralvarex.de/rels/search/suggestions", suggestions);
        return r;
    }

    private JsonObject typeAhead(String query) {
        JsonArray list = new JsonArray();
        String q = query.toLowerCase(Locale.GERMAN);
        List<JsonObject> all = new ArrayList<>(series);
        all.addAll(videos);
        for (JsonObject o : all) {
            String title = o.get("title").getAsString();
            int at = title.toLowerCase(Locale.GERMAN).indexOf(q);
            if (!q.isEmpty() && at >= 0) {
                JsonObject s = new JsonObject();
                s.addProperty("text", title);
                s.addProperty("score", at == 0 ? 100 : 50);
                list.add(s);
            }
        }
        JsonObject r = new JsonObject();
        r.add("http://ralvarex.de/rels/search/typeahead-suggestions", list);
        return r;
    }

    // ---- comments ----
    private Object comments(String method, String[] seg, Map<String, String> q, String body) {
        // user-feedback/comments?object=X  or  user-feedback/comments/{commentId}/replies
        String parent = seg.length >= 4 && seg[3].equals("replies") ? seg[2] : null;
        if (method.equals("POST")) {
            JsonObject in = JsonParser.parseString(body).getAsJsonObject();
            if (!in.has("comment") || in.get("comment").getAsString().isBlank()) return 400;
            JsonObject c = new JsonObject();
            String object = parent != null ? findComment(parent).get("object").getAsString() : q.get("object");
            if (object == null) return 400;
            c.addProperty("object", object);
            c.addProperty("id", "c-new-" + nextCommentId++);
            if (parent != null) c.addProperty("parent", parent);
            c.addProperty("user", in.has("userId") ? in.get("userId").getAsString() : "Gast");
            c.addProperty("text", in.get("comment").getAsString());
            c.addProperty("created", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            comments.add(c);
            return 201;
        }
        if (parent != null) return findComment(parent) == null ? null : commentPage(null, parent);
        return commentPage(q.get("object"), null);
    }

    private JsonObject findComment(String id) {
        for (JsonObject c : comments) if (c.get("id").getAsString().equals(id)) return c;
        return null;
    }

    private JsonObject commentPage(String object, String parent) {
        JsonArray list = new JsonArray();
        for (JsonObject c : comments) {
            String p = c.has("parent") ? c.get("parent").getAsString() : null;
            boolean wanted = parent != null ? parent.equals(p) : p == null && c.get("object").getAsString().equals(object);
            if (!wanted) continue;
            JsonObject out = new JsonObject();
            out.addProperty("commentId", c.get("id").getAsString());
            out.addProperty("text", c.get("text").getAsString());
            out.addProperty("createdDate", c.get("created").getAsString());
            if (p != null) out.addProperty("parentId", p);
            if (c.has("editor")) out.addProperty("editorComment", c.get("editor").getAsBoolean());
            int replies = 0;
            for (JsonObject r : comments) if (r.has("parent") && r.get("parent").getAsString().equals(c.get("id").getAsString())) replies++;
            out.addProperty("totalResponseCount", replies);
            out.addProperty("reply", "user-feedback/comments/" + c.get("id").getAsString() + "/replies");
            JsonObject identity = new JsonObject();
            identity.addProperty("name", c.get("user").getAsString());
            out.add("http://ralvarex.de/rels/identity", identity);
            list.add(out);
        }
        JsonObject page = new JsonObject();
        page.add("comments", list);
        page.addProperty("totalCommentsCount", list.size());
        return page;
    }

    // ---- recommendations ----
    private JsonObject recommendations(String recoId, String configuration, List<JsonObject> items) {
        JsonObject r = new JsonObject();
        r.addProperty("recoId", recoId);
        r.addProperty("configuration", configuration);
        JsonArray results = new JsonArray();
        for (JsonObject v : items) {
            JsonObject e = new JsonObject();
            e.addProperty("id", v.get("id").getAsString());
            results.add(e);
        }
        r.add("http://ralvarex.de/rels/recommendation/results", results);
        return r;
    }

    private JsonObject trending(Map<String, String> q) {
        List<JsonObject> byViews = new ArrayList<>(videos);
        byViews.sort(Comparator.comparingInt((JsonObject v) -> v.get("views").getAsInt()).reversed());
        return recommendations("trending-" + q.getOrDefault("abGroup", "a"), q.getOrDefault("configuration", "trending"), byViews);
    }

    /** The new episodes of the bookmarked series, one list (as the automations answer). */
    private JsonObject newestFromBookmarks(Map<String, String> q) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement c : clusterRecommendations(q).getAsJsonArray("clusters")) {
            JsonObject reco = c.getAsJsonObject().getAsJsonObject("recommendations");
            for (JsonElement e : reco.getAsJsonArray("http://ralvarex.de/rels/recommendation/results")) items.add(byId(videos, e.getAsJsonObject().get("id").getAsString()));
        }
        return recommendations("newest-from-bookmarks", q.get("configuration"), items);
    }

    /** The next videos after this one (the personalised next-video link). */
    private JsonObject nextVideo(String id, Map<String, String> q) {
        // The episodes after this one in its series, those the child has played left out.
        JsonObject v = byId(videos, id);
        if (v == null) return null;
        String plays = q.getOrDefault("plays", "");
        List<JsonObject> series = episodes("series", v.get("series").getAsString());
        List<JsonObject> next = new ArrayList<>();
        for (JsonObject e : series.subList(series.indexOf(v) + 1, series.size())) {
            if (!plays.contains("\"" + e.get("externalId").getAsString() + "\"")) next.add(e);
        }
        return recommendations("next-" + id, "next-video", next);
    }

    private JsonObject clusterRecommendations(Map<String, String> q) {
        // For every series the child played or bookmarked: the episodes of that series not seen yet.
        Set<String> seen = new LinkedHashSet<>();
        for (String key : new String[]{"plays", "bookmarks", "views"}) {
            String json = q.get(key);
            if (json == null || json.isBlank()) continue;
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String id = o.has("externalId") ? o.get("externalId").getAsString() : o.has("id") ? o.get("id").getAsString() : null;
                if (id != null) seen.add(id);
            }
        }
        Set<String> seriesIds = new LinkedHashSet<>();
        for (String id : seen) {
            JsonObject v = byId(videos, id);
            if (v != null) seriesIds.add(v.get("series").getAsString());
            else if (byId(series, id) != null) seriesIds.add(byId(series, id).get("id").getAsString());
        }
        JsonArray clusters = new JsonArray();
        for (String sid : seriesIds) {
            List<JsonObject> rest = new ArrayList<>();
            for (JsonObject v : episodes("series", sid)) if (!seen.contains(v.get("id").getAsString()) && !seen.contains(v.get("externalId").getAsString())) rest.add(v);
            if (rest.isEmpty()) continue;
            JsonObject cluster = new JsonObject();
            cluster.addProperty("label", "Mehr von " + byId(series, sid).get("title").getAsString());
            cluster.add("recommendations", recommendations("reco-" + sid, "more-of-series", rest));
            clusters.add(cluster);
        }
        JsonObject r = new JsonObject();
        r.add("clusters", clusters);
        return r;
    }

    // ---- PTMD, streams, captions, images ----
    /** Length of the served clip: every stream is the same short silent clip. */
    static final int STREAM_SECONDS = 60;

    // A video's PTMD: three qualities, each with the main and the audio-description track, and a WebVTT caption file;
    // "<id>-dgs" is the video's sign-language stream.
    private JsonObject ptmd(String id) {
        boolean dgs = id.endsWith("-dgs");
        JsonObject v = byId(videos, dgs ? id.substring(0, id.length() - 4) : id);
        if (v == null) return null;
        String base = baseUrl() + "/streams/" + v.get("id").getAsString() + (dgs ? "-dgs" : "");
        JsonArray tracks = new JsonArray();
        for (String quality : new String[]{"hd", "med", "low"}) {
            for (String trackClass : new String[]{"main", "ad"}) {
                JsonObject track = new JsonObject();
                track.addProperty("uri", base + "-" + quality + "-" + trackClass + ".wav");
                track.addProperty("class", trackClass);
                track.addProperty("language", "deu");
                track.addProperty("quality", quality);
                track.addProperty("mimeType", "audio/wav");
                track.addProperty("filesize", 44 + 8000L * STREAM_SECONDS);
                tracks.add(track);
            }
        }
        JsonObject caption = new JsonObject();
        caption.addProperty("class", "hoh");
        caption.addProperty("format", "webvtt");
        caption.addProperty("language", "deu");
        caption.addProperty("uri", baseUrl() + "/captions/" + v.get("id").getAsString() + ".vtt");
        JsonArray captions = new JsonArray();
        captions.add(caption);
        JsonObject r = new JsonObject();
        r.addProperty("basename", v.get("id").getAsString());
        r.addProperty("duration", STREAM_SECONDS * 1000L);
        r.add("tracks", tracks);
        r.add("captions", captions);
        return r;
    }

    // Silence as 8-bit mono G.711 mu-law (0xFF is zero) at 8 kHz in a WAV container. There is no decoder for it under
    // Robolectric, so the player runs on its own clock, which follows Robolectric's clock.
    private static byte[] silentWav(int seconds) {
        int data = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 7).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        while (b.hasRemaining()) b.put((byte) 0xFF);
        return b.array();
    }

    // The video's captions: its title and text as two cues.
    private String captions(String id) {
        JsonObject v = byId(videos, id);
        if (v == null) return null;
        // The two cues and their timings are the same for every video, and only the title and text
        // change, where real captions follow what is said.
        return "WEBVTT\n\n00:00:00.500 --> 00:00:04.000\n" + v.get("title").getAsString()
                + "\n\n00:00:04.500 --> 00:00:09.000\n" + v.get("text").getAsString() + "\n";
    }

    private static byte[] png(String name) {
        // A solid picture in a colour derived from the name, 16 x 9 pixels.
        BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        // The size in the requested name (e.g. -1920x1080.png) is ignored, so every layout gets
        // the same 16 x 9 picture, unlike a real image service, which serves each layout at its
        // own size.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- HTTP helpers ----
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
