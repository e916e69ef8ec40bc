/*
 * Builds options objects: getInstance lazily creates, locks and caches one builder with CENTER
 * scaling and a crop transformation, while forCacheStrategy returns a new unshared builder on
 * every call.
 */
package io.app.core;

public class OptionsBuilder extends BaseOptions<OptionsBuilder> {

    public static OptionsBuilder sharedInstance;

    public static OptionsBuilder defaultInstance;

    public static OptionsBuilder getInstance() {
        if (sharedInstance == null) {
            OptionsBuilder builder = new OptionsBuilder()
                    .applyTransform(ScaleStrategy.CENTER, new CropTransformation());
            builder.lock();
            sharedInstance = builder;
        }
        return sharedInstance;
    }

    public static OptionsBuilder forCacheStrategy(
            CacheStrategy options
    ) {
        return new OptionsBuilder().applyCacheStrategy(options);
    }
}
