/*
 * Holds one template record: identifiers, a category, asset and preview URLs, flags, numeric
 * settings, a nested font reference and creation data. It is a value object. equals compares all
 * nineteen fields, hashCode combines them in the same order using a factor of 31, and toString
 * prints every one of them. The nested FontId pairs a font identifier with a file URL and follows
 * the same value rules.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
public final class TemplatePayload {
    public final String category;
    public final String categoryId;
    public final String videoAssetUrl;
    public final String videoPreviewUrl;
    public final String rawType;
    public final String imageAssetUrl;
    public final int version;
    public final String thumbnailUrl;
    /**
     * Compared by boxing to Double, so equality follows Double.equals: NaN equals NaN, and 0.0
     * differs from -0.0.
     */
    public final double ratio;
    public final FontId font;
    /**
     * Typed as Object, so equality relies on the value's own equals; hashCode calls
     * createdAt.hashCode() directly, so this field must be non-null for hashing.
     */
    public final Object createdAt;
    public final String payload;
    /**
     * Boxed, so null is a third state separate from true and false; equals treats two nulls as
     * equal, and null hashes to 0.
     */
    public final Boolean isFavorite;
    public final boolean inProd;
    public final boolean hasMusic;
    /**
     * Must be non-null for hashing, because hashCode calls templateId.hashCode() without a null
     * check.
     */
    public final String templateId;
    public final int tileId;
    public final boolean isPro;
    public final int bgType;

    /**
     * Font reference of a template; equality and hash cover both fields, and either field may be
     * null.
     */
    public static final class FontId {
        public final String fileUrl;
        public final String fontId;

        public FontId(String fontId, String fileUrl) {
            this.fontId = fontId;
            this.fileUrl = fileUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FontId)) {
                return false;
            }
            FontId that = (FontId) other;
            return Intrinsics.areEqual(this.fontId, that.fontId) && Intrinsics.areEqual(this.fileUrl, that.fileUrl);
        }

        @Override
        public int hashCode() {
            String id = this.fontId;
            // Example: a null fontId contributes 0, so FontId(null, url) hashes to url.hashCode(),
            // and FontId(null, null) hashes to 0.
            int result = (id == null ? 0 : id.hashCode()) * 31;
            String url = this.fileUrl;
            return result + (url != null ? url.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "FontId(_id=" + ((Object) this.fontId) + ", fileUrl=" + ((Object) this.fileUrl) + ')';
        }
    }

    /**
     * The parameter order differs from the field declaration order, so callers must pass arguments
     * in this order, starting with templateId.
     */
    public TemplatePayload(String templateId, String category, String rawType, String categoryId, String videoPreviewUrl, String thumbnailUrl, int bgType, boolean isPro, int version, int tileId, FontId font, String imageAssetUrl, String videoAssetUrl, String payload, boolean inProd, boolean hasMusic, double ratio, Boolean isFavorite, Object createdAt) {
        this.templateId = templateId;
        this.category = category;
        this.rawType = rawType;
        this.categoryId = categoryId;
        this.videoPreviewUrl = videoPreviewUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.bgType = bgType;
        this.isPro = isPro;
        this.version = version;
        this.tileId = tileId;
        this.font = font;
        this.imageAssetUrl = imageAssetUrl;
        this.videoAssetUrl = videoAssetUrl;
        this.payload = payload;
        this.inProd = inProd;
        this.hasMusic = hasMusic;
        this.ratio = ratio;
        this.isFavorite = isFavorite;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplatePayload)) {
            return false;
        }
        TemplatePayload templatePayload = (TemplatePayload) other;
        // Primitives are compared with ==, and references through Intrinsics.areEqual, which
        // treats two nulls as equal. Every field here also feeds hashCode, so equal payloads hash
        // alike.
        return Intrinsics.areEqual(this.templateId, templatePayload.templateId) && Intrinsics.areEqual(this.category, templatePayload.category) && Intrinsics.areEqual(this.rawType, templatePayload.rawType) && Intrinsics.areEqual(this.categoryId, templatePayload.categoryId) && Intrinsics.areEqual(this.videoPreviewUrl, templatePayload.videoPreviewUrl) && Intrinsics.areEqual(this.thumbnailUrl, templatePayload.thumbnailUrl) && this.bgType == templatePayload.bgType && this.isPro == templatePayload.isPro && this.version == templatePayload.version && this.tileId == templatePayload.tileId && Intrinsics.areEqual(this.font, templatePayload.font) && Intrinsics.areEqual(this.imageAssetUrl, templatePayload.imageAssetUrl) && Intrinsics.areEqual(this.videoAssetUrl, templatePayload.videoAssetUrl) && Intrinsics.areEqual(this.payload, templatePayload.payload) && this.inProd == templatePayload.inProd && this.hasMusic == templatePayload.hasMusic && Intrinsics.areEqual(Double.valueOf(this.ratio), Double.valueOf(templatePayload.ratio)) && Intrinsics.areEqual(this.isFavorite, templatePayload.isFavorite) && Intrinsics.areEqual(this.createdAt, templatePayload.createdAt);
    }

    @Override
    public int hashCode() {
        // Each later step adds one field's hash, using 0 for null and 1 or 0 for booleans, and
        // multiplies by 31. Example: with r after templateId, a null category leaves r*31 going
        // into the rawType step.
        int result = this.templateId.hashCode() * 31;
        String category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        String rawType = this.rawType;
        result = (result + (rawType == null ? 0 : rawType.hashCode())) * 31;
        String categoryId = this.categoryId;
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        result = HashHelpers.mixHash(this.videoPreviewUrl, result, 31);
        result = (HashHelpers.mixHash(this.thumbnailUrl, result, 31) + this.bgType) * 31;
        // The isPro flag adds 1 when true and 0 when false; version and tileId are then added
        // directly as ints.
        result = (((result + (this.isPro ? 1 : 0)) * 31 + this.version) * 31 + this.tileId) * 31;
        FontId font = this.font;
        result = (result + (font == null ? 0 : font.hashCode())) * 31;
        String imageAssetUrl = this.imageAssetUrl;
        result = (result + (imageAssetUrl == null ? 0 : imageAssetUrl.hashCode())) * 31;
        String videoAssetUrl = this.videoAssetUrl;
        result = (result + (videoAssetUrl == null ? 0 : videoAssetUrl.hashCode())) * 31;
        result = HashHelpers.mixHash(this.payload, result, 31);
        result = (result + (this.inProd ? 1 : 0)) * 31;
        result = (result + (this.hasMusic ? 1 : 0)) * 31;
        // The ratio contributes its bit pattern folded to 32 bits, the same as Double.hashCode,
        // which matches the Double-based comparison in equals.
        long ratioBits = Double.doubleToLongBits(this.ratio);
        Boolean isFavorite = this.isFavorite;
        result = ((result + (int) (ratioBits ^ (ratioBits >>> 32))) * 31 + (isFavorite != null ? isFavorite.hashCode() : 0)) * 31;
        // createdAt is added last with no final multiply, and a null createdAt throws
        // NullPointerException here.
        return this.createdAt.hashCode() + result;
    }

    @Override
    public String toString() {
        // templateId is printed under the label _id and font under fontId; null fields print as
        // "null".
        return "TemplatePayload(_id=" + this.templateId + ", category=" + ((Object) this.category) + ", rawType=" + ((Object) this.rawType) + ", categoryId=" + ((Object) this.categoryId) + ", videoPreviewUrl=" + this.videoPreviewUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", bgType=" + this.bgType + ", isPro=" + this.isPro + ", version=" + this.version + ", tileId=" + this.tileId + ", fontId=" + this.font + ", imageAssetUrl=" + ((Object) this.imageAssetUrl) + ", videoAssetUrl=" + ((Object) this.videoAssetUrl) + ", payload=" + this.payload + ", inProd=" + this.inProd + ", hasMusic=" + this.hasMusic + ", ratio=" + this.ratio + ", isFavorite=" + this.isFavorite + ", createdAt=" + this.createdAt + ')';
    }
}
