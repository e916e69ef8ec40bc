package io.app.core;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evnovik.typography.R;

/**
 * Binding of R.layout.activity_main_edit_panel, the editor's text panel (EditPanelFragment): the
 * font card's preview and name and the add-effects button.
 */
public class EditPanelBinding {
    public final View root;
    public final Button actionButton;
    public final TextView fontPreview;
    public final TextView fontName;

    public EditPanelBinding(View root) {
        this.root = root;
        this.actionButton = root.findViewById(R.id.actionButton);
        this.fontPreview = root.findViewById(R.id.fontPreview);
        this.fontName = root.findViewById(R.id.fontName);
    }

    public View getRoot() {
        return root;
    }
}
