/*
 * Defines the navigation destination for the element type screen, which takes one argument,
 * "rawType", carried as a route query parameter and converted by ElementTypeNavType. Navigating
 * calls invoke to build a concrete route. The argsFrom overloads rebuild NavArgs from a Bundle, a
 * SavedStateHandle or a back stack entry. Content then hands the parsed type and a navigator from
 * the dependency container to ElementTypeScreen.
 */
package io.app.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.evnovik.typography.ui.home.tabs.elementTab.ElementTypeScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import com.ramcosta.composedestinations.spec.DestinationSpec as Destination
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument

object ElementTypeViewDestination : Destination<ElementTypeViewDestination.NavArgs> {
    val name: String = "element_type_view"
    override val baseRoute: String get() = name
    /**
     * The query-parameter form is only a template; invoke replaces the placeholder with a
     * serialized value.
     */
    override val route: String = name + "?rawType={rawType}"
    override val style: DestinationStyle = DestinationStyle.Default
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("rawType") {
                type = ElementTypeNavType
                // Used when a route leaves out the query parameter, so navigating to the bare name
                // opens TEXT.
                defaultValue = ElementType.TEXT
            },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Both this overload and the SavedStateHandle one fall back to TEXT when the lookup yields
     * null.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(rawType = ElementTypeNavType.safeGet(bundle, "rawType") ?: ElementType.TEXT)

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs =
        NavArgs(rawType = ElementTypeNavType.get(savedStateHandle, "rawType") ?: ElementType.TEXT)

    /** The route to the element type view of this raw type. */
    override fun invoke(navArgs: NavArgs): Direction = object : Direction {
        // The value goes through the same nav type that parses it back, so the route round-trips.
        override val route: String = name + "?rawType=" + ElementTypeNavType.serializeValue(navArgs.rawType)
    }

    data class NavArgs(
        val rawType: ElementType = ElementType.TEXT,
    )

    /**
     * Unlike the other overloads, this one has no TEXT fallback and throws when the argument is
     * absent.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        return NavArgs(
            rawType = navBackStackEntry.arguments?.getSerializable("rawType") as ElementType?
                ?: throw RuntimeException("'rawType' argument is not mandatory and not nullable but was not present!"),
        )
    }

    @Composable
    override fun NavEntryScope<NavArgs>.Content(
    ) {
        // The navigator passed to the screen is taken from this container through require.
        val dependenciesContainerBuilder_ = buildDependencies()
        // The second screen parameter keeps its default value.
        ElementTypeScreen(navArgs.rawType, navigator = dependenciesContainerBuilder_.require())
    }
}
