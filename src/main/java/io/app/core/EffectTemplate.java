/*
 * A Gson data model for one typography effect template. Each field is bound to a JSON key through
 * @SerializedName, and most fields have a plain getter, setter or both. Because the class has only
 * the implicit no-argument constructor, field initializers run before Gson fills in values. A JSON
 * document missing the list or background keys therefore still yields empty lists and fresh meta
 * objects, not nulls. The getLocalized methods prefix a stored relative asset path with
 * ServiceLocator.assetRoot().
 */
package io.app.core;


import com.evnovik.typography.Models.MetaEditText;
import com.evnovik.typography.Models.TemplateUtils.EffectElementColor;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class EffectTemplate {
    @SerializedName("aspectRatio")
    private float aspectRatio = 1.7777778f;
    @SerializedName("bgType")
    private int bgType;
    @SerializedName("category")
    private String category;
    @SerializedName("dynamicBgMeta")
    private DynamicBgMeta dynamicBgMeta = new DynamicBgMeta();
    @SerializedName("effectElementColors")
    private List<EffectElementColor> effectElementColors = new ArrayList<>();
    @SerializedName("effectPosition")
    private EffectPosition effectPosition;
    @SerializedName("font")
    private FontInfo font;
    @SerializedName("gradientBgMeta")
    private ColorHolder gradientBgMeta = new ColorHolder();
    @SerializedName("id")
    private String id;
    @SerializedName("imageBgMeta")
    private ImageBgMeta imageBgMeta = new ImageBgMeta();
    @SerializedName("imageBgAsset")
    private String imageBgAsset;
    @SerializedName("isFavourite")
    private boolean isFavourite;
    @SerializedName("isProTemplate")
    private boolean isProTemplate;
    @SerializedName("DPI")
    private int dpi;
    @SerializedName("musicMeta")
    private MusicMeta musicMeta;
    @SerializedName("payload")
    private String payload;
    @SerializedName("rawType")
    private String rawType;
    @SerializedName("solidBgMeta")
    private SolidBgMeta solidBgMeta = new SolidBgMeta();
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("tileId")
    private int tileId;
    @SerializedName("metaImageAsset")
    private ArrayList<ImageAsset> metaImageAsset = new ArrayList<>();
    @SerializedName("name")
    private String name;
    @SerializedName("metaEditTexts")
    private List<MetaEditText> metaEditTexts = new ArrayList<>();
    @SerializedName("version")
    private int version;
    @SerializedName("videoBgAsset")
    private String videoBgAsset;
    @SerializedName("videoBgMeta")
    private VideoBgMeta videoBgMeta = new VideoBgMeta();
    @SerializedName("videoPreview")
    private String videoPreview;

    static {
        StringDecryptor.decrypt(4189106880951822251L);
        StringDecryptor.decrypt(4189106842297116587L);
        StringDecryptor.decrypt(4189106829412214699L);
        StringDecryptor.decrypt(4189106799347443627L);
        StringDecryptor.decrypt(4189106760692737963L);
        StringDecryptor.decrypt(4189106704858163115L);
        StringDecryptor.decrypt(4189106661908490155L);
        StringDecryptor.decrypt(4189106644728620971L);
        StringDecryptor.decrypt(4189106584599078827L);
        StringDecryptor.decrypt(4189106498699732907L);
        StringDecryptor.decrypt(4189106434275223467L);
        StringDecryptor.decrypt(4189106374145681323L);
        StringDecryptor.decrypt(4189106322606073771L);
        StringDecryptor.decrypt(4189106271066466219L);
        StringDecryptor.decrypt(4189106219526858667L);
        StringDecryptor.decrypt(4189106155102349227L);
        StringDecryptor.decrypt(4189106103562741675L);
        StringDecryptor.decrypt(4189106043433199531L);
        StringDecryptor.decrypt(4189106013368428459L);
        StringDecryptor.decrypt(4189105979008690091L);
        StringDecryptor.decrypt(4189105923174115243L);
        StringDecryptor.decrypt(4189105867339540395L);
        StringDecryptor.decrypt(4189105845864703915L);
        StringDecryptor.decrypt(4189105781440194475L);
        StringDecryptor.decrypt(4189105747080456107L);
        StringDecryptor.decrypt(4189105712720717739L);
        StringDecryptor.decrypt(4189105669771044779L);
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getTileId() {
        return this.tileId;
    }

    public final ArrayList<ImageAsset> getMetaImageAsset() {
        // Returns the field itself, not a copy, so adding or removing items changes this template.
        return this.metaImageAsset;
    }

    public final List<MetaEditText> getMetaEditTexts() {
        // Also returns the live list; edits by the caller are kept in the template.
        return this.metaEditTexts;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getVideoPreview() {
        return this.videoPreview;
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final int getDpi() {
        return this.dpi;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final boolean isProTemplate() {
        return this.isProTemplate;
    }

    public final String getRawType() {
        return this.rawType;
    }

    public final List<EffectElementColor> getEffectElementColors() {
        // Returns the live list held by the template, not a copy.
        return this.effectElementColors;
    }

    public final FontInfo getFont() {
        return this.font;
    }

    public final String getVideoBgAsset() {
        return this.videoBgAsset;
    }

    public final String getImageBgAsset() {
        return this.imageBgAsset;
    }

    public final VideoBgMeta getVideoBgMeta() {
        // Hands out the stored meta object itself, so changes to its state are visible through
        // this template.
        return this.videoBgMeta;
    }

    public final ImageBgMeta getImageBgMeta() {
        return this.imageBgMeta;
    }

    public final SolidBgMeta getSolidBgMeta() {
        return this.solidBgMeta;
    }

    public final ColorHolder getGradientBgMeta() {
        return this.gradientBgMeta;
    }

    public final int getBgType() {
        return this.bgType;
    }

    public final DynamicBgMeta getDynamicBgMeta() {
        return this.dynamicBgMeta;
    }

    public final EffectPosition getEffectPosition() {
        return this.effectPosition;
    }

    public final String getLocalizedVideoPreview() {
        // Intrinsics.stringPlus concatenates like Java's +, so a null videoPreview gives the asset
        // root followed by the text "null", not null.
        return Intrinsics.stringPlus(ServiceLocator.assetRoot(), this.videoPreview);
    }

    public final String getLocalizedVideoBgAsset() {
        // Same joining as getLocalizedVideoPreview; a null videoBgAsset yields the root plus
        // "null".
        return Intrinsics.stringPlus(ServiceLocator.assetRoot(), this.videoBgAsset);
    }

    public final String getLocalizedImageBgAsset() {
        // Same joining rule; a null imageBgAsset yields the root plus "null".
        return Intrinsics.stringPlus(ServiceLocator.assetRoot(), this.imageBgAsset);
    }

    public final MusicMeta getMusicMeta() {
        return this.musicMeta;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setPayload(String str) {
        this.payload = str;
    }

    public final void setTileId(int i) {
        // No range check is made; any int, including 0 or negative, is stored.
        this.tileId = i;
    }

    public final void setVideoBgAsset(String str) {
        this.videoBgAsset = str;
    }

    public final void setBgType(int i) {
        this.bgType = i;
    }

    public final void setRawType(String str) {
        this.rawType = str;
    }

    public final void setFont(FontInfo fontInfo) {
        this.font = fontInfo;
    }

    public final void setImageBgAsset(String str) {
        this.imageBgAsset = str;
    }

    public final void setDynamicBgMeta(DynamicBgMeta dynamicBgMeta2) {
        StringDecryptor.decrypt(4189107250319009707L);
        // Replaces the whole meta object; a null argument is stored, and getDynamicBgMeta then
        // returns null.
        this.dynamicBgMeta = dynamicBgMeta2;
    }

    public final void setEffectPosition(EffectPosition effectPosition2) {
        this.effectPosition = effectPosition2;
    }

    public final void setThumbnail(String str) {
        this.thumbnail = str;
    }

    public final void setVideoPreview(String str) {
        this.videoPreview = str;
    }

    public final void setAspectRatio(float f) {
        // No validation: zero or negative ratios are kept as given.
        this.aspectRatio = f;
    }

    public final void setProTemplate(boolean z) {
        this.isProTemplate = z;
    }

    public final void setDpi(int i) {
        this.dpi = i;
    }

    public final void setMusicMeta(MusicMeta musicMeta2) {
        this.musicMeta = musicMeta2;
    }

    public final void setFavourite(boolean z) {
        this.isFavourite = z;
    }
}
