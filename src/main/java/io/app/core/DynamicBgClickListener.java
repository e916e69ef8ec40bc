package io.app.core;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * A tapped pattern becomes the background (bgType 1): its path is kept as the template's pattern
 * name and the part after the separator, camel-cased, names the pattern class to load; the same
 * reading the panel uses to restore a saved pattern.
 */
public final class DynamicBgClickListener implements DynamicBgAdapter.Listener {
    public final BackgroundPanelFragment fragment;

    public DynamicBgClickListener(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPatternClick(PatternItem pattern, int position) {
        fragment.updateChipSelection(com.evnovik.typography.R.id.chip_dynamic);
        fragment.backgroundController.setBgType(1);
        fragment.backgroundController.getDynamicBgMeta().setPatternName(pattern.path);
        List<String> parts = StringsKt.split(pattern.path, new String[]{SessionTracker.decrypt(4189149340998510507L)}, false, 2);
        String name = BackgroundUtils.toCamelCase(parts.get(parts.size() - 1));
        fragment.loadLottieAnimation(name);
    }
}
