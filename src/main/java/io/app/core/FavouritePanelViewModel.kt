/*
 * Loads favourite templates and publishes them through a lazily created ResultLiveData.
 * fetchFavourites runs a GraphQL query for the given template ids: it emits an empty state first,
 * then either the collected payloads or an error taken from the first GraphQL error or a generic
 * failure message. getFavourites creates the holder on first use and queues a FavouriteRefreshTask
 * on a shared executor, queueing another whenever the current result holds no value.
 */
package io.app.core

import android.app.Application
import android.util.Log
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException as BaseException
import com.evnovik.typography.Room.Database
import java.util.concurrent.Executors

class FavouritePanelViewModel(application: Application) : BaseViewModel(application) {

    val favouriteTemplateDao: FavouriteTemplateDao

    private var favourites: ResultLiveData<ArrayList<TemplatePayload>>? = null

    init {
        val database = Database.getInstance(application)
        favouriteTemplateDao = database.getFavouriteTemplateDao()
    }

    suspend fun fetchFavourites(templateUids: MutableList<String>?) {
        // The holder must exist before the !! uses below, so this creates it, which also queues a
        // refresh.
        if (null == favourites) {
            getFavourites()
        }
        favourites!!.emitEmpty()
        try {
            val templateQuery = TemplateQuery(templateUids)
            val apolloCall: ApolloCall<TemplateQuery.Data> = ServiceLocator.createService()
                    .query(templateQuery)
            val apolloResponse = apolloCall.execute()

            with(apolloResponse) {
                if (!hasErrors()) {
                    val templateList = ArrayList<TemplatePayload>()
                    // A response without errors is taken to carry data, and the payloads keep the
                    // server's item order.
                    for (item in data!!.items) {
                        templateList.add(item.node.payload)
                    }
                    favourites!!.emitSuccess(templateList)
                } else {
                    if (errors!!.isNotEmpty()) {
                        favourites!!.emitError(ErrorResponse(errors!![0].message))
                    } else {
                        favourites!!.emitError(ErrorResponse(ErrorMessages.getEmptyMessage()))
                    }
                }
            }
        } catch (e: BaseException) {
            // Only ApolloException is caught here, so a network failure becomes an error state
            // while other exceptions propagate to the caller.
            favourites!!.emitError(ErrorResponse(ErrorMessages.getFailureMessage()))
            Log.i("HomeFavouritePanelVM", "onFailure: ${e.message}")
            e.printStackTrace()
        }
    }

    fun getFavourites(): ResultLiveData<ArrayList<TemplatePayload>>? {
        if (null == favourites) {
            favourites = ResultLiveData()
            refreshFavourites()
        }
        // Reload when the current result holds no data
        if (null != favourites!!.value &&
                null == favourites!!.value!!.value) {
            refreshFavourites()
        }
        return favourites
    }

    fun refreshFavourites() {
        refreshExecutor.execute(FavouriteRefreshTask(this))
    }

    companion object {
        /**
         * The executor lives in the companion object, so refreshes from every instance run one at
         * a time in the order they were submitted.
         */
        private val refreshExecutor = Executors.newSingleThreadExecutor()
    }
}
