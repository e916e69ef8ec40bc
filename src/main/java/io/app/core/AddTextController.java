/*
 * Drives one text layer of a Lottie animation from a card of controls: a visibility toggle, an
 * expand button, and seek bars for rotation, scale, opacity, x and y. Each seek-bar change becomes
 * a value callback on a key path in the LottieAnimationView. It is then written, with the other
 * four transform values kept in this object's float fields, into the current template's
 * MetaEditText whose delegate text matches delegateText. setTextColor and setTextVisible take the
 * same route, while setPosition loads a stored transform back into the fields and seek bars. The
 * views, path and key paths must be set through the accessors before any handler runs, or that
 * handler throws.
 */
package io.app.core;


import com.airbnb.lottie.model.KeyPath;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;
import com.evnovik.typography.Models.MetaEditText;
import com.google.android.material.textfield.TextInputEditText;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;
import com.evnovik.typography.Models.GlobalClass;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AddTextController extends AnalyticsLogger implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Two Kotlin property references, index 0 for animWidth and index 1 for animHeight, filled
     * once by the static initializer when the class loads.
     */
    public static final KProperty<Object>[] animProperties;
    public final Context context;
    public final LinearLayout linearLayout;
    /**
     * Identifies this layer. It selects the matching MetaEditText and builds the fallback colour
     * key path. It also becomes the field text when visibility is unchecked and nothing was kept.
     * It is not checked for null here, but setTextVisible throws on null.
     */
    public final String delegateText;
    public final LottieAnimationView animationView;

    /**
     * Exposed as getAnimSize; not checked for null.
     */
    public final PointF pivotPoint;

    /**
     * -1 means unset, the same marker setPosition skips; yPosition starts the same way.
     */
    public float xPosition;

    public float yPosition;

    /**
     * Raw rotation progress (0 to 360, 180 upright), not the angle sent to Lottie. It is saved as
     * is so setPosition can feed it straight back to the seek bar.
     */
    public float rotationDegrees;

    /**
     * Opacity progress; the same integer is handed to Lottie as the layer opacity.
     */
    public float opacityValue;

    /**
     * Scale as a percentage; Lottie gets the progress divided by 100, so 150 becomes 1.5.
     */
    public float scaleValue;

    /**
     * Each pending flag starts true and is cleared when its first qualifying change logs an
     * analytics event, so each kind of change logs at most once per controller.
     */
    public boolean pendingScaleEvent;
    public boolean pendingXEvent;
    public boolean pendingYEvent;
    public boolean pendingRotationEvent;
    public boolean pendingVisibilityEvent;
    public boolean ready;

    public final FirebaseAnalytics analytics;
    public boolean hidden;
    public int selectedIndex;
    /**
     * Target rotation of the expand button, alternating between 0 and 180 on each toggle.
     */
    public int rotationAngle;
    public TextInputEditText textEdit;
    public ToggleButton visibilityToggle;
    public LinearLayout expandableLayout;
    public LinearLayout controlsLayout;
    public ImageButton expandButton;
    /**
     * onClick flips this just before calling toggleExpanded. toggleExpanded hides the layout when
     * this is true and shows it when false, so with the initial true the first click shows the
     * layout.
     */
    public boolean expanded;
    public TransitionDrawable transitionDrawable;
    public AppCompatSeekBar rotationSeekBar;
    public AppCompatSeekBar opacitySeekBar;
    public AppCompatSeekBar scaleSeekBar;
    public AppCompatSeekBar xSeekBar;
    public AppCompatSeekBar ySeekBar;
    /**
     * Its colorIndicator is tinted by setTextColor, which throws if this was never set.
     */
    public TextControlBinding binding;
    /**
     * Text kept from the field while visibility is checked, put back when it is unchecked.
     */
    public String savedText;
    /**
     * Only logged by saveTransform; getPath throws while it is unset.
     */
    public String[] path;
    /**
     * Key path for opacity and colour; when null, setTextColor targets the delegate text and its
     * descendants instead.
     */
    public KeyPath textKeyPath;
    /**
     * Key path for rotation, scale, x and y; onProgressChanged throws for any seek bar while it is
     * null.
     */
    public KeyPath parentKeyPath;
    public ControlState controlState;
    public boolean bound;
    public boolean updating;

    /**
     * The defaults put the layer upright (rotation progress 180), at full opacity and 100% scale,
     * with both coordinates unset. context, linearLayout and animationView must be non-null;
     * delegateText and pivotPoint are not checked.
     */
    public AddTextController(Context context, LinearLayout linearLayout, String delegateText, LottieAnimationView animationView, PointF pivotPoint) {
        this.expanded = true;
        this.rotationAngle = 180;
        this.hidden = true;
        this.selectedIndex = -1;
        this.xPosition = -1.0f;
        this.yPosition = -1.0f;
        this.rotationDegrees = 180.0f;
        this.opacityValue = 100.0f;
        this.scaleValue = 100.0f;
        this.pendingScaleEvent = true;
        this.pendingXEvent = true;
        this.pendingYEvent = true;
        this.pendingRotationEvent = true;
        this.pendingVisibilityEvent = true;
        this.ready = true;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
        Intrinsics.checkNotNullParameter(animationView, "animationView");
        this.context = context;
        this.linearLayout = linearLayout;
        this.delegateText = delegateText;
        this.animationView = animationView;
        this.pivotPoint = pivotPoint;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        // Fetched once here and reused by every logEvent call.
        this.analytics = instance;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException rather than returning null, unlike
     * getKeyPath.
     */
    public final String[] getPath() {
        String[] strArr = this.path;
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
        return strArr;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        StringBuilder sb = new StringBuilder();
        sb.append("onProgressChanged: ");
        KeyPath keyPath = this.parentKeyPath;
        // This check runs before the switch, so even opacity and unrelated seek bars throw while
        // parentKeyPath is unset.
        if (keyPath != null) {
            sb.append(keyPath);
            Log.i("AddEditText", sb.toString());
            String eventName;
            switch (seekBar.getId()) {
                case R.id.rotation:
                    // The seek bar runs from 0 to 360, so 180 is the upright position
                    int angle = progress - 180;
                    // Example: progress 270 gives angle 90 and progress 90 gives -90, while the
                    // field keeps 270 or 90.
                    this.rotationDegrees = (float) progress;
                    // Landing exactly on upright vibrates for 100 ms; checkNotNull throws if no
                    // vibrator service is returned.
                    if (angle == 0) {
                        Object systemService = this.context.getSystemService("vibrator");
                        Intrinsics.checkNotNull(systemService);
                        ((Vibrator) systemService).vibrate(100);
                    }
                    LottieAnimationView lottieAnimationView = this.animationView;
                    KeyPath keyPath2 = this.parentKeyPath;
                    if (keyPath2 != null) {
                        lottieAnimationView.addValueCallback(keyPath2, LottieProperty.TRANSFORM_ROTATION, new LottieValueCallback<>(Float.valueOf((float) angle)));
                        Context context = this.context;
                        float f = this.scaleValue;
                        float f2 = this.xPosition;
                        float f3 = this.yPosition;
                        float f4 = this.opacityValue;
                        float f5 = this.rotationDegrees;
                        String[] path = getPath();
                        saveTransform(context, f, f2, f3, f4, f5, Arrays.copyOf(path, path.length));
                        // Only the first user-made rotation logs onTextRotationChange; later ones
                        // return without logging.
                        if (fromUser && this.pendingRotationEvent) {
                            this.pendingRotationEvent = false;
                            eventName = "onTextRotationChange";
                            logEvent(eventName);
                            return;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("parentKayPath");
                        throw null;
                    }
                case R.id.scale:
                    // Example: progress 150 sends 1.5 to Lottie while scaleValue keeps 150.
                    float f6 = ((float) progress) / 100.0f;
                    this.scaleValue = (float) progress;
                    LottieAnimationView animationView = this.animationView;
                    KeyPath keyPath3 = this.parentKeyPath;
                    if (keyPath3 != null) {
                        animationView.addValueCallback(keyPath3, LottieProperty.TRANSFORM_SCALE, new ScaleCallback(f6));
                        Context context2 = this.context;
                        float f7 = this.scaleValue;
                        float f8 = this.xPosition;
                        float f9 = this.yPosition;
                        float f10 = this.opacityValue;
                        float f11 = this.rotationDegrees;
                        String[] path2 = getPath();
                        saveTransform(context2, f7, f8, f9, f10, f11, Arrays.copyOf(path2, path2.length));
                        if (fromUser && this.pendingScaleEvent) {
                            this.pendingScaleEvent = false;
                            eventName = "onTextScaleChange";
                            logEvent(eventName);
                            return;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("parentKayPath");
                        throw null;
                    }
                case R.id.opacity:
                    // Opacity targets textKeyPath rather than parentKeyPath, and logs no analytics
                    // event.
                    this.opacityValue = (float) progress;
                    LottieAnimationView lottieAnimationView2 = this.animationView;
                    KeyPath keyPath4 = this.textKeyPath;
                    lottieAnimationView2.addValueCallback(keyPath4, LottieProperty.TRANSFORM_OPACITY, new LottieValueCallback<>(Integer.valueOf(progress)));
                    Context context3 = this.context;
                    float scaleValue2 = this.scaleValue;
                    float f12 = this.xPosition;
                    float f13 = this.yPosition;
                    float f14 = this.opacityValue;
                    float f15 = this.rotationDegrees;
                    String[] path3 = getPath();
                    saveTransform(context3, scaleValue2, f12, f13, f14, f15, Arrays.copyOf(path3, path3.length));
                    return;
                case R.id.x:
                    LottieAnimationView lottieAnimationView3 = this.animationView;
                    KeyPath keyPath5 = this.parentKeyPath;
                    if (keyPath5 != null) {
                        // XPositionCallback receives this controller and the raw progress.
                        // saveTransform then stores the xPosition field as it stands at this
                        // point.
                        lottieAnimationView3.addValueCallback(keyPath5, LottieProperty.TRANSFORM_POSITION, new XPositionCallback(this, progress));
                        Context context4 = this.context;
                        float f16 = this.scaleValue;
                        float f17 = this.xPosition;
                        float f18 = this.yPosition;
                        float f19 = this.opacityValue;
                        float f20 = this.rotationDegrees;
                        String[] path4 = getPath();
                        saveTransform(context4, f16, f17, f18, f19, f20, Arrays.copyOf(path4, path4.length));
                        if (fromUser && this.pendingXEvent) {
                            this.pendingXEvent = false;
                            eventName = "onTextXChange";
                            logEvent(eventName);
                            return;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("parentKayPath");
                        throw null;
                    }
                case R.id.y:
                    LottieAnimationView lottieAnimationView4 = this.animationView;
                    KeyPath keyPath6 = this.parentKeyPath;
                    if (keyPath6 != null) {
                        // Same pattern as x, with YPositionCallback and the yPosition field.
                        lottieAnimationView4.addValueCallback(keyPath6, LottieProperty.TRANSFORM_POSITION, new YPositionCallback(this, progress));
                        Context context5 = this.context;
                        float f21 = this.scaleValue;
                        float f22 = this.xPosition;
                        float f23 = this.yPosition;
                        float f24 = this.opacityValue;
                        float f25 = this.rotationDegrees;
                        String[] path5 = getPath();
                        saveTransform(context5, f21, f22, f23, f24, f25, Arrays.copyOf(path5, path5.length));
                        if (fromUser && this.pendingYEvent) {
                            this.pendingYEvent = false;
                            eventName = "onTextYChange";
                            logEvent(eventName);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("parentKayPath");
                    throw null;
                // Other seek bars fall through with nothing applied or saved.
                default:
                    return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("parentKayPath");
            throw null;
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    /**
     * Syncs the toggle and stores the flag on the matching template layer, then swaps the field
     * text. Example: with "Hello" in the field, checking stores savedText "Hello" and empties the
     * field. Unchecking then puts "Hello" back, or delegateText if nothing non-empty was kept.
     */
    public final void setTextVisible(boolean visibilityEnabled) {
        Log.i("AddEditText", Intrinsics.stringPlus("setVisibility: ", visibilityEnabled));
        ToggleButton toggleButton = this.visibilityToggle;
        Intrinsics.checkNotNull(toggleButton);
        toggleButton.setChecked(visibilityEnabled);
        Context context = this.context;
        String delegate = this.delegateText;
        Boolean visibility = visibilityEnabled;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(delegate, "delegateText");
        // The context must be a MainActivity with a non-null globalClass, otherwise this throws.
        GlobalClass globalClass = ((MainActivity) context).globalClass;
        Intrinsics.checkNotNull(globalClass);
        List<MetaEditText> editTexts = globalClass.currentTemplate.getMetaEditTexts();
        Intrinsics.checkNotNullParameter(editTexts, "c");
        MetaEditText match = null;
        Iterator<MetaEditText> iterator = editTexts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            MetaEditText next = iterator.next();
            // Linear search: null entries are skipped and the first entry with an equal delegate
            // text wins.
            if (next != null && Intrinsics.areEqual(next.getDelegateText(), delegate)) {
                match = next;
                break;
            }
        }
        MetaEditText textWithDelegate = match;
        // With no match the flag is not stored, but the text swap below still runs.
        if (textWithDelegate != null) {
            textWithDelegate.setVisible(visibility);
            Log.i("TileUtils", Intrinsics.stringPlus("_saveTextVisibility: ", textWithDelegate.getVisible()));
        }
        // Read before the branch because the checked branch overwrites savedText.
        String previousText = this.savedText;

        TextInputEditText editText = this.textEdit;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et");
            throw null;
        } else if (editText.getText() != null) {
            String newText;
            if (visibilityEnabled) {
                // Keep the current text and clear the field
                TextInputEditText editText2 = this.textEdit;
                if (editText2 != null) {
                    newText = String.valueOf(editText2.getText());
                    this.savedText = newText;
                    TextInputEditText editText3 = this.textEdit;
                    if (editText3 != null) {
                        editText3.setText("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("et");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("et");
                    throw null;
                }
            } else {
                // Restore the kept text, or the delegate text when none was kept
                if (previousText == null || Intrinsics.areEqual(previousText, "")) {
                    newText = this.delegateText;
                } else {
                    newText = previousText;
                }
                TextInputEditText editText4 = this.textEdit;
                if (editText4 != null) {
                    editText4.setText(newText);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("et");
                    throw null;
                }
            }
        }
        // Only the first visibility change logs, whether or not it came from the user.
        if (this.pendingVisibilityEvent) {
            this.pendingVisibilityEvent = false;
            logEvent("onTextVisibilityChanged");
        }
    }

    /**
     * Saves the colour to the template first, then applies it to the layer, then tints the
     * indicator. If binding is unset it throws after the colour was already saved and applied.
     */
    public final void setTextColor(int color) {
        saveTextColor(this.context, this.delegateText, color);
        KeyPath keyPath = this.textKeyPath;
        if (keyPath != null) {
            this.animationView.addValueCallback(keyPath, LottieProperty.COLOR, new LottieValueCallback<>(Integer.valueOf(color)));
        } else {
            // "**" matches the delegate layer and every layer beneath it.
            this.animationView.addValueCallback(new KeyPath(this.delegateText, "**"), LottieProperty.COLOR, new LottieValueCallback<>(Integer.valueOf(color)));
        }
        TextControlBinding textControlBinding = this.binding;
        if (textControlBinding != null) {
            textControlBinding.colorIndicator.setColorFilter(color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The text layer of the template being edited that this card controls (matched by its delegate text), or null. */
    private MetaEditText findEditText(Context context, String delegate) {
        // Unlike the inline search in setTextVisible, a null globalClass or template gives null
        // instead of throwing. A context that is not a MainActivity still throws on the cast.
        GlobalClass globalClass = ((MainActivity) context).globalClass;
        if (globalClass == null || globalClass.currentTemplate == null) {
            return null;
        }
        for (MetaEditText next : globalClass.currentTemplate.getMetaEditTexts()) {
            if (next != null && Intrinsics.areEqual(next.getDelegateText(), delegate)) {
                return next;
            }
        }
        return null;
    }

    /** Saves the layer's scale, position, opacity and rotation into the template being edited. */
    public final void saveTransform(Context context, float scale, float x, float y, float opacity, float rotation, String[] path) {
        // With no matching layer the transform is not saved and nothing is reported.
        MetaEditText editText = findEditText(context, this.delegateText);
        if (editText == null) {
            return;
        }
        // An existing EffectPosition is reused and all five values are overwritten on every call,
        // so callers must pass the full current transform.
        EffectPosition position = editText.getPosition() != null ? editText.getPosition() : new EffectPosition();
        position.setScale(scale);
        position.setX(x);
        position.setY(y);
        position.setOpacity(opacity);
        position.setRotation(rotation);
        editText.setPosition(position);
        // path is only logged, never stored.
        Log.i("TileUtils", "_saveTransform: " + Arrays.toString(path));
    }

    /** Saves the layer's text colour into the template being edited. */
    public final void saveTextColor(Context context, String delegate, int color) {
        // With no matching layer the colour is not saved and nothing is reported.
        MetaEditText editText = findEditText(context, delegate);
        if (editText != null) {
            editText.setTextColor(color);
            Log.i("TileUtils", "_saveTextColor: " + color);
        }
    }

    public final void logEvent(String name) {
        // Every event carries the same bundle, with "changed" set to true.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("changed", true));
        this.analytics.logEvent(name, bundle);
    }

    /**
     * Flips the button angle between 0 and 180 and animates it over 300 ms. When expanded is true
     * it runs the drawable transition forward and hides expandableLayout (8 is View.GONE);
     * otherwise it reverses the transition and shows the layout (0 is View.VISIBLE). From the
     * defaults, the first click sets expanded false and the angle 0, showing the layout; the
     * second sets expanded true and the angle 180, hiding it.
     */
    public final void toggleExpanded() {
        if (this.rotationAngle != 0) {
            this.rotationAngle = 0;
        } else {
            this.rotationAngle = 180;
        }
        ImageButton imageButton = this.expandButton;
        Intrinsics.checkNotNull(imageButton);
        imageButton.animate().rotation(((float) this.rotationAngle)).setDuration(300).start();
        if (this.expanded) {
            TransitionDrawable transitionDrawable2 = this.transitionDrawable;
            Intrinsics.checkNotNull(transitionDrawable2);
            transitionDrawable2.startTransition(300);
            LinearLayout linearLayout = this.expandableLayout;
            Intrinsics.checkNotNull(linearLayout);
            linearLayout.setVisibility(8);
            return;
        }
        TransitionDrawable transitionDrawable3 = this.transitionDrawable;
        Intrinsics.checkNotNull(transitionDrawable3);
        transitionDrawable3.reverseTransition(300);
        LinearLayout linearLayout2 = this.expandableLayout;
        Intrinsics.checkNotNull(linearLayout2);
        linearLayout2.setVisibility(0);
    }

    /**
     * Loads a stored transform into the fields and seek bars in the order rotation, opacity,
     * scale, x, y. Each field is assigned before its setProgress call, so any listener call that
     * triggers saves the new value. A missing seek bar throws after the earlier ones were already
     * updated.
     */
    public final void setPosition(EffectPosition effectPosition, boolean useRawValues) {
        StringBuilder message = new StringBuilder();
        message.append("setPosition: ");
        message.append(useRawValues);
        Log.i("AddEditText", message.toString());
        this.rotationDegrees = effectPosition.getRotation();
        AppCompatSeekBar appCompatSeekBar = this.rotationSeekBar;
        if (appCompatSeekBar != null) {
            appCompatSeekBar.setProgress((int) effectPosition.getRotation());
            this.opacityValue = effectPosition.getOpacity();
            AppCompatSeekBar appCompatSeekBar2 = this.opacitySeekBar;
            if (appCompatSeekBar2 != null) {
                appCompatSeekBar2.setProgress((int) effectPosition.getOpacity());
                this.scaleValue = effectPosition.getScale();
                AppCompatSeekBar appCompatSeekBar3 = this.scaleSeekBar;
                if (appCompatSeekBar3 != null) {
                    appCompatSeekBar3.setProgress((int) effectPosition.getScale());
                    // -1 marks an unset coordinate
                    if (!(effectPosition.getX() == -1.0f)) {
                        Number valueOf;
                        // When not raw, the stored x goes through
                        // TileEditor.Companion.scaleForDensity and is truncated to an int, which
                        // both the field and the seek bar get. When raw, the field keeps the float
                        // and the bar its integer part: 120.7 stores 120.7 and shows 120.
                        if (!useRawValues) {
                            valueOf = Integer.valueOf((int) TileEditor.Companion.scaleForDensity(this.context, effectPosition.getX()));
                        } else {
                            valueOf = Float.valueOf(effectPosition.getX());
                        }
                        this.xPosition = valueOf.floatValue();
                        AppCompatSeekBar appCompatSeekBar4 = this.xSeekBar;
                        if (appCompatSeekBar4 != null) {
                            appCompatSeekBar4.setProgress(valueOf.intValue());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("xSeekBar");
                            throw null;
                        }
                    }
                    // Same -1 check and conversion, this time for y.
                    boolean z2 = false;
                    if (effectPosition.getY() == -1.0f) {
                        z2 = true;
                    }
                    if (!z2) {
                        Number valueOf2;
                        if (!useRawValues) {
                            valueOf2 = Integer.valueOf((int) TileEditor.Companion.scaleForDensity(this.context, effectPosition.getY()));
                        } else {
                            valueOf2 = Float.valueOf(effectPosition.getY());
                        }
                        this.yPosition = valueOf2.floatValue();
                        AppCompatSeekBar appCompatSeekBar5 = this.ySeekBar;
                        if (appCompatSeekBar5 != null) {
                            appCompatSeekBar5.setProgress(valueOf2.intValue());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ySeekBar");

                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scaleSeekBar");

                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("opacitySeekBar");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rotationSeekBar");
        throw null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        // Only the visibility toggle is handled; other buttons are ignored.
        if (buttonView.getId() == R.id.text_toggle_visibility) {
            setTextVisible(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the card's more button is handled, and the flag must flip before toggleExpanded
        // reads it.
        if (v.getId() == R.id.card_text_control_more_btn) {
            this.expanded = !this.expanded;
            toggleExpanded();
        }
    }


    // The names LottieTextTile gives this controller's views and values.
    public Object xValue;

    /**
     * The accessors map LottieTextTile names onto fields: et is textEdit, moreButton is
     * expandButton, controlsContainer is controlsLayout, mainWrapper is expandableLayout, and
     * transition is transitionDrawable.
     */
    public TextInputEditText getEt() { return textEdit; }
    public void setEt(TextInputEditText et) { textEdit = et; }
    public ImageButton getMoreButton() { return expandButton; }
    public void setMoreButton(ImageButton button) { expandButton = button; }
    public LinearLayout getControlsContainer() { return controlsLayout; }
    public void setControlsContainer(LinearLayout layout) { controlsLayout = layout; }
    public LinearLayout getMainWrapper() { return expandableLayout; }
    public void setMainWrapper(LinearLayout layout) { expandableLayout = layout; }
    public TransitionDrawable getTransition() { return transitionDrawable; }
    public void setTransition(TransitionDrawable drawable) { transitionDrawable = drawable; }
    public PointF getAnimSize() { return pivotPoint; }
    /**
     * Returns path directly, so it can be null, whereas getPath throws.
     */
    public String[] getKeyPath() { return path; }
    public void setKeyPath(String[] keyPath) { path = keyPath; }
    /**
     * keyPaths is parentKeyPath, the key path for rotation, scale and position.
     */
    public KeyPath getKeyPaths() { return parentKeyPath; }
    public void setKeyPaths(KeyPath keyPath) { parentKeyPath = keyPath; }
    public LinearLayout getContainer() { return linearLayout; }
    public boolean getMediaItems() { return singleLine; }
    public void setMediaItems(boolean value) { singleLine = value; }
    public boolean getFirstScaleEvent() { return showOptions; }
    public void setFirstScaleEvent(boolean value) { showOptions = value; }
    /** The layer is edited on one line (LottieTextTile's mediaItems) and shows its options card (firstScaleEvent). */
    public boolean singleLine;
    public boolean showOptions;

    // References to the delegated animWidth and animHeight properties
    static {
        // Descriptors such as "getAnimWidth()F" name getters returning float. The
        // ReflectionFactory is only null-checked, and the references go into the array unchanged.
        KProperty[] handles = new KProperty[2];
        PropertyReference1Impl widthRef = new PropertyReference1Impl(AddTextController.class, "animWidth", "getAnimWidth()F", 0);
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        handles[0] = widthRef;
        PropertyReference1Impl heightRef = new PropertyReference1Impl(AddTextController.class, "animHeight", "getAnimHeight()F", 0);
        Objects.requireNonNull(factory);
        handles[1] = heightRef;
        animProperties = handles;
    }
}
