package com.evnovik.typography.Room

import androidx.test.core.app.ApplicationProvider
import com.evnovik.typography.Models.MetaEditText
import io.app.core.EffectData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @Test
    fun storesAndReadsBackARawTemplate() = runBlocking {
        val database = Database.getInstance(ApplicationProvider.getApplicationContext())
        val dao = database.rawTemplateDao
        val template = EffectData().apply {
            tileId = 7; rowId = "t7"; isPro = true; json = "{\"layers\":[]}"; fontName = "Roboto"
            metaEditTextPayload = "[]"; type = "TEXT"; ratio = 1.5f; isLoadedSingle = true
            metaEditTexts = listOf(MetaEditText().apply { text = "Hello"; delegateText = "TEXT1" })
        }
        dao.insertAll(listOf(template))

        val read = dao.getItem(7)
        assertEquals("t7", read.rowId)
        assertEquals(true, read.isPro)
        assertEquals("TEXT", read.type)
        assertEquals(1.5f, read.ratio)
        assertEquals("Hello", read.metaEditTexts[0].text)
        assertNull(read.markers)
        assertEquals(listOf(7), dao.ids)
        database.close()
    }
}
