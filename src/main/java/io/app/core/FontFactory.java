/*
 * Builds a FontHandle by looking up the Context in the given ScopeContext, resolving the font
 * through the stored resolver with it, and pairing the result with the stored cache key.
 */
package io.app.core;

import android.content.Context;

public final class FontFactory implements ObjectFactory2 {
    public final String cacheKey;
    public final FontResolverSource.FontResolver resolver;

    public FontFactory(String str, FontResolverSource.FontResolver fontResolver) {
        this.cacheKey = str;
        this.resolver = fontResolver;
    }

    @Override
    public final Object create(ScopeContext scopeContext) {
        Context context = (Context)scopeContext.get(Context.class);
        FontResolverSource.FontResolver fontResolver = this.resolver;
        return new FontHandle(this.cacheKey, fontResolver.resolve(context));
    }
}
