package io.app.core

import android.app.Application
import com.evnovik.typography.Room.Database

/**
 * Stores and reads templates (the RawTemplate table, entity EffectData) through the app's Room
 * database. One instance is made for the whole app (SingletonComponentImpl) and handed to the view
 * models that load templates with ElementService.
 */
class RawTemplateDatabaseService(application: Application) {

    private val dao: ItemRepository = Database.getInstance(application).getRawTemplateDao()

    /**
     * The stored template with this tileId, or null when none is stored.
     */
    suspend fun getTemplate(tileId: Int): EffectData? = dao.fetch(tileId)

    /**
     * Stores the templates; a stored template with the same key is replaced.
     */
    suspend fun saveTemplates(templates: List<EffectData>) {
        dao.insertAll(templates)
    }

    suspend fun saveTemplate(template: EffectData) = saveTemplates(listOf(template))
}
