/*
 * Holds one font entry of a GraphQL response as immutable fields, with value equality. equals and
 * hashCode cover all six fields, so two entries with the same values compare equal and hash alike.
 * TemplateAdapter builds these from JSON and writes them back.
 */
package io.app.core;

import com.apollographql.apollo3.api.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The GraphQL fragment "fragment FontType on FontType { _id name type preview fileUrl isPro }" that
 * FontsQuery and FontsByNameQuery spread (read and written by TemplateAdapter).
 */
public final class FontType implements Fragment.Data {
    public final String id;
    public final String name;
    public final String type;
    public final String preview;
    public final String fileUrl;
    public final boolean isPro;

    public FontType(String id, String name, String type, String preview, String fileUrl, boolean isPro) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.preview = preview;
        this.fileUrl = fileUrl;
        this.isPro = isPro;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontType)) {
            return false;
        }
        FontType font = (FontType) other;
        // Intrinsics.areEqual treats two nulls as equal, so fields that are null on both sides
        // still match.
        return Intrinsics.areEqual(this.id, font.id) && Intrinsics.areEqual(this.name, font.name)
                && Intrinsics.areEqual(this.type, font.type) && Intrinsics.areEqual(this.preview, font.preview)
                && Intrinsics.areEqual(this.fileUrl, font.fileUrl) && this.isPro == font.isPro;
    }

    @Override
    public int hashCode() {
        // This is the usual multiply-by-31 hash: HashUtil.combine with factor 1 adds the field's
        // hash, or 0 for null, to result*31. For example, with every string null and isPro true,
        // result stays 0 through every step and ends as 0*31+1 = 1.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = HashUtil.combine(this.name, result * 31, 1);
        result = HashUtil.combine(this.type, result * 31, 1);
        result = HashUtil.combine(this.preview, result * 31, 1);
        result = HashUtil.combine(this.fileUrl, result * 31, 1);
        return result * 31 + (this.isPro ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FontType(_id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", preview=" + this.preview
                + ", fileUrl=" + this.fileUrl + ", isPro=" + this.isPro + ')';
    }
}
