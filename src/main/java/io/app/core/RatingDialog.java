/*
 * A star-rating dialog built from a RatingConfig, whose show() can be held back by a session
 * counter and a "show_never" flag kept in the "RatingDialog" shared preferences. onCreate binds
 * the layout, applies the config's texts and colours, and registers this dialog as listener for
 * the rating bar and the four buttons. A rating at or above the threshold opens the store link and
 * dismisses the dialog, while a lower one swaps the content to a feedback form whose submit may
 * pass the text to an e-mail chooser. Any rating change sets "show_never", but show() reads the
 * counter and flag only while showThreshold is not 1.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

public class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    /**
     * Assigned in show() and disableShowAgain(); it is null until one of them runs, and onCreate
     * never reads it.
     */
    public SharedPreferences preferences;
    public String preferencesName = "RatingDialog";

    public Context context;

    /**
     * Copied from config.starThreshold in the constructor, so later edits to the config have no
     * effect. With the default 1f, a rating of 1 or more takes the store path.
     */
    public float positiveRatingThreshold;
    /**
     * A value of 1 turns the session gate in show() off and hides the negative button. The
     * constructor sets 1, so any other value must be assigned before show().
     */
    public int showThreshold;

    // Config
    public RatingConfig config;

    // Views
    public TextView titleView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView feedbackTitle;
    public TextView feedbackSubmitButton;
    public TextView feedbackCancelButton;
    public RatingBar ratingBar;
    public ImageView iconView;
    public EditText feedbackInput;
    public LinearLayout mainButtons;
    public LinearLayout feedbackButtons;
    public RatingDialog(Context context, RatingConfig ratingConfig) {
        super(context, 0);

        this.context = context;
        this.config = ratingConfig;
        this.showThreshold = 1;
        this.positiveRatingThreshold = ratingConfig.starThreshold;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, since a window feature cannot be requested once content
        // is added; without it the default title bar would take space above the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rating);

        // Initialize views
        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        feedbackTitle = findViewById(R.id.dialog_rating_feedback_title);
        feedbackSubmitButton = findViewById(R.id.dialog_rating_button_feedback_submit);
        feedbackCancelButton = findViewById(R.id.dialog_rating_button_feedback_cancel);
        ratingBar = findViewById(R.id.dialog_rating_rating_bar);
        iconView = findViewById(R.id.dialog_rating_icon);
        feedbackInput = findViewById(R.id.dialog_rating_feedback);

        mainButtons = findViewById(R.id.dialog_rating_buttons);
        feedbackButtons = findViewById(R.id.dialog_rating_feedback_buttons);

        // Set texts
        titleView.setText(config.titleText);
        positiveButton.setText(config.maybeLaterText);
        negativeButton.setText(config.neverText);
        feedbackTitle.setText(config.feedbackTitleText);
        feedbackSubmitButton.setText(config.submitText);
        feedbackCancelButton.setText(config.cancelText);
        feedbackInput.setHint(config.suggestionsText);

        // Resolves the theme's colorAccent with references followed, so data holds the colour
        // itself; it tints the positive and submit buttons.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int colorAccent = typedValue.data;

        titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
        positiveButton.setTextColor(colorAccent);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        feedbackTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
        feedbackSubmitButton.setTextColor(colorAccent);
        feedbackCancelButton.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        // inputTextColor and ratingBarColor hold colour resource ids, so 0 means unset and the
        // layout's own colours stay.
        if (config.inputTextColor != 0) {
            feedbackInput.setTextColor(ContextCompat.getColor(context, config.inputTextColor));
        }

        if (config.ratingBarColor != 0) {
            // Assumes the progress drawable is a LayerDrawable. Layer 2 (progress) and layer 1
            // (secondary progress) take ratingBarColor, and layer 0 (background) takes grey_200,
            // each tinted over the star shape with SRC_ATOP.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, config.ratingBarColor), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, config.ratingBarColor), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.grey_200), PorterDuff.Mode.SRC_ATOP);
        }

        // Set icon
        Drawable appIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        iconView.setImageDrawable(appIcon);

        // Ratingbar listener
        ratingBar.setOnRatingBarChangeListener(this);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        feedbackSubmitButton.setOnClickListener(this);
        feedbackCancelButton.setOnClickListener(this);

        if (showThreshold == 1) {
            negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        boolean show = true;

        // Example with showThreshold 3 and no stored count, which reads as the default 1: the
        // first call stores 2 and the second stores 3, both without showing. The third call finds
        // the two equal, resets the count to 1 and shows, so the dialog appears on every third
        // call. A stored count above the threshold is reset to 2 and not shown.
        if (showThreshold != 1) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            // Once disableShowAgain has run, every later call with a threshold other than 1
            // returns without showing.
            boolean showNever = preferences.getBoolean("show_never", false);

            if (!showNever) {
                int count = preferences.getInt("session_count", 1);
                if (showThreshold == count) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("session_count", 1);
                    editor.commit();

                } else if (showThreshold > count) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("session_count", ++count);
                    editor.commit();
                    show = false;

                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("session_count", 2);
                    editor.commit();
                    show = false;
                }

            } else {
                show = false;
            }
        }

        if (show) {
            super.show();
        }
    }

    // OnRatingBarChangeListener

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Inclusive comparison on the bar's current rating: with threshold 4, a rating of 4 goes
        // to the store and 3.5 goes to the feedback form.
        if (ratingBar.getRating() >= positiveRatingThreshold) {
            // A storeListener set from outside must be a StoreRedirectHandler, or this cast throws
            // ClassCastException.
            if (config.storeListener == null || ((StoreRedirectHandler) config.storeListener).dialog != this) {
                // Handlers are created lazily and stored in the config; one made for another
                // dialog is replaced.
                config.storeListener = new StoreRedirectHandler(this);
            }
            RatingConfig.StoreListener storeListener = config.storeListener;
            ratingBar.getRating();
            StoreRedirectHandler handler = (StoreRedirectHandler) storeListener;
            RatingDialog dialog = handler.dialog;
            Context dialogContext = dialog.context;
            Uri uri = Uri.parse(dialog.config.storeUrl);
            try {
                dialogContext.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(dialogContext, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
            }
            // handler.dialog is this dialog after the check above, so this dismisses the rating
            // dialog itself.
            handler.dialog.dismiss();

        } else {
            // Same lazy replacement rule as for the store handler, with the same cast requirement
            // on a feedbackListener set from outside.
            if (config.feedbackListener == null || ((FeedbackFormHandler) config.feedbackListener).dialog != this) {
                config.feedbackListener = new FeedbackFormHandler(this);
            }
            RatingConfig.FeedbackListener feedbackListener = config.feedbackListener;
            ratingBar.getRating();
            RatingDialog dialog = ((FeedbackFormHandler) feedbackListener).dialog;

            // The dialog stays open: the feedback title, input and buttons appear, while the main
            // buttons, icon, title and rating bar are hidden, so no further rating can be made.
            dialog.feedbackTitle.setVisibility(View.VISIBLE);
            dialog.feedbackInput.setVisibility(View.VISIBLE);
            dialog.feedbackButtons.setVisibility(View.VISIBLE);

            dialog.mainButtons.setVisibility(View.GONE);
            dialog.iconView.setVisibility(View.GONE);
            dialog.titleView.setVisibility(View.GONE);
            dialog.ratingBar.setVisibility(View.GONE);
        }
        // Runs after both branches. The receiver is cast to MainActivity, and a boolean is set to
        // true in that activity's prefsName preferences under a key taken from StringDecryptor.
        // apply() writes asynchronously, unlike the commit() calls elsewhere.
        RatingConfig.RatingSavedListener ratingSavedListener = config.ratingSavedListener;
        if (ratingSavedListener != null) {
            ratingBar.getRating();
            MainActivity activity = (MainActivity) ((RatingSavedHandler) ratingSavedListener).receiver;
            Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(4189172851649488811L));
            SharedPreferences.Editor editor = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit();
            editor.putBoolean(StringDecryptor.decrypt(4189172821584717739L), true);
            editor.apply();
        }
        // Every rating change sets show_never, even when the user then cancels the feedback form.
        disableShowAgain();
    }

    // OnClickListener

    @Override
    public void onClick(View view) {
        // Only the negative button also blocks future displays; the positive button just
        // dismisses, so the session counter can show the dialog again.
        if (view.getId() == R.id.dialog_rating_button_negative) {
            dismiss();
            disableShowAgain();

        } else if (view.getId() == R.id.dialog_rating_button_positive) {
            dismiss();

        } else if (view.getId() == R.id.dialog_rating_button_feedback_submit) {
            // Trimmed first, so whitespace-only text counts as empty: the field shakes and the
            // dialog stays open.
            String input = feedbackInput.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                Animation animationShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                feedbackInput.startAnimation(animationShake);

            } else {
                RatingConfig.MailListener mailListener = config.mailListener;
                // With no mailListener the text is dropped, yet the dialog still dismisses and
                // sets show_never below.
                if (mailListener != null) {
                    // Open an e-mail app with the feedback text
                    Activity activity = (Activity) ((MailFeedbackHandler) mailListener).receiver;
                    Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(4189173568909027243L));
                    Intent intent = new Intent(StringDecryptor.decrypt(4189173538844256171L));
                    intent.setData(Uri.parse(StringDecryptor.decrypt(4189173414290204587L)));
                    intent.putExtra(StringDecryptor.decrypt(4189173379930466219L), new String[]{StringDecryptor.decrypt(4189173263966349227L)});
                    intent.putExtra(StringDecryptor.decrypt(4189173165182101419L), StringDecryptor.decrypt(4189173040628049835L));
                    intent.putExtra(StringDecryptor.decrypt(4189172963318638507L), input);
                    try {
                        // If no app can handle the chooser, a short toast is shown instead of a
                        // crash.
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.j_ma_send_mail)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, activity.getString(R.string.j_ma_there_are_no_email_apps_installed), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                dismiss();
                disableShowAgain();
            }
        } else if (view.getId() == R.id.dialog_rating_button_feedback_cancel) {
            // Cancel only dismisses; show_never was already set when the low rating opened this
            // form.
            dismiss();
        }
    }

    // Util methods

    public final void disableShowAgain() {
        // Fetched again here because show() assigns preferences only when showThreshold is not 1;
        // commit() writes the flag synchronously.
        preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("show_never", true);
        editor.commit();
    }

    /** Configuration class */

    public static class RatingConfig {
        public int ratingBarColor;
        /**
         * RatingDialog creates storeListener and feedbackListener on demand. ratingSavedListener
         * and mailListener are only read, so when they are null those steps are skipped.
         */
        public StoreListener storeListener;
        public int inputTextColor;
        public MailListener mailListener;
        public FeedbackListener feedbackListener;
        public RatingSavedListener ratingSavedListener;
        /**
         * Read once by the RatingDialog constructor, so it must be set before the dialog is built.
         */
        public float starThreshold = 1f;
        public final Context context;
        public String storeUrl;
        public String titleText;
        public String maybeLaterText;
        public String neverText;
        public String feedbackTitleText;
        public String submitText;
        public String cancelText;
        public String suggestionsText;

        public RatingConfig(Context context) {
            this.context = context;
            // Defaults come from the package name and string resources. The text fields are read
            // in onCreate, so changes made before the dialog is first created still apply.
            this.storeUrl = "market://details?id=" + context.getPackageName();
            this.titleText = context.getString(R.string.rating_dialog_experience);
            this.maybeLaterText = context.getString(R.string.rating_dialog_maybe_later);
            this.neverText = context.getString(R.string.rating_dialog_never);
            this.feedbackTitleText = context.getString(R.string.rating_dialog_feedback_title);
            this.submitText = context.getString(R.string.rating_dialog_submit);
            this.cancelText = context.getString(R.string.rating_dialog_cancel);
            this.suggestionsText = context.getString(R.string.rating_dialog_suggestions);
        }

        /**
         * These interfaces declare no methods; RatingDialog casts each one to a concrete handler
         * class and reads its dialog or receiver field.
         */
        public interface RatingSavedListener {}

        public interface MailListener {}

        public interface FeedbackListener {}

        public interface StoreListener {}
    }
}
