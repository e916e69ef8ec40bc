/*
 * Loads one element by id through the injected element service and publishes the outcome to a
 * result holder that the UI observes. The holder, the message flag and the counter flag are each
 * created on first access and then reused, so every caller shares the same instance. The database
 * singleton is fetched when the view model is built, and its rawTemplateDao is exposed directly.
 * getRT is a suspend function, so it must be called from a coroutine, and it clears the holder
 * before the request starts.
 */
package com.evnovik.typography.viewModels

import android.app.Application
import android.util.Log
import com.evnovik.typography.Room.Database
import io.app.core.BaseViewModel
import io.app.core.ElementService
import io.app.core.LoadResult
import io.app.core.MutableFlag
import androidx.compose.runtime.MutableState
import io.app.core.EffectData
import io.app.core.ItemRepository
import io.app.core.RawTemplateDatabaseService
import io.app.core.ResultLiveData
import androidx.compose.runtime.mutableStateOf
import io.app.core.TemplateBundle

class MainActivityVM(application: Application,
                     private val elementService: ElementService,
                     private val rawTemplateDatabaseService : RawTemplateDatabaseService
) : BaseViewModel(application) {

    private var templateState: ResultLiveData<EffectData>? = null
    private var messageFlag: MutableFlag<String>? = null
    private var counterFlag: MutableFlag<Long>? = null
    private var statusFlow: MutableState<Int?> = mutableStateOf(null)
    private val eventLiveData = MutableFlag<Any?>()

    private val database = Database.getInstance(application)
    val rawTemplateDao: ItemRepository

    init {
        rawTemplateDao = this.database.rawTemplateDao
    }

    /**
     * Lazily creates the holder on first read; the cast cannot fail because the field has just
     * been set if it was null.
     */
    val templateLiveData: ResultLiveData<EffectData> get() {
        if (templateState == null) {
            templateState = ResultLiveData()
        }
        return templateState as ResultLiveData<EffectData>
    }

    fun getMessageLiveData(): MutableFlag<String> {
            if (messageFlag == null) {
                messageFlag = MutableFlag()
            }
            return messageFlag as MutableFlag<String>
        }

    fun getCounterLiveData(): MutableFlag<Long> {
            if (counterFlag == null) {
                // Unlike the message flag, the counter starts with the value 0L, so observers get
                // a number straight away.
                counterFlag = MutableFlag(0L)
            }
            return counterFlag as MutableFlag<Long>
        }

    /**
     * Maps each LoadResult case onto the matching emit call. A Loading result leaves the holder in
     * the same empty state that was set just before the request.
     */
    suspend fun getRT(id: Int){
        val disk = templateLiveData
        this.templateLiveData.emitEmpty()
        when (val result = this.elementService.getElement(id, this.rawTemplateDatabaseService)) {
            is LoadResult.Error -> {
                Log.d("MainActivityVM", "getRT: ${result.error}")
                // Only the error text is kept; observers receive it wrapped in a new TemplateBundle.
                templateLiveData.emitError(TemplateBundle(result.error))
            }
            is LoadResult.Loading -> {
                this.templateLiveData.emitEmpty()
            }
            is LoadResult.Success -> {
                this.templateLiveData.emitSuccess(result.value)
            }
        }
    }

}
