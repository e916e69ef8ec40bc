package io.app.core

import androidx.compose.runtime.mutableStateOf

/** One category section of the home tab: its id, title and templates. */
data class CategoryState(
    val id: String,
    val title: String,
    val templates: List<TemplateState>,
) {
    companion object {
        /** The section for a category from the backend; each template starts with its favourite flag. */
        fun toCategoryState(payload: CategoryPayload): CategoryState = CategoryState(
            id = payload.categoryId,
            title = payload.title ?: "",
            templates = payload.templates.orEmpty().map { toTemplateState(it.fragments.templatePayload) },
        )

        fun toTemplateState(template: TemplatePayload): TemplateState = TemplateState(
            template.ratio.toFloat(),
            template.thumbnailUrl,
            template.videoPreviewUrl,
            template.templateId,
            mutableStateOf(template.isFavorite ?: false),
            template.isPro,
            true,
            template,
        )
    }
}
