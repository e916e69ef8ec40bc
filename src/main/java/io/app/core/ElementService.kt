package io.app.core

import android.content.SharedPreferences
import com.apollographql.apollo3.api.Optional
import com.evnovik.typography.Models.TemplateUtils.EffectElementColor
import java.util.Locale

/**
 * Loads templates for the elements tab and the editor through the app's Apollo client. The calls
 * return LoadResult.Success, or LoadResult.Error with a message, and never throw.
 */
class ElementService {

    /**
     * The template with this tileId, for the editor: asked from the backend (RawTemplateQuery) and
     * stored in the template database, so the editor reads it from there. When the backend can't
     * be reached the stored copy, if any, is returned.
     */
    suspend fun getElement(id: Int, rawTemplateDb: RawTemplateDatabaseService): LoadResult<EffectData> {
        val error = try {
            val response = ServiceLocator.createService().query(
                RawTemplateQuery(id.toDouble(), Optional.Absent, 2)
            ).execute()
            val tile = response.data?.rawTemplate?.fragments?.rawTemplateType
            if (tile != null) {
                val template = toRawTemplate(tile)
                rawTemplateDb.saveTemplate(template)
                return LoadResult.Success(template)
            }
            response.errors?.firstOrNull()?.message ?: "Template not found"
        } catch (e: Exception) {
            e.message ?: "Unknown error"
        }
        val stored = rawTemplateDb.getTemplate(id)
        return if (stored != null) LoadResult.Success(stored) else LoadResult.Error(error)
    }

    /**
     * One page of the elements of a raw type (TEXT, LOGO, YT_ELEMENT): the templates of that raw
     * type in the backend's categories (CategoriesQuery), in the backend's order, each once;
     * offset is the index of the first one, limit the page size. An offset past the end gives an
     * empty page.
     */
    suspend fun getElements(
        rawType: String,
        offset: Int,
        limit: Int,
        rawTemplateDb: RawTemplateDatabaseService,
        sharedPreferences: SharedPreferences,
    ): LoadResult<List<Element>> {
        return try {
            val response = ServiceLocator.createService().query(
                CategoriesQuery(
                    CategoryService.IS_DEV, CategoryService.MAX_VERSION, Optional.Absent,
                    Locale.getDefault().country
                )
            ).withUserToken().execute()
            val categories = response.data?.categoriesPayload
            if (categories != null) {
                val templates = categories
                    .flatMap { it.fragments.categoryPayload.templates ?: emptyList() }
                    .map { it.fragments.templatePayload }
                    .filter { it.rawType == rawType }
                    .distinctBy { it.tileId }
                val page = templates.drop(offset).take(limit)
                LoadResult.Success(page.mapIndexed { index, template ->
                    Element(template.tileId, template.category, offset + index, template.isPro, template)
                })
            } else {
                LoadResult.Error(response.errors?.firstOrNull()?.message ?: "Failed to get elements")
            }
        } catch (e: Exception) {
            LoadResult.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * One element of the elements tab: the template's tileId (which getElement loads), its
     * category's name, its place in the list, whether it is a pro template, and the template.
     */
    class Element(
        val id: Int,
        val name: String?,
        val order: Int,
        val flag: Boolean?,
        val template: TemplatePayload,
    )

    companion object {
        /**
         * The backend's RawTemplateType as the template database stores it; marked as loaded on
         * its own (isLoadedSingle).
         */
        fun toRawTemplate(tile: TileData): EffectData = EffectData().apply {
            tileId = tile.tileId
            rowId = tile.id
            isPro = tile.isPro
            type = tile.type
            json = tile.data
            payload = tile.animPayload
            thumbnail = tile.thumbnail
            thumbnailFrame = tile.thumbnailFrame
            fontName = tile.fontName
            markers = tile.markers?.map { marker ->
                EffectData.TemplateMarker().also {
                    it.id = marker.id
                    it.frame = marker.frame
                }
            }
            metaEditTextPayload = tile.metaEditTextsPayload
            metaEditTexts = try {
                TemplateConverters.toMetaEditTexts(tile.metaEditTextsPayload)
            } catch (e: Exception) {
                null
            }
            metaElements = tile.metaElements?.map { element ->
                EffectElementColor().also {
                    it.pathNames = element.path?.toTypedArray()
                    it.multiPathNames = element.paths
                    it.color = element.color ?: 0
                    it.colors = element.colors?.toIntArray()
                    // Several colours make a gradient
                    it.type = if (element.colors != null) "GR" else null
                }
            }
            ratio = tile.ratio?.toFloat() ?: 0f
            isLoadedSingle = true
        }
    }
}
