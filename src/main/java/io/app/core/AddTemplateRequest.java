/*
 * Immutable value holder for the thirteen fields of an add-template request, with value-based
 * equals, hashCode and toString over every field. equals compares the fields one by one and
 * returns at the first mismatch. hashCode folds the same fields, in the same order, into one int.
 * toString prints them in constructor order.
 */
package io.app.core;


import com.apollographql.apollo3.api.Optional;

import kotlin.jvm.internal.Intrinsics;
public final class AddTemplateRequest {
    public final int bgType;
    public final String category;
    public final double ratio;
    public final Optional<String> fontId;
    public final String rawType;
    public final boolean inProd;
    public final String thumbnail;
    public final Optional<String> imageBgAsset;
    public final Optional<String> videoBgAsset;
    public final String videoPreview;
    public final String templateObject;
    public final int version;
    public final int tileId;

    /**
     * Parameters come in a different order from the field declarations (bgType, category, fontId,
     * inProd, templateObject, thumbnail, tileId, version, videoPreview, videoBgAsset,
     * imageBgAsset, rawType, ratio), so positional callers must follow this list, not the field
     * list.
     */
    public AddTemplateRequest(int bgType, String category, Optional<String> fontId, boolean inProd, String templateObject, String thumbnail, int tileId, int version, String videoPreview, Optional<String> videoBgAsset, Optional<String> imageBgAsset, String rawType, double ratio) {
        // Only templateObject is rejected when null, by the Kotlin intrinsic, which throws naming
        // the parameter; the other references are stored as given.
        Intrinsics.checkNotNullParameter(templateObject, "templateObject");
        this.bgType = bgType;
        this.category = category;
        this.fontId = fontId;
        this.inProd = inProd;
        this.templateObject = templateObject;
        this.thumbnail = thumbnail;
        this.tileId = tileId;
        this.version = version;
        this.videoPreview = videoPreview;
        this.videoBgAsset = videoBgAsset;
        this.imageBgAsset = imageBgAsset;
        this.rawType = rawType;
        this.ratio = ratio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTemplateRequest)) {
            return false;
        }
        AddTemplateRequest addTemplateRequest = (AddTemplateRequest) obj;
        if (this.bgType != addTemplateRequest.bgType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, addTemplateRequest.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontId, addTemplateRequest.fontId)) {
            return false;
        }
        if (this.inProd != addTemplateRequest.inProd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateObject, addTemplateRequest.templateObject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, addTemplateRequest.thumbnail)) {
            return false;
        }
        if (this.tileId != addTemplateRequest.tileId) {
            return false;
        }
        if (this.version != addTemplateRequest.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoPreview, addTemplateRequest.videoPreview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoBgAsset, addTemplateRequest.videoBgAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBgAsset, addTemplateRequest.imageBgAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawType, addTemplateRequest.rawType)) {
            return false;
        }
        // ratio is boxed and compared with Double.equals semantics, so NaN equals NaN and 0.0
        // differs from -0.0; this matches the doubleToLongBits hash below, which keeps equal
        // objects hashing alike.
        if (Intrinsics.areEqual((Object) Double.valueOf(this.ratio), (Object) Double.valueOf(addTemplateRequest.ratio))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's contribution to the running value and scales by 31, either
        // inline or through HashHelpers.mixHash. Any field added to equals must also be folded in
        // here.
        int hashWithScale = HashHelpers.mixHash(this.category, this.bgType * 31, 31);
        int hashCode = (this.fontId.hashCode() + hashWithScale) * 31;
        int withInProd = (hashCode + (this.inProd ? 1 : 0)) * 31;
        int hashWithScale2 = HashHelpers.mixHash(this.templateObject, withInProd, 31);
        int i = ((HashHelpers.mixHash(this.thumbnail, hashWithScale2, 31) + this.tileId) * 31 + this.version) * 31;
        int hashWithScale3 = HashHelpers.mixHash(this.videoPreview, i, 31);
        int hashCode2 = (this.videoBgAsset.hashCode() + hashWithScale3) * 31;
        int hashCode3 = (this.imageBgAsset.hashCode() + hashCode2) * 31;
        int hashWithScale4 = HashHelpers.mixHash(this.rawType, hashCode3, 31);
        // Folds the 64 raw bits into 32 by XORing the high half into the low half, as
        // Double.hashCode does; for ratio 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000 =
        // 1072693248.
        long ratioBits = Double.doubleToLongBits(this.ratio);
        return hashWithScale4 + ((int) (ratioBits ^ (ratioBits >>> 32)));
    }

    @Override
    public String toString() {
        // The printed label is "AddTemplate", not the class name, and fields appear in constructor
        // parameter order.
        return new StringBuilder("AddTemplate(bgType=").append(this.bgType).append(", category=").append(this.category)
                .append(", fontId=").append(this.fontId).append(", inProd=").append(this.inProd)
                .append(", templateObject=").append(this.templateObject).append(", thumbnail=").append(this.thumbnail)
                .append(", tileId=").append(this.tileId).append(", version=").append(this.version)
                .append(", videoPreview=").append(this.videoPreview).append(", videoBgAsset=").append(this.videoBgAsset)
                .append(", imageBgAsset=").append(this.imageBgAsset).append(", rawType=").append(this.rawType)
                .append(", ratio=").append(this.ratio).append(')').toString();
    }
}
