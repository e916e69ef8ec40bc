package io.app.core;

import android.content.Context;

import java.util.Objects;

/**
 * Body of a lazy-list item. It lays out one column holding the profile header, the subscription
 * details and the favorite-templates row. It takes the item scope, the composer and the change
 * flags as its three arguments.
 */
public final class SubscriptionScreen extends LambdaBase implements SuspendFunction3 {
   public final LoadResult<UserProfile> uiState;
   public final Navigator navigator;
   public final ViewModel viewModel;
   public final Context context;
   public final RetryAction onRetry;

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ItemScope scope = (ItemScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = ((Number) flagsArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // Java precedence makes this (flags & 0x51) ^ 0x10, so skipping is allowed only when those
      // bits are exactly 0x10. Flags 0x10 or 0x12 may skip; 0x11 or 0x50 always recompose.
      if ((flags & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LoadResult<UserProfile> uiState = this.uiState;
         Navigator navigator = this.navigator;
         ViewModel viewModel = this.viewModel;
         Context context = this.context;
         RetryAction onRetry = this.onRetry;
         // Every group opened here is closed at the end of this method in reverse order. The
         // integer keys identify each group, so changing a key or the nesting breaks recomposition
         // of existing content.
         composer.startReplaceableGroup(-483455358);
         Modifier2.Companion modifier = Modifier2.Companion.INSTANCE;
         Arrangements arrangements = Arrangements.INSTANCE;
         Arrangements.Vertical top = Arrangements.TOP;
         Alignments.Horizontal start = Alignments.Companion.START;
         LayoutPolicy columnPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         LocalKey<DensityInfo> densityKey = CompositionLocals.LOCAL_DENSITY;
         DensityInfo density = composer.consume(densityKey);
         LocalKey<LayoutDirectionInfo> directionKey = CompositionLocals.LOCAL_LAYOUT_DIRECTION;
         LayoutDirectionInfo direction = composer.consume(directionKey);
         LocalKey<ViewSettings> settingsKey = CompositionLocals.LOCAL_VIEW_SETTINGS;
         ViewSettings settings = composer.consume(settingsKey);
         Objects.requireNonNull(UiNode.COMPANION);
         Function0<UiNode> constructor = UiNode.Companion.CONSTRUCTOR;
         SuspendFunction3<NodeUpdater<UiNode>, Composer, Integer, UnitObject> columnContent = ModifierMaterializer.materialize(modifier);
         // Nodes can only be emitted into a NodeApplier. If invalidApplier returns, throw null
         // still ends the branch with a NullPointerException.
         if (!(composer.getApplier() instanceof NodeApplier)) {
            ApplierChecks.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // The first composition creates the node; later passes reuse the existing one.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         composer.disableReusing();
         NodeSetter<UiNode, LayoutPolicy, UnitObject> setPolicy = UiNode.Companion.SET_POLICY;
         // Node properties are applied in the same order in every layout below: policy, density,
         // layout direction, then view settings.
         SizeUtils.updateNode(composer, columnPolicy, setPolicy);
         NodeSetter<UiNode, DensityInfo, UnitObject> setDensity = UiNode.Companion.SET_DENSITY;
         SizeUtils.updateNode(composer, density, setDensity);
         NodeSetter<UiNode, LayoutDirectionInfo, UnitObject> setDirection = UiNode.Companion.SET_LAYOUT_DIRECTION;
         SizeUtils.updateNode(composer, direction, setDirection);
         NodeSetter<UiNode, ViewSettings, UnitObject> setSettings = UiNode.Companion.SET_VIEW_SETTINGS;
         NodeUpdater columnUpdater = LayoutUpdaters.finishUpdate(composer, settings, setSettings, composer);
         Integer columnFlags = 0;
         ((ComposableBody) (Object) columnContent).invoke(columnUpdater, composer, columnFlags);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         SpacingSize spacing = SpacingSize.Large;
         // The same large spacer is repeated between the header, the details and the favorites
         // row.
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // Profile header, depending on the load state
         if (uiState instanceof LoadResult.LoadError) {
            // Each state opens its own group with a distinct key, so a state change replaces the
            // header rather than patching it. The error state shows an empty box.
            composer.startReplaceableGroup(-330606568);
            composer.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.Companion.TOP_START, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            DensityInfo boxDensity = composer.consume(densityKey);
            LayoutDirectionInfo boxDirection = composer.consume(directionKey);
            ViewSettings boxSettings = composer.consume(settingsKey);
            SuspendFunction3<NodeUpdater<UiNode>, Composer, Integer, UnitObject> boxContent = ModifierMaterializer.materialize(modifier);
            if (!(composer.getApplier() instanceof NodeApplier)) {
               ApplierChecks.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater boxUpdater = LayoutNodes.initNode(composer, composer, boxPolicy, setPolicy, composer, boxDensity, setDensity, composer, boxDirection, setDirection, composer, boxSettings, setSettings, composer);
            Integer boxFlags = 0;
            ((ComposableBody) (Object) boxContent).invoke(boxUpdater, composer, boxFlags);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         } else if (uiState instanceof LoadResult.Loading) {
            composer.startReplaceableGroup(-330606409);
            ProfileTabKt.ProfileAvatar(navigator, composer, 8, 0);
            composer.endReplaceableGroup();
         } else if (uiState instanceof LoadResult.Success) {
            composer.startReplaceableGroup(-330606261);
            // The explicit cast throws ClassCastException if the value is not a UserProfile.
            UserProfile profile = (UserProfile) ((LoadResult.Success) uiState).value;
            Alignments.Vertical centerVertically = Alignments.Companion.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            DensityInfo rowDensity = composer.consume(densityKey);
            LayoutDirectionInfo rowDirection = composer.consume(directionKey);
            ViewSettings rowSettings = composer.consume(settingsKey);
            SuspendFunction3<NodeUpdater<UiNode>, Composer, Integer, UnitObject> rowContent = ModifierMaterializer.materialize(modifier);
            if (!(composer.getApplier() instanceof NodeApplier)) {
               ApplierChecks.invalidApplier();
               throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater rowUpdater = LayoutNodes.initNode(composer, composer, rowPolicy, setPolicy, composer, rowDensity, setDensity, composer, rowDirection, setDirection, composer, rowSettings, setSettings, composer);
            Integer rowFlags = 0;
            ((ComposableBody) (Object) rowContent).invoke(rowUpdater, composer, rowFlags);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Without a photo URL, an accent-colored surface of the same 62 size takes the
            // avatar's place, so the name keeps its offset.
            if (profile.photoUrl != null) {
               composer.startReplaceableGroup(-350765429);
               // The image request uses the composition's local Android context, not the context
               // field.
               ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder(composer.consume(AndroidLocals.LOCAL_CONTEXT));
               builder.data = profile.photoUrl;
               builder.crossfade(true);
               ImageLoadRequest request = builder.build();
               // The description is the display name followed by "'s profile picture".
               String description = Intrinsics.stringPlus(profile.displayName, "'s profile picture");
               ImageScale crop = ImageScale.Companion.CROP;
               Modifier2 avatarModifier = SizeModifiers.size(modifier, 62);
               float corner = 99;
               // Clip and border share one rounded shape with corner 99, so the 0.5 accent border
               // follows the clipped edge.
               RemoteImageKt.RemoteImage(request, description,
                     BorderModifiers.border(AppEventUtils.clip(avatarModifier, Shapes.roundedCorners(corner)), (float) 0.5,
                     composer.consume(ThemeColors.LOCAL_COLORS).getAccentColor(), Shapes.roundedCorners(corner)), null, null, null, crop, 0.0F,
                     null, 0, composer, 1572872, 952);
            } else {
               composer.startReplaceableGroup(-350764229);
               RoundedShape shape = Shapes.roundedPercent(99);
               long color = composer.consume(ThemeColors.LOCAL_COLORS).getAccentColor();
               Modifier2 avatarModifier = SizeModifiers.size(modifier, 62);
               ProfileSingletons singletons = ProfileSingletons.INSTANCE;
               SurfaceKt.Surface(avatarModifier, shape, color, 0L, 0.0F, 0.0F, null, ProfileSingletons.AVATAR_PLACEHOLDER, composer, 12582918, 120);
            }

            // Both avatar branches open a group above, and this single end closes whichever one
            // ran.
            composer.endReplaceableGroup();
            // Gap of 16 between the avatar and the display name.
            AppEventUtils.layoutBox(SizeModifiers.width(modifier, 16), composer, 6);
            TextStyleBuilder.text(profile.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                  composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY).titleStyle, composer, 0, 0, 32766);
            LayoutGroups.close(composer);
            composer.endReplaceableGroup();
         } else {
            // Any other state still opens and closes an empty group, keeping the group sequence
            // balanced.
            composer.startReplaceableGroup(-330603531);
            composer.endReplaceableGroup();
         }

         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         composer.startReplaceableGroup(-483455358);
         LayoutPolicy detailsPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         DensityInfo detailsDensity = composer.consume(densityKey);
         LayoutDirectionInfo detailsDirection = composer.consume(directionKey);
         ViewSettings detailsSettings = composer.consume(settingsKey);
         SuspendFunction3<NodeUpdater<UiNode>, Composer, Integer, UnitObject> detailsContent = ModifierMaterializer.materialize(modifier);
         if (!(composer.getApplier() instanceof NodeApplier)) {
            ApplierChecks.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater detailsUpdater = LayoutNodes.initNode(composer, composer, detailsPolicy, setPolicy, composer, detailsDensity, setDensity, composer, detailsDirection, setDirection, composer, detailsSettings, setSettings, composer);
         Integer detailsFlags = 0;
         ((ComposableBody) (Object) detailsContent).invoke(detailsUpdater, composer, detailsFlags);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         String detailsTitle = SizeUtils.stringResource(com.evnovik.typography.R.string.subscription_details, composer, 0);
         LocalKey<TypeScale> typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
         TextStyleBuilder.text(detailsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer.consume(typographyKey).bodyStyle,
               composer, 0, 0, 32766);
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // The subscription state is read once per composition. Both actions are built on each run
         // with the context field and the view model.
         SubscriptionPanelKt.ShowSubscriptionPanel((SubscriptionGate) viewModel.getSubscriptionState().getValue(), new SubscribeAction(context, viewModel),
               new ManageSubscriptionAction(context, viewModel), composer, 0, 0);
         LayoutGroups.close(composer);
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // Favorite templates row: title and action button
         Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 0.0F, 1);
         Arrangements.Horizontal spaceBetween = Arrangements.SPACE_BETWEEN;
         Alignments.Vertical rowAlignment = Alignments.Companion.CENTER_VERTICALLY;
         composer.startReplaceableGroup(693286680);
         // The row fills the full width, and space-between pushes the title and the button to
         // opposite ends.
         LayoutPolicy favoritesPolicy = RowLayout.rowPolicy(spaceBetween, rowAlignment, composer, 54);
         composer.startReplaceableGroup(-1323940314);
         DensityInfo favoritesDensity = composer.consume(densityKey);
         LayoutDirectionInfo favoritesDirection = composer.consume(directionKey);
         ViewSettings favoritesSettings = composer.consume(settingsKey);
         SuspendFunction3<NodeUpdater<UiNode>, Composer, Integer, UnitObject> favoritesContent = ModifierMaterializer.materialize(rowModifier);
         if (!(composer.getApplier() instanceof NodeApplier)) {
            ApplierChecks.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater favoritesUpdater = LayoutNodes.initNode(composer, composer, favoritesPolicy, setPolicy, composer, favoritesDensity, setDensity, composer, favoritesDirection, setDirection, composer, favoritesSettings, setSettings, composer);
         Integer favoritesFlags = 0;
         ((ComposableBody) (Object) favoritesContent).invoke(favoritesUpdater, composer, favoritesFlags);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-678309503);
         TextStyleBuilder.text(SizeUtils.stringResource(com.evnovik.typography.R.string.favorite_templates, composer, 0), null, 0L, 0L, null, null,
               null, 0L, null, null, 0L, 0, false, 0, null, composer.consume(typographyKey).bodyStyle, composer, 0, 0, 32766);
         composer.startReplaceableGroup(1157296644);
         boolean changed = composer.changed(onRetry);
         Object remembered = composer.rememberedValue();
         // The click handler is rebuilt only when onRetry changed or nothing is stored yet, so
         // recompositions hand the button the same instance.
         if (changed || remembered == Composer.Companion.EMPTY) {
            remembered = new RetryCallback(onRetry);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         Function0 onClick = (Function0) remembered;
         ProfileSingletons singletons = ProfileSingletons.INSTANCE;
         IconButtons.iconButton(onClick, null, false, null, null, ProfileSingletons.FAVORITES_ICON, composer, 196608, 30);
         LayoutGroups.close(composer);
         AppEventUtils.layoutBox(SizeModifiers.height(modifier, spacing.value), composer, 6);
         // Closes the outer column in order: its two inner groups, its node, then the two groups
         // opened before the node.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
      }

      return UnitObject.instance;
   }

   public SubscriptionScreen(LoadResult<UserProfile> uiState, Navigator navigator, ViewModel viewModel, Context context, RetryAction onRetry, int i) {
      // 3 matches the three arguments taken by invoke.
      super(3);
      this.uiState = uiState;
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.context = context;
      this.onRetry = onRetry;
   }
}
