/*
 * Stand-in for the app's backend (com.evnovik.typography), which can't be had here: part of the
 * small replacement server in stubs/backend. This file reads the data set that ships beside it
 * (stubs/backend/data: catalog.json, Lottie files, thumbnails, previews, fonts, music,
 * backgrounds) and builds the backend's objects (categories, templates, raw templates, fonts,
 * music) from it. Text layers, markers and colours of a template come from its own Lottie file.
 */
package stubs.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class DataSet {
    /** Folders whose files anyone may fetch (previews are streamed by the player with no headers). */
    public static final List<String> PUBLIC_FOLDERS = Arrays.asList("thumbs", "icons", "previews");

    public final Path root;
    public final List<Map<String, Object>> categories;
    public final List<Map<String, Object>> templates;
    public final List<Map<String, Object>> fonts;
    public final List<Map<String, Object>> musicCategories;
    public final List<Map<String, Object>> backgrounds;

    public DataSet(Path root) {
        this.root = root.toAbsolutePath().normalize();
        Map<String, Object> catalog = Json.parseObject(read("catalog.json"));
        categories = (List<Map<String, Object>>) catalog.get("categories");
        templates = (List<Map<String, Object>>) catalog.get("templates");
        fonts = (List<Map<String, Object>>) catalog.get("fonts");
        musicCategories = (List<Map<String, Object>>) catalog.get("musicCategories");
        backgrounds = (List<Map<String, Object>>) catalog.get("backgrounds");
        int order = 0;
        for (Map<String, Object> t : templates) {
            // A template's files are named by its id, or by the template named in "files" whose files it shares.
            String files = (String) t.computeIfAbsent("files", key -> t.get("id"));
            String lottie = read("lottie/" + files + ".json");
            t.put("lottie", lottie);
            t.put("order", order++);
            readLottie(t, Json.parseObject(lottie));
            for (String rel : new String[]{"thumbs/" + files + ".png", "previews/" + files + ".mp4"}) {
                if (!Files.isRegularFile(this.root.resolve(rel))) {
                    throw new IllegalStateException("Data set lacks " + rel);
                }
            }
        }
    }

    /** Finds the data set: the setting backend.data, else stubs/backend/data from here upwards. */
    public static Path locate() {
        String setting = System.getProperty("backend.data");
        if (setting != null) {
            return Path.of(setting);
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Path.of("").toAbsolutePath());
        try {
            // Also from where the compiled classes lie (e.g. target/test-classes of the project).
            starts.add(Path.of(DataSet.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source: the working directory alone is searched
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path candidate = dir.resolve("stubs/backend/data");
                if (Files.isRegularFile(candidate.resolve("catalog.json"))) {
                    return candidate;
                }
            }
        }
        throw new IllegalStateException("stubs/backend/data not found; set -Dbackend.data=DIR");
    }

    public String read(String rel) {
        try {
            return new String(Files.readAllBytes(file(rel)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The data set's file at rel, or null when rel leaves the data set. */
    public Path file(String rel) {
        Path p = root.resolve(rel).normalize();
        return p.startsWith(root) ? p : null;
    }

    public static boolean isPublic(String rel) {
        int slash = rel.indexOf('/');
        return slash > 0 && PUBLIC_FOLDERS.contains(rel.substring(0, slash));
    }

    /** Text layers, markers and fill colours of the template's Lottie. */
    private static void readLottie(Map<String, Object> t, Map<String, Object> lottie) {
        List<Map<String, Object>> texts = new ArrayList<>();
        List<Map<String, Object>> elements = new ArrayList<>();
        for (Map<String, Object> layer : (List<Map<String, Object>>) lottie.get("layers")) {
            Number type = (Number) layer.get("ty");
            String layerName = (String) layer.get("nm");
            if (type.intValue() == 5) {
                Map<String, Object> doc = (Map<String, Object>) ((List<Object>) ((Map<String, Object>)
                        ((Map<String, Object>) layer.get("t")).get("d")).get("k")).get(0);
                Map<String, Object> s = (Map<String, Object>) doc.get("s");
                Map<String, Object> text = new LinkedHashMap<>();
                text.put("tag", layerName);
                text.put("delegateText", s.get("t"));
                text.put("text", s.get("t"));
                text.put("textColor", argb((List<Object>) s.get("fc")));
                text.put("visible", Boolean.FALSE);
                texts.add(text);
            } else if (layer.get("shapes") != null) {
                for (Map<String, Object> shape : (List<Map<String, Object>>) layer.get("shapes")) {
                    if ("fl".equals(shape.get("ty"))) {
                        int color = argb((List<Object>) ((Map<String, Object>) shape.get("c")).get("k"));
                        Map<String, Object> el = new LinkedHashMap<>();
                        el.put("__typename", "MetaElementType");
                        el.put("path", Arrays.asList(layerName, shape.get("nm")));
                        el.put("color", color);
                        el.put("colors", List.of(color));
                        el.put("paths", List.of(Arrays.asList(layerName, shape.get("nm"))));
                        el.put("markerId", null);
                        elements.add(el);
                    }
                }
            }
        }
        List<Map<String, Object>> markers = new ArrayList<>();
        Object lottieMarkers = lottie.get("markers");
        if (lottieMarkers != null) {
            for (Map<String, Object> m : (List<Map<String, Object>>) lottieMarkers) {
                Map<String, Object> marker = new LinkedHashMap<>();
                marker.put("__typename", "MarkerType");
                marker.put("id", m.get("cm"));
                marker.put("frame", ((Number) m.get("tm")).longValue());
                markers.add(marker);
            }
        }
        if (texts.isEmpty()) {
            throw new IllegalStateException("Template " + t.get("id") + " has no text layer");
        }
        t.put("metaEditTexts", texts);
        t.put("metaElements", elements);
        t.put("markers", markers);
        t.put("name", texts.get(0).get("text"));
    }

    private static int argb(List<Object> rgb) {
        int r = (int) Math.round(((Number) rgb.get(0)).doubleValue() * 255);
        int g = (int) Math.round(((Number) rgb.get(1)).doubleValue() * 255);
        int b = (int) Math.round(((Number) rgb.get(2)).doubleValue() * 255);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    // ------------------------------------------------------------------ look-ups

    public Map<String, Object> template(String id) {
        for (Map<String, Object> t : templates) {
            if (t.get("id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    public Map<String, Object> templateByTileId(long tileId) {
        for (Map<String, Object> t : templates) {
            if (((Number) t.get("tileId")).longValue() == tileId) {
                return t;
            }
        }
        return null;
    }

    /** A category by id, or by its title in any language (case ignored). */
    public Map<String, Object> category(String idOrTitle) {
        for (Map<String, Object> c : categories) {
            if (c.get("id").equals(idOrTitle)) {
                return c;
            }
        }
        for (Map<String, Object> c : categories) {
            for (Object title : ((Map<String, Object>) c.get("title")).values()) {
                if (String.valueOf(title).equalsIgnoreCase(idOrTitle)) {
                    return c;
                }
            }
        }
        return null;
    }

    public Map<String, Object> font(String id) {
        for (Map<String, Object> f : fonts) {
            if (f.get("id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    public Map<String, Object> background(String id) {
        for (Map<String, Object> b : backgrounds) {
            if (b.get("id").equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** The data-set file behind an asset id (template Lottie, font, track, background). */
    public String assetFile(String id) {
        if (template(id) != null) {
            return "lottie/" + template(id).get("files") + ".json";
        }
        if (font(id) != null) {
            return (String) font(id).get("file");
        }
        if (background(id) != null) {
            return (String) background(id).get("file");
        }
        for (Map<String, Object> c : musicCategories) {
            for (Map<String, Object> track : (List<Map<String, Object>>) c.get("tracks")) {
                if (track.get("id").equals(id)) {
                    return (String) track.get("file");
                }
            }
        }
        return null;
    }

    /** Whether the template is served to this client: in production (or a dev client) and not too new. */
    public static boolean visible(Map<String, Object> t, boolean isDev, Integer maxVersion, Integer minVersion) {
        if (!isDev && !Boolean.TRUE.equals(t.get("inProd"))) {
            return false;
        }
        int version = ((Number) t.get("version")).intValue();
        if (maxVersion != null && version > maxVersion) {
            return false;
        }
        return minVersion == null || version >= minVersion;
    }

    public static String localized(Object titles, String locale) {
        if (!(titles instanceof Map)) {
            return (String) titles;
        }
        Map<String, Object> map = (Map<String, Object>) titles;
        if (locale != null && locale.length() >= 2) {
            Object t = map.get(locale.substring(0, 2).toLowerCase(Locale.ROOT));
            if (t != null) {
                return (String) t;
            }
        }
        return (String) map.get("en");
    }

    // ------------------------------------------------------------------ backend objects

    /** Path that the app appends to its server address (ServiceLocator.getBaseUrl/assetRoot). */
    public static String relative(String rel) {
        return rel == null ? null : "/files/" + rel;
    }

    /** Full URL, for images that the app loads as they come (thumbnails, icons, covers). */
    public static String absolute(String origin, String rel) {
        return rel == null ? null : origin + "/files/" + rel;
    }

    public Map<String, Object> templateType(Map<String, Object> t, String origin, boolean favourite, String locale) {
        String id = (String) t.get("id");
        Map<String, Object> category = category((String) t.get("categoryId"));
        Map<String, Object> font = font((String) t.get("fontId"));
        Map<String, Object> bg = t.get("background") == null ? null : background((String) t.get("background"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "TemplateType");
        m.put("_id", id);
        m.put("category", category == null ? null : localized(category.get("title"), locale));
        m.put("rawType", t.get("rawType"));
        m.put("categoryId", t.get("categoryId"));
        m.put("videoPreviewUrl", relative("previews/" + t.get("files") + ".mp4"));
        m.put("thumbnailUrl", absolute(origin, "thumbs/" + t.get("files") + ".png"));
        m.put("bgType", t.get("bgType"));
        m.put("isPro", t.get("isPro"));
        m.put("version", t.get("version"));
        m.put("tileId", t.get("tileId"));
        if (font != null) {
            Map<String, Object> fontId = new LinkedHashMap<>();
            fontId.put("__typename", "FontType");
            fontId.put("_id", font.get("id"));
            fontId.put("fileUrl", relative((String) font.get("file")));
            m.put("fontId", fontId);
        } else {
            m.put("fontId", null);
        }
        m.put("imageAssetUrl", bg != null && "IMAGE".equals(bg.get("kind")) ? relative((String) bg.get("file")) : null);
        m.put("videoAssetUrl", bg != null && "VIDEO".equals(bg.get("kind")) ? relative((String) bg.get("file")) : null);
        m.put("payload", effectTemplate(t, favourite, locale));
        m.put("inProd", t.get("inProd"));
        m.put("hasMusic", t.get("hasMusic"));
        m.put("ratio", ((Number) t.get("ratio")).doubleValue());
        m.put("isFavorite", favourite);
        m.put("createdAt", t.get("createdAt"));
        m.put("name", t.get("name"));
        return m;
    }

    /** The template's editor payload, shaped like the app's EffectTemplate JSON. */
    public String effectTemplate(Map<String, Object> t, boolean favourite, String locale) {
        String id = (String) t.get("id");
        Map<String, Object> category = category((String) t.get("categoryId"));
        Map<String, Object> font = font((String) t.get("fontId"));
        Map<String, Object> bg = t.get("background") == null ? null : background((String) t.get("background"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", id);
        e.put("tileId", t.get("tileId"));
        e.put("rawType", t.get("rawType"));
        e.put("category", category == null ? null : localized(category.get("title"), locale));
        e.put("bgType", t.get("bgType"));
        e.put("aspectRatio", ((Number) t.get("ratio")).doubleValue());
        e.put("version", t.get("version"));
        e.put("isProTemplate", t.get("isPro"));
        e.put("isFavourite", favourite);
        e.put("thumbnail", relative("thumbs/" + t.get("files") + ".png"));
        e.put("videoPreview", relative("previews/" + t.get("files") + ".mp4"));
        e.put("imageBgAsset", bg != null && "IMAGE".equals(bg.get("kind")) ? relative((String) bg.get("file")) : null);
        e.put("videoBgAsset", bg != null && "VIDEO".equals(bg.get("kind")) ? relative((String) bg.get("file")) : null);
        e.put("payload", t.get("lottie"));
        e.put("metaEditTexts", t.get("metaEditTexts"));
        List<Map<String, Object>> colors = new ArrayList<>();
        for (Map<String, Object> el : (List<Map<String, Object>>) t.get("metaElements")) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("multiPathNames", el.get("paths"));
            c.put("color", el.get("color"));
            c.put("type", "FILL");
            colors.add(c);
        }
        e.put("effectElementColors", colors);
        if (font != null) {
            Map<String, Object> f = new LinkedHashMap<>();
            String file = (String) font.get("file");
            f.put("name", font.get("name"));
            f.put("path", relative(file));
            f.put("fileName", file.substring(file.lastIndexOf('/') + 1, file.lastIndexOf('.')));
            f.put("fontName", font.get("name"));
            e.put("font", f);
        }
        e.put("DPI", 0);
        return Json.write(e);
    }

    public Map<String, Object> rawTemplateType(Map<String, Object> t, String origin, boolean favourite, String locale) {
        Map<String, Object> font = font((String) t.get("fontId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "RawTemplateType");
        m.put("_id", t.get("id"));
        m.put("tileId", t.get("tileId"));
        m.put("isPro", t.get("isPro"));
        m.put("type", t.get("rawType"));
        m.put("version", t.get("version"));
        m.put("data", t.get("lottie"));
        m.put("animPayload", effectTemplate(t, favourite, locale));
        m.put("thumbnail", absolute(origin, "thumbs/" + t.get("files") + ".png"));
        m.put("thumbnailFrame", t.get("thumbnailFrame"));
        m.put("fontName", font == null ? "" : font.get("name"));
        m.put("markers", t.get("markers"));
        m.put("metaEditTextsPayload", Json.write(t.get("metaEditTexts")));
        m.put("metaElements", t.get("metaElements"));
        m.put("ratio", ((Number) t.get("ratio")).doubleValue());
        m.put("name", t.get("name"));
        m.put("order", t.get("order"));
        m.put("categoryId", t.get("categoryId"));
        m.put("isFavorite", favourite);
        return m;
    }

    public Map<String, Object> categoryPayload(Map<String, Object> c, List<Map<String, Object>> templateTypes, String origin, String locale) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "CategoryPayload");
        m.put("categoryId", c.get("id"));
        m.put("title", localized(c.get("title"), locale));
        m.put("iconUrl", absolute(origin, (String) c.get("icon")));
        m.put("iconUrlDark", absolute(origin, (String) c.get("iconDark")));
        m.put("showBadge", c.get("showBadge"));
        m.put("templates", templateTypes);
        return m;
    }

    public Map<String, Object> fontType(Map<String, Object> f, String origin) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "FontType");
        m.put("_id", f.get("id"));
        m.put("name", f.get("name"));
        m.put("type", f.get("type"));
        m.put("preview", absolute(origin, (String) f.get("preview")));
        m.put("fileUrl", relative((String) f.get("file")));
        m.put("isPro", f.get("isPro"));
        return m;
    }

    public Map<String, Object> musicCategory(Map<String, Object> c, String origin, String locale) {
        List<Map<String, Object>> musics = new ArrayList<>();
        for (Map<String, Object> track : (List<Map<String, Object>>) c.get("tracks")) {
            String file = (String) track.get("file");
            long size;
            try {
                size = Files.size(file(file));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            double seconds = ((Number) track.get("durationInSeconds")).doubleValue();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("__typename", "MusicType");
            m.put("_id", track.get("id"));
            m.put("title", track.get("title"));
            m.put("fileUrl", relative(file));
            m.put("artist", track.get("artist"));
            m.put("attribution", track.get("attribution"));
            m.put("durationInSeconds", seconds);
            m.put("categoryId", c.get("id"));
            m.put("coverArt", absolute(origin, (String) track.get("coverArt")));
            m.put("fileExtension", file.substring(file.lastIndexOf('.') + 1));
            m.put("fileId", file);
            m.put("bitrate", Math.round(size * 8 / seconds / 100.0) / 10.0);
            m.put("fileSize", size);
            musics.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "MusicCategoryPayload");
        m.put("id", c.get("id"));
        m.put("title", localized(c.get("title"), locale));
        m.put("musics", musics);
        return m;
    }
}
