/*
 * Holds direct references to the views of one text-layer editing card, so callers reach them
 * without lookups. These are the root layout, the text input, the colour, position, rotation and
 * transparency groups with their icons and seek bars, and the visibility controls. Every field is
 * final and is set once in the constructor. getRoot hands back the root layout as a plain View.
 */
package io.app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of R.layout.card_text_controler, one text layer's editing card (LottieTextTile binds it). */
public final class TextControlBinding {
    /**
     * The card's outermost LinearLayout; getRoot returns this same object.
     */
    public final LinearLayout root;
    public final LinearLayout optionsContainer;
    public final ImageButton moreButton;
    public final TextInputEditText textInput;
    public final LinearLayout mainWrapper;
    public final MaterialCardView colorButton;
    public final LinearLayout positionContainer;
    public final LinearLayout rotationContainer;
    public final LinearLayout transparencyContainer;
    public final Button opacityIcon;
    public final Button positionIcon;
    public final Button rotationIcon;
    public final ImageView colorIndicator;
    /**
     * Opacity, rotation and scale each get their own seek bar; position is split over xBar and
     * yBar below.
     */
    public final AppCompatSeekBar opacityBar;
    public final AppCompatSeekBar rotationBar;
    public final AppCompatSeekBar scaleBar;
    public final TextView textA;
    public final ToggleButton visibilityToggle;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialCardView visibilityButton;
    public final AppCompatSeekBar xBar;
    public final AppCompatSeekBar yBar;

    /**
     * Takes all twenty-two views in the order the fields are declared. Nothing is checked here, so
     * a null argument is stored as is and only fails when a caller uses that field.
     */
    public TextControlBinding(LinearLayout root, LinearLayout optionsContainer, ImageButton moreButton,
            TextInputEditText textInput, LinearLayout mainWrapper, MaterialCardView colorButton,
            LinearLayout positionContainer, LinearLayout rotationContainer, LinearLayout transparencyContainer,
            Button opacityIcon, Button positionIcon, Button rotationIcon, ImageView colorIndicator,
            AppCompatSeekBar opacityBar, AppCompatSeekBar rotationBar, AppCompatSeekBar scaleBar, TextView textA,
            ToggleButton visibilityToggle, MaterialButtonToggleGroup toggleGroup, MaterialCardView visibilityButton,
            AppCompatSeekBar xBar, AppCompatSeekBar yBar) {
        this.root = root;
        this.optionsContainer = optionsContainer;
        this.moreButton = moreButton;
        this.textInput = textInput;
        this.mainWrapper = mainWrapper;
        this.colorButton = colorButton;
        this.positionContainer = positionContainer;
        this.rotationContainer = rotationContainer;
        this.transparencyContainer = transparencyContainer;
        this.opacityIcon = opacityIcon;
        this.positionIcon = positionIcon;
        this.rotationIcon = rotationIcon;
        this.colorIndicator = colorIndicator;
        this.opacityBar = opacityBar;
        this.rotationBar = rotationBar;
        this.scaleBar = scaleBar;
        this.textA = textA;
        this.visibilityToggle = visibilityToggle;
        this.toggleGroup = toggleGroup;
        this.visibilityButton = visibilityButton;
        this.xBar = xBar;
        this.yBar = yBar;
    }

    /**
     * Returns the same object as the public root field, widened to View for code that needs only
     * the card's top view.
     */
    public View getRoot() {
        return root;
    }
}
