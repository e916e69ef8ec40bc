/*
 * A bottom-sheet dialog that lists music library assets in tabs. onCreateView inflates the binding
 * that getBinding later returns, and onViewCreated starts asset loading on a view model and
 * observes its assets and errors. selectTab puts one of the adapters in tabAdapters into the
 * shared RecyclerView. On dismiss, the player of the selected tab's adapter is stopped. show opens
 * the sheet half expanded, and a slide callback reshapes its corners as it moves.
 */
package io.app.core;


import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evnovik.typography.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MusicLibraryPickerFragment extends BottomSheetDialogFragment {

    public static final int INITIAL_INDEX;

    public String assetTitle;
    public AudioPickerParentBinding binding;
    /**
     * Position in tabAdapters of the current tab; a negative value means no tab, and onDismiss
     * then skips stopping a player.
     */
    public int selectedIndex;
    public Function3<? super String, ? super Long, ? super PickedAsset, Unit> onAssetSelected;
    public List<AudioLibraryAdapter> tabAdapters = new ArrayList<>();

    static {
        INITIAL_INDEX = 0;
    }

    public final void selectTab(int index) {
        // A new LinearLayoutManager is set on every call, even when the adapter stays the same.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (getBinding().recyclerView.getAdapter() == null) {
            // When no adapter is attached yet, index must be a valid position in tabAdapters, or
            // get throws.
            getBinding().recyclerView.setAdapter(this.tabAdapters.get(index));
        } else if (index > -1) {
            // Swap in the new adapter, dropping the existing views
            RecyclerView recyclerView = getBinding().recyclerView;
            RecyclerView.Adapter adapter = this.tabAdapters.get(index);
            recyclerView.setLayoutFrozen(false);
            // Passing true drops and recycles the old adapter's views instead of reusing them,
            // because the new adapter's items are unrelated; unfreezing first lets the following
            // requestLayout run.
            recyclerView.swapAdapter(adapter, true);
            recyclerView.requestLayout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int classId = AudioPickerParentBinding.CLASS_ID;
        BindingComponent component = BindingUtil.defaultComponent;
        AudioPickerParentBinding inflated = (AudioPickerParentBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.bottom_sheet_audio_library_picker_parent, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        // The binding is stored before getBinding is called, since getBinding throws while it is
        // unset.
        this.binding = inflated;
        View root = getBinding().mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Log.i("MusicLibraryAssetPicker", Intrinsics.stringPlus("onDismiss: ", Integer.valueOf(this.selectedIndex)));
        try {
            int index = this.selectedIndex;
            if (index > -1) {
                // Stops audio that the selected tab may still be playing so it does not go on
                // after the sheet closes.
                Player musicPlayer = this.tabAdapters.get(index).scope;
                if (musicPlayer != null) {
                    musicPlayer.stop();
                }
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("MusicLibraryAssetPicker", Intrinsics.stringPlus("MusicLibraryPickerBSFragment_onDismiss: ", e));
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                        // Corners round off as the sheet collapses
                        GradientDrawable drawable = new GradientDrawable();
                        String color = MusicLibraryPickerFragment.this.getResources().getString(R.color.colorPrimaryVariant);
                        Intrinsics.checkNotNullExpressionValue(color, "resources.getString(0 + \u2026olor.colorPrimaryVariant)");
                        drawable.setColor(Color.parseColor(color));
                        ScreenUtils.Companion companion = ScreenUtils.Companion;
                        Context context = MusicLibraryPickerFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // The corner radius shrinks as the sheet opens: slideOffset 0 gives 20dp,
                        // 0.5 gives 10dp, and 1 (fully expanded) gives square corners.
                        drawable.setCornerRadius(companion.dpToPx((1 - slideOffset) * 20, context));
                        // The 2-pixel stroke uses the fill color, so the border blends into the
                        // background.
                        drawable.setStroke(2, Color.parseColor(color));
                        bottomSheet.setBackground(drawable);
                    }

                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {}
                };
                behavior.addBottomSheetCallback(callback);
            }
        }
        LibraryViewModel viewModel = new ViewModelProvider(this).get(LibraryViewModel.class);
        Objects.requireNonNull(viewModel);
        // Launched in the view model's scope, so loading is cancelled when the view model is
        // cleared, not when this view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAssetsBlock(viewModel, null));
        // Both observers are tied to the view lifecycle owner, so they stop receiving updates once
        // the fragment's view is destroyed.
        viewModel.assets.observe(getViewLifecycleOwner(), new StateObserver(this, 2));
        viewModel.errors.observe(getViewLifecycleOwner(), new ErrorObserver(this, 2));
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        Dialog dialog = getDialog();
        boolean isBottomSheet = dialog instanceof BottomSheetDialog;
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = null;
        BottomSheetDialog bottomSheetDialog;
        if (isBottomSheet) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            bottomSheetBehavior = bottomSheetDialog.getBehavior();
        }
        if (bottomSheetBehavior != null) {
            // 6 is BottomSheetBehavior.STATE_HALF_EXPANDED, so the sheet opens half expanded.
            bottomSheetBehavior.setState(6);
        }
    }

    public final AudioPickerParentBinding getBinding() {
        AudioPickerParentBinding audioPickerParentBinding = this.binding;
        if (audioPickerParentBinding == null) {
            // Reaching this before onCreateView has run throws an
            // UninitializedPropertyAccessException naming the binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return audioPickerParentBinding;
    }
}
