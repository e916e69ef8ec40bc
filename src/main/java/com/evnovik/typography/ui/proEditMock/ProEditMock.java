package com.evnovik.typography.ui.proEditMock;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.app.core.PremiumContent;
import io.app.core.ServiceLocator;
import io.app.core.VisibilityContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Screen opened by TemplateClickHandler for a locked pro template when the user has no pro: the premium card
 * (PremiumContent.PremiumCard) with the template's preview video; its button leads to the purchase screen.
 */
public class ProEditMock extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra("videoPreview");
        String url = video == null ? "" : ServiceLocator.getBaseUrl() + video;
        Function2<Composer, Integer, Unit> card = (composer, changed) -> {
            PremiumContent.PremiumCard(url, composer, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> themed = (composer, changed) -> {
            VisibilityContainer.show(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, 1513216917, true, card), composer, 0, 1);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1790325133, true, themed));
    }
}
