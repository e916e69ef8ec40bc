/*
 * Provider that builds a new object on each get(), choosing the type by id. Id 0 wraps the
 * source's Set in a SetHolder, 1 builds a MediaContentImpl from NativeAdAssets, and any other id
 * wraps an AdConfiguration. The source's value must match the type expected for the id, or the
 * cast throws.
 */
package io.app.core;

import java.util.Set;

public final class SwitchingProvider implements Provider {
  public SwitchingProvider(SourceProvider source, int id) {
    this.id = id;
    this.source = source;
  }


  public final int id;
  
  public final SourceProvider source;

  public static SwitchingProvider of(SourceProvider source) {
    // This factory always uses id 0, the SetHolder case.
    return new SwitchingProvider(source, 0);
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
      return new SetHolder((Set) source.get());

      case 1:
      return new MediaContentImpl((NativeAdAssets) source.get());

      default:
      return new AdConfigurationHolder((AdConfiguration) source.get());
    }
  }
  
}
