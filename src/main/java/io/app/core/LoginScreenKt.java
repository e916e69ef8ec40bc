/*
 * Builds the login page with Jetpack Compose and runs sign-in from it. LoginBody lays out a
 * Scaffold whose content holds three things: a skip button in the top-end corner; a bottom column
 * with an image, the LoginScreen sign-in block and a message snackbar; and, while the state's
 * loading flow is true, a full-screen overlay with a progress indicator. LoginScreen launches the
 * Google sign-in activity and turns its result into either an error message or a login request run
 * in the ViewModel scope. SkipButton stores a skip flag and opens the home activity, and TermsText
 * shows the privacy-policy line and opens it in a browser. When its state argument is defaulted,
 * each composable looks up LoginState from the current ViewModelStoreOwner through a Hilt factory,
 * which is how LoginBody's children get it without it being passed. Each method begins a restart
 * group, may skip, emits its UI, ends the group and registers a lambda that reruns it for
 * recomposition.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.ui.home.ComposeHomeActivity;
import com.evnovik.typography.ui.login.state.LoginState;

import java.util.Objects;

/**
 * Holds only static composable functions with no fields; the state they share comes from
 * LoginState.
 */
public final class LoginScreenKt {
    /**
     * Shows the Google sign-in button, an optional free-renders hint and the terms line in a
     * horizontally centred column. changed carries Compose's per-argument stability bits, and
     * defaults marks omitted arguments: bit 0 for modifier, bit 1 for loginState. OnLoginClick
     * fires the launcher, and OnSignInResult handles what the launched activity returns.
     */
    public static final void LoginScreen(Modifier modifier, LoginState loginState, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // The integer key identifies this restart group; it must stay the same across
        // recompositions, and every path through the method reaches endRestartGroup below.
        Composer startRestartGroup = composer.startRestartGroup(-1043342441);
        int modifierDefault = defaults & 1;
        Modifier modifier1;
        // An omitted modifier is marked static (6), so it never counts as changed. Otherwise, when
        // the caller sent no stability bits for it (bits 1 to 3 zero), the composer compares it
        // with the previous value and records 4 for different or 2 for same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
        }
        int stateDefault = defaults & 2;
        LoginState state1;
        // Skips the whole body only when loginState was omitted, no argument differs and the
        // forced bit is clear. Masking with 0x5b keeps bits 0, 1, 3, 4 and 6, and the XOR with
        // 0x12 demands exactly bit 1 (modifier same) and bit 4 (state same). Example: changed 0
        // with both arguments omitted gives dirty 6, then 6 | 0x10 = 0x16; masked that is 0x12,
        // and the XOR gives 0, so the body is skipped if the composer is skipping.
        if ((2 & ~defaults) == 0 && ((stateDefault != 0 ? dirty | 0x10 : dirty) & 0x5b ^ 0x12) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            state1 = loginState;
        } else {
            // Default expressions run inside a defaults group so the composer can tell whether
            // their earlier results may be kept.
            startRestartGroup.startDefaults();
            // On a forced restart (bit 0 set, which the restart lambda passes) with defaults still
            // valid, the lookup is skipped and the state the restart lambda passed back is kept.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                state1 = loginState;
            } else {
                // Falls back to Modifier.Companion only when the caller omitted the modifier.
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if (stateDefault != 0) {
                    // Resolves the ViewModel only when no state was passed; these group keys must
                    // stay fixed so the lookup keeps its slot across recompositions.
                    startRestartGroup.startReplaceableGroup(-550968255);
                    LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(startRestartGroup);
                    // A composable placed outside any ViewModelStoreOwner cannot get a LoginState,
                    // so composition fails here with IllegalStateException rather than going on
                    // with null.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // The Hilt-aware factory builds LoginState; the cast below is needed because
                    // getViewModel returns the base type.
                    ViewModelProvider.Factory factory = HiltViewModels.hiltViewModelFactory(owner, startRestartGroup);
                    startRestartGroup.startReplaceableGroup(564614654);
                    BaseViewModel viewModel = ConverterUtils.getViewModel(LoginState.class, owner, null, factory, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    state1 = (LoginState) viewModel;
                } else {
                    state1 = loginState;
                }
            }
            // Closing the defaults group before reading composition locals keeps the groups
            // balanced on both the lookup path and the skipped path.
            startRestartGroup.endDefaults();
            CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.LocalContext;
            // Both click handlers below cast this context to Activity, so the screen must be
            // hosted where LocalContext is an Activity; otherwise the cast throws
            // ClassCastException when the handler runs.
            Context context = startRestartGroup.consume(localContext);
            // Collects freeRendersHint with false as the value until the flow emits, so the hint
            // stays hidden on the first frame.
            State hintState = FlowStates.collectAsState(state1.freeRendersHint, Boolean.FALSE, startRestartGroup, 56);
            LoginState viewState = state1;
            // Handles the result of the Google sign-in activity
            final class OnSignInResult extends Lambda implements Function1 {
                @Override
                public Object invoke(Object result) {
                    // The launcher hands in an ActivityResult. resultCode -1 is
                    // Activity.RESULT_OK; any other code, including RESULT_CANCELED (0), is shown
                    // as "Login unsuccessful" and logged with that code.
                    ActivityResult activityResult = (ActivityResult) result;
                    String message;
                    if (activityResult.resultCode == -1) {
                        // Reads the signed-in account from the returned intent; if the task did
                        // not succeed, control goes to the branch that shows "Login unsuccessful".
                        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data);
                        if (task.isSuccessful()) {
                            LoginState state2 = viewState;
                            Activity activity = (Activity) context;
                            Object accountResult = task.getResult();
                            GoogleSignInAccount account = (GoogleSignInAccount) accountResult;
                            // The success event is logged as soon as the task succeeds, before the
                            // account fields are checked, so it is recorded even when one of the
                            // errors below is shown.
                            state2.analytics.logEvent("LoginSuccessful", null);
                            String string;
                            // Checks the email, then the display name, then the id. The first
                            // missing one shows its own string-resource error, and no request is
                            // sent; a request is built only when all three are present.
                            if (account.getEmail() == null) {
                                string = activity.getString(com.evnovik.typography.R.string.google_email_error);
                                state2.showError(string);
                            } else if (account.getDisplayName() == null) {
                                string = activity.getString(com.evnovik.typography.R.string.google_display_name_error);
                                state2.showError(string);
                            } else if (account.getId() != null) {
                                String.valueOf(account.getPhotoUrl());
                                String email = account.getEmail();
                                Objects.requireNonNull(email);
                                String displayName = account.getDisplayName();
                                Objects.requireNonNull(displayName);
                                // String.valueOf turns a missing photo URI into the text "null"
                                // instead of a null reference, so the request always gets a
                                // non-null photo string.
                                String photoUrl = String.valueOf(account.getPhotoUrl());
                                String id = account.getId();
                                Objects.requireNonNull(id);
                                // The constructor takes display name, email, id and photo URL in
                                // that order, which is not the order in which the fields are read
                                // above.
                                GoogleLoginRequest request = new GoogleLoginRequest(displayName, email, id, photoUrl);
                                // Runs the request in the ViewModel's scope, so it is not tied to
                                // this composition but is cancelled when the ViewModel is cleared;
                                // SignInCoroutine receives the request, the state and the
                                // activity.
                                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(state2), null, 0, new SignInCoroutine(request, state2, activity, null), 3, null);
                            } else {
                                string = activity.getString(com.evnovik.typography.R.string.google_id_error);
                                state2.showError(string);
                            }
                        } else {
                            // Reached when the sign-in task itself failed.
                            viewState.showError("Login unsuccessful");
                            message = "GoogleSignInButton: unsuccessful";
                            Log.i("LoginActivity", message);
                        }
                    } else {
                        // Example: an activity that returns RESULT_CANCELED lands here and logs
                        // "GoogleSignInButton: unsuccessful resultCode: 0".
                        viewState.showError("Login unsuccessful");
                        message = "GoogleSignInButton: unsuccessful resultCode: " + activityResult.resultCode;
                        Log.i("LoginActivity", message);
                    }
                    return Unit.INSTANCE;
                }

                public OnSignInResult() {
                    super(1);
                }
            }
            // Registers the launcher with this composition. OnLoginClick launches through it, and
            // each result arrives in OnSignInResult.
            ManagedActivityResultLauncher launcher = ActivityResultLaunchers.rememberLauncherForActivityResult(new StartActivityForResult(), new OnSignInResult(), startRestartGroup, 8);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Opens the Column: a replaceable group, a measure policy with top arrangement and
            // centred children, then a node group.
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangements = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // the node follows the current screen settings.
            Density density = startRestartGroup.consume(ComposeLocals.LocalDensity);
            LayoutDirection layoutDirection = startRestartGroup.consume(ComposeLocals.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = startRestartGroup.consume(ComposeLocals.LocalViewConfiguration);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            // The materializer applies the given modifier, here a plain Modifier, to the node
            // after its core properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(companion);
            // Layout nodes can only be emitted through a UI-node applier. invalidApplier throws
            // otherwise, so the throw that follows is never reached.
            boolean validApplier = startRestartGroup.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is created; on later passes the
            // existing node is reused and updated.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            // Writes the measure policy, density and layout direction into the node; the view
            // configuration is written in the finishing call below.
            SizeUtils.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            SizeUtils.set(startRestartGroup, density, ComposeUiNode.Companion.SetDensity);
            SizeUtils.set(startRestartGroup, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            SkippableUpdater updater = NodeUpdaters.finishUpdate(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup);
            Integer zero = 0;
            ((ComposableLambdaImpl) (Object) skippableUpdate).invoke(updater, startRestartGroup, zero);
            // The column's children are composed inside these two groups, which are closed in
            // reverse order after TermsText.
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            startRestartGroup.consume(localContext)
                    .getString(com.evnovik.typography.R.string.you_must_accept_terms_and_conditions_to_continue);
            // The caller's modifier goes on the button, which fills the column's width; the column
            // itself uses a plain Modifier.
            Modifier buttonModifier = SizeKt.fillMaxWidth(modifier1, 0.0F, 1);
            Shape shape = ShapeKt.RoundedCornerShape(99);
            // The button background uses the theme's primary colour and its content uses
            // onPrimary, both read from the app colour local.
            ButtonColors buttonColors = ButtonColorsProvider.INSTANCE.buttonColors(startRestartGroup.consume(AppLocals.Colors).getPrimary(), startRestartGroup.consume(AppLocals.Colors).getOnPrimary(), 0L, 0L, startRestartGroup, 12);
            // Starts the Google sign-in flow
            final class OnLoginClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Marks login as started before the sign-in activity is opened.
                    viewState.loginStarted.setValue(Boolean.TRUE);
                    ManagedActivityResultLauncher<Intent, ActivityResult> signInLauncher = launcher;
                    LoginState state2 = viewState;
                    Activity activity = (Activity) context;
                    state2.analytics.logEvent("LoginButtonClicked", null);
                    // googleSignInOptions must hold a value when the button is tapped; otherwise
                    // requireNonNull throws NullPointerException before any intent is launched.
                    Object options = state2.googleSignInOptions.getValue();
                    Objects.requireNonNull(options);
                    GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                    // Builds a sign-in client for the activity with those options and launches its
                    // sign-in intent; the outcome comes back through OnSignInResult.
                    signInLauncher.launch(new GoogleSignInClient(activity, signInOptions).getSignInIntent(), null);
                    return Unit.INSTANCE;
                }

                public OnLoginClick() {
                    super(0);
                }
            }
            // A new handler object is made on each pass through this body, capturing that pass's
            // viewState, context and launcher.
            OnLoginClick onLoginClick = new OnLoginClick();
            AuthScreenLambdas singletons = AuthScreenLambdas.INSTANCE;
            // The button label is a shared lambda held in AuthScreenLambdas; the trailing integers
            // are Compose's changed and default masks for Button's arguments.
            ButtonKt.Button(onLoginClick, buttonModifier, false, null, null, shape, null, buttonColors, null, AuthScreenLambdas.googleLoginButton, startRestartGroup, 805306368, 348);
            startRestartGroup.startReplaceableGroup(-2114820758);
            // The hint appears only while freeRendersHint is true. Its group is opened either way,
            // so the group structure stays the same whether or not the text is shown.
            if ((Boolean) hintState.getValue()) {
                TextKt.text("Login now to get free renders", SizeUtils.padding(companion, 12), startRestartGroup.consume(AppLocals.Colors).getOnPrimary(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, startRestartGroup, 54, 0, 65528);
            }
            startRestartGroup.endReplaceableGroup();
            // Passes no state and default bit 1, so TermsText looks up its own LoginState.
            TermsText(null, startRestartGroup, 0, 1);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Closes the column node, then its outer groups; this order mirrors the starts above
            // and must stay balanced.
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        // endRestartGroup returns null when this scope cannot be recomposed on its own, and then
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier1;
            LoginState restartState = state1;
            final class LoginScreenRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns LoginScreen with the arguments resolved in this pass, the original
                    // defaults and the forced bit. Example: changed 0 becomes 1; bit 0 survives
                    // the 0x5b mask, so the skip test fails, and the defaults branch then keeps
                    // restartState instead of looking it up again.
                    LoginScreenKt.LoginScreen(restartModifier, restartState, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public LoginScreenRestart() {
                    super(2);
                }
            }
            // Compose calls this lambda later to recompose only LoginScreen when state it read
            // changes.
            endRestartGroup.updateScope(new LoginScreenRestart());
        }
    }

    /**
     * Shows a text button that lets the user go on without signing in. Arguments are handled as in
     * LoginScreen: defaults bit 0 for the modifier, bit 1 for the state, with the same skip test
     * on the changed bits.
     */
    public static final void SkipButton(Modifier modifier, LoginState loginState, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-785363992);
        int modifierDefault = defaults & 1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
        }
        int stateDefault = defaults & 2;
        LoginState state1;
        // Same test as in LoginScreen: skip only when the state was omitted, both arguments
        // compare equal and no restart is forced.
        if ((2 & ~defaults) == 0 && ((stateDefault != 0 ? dirty | 0x10 : dirty) & 0x5b ^ 0x12) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            state1 = loginState;
        } else {
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                state1 = loginState;
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                // Looks up LoginState from the current ViewModelStoreOwner when none was passed,
                // failing with IllegalStateException if there is no owner.
                if (stateDefault != 0) {
                    startRestartGroup.startReplaceableGroup(-550968255);
                    LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(startRestartGroup);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelProvider.Factory factory = HiltViewModels.hiltViewModelFactory(owner, startRestartGroup);
                    startRestartGroup.startReplaceableGroup(564614654);
                    BaseViewModel viewModel = ConverterUtils.getViewModel(LoginState.class, owner, null, factory, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    state1 = (LoginState) viewModel;
                } else {
                    state1 = loginState;
                }
            }
            startRestartGroup.endDefaults();
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Adds 12 of padding around the caller's modifier, which is Modifier.Companion when it
            // was omitted.
            Modifier buttonModifier = SizeUtils.padding(modifier1, 12);
            Shape shape = ShapeKt.RoundedCornerShape(99);
            LoginState viewState = state1;
            // Marks the login as skipped and opens the home screen
            final class OnSkipClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Logs the click, stores the skip flag when the application context is
                    // available, then opens the home activity in every case, even if the write
                    // failed or was not attempted.
                    LoginState state2 = viewState;
                    Activity activity = (Activity) context;
                    state2.analytics.logEvent("SkipButtonClicked", null);
                    int preferenceMode = PrefsHelper.VALUE;
                    Context appContext = GlobalClass.getContext();
                    // With no global context the skip flag is not stored; only an error is logged.
                    if (appContext == null) {
                        Log.e(SessionTracker.decode(4189130541926655915L), SessionTracker.decode(4189130516156852139L));
                    } else {
                        try {
                            // Stores the boolean as the string "true" under the key that
                            // SessionTracker.decode returns. A SecureStorageException is printed
                            // and logged but not rethrown, so navigation still happens.
                            SecureStorage.putString(appContext, SessionTracker.decode(4189130357243062187L), String.valueOf(true));
                        } catch (SecureStorageException e) {
                            e.printStackTrace();
                            Log.e(SessionTracker.decode(4189130297113520043L), SessionTracker.decode(4189130271343716267L), e);
                        }
                    }
                    // Starts the home activity on top of the current one; nothing here finishes
                    // the current activity.
                    activity.startActivity(new Intent(activity, ComposeHomeActivity.class));
                    return Unit.INSTANCE;
                }

                public OnSkipClick() {
                    super(0);
                }
            }
            OnSkipClick onSkipClick = new OnSkipClick();
            AuthScreenLambdas singletons = AuthScreenLambdas.INSTANCE;
            ButtonKt.TextButton(onSkipClick, buttonModifier, false, null, null, shape, null, null, null, AuthScreenLambdas.continueButton, startRestartGroup, 805306368, 476);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier1;
            LoginState restartState = state1;
            final class SkipButtonRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns SkipButton with the resolved modifier and state and the forced bit
                    // set, so the defaults group is skipped and the same state is reused.
                    LoginScreenKt.SkipButton(restartModifier, restartState, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public SkipButtonRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new SkipButtonRestart());
        }
    }

    /**
     * Shows the line agreeing to the privacy policy, with the whole row clickable to open the
     * policy in a browser. defaults bit 0 marks loginState as omitted, in which case it is looked
     * up from the ViewModelStoreOwner.
     */
    public static final void TermsText(LoginState loginState, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(545308039);
        int stateDefault = defaults & 1;
        LoginState state1;
        // With one argument the mask is 0xb (bits 0, 1 and 3), and the expected value 2 means
        // state same and no forced restart. Example: changed 0 with the state omitted gives 0 | 2
        // = 2; masked that is still 2, and the XOR gives 0, so the body may be skipped.
        if ((~defaults & 1) == 0 && ((stateDefault != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            state1 = loginState;
        } else {
            startRestartGroup.startDefaults();
            // A forced restart with valid defaults keeps the state passed back by the restart
            // lambda instead of looking it up again.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                state1 = loginState;
            } else if (stateDefault != 0) {
                startRestartGroup.startReplaceableGroup(-550968255);
                LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(startRestartGroup);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory factory = HiltViewModels.hiltViewModelFactory(owner, startRestartGroup);
                startRestartGroup.startReplaceableGroup(564614654);
                BaseViewModel viewModel = ConverterUtils.getViewModel(LoginState.class, owner, null, factory, startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                state1 = (LoginState) viewModel;
            } else {
                state1 = loginState;
            }
            startRestartGroup.endDefaults();
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Opens the privacy policy in a browser
            final class OnPrivacyPolicyClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Opens the policy page with an ACTION_VIEW intent through ContextCompat; the
                    // context must be an Activity or the cast throws ClassCastException.
                    Activity activity = (Activity) context;
                    Uri uri = Uri.parse("https://policy.example/privacy_policy.html");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    Object lock = ContextCompat.LOCK;
                    ContextCompat.Api16Impl.startActivity(activity, intent, null);
                    return Unit.INSTANCE;
                }

                public OnPrivacyPolicyClick() {
                    super(0);
                }
            }
            // Modifier order matters: the outer padding of 8 lies outside the clickable area and
            // the inner padding of 12 lies inside it, so taps in the 12 around the text still open
            // the policy.
            Modifier rowModifier = SizeUtils.padding(ClickableKt.clickable(SizeUtils.padding(Modifier.Companion, 8), false, null, null, new OnPrivacyPolicyClick(), 7), 12);
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement arrangements = Arrangement.INSTANCE;
            // The row places its children from the start edge and aligns them to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(ComposeLocals.LocalDensity);
            LayoutDirection layoutDirection = startRestartGroup.consume(ComposeLocals.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = startRestartGroup.consume(ComposeLocals.LocalViewConfiguration);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            SizeUtils.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            SizeUtils.set(startRestartGroup, density, ComposeUiNode.Companion.SetDensity);
            SizeUtils.set(startRestartGroup, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            SkippableUpdater updater = NodeUpdaters.finishUpdate(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup);
            Integer zero = 0;
            ((ComposableLambdaImpl) (Object) skippableUpdate).invoke(updater, startRestartGroup, zero);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            long fontSize = ConverterUtils.sp(14);
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            startRestartGroup.startReplaceableGroup(1111909319);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            startRestartGroup.startReplaceableGroup(1111909358);
            // pushStyle returns the index of the style on the builder's stack; popping that index
            // in finally keeps the stack balanced even if reading the string resource throws.
            int textStyleIndex = builder.pushStyle(SpanStyles.of(startRestartGroup.consume(AppLocals.Colors).getOnSurface(), null));
            try {
                // The agreement sentence takes the theme's onSurface colour from the span pushed
                // just before it.
                builder.append(SizeUtils.stringResource(com.evnovik.typography.R.string.By_login_you_are_agreeing_with, startRestartGroup, 0));
            } finally {
                builder.pop(textStyleIndex);
            }
            startRestartGroup.endReplaceableGroup();
            // The space is appended outside both styles, so it carries no span.
            builder.append(" ");
            // The link text uses the primary colour with an underline. Only its look marks it as a
            // link; the click is handled by the whole row.
            int linkStyleIndex = builder.pushStyle(SpanStyles.of(startRestartGroup.consume(AppLocals.Colors).getPrimary(), TextDecoration.Companion.getUnderline()));
            try {
                builder.append(SizeUtils.stringResource(com.evnovik.typography.R.string.privacy_policy, startRestartGroup, 0));
            } finally {
                builder.pop(linkStyleIndex);
            }
            // Building after both pops yields one AnnotatedString with two styled ranges around an
            // unstyled space.
            AnnotatedString text = builder.toAnnotatedString();
            startRestartGroup.endReplaceableGroup();
            // Draws the text at 14 sp in normal weight; the other arguments are defaulted through
            // the trailing mask.
            TextKt.annotatedText(text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, null, startRestartGroup,
                    199680, 0, 131030);
            // Closes the groups and the node opened for the row above.
            GroupEnders.endLayout(startRestartGroup);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            LoginState restartState = state1;
            final class TermsTextRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns TermsText with the resolved state and the forced bit set, so the
                    // lookup is not repeated.
                    LoginScreenKt.TermsText(restartState, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public TermsTextRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new TermsTextRestart());
        }
    }

    /**
     * Composes the whole login page inside a Scaffold whose background is the theme background
     * colour. The state argument follows the same one-argument default and skip rules as
     * TermsText, and the content lambda captures the state to read its message and loading flows.
     */
    public static final void LoginBody(LoginState loginState, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-757607287);
        int stateDefault = defaults & 1;
        LoginState state1;
        if ((~defaults & 1) == 0 && ((stateDefault != 0 ? changed | 2 : changed) & 0xb ^ 2) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            state1 = loginState;
        } else {
            startRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                state1 = loginState;
            } else if (stateDefault != 0) {
                startRestartGroup.startReplaceableGroup(-550968255);
                LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(startRestartGroup);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory factory = HiltViewModels.hiltViewModelFactory(owner, startRestartGroup);
                startRestartGroup.startReplaceableGroup(564614654);
                BaseViewModel viewModel = ConverterUtils.getViewModel(LoginState.class, owner, null, factory, startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                state1 = (LoginState) viewModel;
            } else {
                state1 = loginState;
            }
            startRestartGroup.endDefaults();
            // The Scaffold content below captures viewState and is wrapped as a keyed composable
            // lambda, so it can recompose on its own.
            LoginState viewState = state1;
            // Scaffold content: skip button, login column and loading overlay
            final class LoginBodyContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    PaddingValues padding = (PaddingValues) paddingArg;
                    Composer contentComposer = (Composer) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    // The content body is skipped when the Scaffold padding compares equal under
                    // the changed bits Scaffold passes and the composer is skipping.
                    if ((((contentChanged & 0xe) == 0 ? contentChanged | (contentComposer.changed(padding) ? 4 : 2) : contentChanged) & 0x5b ^ 0x12) == 0
                            && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Collects the message flow starting from a new MessageState and the
                        // loading flow starting from false, so the overlay is absent on the first
                        // frame.
                        State messageState = FlowStates.collectAsState(viewState.messageState, new MessageState(), contentComposer, 8);
                        State loadingState = FlowStates.collectAsState(viewState.loading, Boolean.FALSE, contentComposer, 56);
                        Modifier.Companion companion = Modifier.Companion;
                        // The root Box fills the available width and height and applies the
                        // Scaffold's inner padding.
                        Modifier boxModifier = SizeUtils.applyPadding(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 0.0F, 1), 0.0F, 1), padding);
                        contentComposer.startReplaceableGroup(733328855);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        // Children of the root box default to the top-start corner; each child
                        // sets its own placement through box child data.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        CompositionLocal<Density> localDensity = ComposeLocals.LocalDensity;
                        Density density = contentComposer.consume(localDensity);
                        CompositionLocal<LayoutDirection> localLayoutDirection = ComposeLocals.LocalLayoutDirection;
                        LayoutDirection layoutDirection = contentComposer.consume(localLayoutDirection);
                        CompositionLocal<ViewConfiguration> localViewConfiguration = ComposeLocals.LocalViewConfiguration;
                        ViewConfiguration viewConfiguration = contentComposer.consume(localViewConfiguration);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxUpdate = LayoutKt.materializerOf(boxModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
                        SizeUtils.set(contentComposer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
                        SizeUtils.set(contentComposer, density, setDensity);
                        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
                        SizeUtils.set(contentComposer, layoutDirection, setLayoutDirection);
                        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
                        SkippableUpdater boxUpdater = NodeUpdaters.finishUpdate(contentComposer, viewConfiguration, setViewConfiguration, contentComposer);
                        Integer zero = 0;
                        ((ComposableLambdaImpl) (Object) boxUpdate).invoke(boxUpdater, contentComposer, zero);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-2137368960);
                        Alignment topEnd = Alignment.Companion.getTopEnd();
                        InspectableValueKt noInspectorInfo;
                        // BoxChildData with TopEnd is used directly as the inner box's modifier,
                        // which puts the skip button in the top-end corner of the root box.
                        BoxChildData skipData = new BoxChildData(topEnd, false, noInspectorInfo = InspectableValueKt.INSTANCE);
                        companion.then(skipData);
                        contentComposer.startReplaceableGroup(733328855);
                        MeasurePolicy skipPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        Density skipDensity = contentComposer.consume(localDensity);
                        LayoutDirection skipLayoutDirection = contentComposer.consume(localLayoutDirection);
                        ViewConfiguration skipViewConfiguration = contentComposer.consume(localViewConfiguration);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skipUpdate = LayoutKt.materializerOf(skipData);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        // Writes the measure policy, density, layout direction and view
                        // configuration into the node in one call.
                        SkippableUpdater skipUpdater = UiNodeUpdaters.updateNode(contentComposer, contentComposer, skipPolicy, setMeasurePolicy, contentComposer, skipDensity, setDensity, contentComposer, skipLayoutDirection, setLayoutDirection, contentComposer, skipViewConfiguration, setViewConfiguration,
                                contentComposer);
                        Integer skipZero = 0;
                        ((ComposableLambdaImpl) (Object) skipUpdate).invoke(skipUpdater, contentComposer, skipZero);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-2137368960);
                        // Passes null arguments with defaults 3, so SkipButton uses Modifier and
                        // looks up its own state.
                        LoginScreenKt.SkipButton(null, null, contentComposer, 0, 3);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                        BoxChildData columnData = new BoxChildData(bottomCenter, false, noInspectorInfo);
                        companion.then(columnData);
                        // The main column is aligned to the bottom centre of the root box and
                        // padded by 12.
                        Modifier columnModifier = SizeUtils.padding(columnData, 12);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        contentComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangements = Arrangement.INSTANCE;
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        Density columnDensity = contentComposer.consume(localDensity);
                        LayoutDirection columnLayoutDirection = contentComposer.consume(localLayoutDirection);
                        ViewConfiguration columnViewConfiguration = contentComposer.consume(localViewConfiguration);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = LayoutKt.materializerOf(columnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        SkippableUpdater columnUpdater = UiNodeUpdaters.updateNode(contentComposer, contentComposer, columnPolicy, setMeasurePolicy, contentComposer, columnDensity, setDensity, contentComposer, columnLayoutDirection, setLayoutDirection, contentComposer, columnViewConfiguration, setViewConfiguration,
                                contentComposer);
                        Integer columnZero = 0;
                        ((ComposableLambdaImpl) (Object) columnUpdate).invoke(columnUpdater, contentComposer, columnZero);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-1163856341);
                        // Rejects a non-positive weight before the weight element is built; with
                        // the literal 1.0 the check always passes.
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        // Weight 1 with fill true lets this box take the column's remaining
                        // height, and fillMaxWidth spans the column's width; its content is
                        // centred.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true, noInspectorInfo);
                        companion.then(weight);
                        Modifier weightModifier = SizeKt.fillMaxWidth(weight, 0.0F, 1);
                        Alignment center = Alignment.Companion.getCenter();
                        contentComposer.startReplaceableGroup(733328855);
                        MeasurePolicy centerPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        Density centerDensity = contentComposer.consume(localDensity);
                        LayoutDirection centerLayoutDirection = contentComposer.consume(localLayoutDirection);
                        ViewConfiguration centerViewConfiguration = contentComposer.consume(localViewConfiguration);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> centerUpdate = LayoutKt.materializerOf(weightModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        SkippableUpdater centerUpdater = UiNodeUpdaters.updateNode(contentComposer, contentComposer, centerPolicy, setMeasurePolicy, contentComposer, centerDensity, setDensity, contentComposer, centerLayoutDirection, setLayoutDirection, contentComposer, centerViewConfiguration, setViewConfiguration,
                                contentComposer);
                        Integer centerZero = 0;
                        ((ComposableLambdaImpl) (Object) centerUpdate).invoke(centerUpdater, contentComposer, centerZero);
                        // Opens three groups in one helper call: the box's content group, its
                        // child group and the inner column group. The end calls below close them
                        // in reverse order.
                        GroupStarters.startReplaceableGroups(contentComposer, 2058660585, -2137368960, -483455358);
                        // The inner column stacks its children from the top and aligns them to the
                        // start.
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        Density innerDensity = contentComposer.consume(localDensity);
                        LayoutDirection innerLayoutDirection = contentComposer.consume(localLayoutDirection);
                        ViewConfiguration innerViewConfiguration = contentComposer.consume(localViewConfiguration);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerUpdate = LayoutKt.materializerOf(companion);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        SkippableUpdater innerUpdater = UiNodeUpdaters.updateNode(contentComposer, contentComposer, innerPolicy, setMeasurePolicy, contentComposer, innerDensity, setDensity, contentComposer, innerLayoutDirection, setLayoutDirection, contentComposer, innerViewConfiguration, setViewConfiguration,
                                contentComposer);
                        Integer innerZero = 0;
                        ((ComposableLambdaImpl) (Object) innerUpdate).invoke(innerUpdater, contentComposer, innerZero);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-1163856341);
                        // Shows the login image with a content description from a string resource;
                        // a spacer, the sign-in block and the snackbar follow.
                        ImageKt.Image(PainterResources.painterResource(com.evnovik.typography.R.drawable.login_asset, contentComposer, 0),
                                SizeUtils.stringResource(com.evnovik.typography.R.string.login_asset, contentComposer, 0), null, null, null, 0.0F,
                                null, contentComposer, 8, 124);
                        LayoutSpacers.addSpacer(contentComposer);
                        // Passing defaults 3 makes LoginScreen use Modifier and resolve the
                        // LoginState itself.
                        LoginScreenKt.LoginScreen(null, null, contentComposer, 0, 3);
                        // Gives the snackbar the latest collected message; mask 5 leaves its first
                        // and third arguments to their defaults.
                        MessageSnackbarKt.MessageSnackbar(null, (MessageState) messageState.getValue(), null, contentComposer, 0, 5);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // Ends the weighted box, then the bottom column.
                        GroupEnders.endLayout(contentComposer);
                        GroupEnders.endLayout(contentComposer);
                        // The overlay is emitted after the column, so it is drawn on top. Its
                        // no-op click handler takes the taps, so nothing below can be pressed
                        // while loading.
                        if ((Boolean) loadingState.getValue()) {
                            CompositionLocal<AppColors> localColors = AppLocals.Colors;
                            // The overlay fills the whole root box with the background colour,
                            // hiding the page behind it.
                            Modifier overlayModifier = ClickableKt.clickable(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ComposeInterop.background$default(companion, contentComposer.consume(localColors).getBackground(), null, 2, null),
                                    0.0F, 1), 0.0F, 1), false, null, null, NoOpClick.INSTANCE, 7);
                            contentComposer.startReplaceableGroup(733328855);
                            MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, contentComposer, 0);
                            contentComposer.startReplaceableGroup(-1323940314);
                            Density overlayDensity = contentComposer.consume(localDensity);
                            LayoutDirection overlayLayoutDirection = contentComposer.consume(localLayoutDirection);
                            ViewConfiguration overlayViewConfiguration = contentComposer.consume(localViewConfiguration);
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> overlayUpdate = LayoutKt.materializerOf(overlayModifier);
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            contentComposer.startNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(constructor);
                            } else {
                                contentComposer.useNode();
                            }
                            SkippableUpdater overlayUpdater = UiNodeUpdaters.updateNode(contentComposer, contentComposer, overlayPolicy, setMeasurePolicy, contentComposer, overlayDensity, setDensity, contentComposer, overlayLayoutDirection, setLayoutDirection, contentComposer, overlayViewConfiguration, setViewConfiguration,
                                    contentComposer);
                            Integer overlayZero = 0;
                            ((ComposableLambdaImpl) (Object) overlayUpdate).invoke(overlayUpdater, contentComposer, overlayZero);
                            contentComposer.startReplaceableGroup(2058660585);
                            contentComposer.startReplaceableGroup(-2137368960);
                            // The progress indicator sits at the centre of the overlay and is
                            // drawn in the primary colour.
                            BoxChildData progressData = new BoxChildData(center, false, noInspectorInfo);
                            companion.then(progressData);
                            ProgressIndicatorKt.CircularProgressIndicator(progressData, contentComposer.consume(localColors).getPrimary(), 0.0F, contentComposer, 0, 4);
                            GroupEnders.endLayout(contentComposer);
                        }
                        // Closes the root box. The overlay branch closes its own layout first, so
                        // the groups stay balanced whether or not loading is true.
                        GroupEnders.endLayout(contentComposer);
                    }
                    return Unit.INSTANCE;
                }

                public LoginBodyContent() {
                    super(3);
                }
            }
            // The Scaffold receives only the background colour and the content. Mask 127 leaves
            // its first seven slots at their defaults, and the keyed content lambda keeps its
            // identity across recompositions.
            ScaffoldKt.Scaffold(null, null, null, null, null, 0, 0L, startRestartGroup.consume(AppLocals.Colors).getBackground(),
                    (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819892766, true, new LoginBodyContent()), startRestartGroup, 100663296, 127);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            LoginState restartState = state1;
            final class LoginBodyRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns LoginBody with the resolved state and the forced bit set, so the
                    // ViewModel lookup is not repeated.
                    LoginScreenKt.LoginBody(restartState, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public LoginBodyRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new LoginBodyRestart());
        }
    }
}
