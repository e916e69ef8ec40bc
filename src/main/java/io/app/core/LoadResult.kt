package io.app.core

/**
 * State of a load as the view models and screens use it: still loading, done with a value, or
 * failed with a message (LoadError, whose one kind is Error). Fields are plain Java fields too, so
 * the Java screens read them directly.
 */
sealed class LoadResult<out T> {
    class Loading(@JvmField val loading: Boolean = false) : LoadResult<Nothing>() {
        val isLoading: Boolean get() = loading
        val value: Boolean get() = loading
    }

    class Success<out T>(@JvmField val value: T) : LoadResult<T>() {
        @JvmField val data: T = value
    }

    sealed class LoadError(@JvmField val error: String) : LoadResult<Nothing>() {
        @JvmField val message: String = error
        fun getMessage(): String = message

        companion object {
            operator fun invoke(error: String): LoadError = Error(error)
        }
    }

    class Error(message: String) : LoadError(message) {
        val exception: String get() = error
        val value: String get() = error
    }
}
