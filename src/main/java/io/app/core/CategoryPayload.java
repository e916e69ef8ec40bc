/*
 * Immutable holder of one parsed category: its id, title, light and dark icon urls, optional badge
 * flag and templates. Each template keeps its __typename beside its TemplatePayload fields.
 * CategoryPayloadAdapter fills it from a response object and writes it back.
 */
package io.app.core;

import java.util.List;

/**
 * The CategoryPayload fragment of CategoriesQuery and ComposeCategoryQuery ({ categoryId title iconUrl
 * iconUrlDark showBadge templates { __typename ...TemplatePayload } }): one category and its templates.
 */
public final class CategoryPayload {
    /**
     * CategoryPayloadAdapter requires categoryId, title and templates to be non-null when reading;
     * the two icon urls and showBadge may be null.
     */
    public final String categoryId;
    public final String title;
    public final String iconUrl;
    public final String iconUrlDark;
    /**
     * A boxed Boolean, where null means the response gave no value, which is different from false;
     * callers that unbox it must handle null.
     */
    public final Boolean showBadge;
    public final List<Template> templates;

    public CategoryPayload(String categoryId, String title, String iconUrl, String iconUrlDark, Boolean showBadge, List<Template> templates) {
        this.categoryId = categoryId;
        this.title = title;
        this.iconUrl = iconUrl;
        this.iconUrlDark = iconUrlDark;
        this.showBadge = showBadge;
        this.templates = templates;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with templates shown through each Template's
        // own toString.
        return "CategoryPayload(categoryId=" + categoryId + ", title=" + title + ", iconUrl=" + iconUrl + ", iconUrlDark=" + iconUrlDark + ", showBadge=" + showBadge + ", templates=" + templates + ')';
    }

    /** One entry of templates: its __typename and the TemplatePayload fragment. */
    public static final class Template {
        /**
         * The GraphQL type name of the template object, read from the same object as the fragment
         * fields.
         */
        public final String typename;
        public final Fragments fragments;

        public Template(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            return "Template(__typename=" + typename + ", fragments=" + fragments + ')';
        }

        /**
         * Holds the TemplatePayload fragment, which CategoryPayloadAdapter's TemplateItemAdapter
         * reads from the template object after rewinding it.
         */
        public static final class Fragments {
            public final TemplatePayload templatePayload;

            public Fragments(TemplatePayload templatePayload) {
                this.templatePayload = templatePayload;
            }

            @Override
            public String toString() {
                return "Fragments(templatePayload=" + templatePayload + ')';
            }
        }
    }
}
