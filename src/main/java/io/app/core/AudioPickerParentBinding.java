/*
 * Data binding of the music library picker sheet. The constructor finds the chip group and the
 * list by id, then tags the root with this binding under R.id.dataBinding so the binding can be
 * found again from the view. With no bound variables, the binding callbacks do no work.
 */
package io.app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of R.layout.bottom_sheet_audio_library_picker_parent, the music library sheet
 * (MusicLibraryPickerFragment): one chip per music category and the list of its tracks.
 */
public class AudioPickerParentBinding extends ViewDataBinding {
    public static final int CLASS_ID = 0;
    public final View mRoot;
    public final ChipGroup categoryChips;
    public final RecyclerView recyclerView;

    public AudioPickerParentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mRoot = root;
        this.categoryChips = root.findViewById(R.id.audio_library_categories);
        this.recyclerView = root.findViewById(R.id.audio_library_list);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
