/*
 * Compose content for one lazy-grid item, laid out as a vertical column. The column holds a
 * spacer, a header chosen by the LoadResult state, a nested column with a subscription-details
 * title and panel, and a row with a favorite-templates title and an icon button. invoke is the
 * Function3 body that receives the item scope, the Composer and change flags, and it skips its
 * work when the flags and the composer allow it. Each layout node follows the same sequence: open
 * groups, read density, direction and view configuration, create or reuse the node, set its
 * properties, run its modifier content, then close everything innermost first.
 */
package io.app.core;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.valentinilk.shimmer.Shimmer;

import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Extends Lambda with arity 3 so it can be passed where a three-argument Kotlin function is
 * expected.
 */
public final class SubscriptionScreen extends Lambda implements Function3 {
   public final LoadResult<UserProfile> uiState;
   /**
    * Passed only to ProfileAvatar while the profile is loading.
    */
   public final Shimmer navigator;
   public final ProfileTabModel viewModel;
   public final Context context;
   /**
    * Click action for the favorites icon button, wrapped in a remembered RetryCallback.
    */
   public final Function0<Unit> onRetry;

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = ((Number) flagsArg).intValue();
      // Throws Kotlin's null-parameter error if the receiver scope is null.
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // Because & binds tighter than ^, flags & 0x51 keeps bits 0, 4 and 6, and XOR 0x10 gives
      // zero only when bit 4 alone is set among them. For example, 0x10 gives 0, so the method
      // skips if the composer also allows it; 0x11 gives 0x01, so it always recomposes.
      if ((flags & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
         // Jumps past the whole group so the UI emitted earlier stays unchanged.
         composer.skipToGroupEnd();
      } else {
         LoadResult<UserProfile> uiState = this.uiState;
         Shimmer navigator = this.navigator;
         ProfileTabModel viewModel = this.viewModel;
         Context context = this.context;
         Function0<Unit> onRetry = this.onRetry;
         // Opens a replaceable group under this key; every start needs a matching end in reverse
         // order, so adding or removing steps means keeping these pairs balanced.
         composer.startReplaceableGroup(-483455358);
         Modifier.Companion modifier = Modifier.Companion;
         Arrangement arrangements = Arrangement.INSTANCE;
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         // Children are stacked from the top and aligned to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read once here and applied to each
         // node this method emits.
         ProvidableCompositionLocal<Density> densityKey = CompositionLocalsKt.getLocalDensity();
         Density density = composer.consume(densityKey);
         ProvidableCompositionLocal<LayoutDirection> directionKey = CompositionLocalsKt.getLocalLayoutDirection();
         LayoutDirection direction = composer.consume(directionKey);
         ProvidableCompositionLocal<ViewConfiguration> settingsKey = CompositionLocalsKt.getLocalViewConfiguration();
         ViewConfiguration settings = composer.consume(settingsKey);
         Objects.requireNonNull(ComposeUiNode.Companion);
         // Factory for ComposeUiNode instances, shared by every node created below.
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // Turns the modifier into the function that applies it to the node; it runs after the
         // node's properties are set.
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(modifier);
         // Emitting nodes requires the composer's applier to be an Applier; otherwise
         // invalidApplier is called and throw null ends the branch so execution cannot fall
         // through.
         if (!(composer.getApplier() instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // On first composition a new node is created; on recomposition the existing node at this
         // position is used.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Sets the node's properties one at a time, each with the setter paired with it: measure
         // policy, density and layout direction. finishUpdate then sets the view configuration and
         // returns the updater given to the content function.
         SizeUtils.updateNode(composer, columnPolicy, setPolicy);
         Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
         SizeUtils.updateNode(composer, density, setDensity);
         Function2<ComposeUiNode, LayoutDirection, Unit> setDirection = ComposeUiNode.Companion.getSetLayoutDirection();
         SizeUtils.updateNode(composer, direction, setDirection);
         Function2<ComposeUiNode, ViewConfiguration, Unit> setSettings = ComposeUiNode.Companion.getSetViewConfiguration();
         SkippableUpdater columnUpdater = LayoutUpdaters.finishUpdate(composer, settings, setSettings, composer);
         // The modifier content runs with flags 0 before any child of the column is emitted.
         Integer columnFlags = 0;
         ((Function3) (Object) columnContent).invoke(columnUpdater, composer, columnFlags);
         // Opens the two groups around the column's children; they are the first two closed at the
         // end of this branch.
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         // Spacing.Large's value sets the height of every vertical spacer in this column.
         Spacing spacing = Spacing.Large;
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // Profile header, depending on the load state
         if (uiState instanceof LoadResult.LoadError) {
            // Each header branch opens a group under its own key so the runtime can tell the
            // branches apart when the state changes.
            composer.startReplaceableGroup(-330606568);
            composer.startReplaceableGroup(733328855);
            // The error branch builds a Box aligned top-start and emits no children into it.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density boxDensity = composer.consume(densityKey);
            LayoutDirection boxDirection = composer.consume(directionKey);
            ViewConfiguration boxSettings = composer.consume(settingsKey);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ApplierChecks.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            // Sets policy, density, direction and view configuration in one call, in the same
            // order as the outer column.
            SkippableUpdater boxUpdater = NodeSetup.apply(composer, composer, boxPolicy, setPolicy, composer, boxDensity, setDensity, composer, boxDirection, setDirection, composer, boxSettings, setSettings, composer);
            Integer boxFlags = 0;
            ((Function3) (Object) boxContent).invoke(boxUpdater, composer, boxFlags);
            composer.startReplaceableGroup(2058660585);
            // The inner group opens and closes with nothing inside; the box node and its groups
            // are then closed innermost first.
            composer.startReplaceableGroup(-2137368960);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         } else if (uiState instanceof LoadResult.Loading) {
            composer.startReplaceableGroup(-330606409);
            // While loading, the header is ProfileAvatar drawn with the Shimmer field.
            ProfileTabKt.ProfileAvatar(navigator, composer, 8, 0);
            composer.endReplaceableGroup();
         } else if (uiState instanceof LoadResult.Success) {
            composer.startReplaceableGroup(-330606261);
            // Success carries the UserProfile whose photo and display name make up the header row.
            UserProfile profile = (UserProfile) ((LoadResult.Success) uiState).value;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Children start-aligned along the row and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = composer.consume(densityKey);
            LayoutDirection rowDirection = composer.consume(directionKey);
            ViewConfiguration rowSettings = composer.consume(settingsKey);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ApplierChecks.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            SkippableUpdater rowUpdater = NodeSetup.apply(composer, composer, rowPolicy, setPolicy, composer, rowDensity, setDensity, composer, rowDirection, setDirection, composer, rowSettings, setSettings, composer);
            Integer rowFlags = 0;
            ((Function3) (Object) rowContent).invoke(rowUpdater, composer, rowFlags);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // With a photo URL the image is loaded asynchronously; without one, a filled round
            // Surface with placeholder content is shown instead.
            if (profile.photoUrl != null) {
               composer.startReplaceableGroup(-350765429);
               // The image request uses the local Android context and crossfades when the image
               // arrives.
               ImageRequest.Builder builder = new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
               builder.data(profile.photoUrl);
               builder.crossfade(true);
               ImageRequest request = builder.build();
               // For a display name N the description reads "N's profile picture".
               String description = Intrinsics.stringPlus(profile.displayName, "'s profile picture");
               ContentScale crop = ContentScale.Companion.getCrop();
               Modifier avatarModifier = SizeModifiers.size(modifier, 62);
               // The corner size of 99 is large relative to the avatar's size of 62, which rounds
               // the avatar.
               float corner = 99;
               // Calls coil's AsyncImage by class and method name through ComposeInterop. The
               // image is clipped to the round shape, bordered 0.5 wide in the color scheme's
               // Primary color and cropped to fill.
               ComposeInterop.call("coil.compose.SingletonAsyncImageKt", "AsyncImage-3HmZ8SU", request, description,
                     ComposeInterop.border(LayoutUtils.clip(avatarModifier, ComposeInterop.RoundedCornerShape(corner)), (float) 0.5,
                     ComposeInterop.color(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "Primary"), ComposeInterop.RoundedCornerShape(corner)), null, null, null, crop, 0.0F,
                     null, 0, composer, 1572872, 952);
            } else {
               composer.startReplaceableGroup(-350764229);
               // The int overload gives corners of 99 percent, so this avatar is round as well.
               RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(99);
               long color = ComposeInterop.color(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "Primary");
               Modifier avatarModifier = SizeModifiers.size(modifier, 62);
               ProfileSingletons singletons = ProfileSingletons.INSTANCE;
               // A Surface with the same size and shape, filled in the Primary color and holding
               // AVATAR_PLACEHOLDER.
               ComposeInterop.Surface(avatarModifier, shape, color, 0L, 0.0F, 0.0F, null, ProfileSingletons.AVATAR_PLACEHOLDER, composer, 12582918, 120);
            }

            // A single end closes whichever group the photo branch opened, since both branches
            // open exactly one.
            composer.endReplaceableGroup();
            // A gap 16 wide between the avatar and the name.
            AppEventUtils.layoutBox(SizeModifiers.width(modifier, 16), composer, 6);
            // The display name is styled with the theme's titleMedium.
            TextStyleBuilder.text(profile.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                  composer.consume(TypographyKt.LocalTypography).titleMedium, composer, 0, 0, 32766);
            LayoutGroups.close(composer);
            // The row is closed through LayoutGroups.close before this branch's own group ends, so
            // the groups stay nested.
            composer.endReplaceableGroup();
         } else {
            // Any other state opens and closes an empty group, so no header is shown.
            composer.startReplaceableGroup(-330603531);
            composer.endReplaceableGroup();
         }

         // The same Large spacer follows the header in every state.
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // A nested column for the subscription section, using the outer column's top and start
         // settings.
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         Density detailsDensity = composer.consume(densityKey);
         LayoutDirection detailsDirection = composer.consume(directionKey);
         ViewConfiguration detailsSettings = composer.consume(settingsKey);
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent = LayoutKt.materializerOf(modifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         SkippableUpdater detailsUpdater = NodeSetup.apply(composer, composer, detailsPolicy, setPolicy, composer, detailsDensity, setDensity, composer, detailsDirection, setDirection, composer, detailsSettings, setSettings, composer);
         Integer detailsFlags = 0;
         ((Function3) (Object) detailsContent).invoke(detailsUpdater, composer, detailsFlags);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         // The title text comes from the subscription_details string resource and is styled with
         // bodyMedium.
         String detailsTitle = SizeUtils.stringResource(com.evnovik.typography.R.string.subscription_details, composer, 0);
         ProvidableCompositionLocal<Typography> typographyKey = TypographyKt.LocalTypography;
         TextStyleBuilder.text(detailsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer.consume(typographyKey).bodyMedium,
               composer, 0, 0, 32766);
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // The panel gets the view model's current subscription value, cast to Subscription, plus
         // subscribe and manage actions built from the context and view model.
         SubscriptionPanelKt.ShowSubscriptionPanel((Subscription) viewModel.getSubscriptionState().getValue(), new SubscribeAction(context, viewModel),
               new ManageSubscriptionAction(context, viewModel), composer, 0, 0);
         // Closes the details column before the favorites row starts.
         LayoutGroups.close(composer);
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // Favorite templates row: title and action button
         Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 0.0F, 1);
         Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
         Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         // Children are spread with spaceBetween and centered vertically.
         MeasurePolicy favoritesPolicy = RowKt.rowMeasurePolicy(spaceBetween, rowAlignment, composer, 54);
         composer.startReplaceableGroup(-1323940314);
         Density favoritesDensity = composer.consume(densityKey);
         LayoutDirection favoritesDirection = composer.consume(directionKey);
         ViewConfiguration favoritesSettings = composer.consume(settingsKey);
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> favoritesContent = LayoutKt.materializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         SkippableUpdater favoritesUpdater = NodeSetup.apply(composer, composer, favoritesPolicy, setPolicy, composer, favoritesDensity, setDensity, composer, favoritesDirection, setDirection, composer, favoritesSettings, setSettings, composer);
         Integer favoritesFlags = 0;
         ((Function3) (Object) favoritesContent).invoke(favoritesUpdater, composer, favoritesFlags);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-678309503);
         TextStyleBuilder.text(SizeUtils.stringResource(com.evnovik.typography.R.string.favorite_templates, composer, 0), null, 0L, 0L, null, null,
               null, 0L, null, null, 0L, 0, false, 0, null, composer.consume(typographyKey).bodyMedium, composer, 0, 0, 32766);
         // Keeps one RetryCallback per onRetry. It is rebuilt only when onRetry changes or nothing
         // is stored yet, so the button keeps the same action object across recompositions.
         composer.startReplaceableGroup(1157296644);
         boolean changed = composer.changed(onRetry);
         Object remembered = composer.rememberedValue();
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new RetryCallback(onRetry);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         Function0 onClick = (Function0) remembered;
         ProfileSingletons singletons = ProfileSingletons.INSTANCE;
         // Icon button using the remembered click action, with FAVORITES_ICON as its content.
         IconButtonKt.IconButton(onClick, null, false, null, null, ProfileSingletons.FAVORITES_ICON, composer, 196608, 30);
         LayoutGroups.close(composer);
         // A trailing Large spacer closes off the item's content.
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // Closes the outer column: its two content groups, then the node, then the two groups
         // opened before the node.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
      }

      // Returns the shared Unit instance as the Function3 result.
      return UnitObject.instance;
   }

   public SubscriptionScreen(LoadResult<UserProfile> uiState, Shimmer navigator, ProfileTabModel viewModel, Context context, Function0<Unit> onRetry, int i) {
      // Passes 3 as the lambda's arity.
      super(3);
      this.uiState = uiState;
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.context = context;
      this.onRetry = onRetry;
   }
}
