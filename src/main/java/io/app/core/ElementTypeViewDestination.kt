package io.app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument

object ElementTypeViewDestination : Destination<ElementTypeViewDestination.NavArgs> {
    override val name: String = "element_type_view"
    /**
     * The query form makes rawType optional, so navigating by name alone yields TEXT.
     */
    override val route: String = name + "?rawType={rawType}"
    override val scope: Scope = Scope.Global
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("rawType") {
                type = ElementTypeNavType
                defaultValue = ElementType.TEXT
            },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    data class NavArgs(
        val rawType: ElementType = ElementType.TEXT,
    )

    override fun createNavArgs(navBackStackEntry: NavBackStackEntry): NavArgs {
        // Throws if "rawType" is absent despite the declared TEXT default; a stored value that is
        // not an ElementType fails the cast instead.
        return NavArgs(
            rawType = navBackStackEntry.arguments?.getSerializable("rawType") as ElementType?
                ?: throw RuntimeException("'rawType' argument is not mandatory and not nullable but was not present!"),
        )
    }

    @Composable
    override fun NavEntryScope<NavArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit,
    ) {
        // Remembered so the builder and its registered dependencies survive recomposition.
        val dependenciesContainerBuilder_ = remember { DependenciesContainerBuilder(this) }
        // Runs before require(), so caller-registered dependencies are available.
        dependenciesContainerBuilder_.dependenciesContainerBuilder()
        // The second screen parameter keeps its default value.
        ElementTypeScreen(navArgs.rawType, navigator = dependenciesContainerBuilder_.require())
    }
}
