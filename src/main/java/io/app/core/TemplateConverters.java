package io.app.core;

import com.evnovik.typography.Models.MetaEditText;
import com.evnovik.typography.Models.TemplateUtils.EffectElementColor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters of the RawTemplate table: its lists are stored as JSON text.
 */
public final class TemplateConverters {
    public static final Gson MAPPER = new Gson();
    public static final Type META_EDIT_TEXTS_TYPE = new TypeToken<List<MetaEditText>>() {}.getType();
    private static final Type META_ELEMENTS_TYPE = new TypeToken<List<EffectElementColor>>() {}.getType();
    private static final Type MARKERS_TYPE = new TypeToken<List<EffectData.TemplateMarker>>() {}.getType();

    private TemplateConverters() {
    }

    public static List<MetaEditText> toMetaEditTexts(String json) {
        return json == null ? null : MAPPER.fromJson(json, META_EDIT_TEXTS_TYPE);
    }

    public static List<EffectElementColor> toMetaElements(String json) {
        return json == null ? null : MAPPER.fromJson(json, META_ELEMENTS_TYPE);
    }

    public static List<EffectData.TemplateMarker> toMarkers(String json) {
        return json == null ? null : MAPPER.fromJson(json, MARKERS_TYPE);
    }

    /** A decrypted template payload as the JSON the editor loads (checked and written out again). */
    public static String convert(String decrypted) {
        return MAPPER.toJson(com.google.gson.JsonParser.parseString(decrypted));
    }
}
