/*
 * Maps an inflated layout id to its data binding object. Five layouts are matched by id to fixed
 * binding classes, and any other layout is resolved by reflection from its resource entry name.
 * Null comes back when no class fits, so callers must handle a layout that has no binding.
 */
package com.evnovik.typography;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.app.core.ItemAspectRatioBindingImpl;
import io.app.core.TemplateBundlePanelBinding;

/**
 * Generated-style data binding mapper of the app: turns an inflated layout into its binding class
 * (DataBindingUtil / ViewDataBinding.inflateInternal look it up by this name). Layouts not listed
 * here are bound by the generated naming rule: layout item_foo_bar -> io.app.core.ItemFooBarBindingImpl
 * (or ItemFooBarBinding) with a (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_aspect_ratio) {
            return new ItemAspectRatioBindingImpl(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_audio_library_picker_parent) {
            return new io.app.core.AudioPickerParentBinding(component, view);
        }
        if (layoutId == R.layout.dialog_asset_download_manager) {
            return new io.app.core.DialogBinding(component, view);
        }
        if (layoutId == R.layout.home_raw_template_bundle_panel) {
            return new TemplateBundlePanelBinding(component, view);
        }
        if (layoutId == R.layout.card_audio_library_item) {
            return new io.app.core.AudioLibraryItemBinding(component, view);
        }
        return bindByName(component, view, layoutId);
    }

    private static ViewDataBinding bindByName(DataBindingComponent component, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        StringBuilder camel = new StringBuilder();
        for (String part : layoutName.split("_")) {
            // Empty parts, from doubled, leading or trailing underscores, are skipped because
            // charAt(0) would throw on them.
            if (!part.isEmpty()) {
                // For item_aspect_ratio, the parts item, aspect and ratio become ItemAspectRatio.
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        // BindingImpl is tried before Binding, so an Impl class wins when both exist.
        for (String suffix : new String[]{"BindingImpl", "Binding"}) {
            try {
                Class<?> type = Class.forName("io.app.core." + camel + suffix);
                // A class with a matching name that is abstract or not a ViewDataBinding is passed
                // over, not instantiated.
                if (ViewDataBinding.class.isAssignableFrom(type) && !java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
                    return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
                }
            } catch (ReflectiveOperationException ignored) {
                // try the next name
            }
        }
        // Reached when neither name loads, lacks the (DataBindingComponent, View) constructor, or
        // has a constructor that throws.
        return null;
    }
}
