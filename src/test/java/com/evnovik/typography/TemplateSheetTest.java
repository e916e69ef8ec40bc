package com.evnovik.typography;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.ui.proEditMock.ProEditMock;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.app.core.ElementState;
import io.app.core.TemplateAction;
import io.app.core.TemplateState;
import io.app.core.TemplateViewState;

/**
 * The template sheet's "use" button on a locked (pro) template sends a non-pro user to the paywall
 * (through ProEditMock to ProPurchaseActivity); an unlocked one opening the editor is HomeTabsTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateSheetTest {
    private static ElementState sheet(String id, boolean isPro) {
        return new ElementState.Wrapped(new TemplateViewState(
                new TemplateState(1.0f, null, "https://example.invalid/" + id + ".mp4", id, null, isPro, true)));
    }

    @Test
    public void lockedGoesToPaywall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((GlobalClass) activity.getApplication()).setPro(false);

        new TemplateAction(sheet("locked", true), activity).invoke();
        Intent locked = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProEditMock.class.getName(), locked.getComponent().getClassName());
        ProEditMock mock = Robolectric.buildActivity(ProEditMock.class, locked).create().get();
        Intent paywall = shadowOf(mock).getNextStartedActivity();
        assertEquals(ProPurchaseActivity.class.getName(), paywall.getComponent().getClassName());
    }
}
