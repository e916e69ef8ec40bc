/*
 * Loads the templates of one category for a screen and reports progress through string states
 * inherited from RequestState. getCategory first sets STATE_LOADING, runs the query, then posts
 * either the template list with STATE_SUCCESS or a STATE_SERVER_ERROR to the main thread.
 */
package io.app.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo3.exception.ApolloException

class CategoryActivityVM(
    application: Application,
    val categoryName: String,
) : RequestState(application) {

    /**
     * Must be assigned before a successful load's posted callback runs, since that callback writes
     * to it.
     */
    lateinit var categories: MutableFlag<ArrayList<TemplatePayload>>

    suspend fun getCategory() {
        setState("STATE_LOADING", null)
        try {
            val response = ServiceLocator.createService().query(
                CategoryQuery(0.0, categoryName, CategoryService.IS_DEV, 3)
            ).execute()
            if (!response.hasErrors()) {
                val list = ArrayList<TemplatePayload>()
                // Assumes data is non-null whenever the response has no errors, and keeps only
                // each template's payload fragment.
                for (template in response.data!!.categoryPayload.fragments.categoryPayload.templates) {
                    list.add(template.fragments.templatePayload)
                }
                // Posting keeps the list and state updates on the main thread, whichever
                // dispatcher runs the coroutine.
                Handler(Looper.getMainLooper()).post { categories.value = list; setState("STATE_SUCCESS", null) }
            } else {
                val errors = response.errors!!
                // The first server error message is surfaced; an empty error list gives a null
                // message.
                if (errors.size > 0) {
                    Handler(Looper.getMainLooper()).post {
                        setState("STATE_SERVER_ERROR", response.errors!![0].message)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post { setState("STATE_SERVER_ERROR", null) }
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here, and any other exception propagates to the
            // caller.
            Handler(Looper.getMainLooper()).post { setState("STATE_SERVER_ERROR", null) }
        }
    }

}
