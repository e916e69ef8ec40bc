package io.app.core;


import javax.inject.Provider;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/**
 * Builds a new ProfileSignals on every get(), pulling each source at that moment.
 */
public final class ProfileFactory implements Provider {
  public final Provider<AuthInfo> authProvider;

  public final Provider<SettingsInfo> settingsProvider;

  public final Provider<ApplicationInfo> appInfoProvider;

  public final Provider<String> packageNameProvider;

  public final Provider<List<String>> permissionsProvider;

  public final Provider<PackageInfo> packageInfoProvider;

  public final Provider<TokenSource<String>> tokenProvider;

  public final Provider<UserInfo> userProvider;

  public final Provider<String> versionProvider;

  public final Provider<BundleSource<Bundle>> bundleProvider;

  public ProfileFactory(Provider<AuthInfo> authProvider,
      Provider<SettingsInfo> settingsProvider,
      Provider<ApplicationInfo> appInfoProvider,
      Provider<String> packageNameProvider,
      Provider<List<String>> permissionsProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<TokenSource<String>> tokenProvider,
      Provider<UserInfo> userProvider, Provider<String> versionProvider,
      Provider<BundleSource<Bundle>> bundleProvider) {
    this.authProvider =authProvider;
    this.settingsProvider =settingsProvider;
    this.appInfoProvider =appInfoProvider;
    this.packageNameProvider =packageNameProvider;
    this.permissionsProvider =permissionsProvider;
    this.packageInfoProvider =packageInfoProvider;
    this.tokenProvider =tokenProvider;
    this.userProvider =userProvider;
    this.versionProvider =versionProvider;
    this.bundleProvider =bundleProvider;
  }

  @Override
  public final Object get() {
    // Every source except the token is fetched eagerly. The token provider is wrapped lazily, so
    // it resolves only when first used. The argument order must match the ProfileSignals
    // constructor. The two String providers share a type, so swapping them still compiles.
    return new ProfileSignals(authProvider.get(), settingsProvider.get(), appInfoProvider.get(), packageNameProvider.get(), permissionsProvider.get(), packageInfoProvider.get(), LazyProviders.lazy(tokenProvider), userProvider.get(), versionProvider.get(), bundleProvider.get());
  }

  /**
   * Same as the constructor, with the same parameter order.
   */
  public static ProfileFactory create(
      Provider<AuthInfo> authProvider, Provider<SettingsInfo> settingsProvider,
      Provider<ApplicationInfo> appInfoProvider,
      Provider<String> packageNameProvider,
      Provider<List<String>> permissionsProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<TokenSource<String>> tokenProvider,
      Provider<UserInfo> userProvider,
      Provider<String> versionProvider,
      Provider<BundleSource<Bundle>> bundleProvider) {
    return new ProfileFactory(authProvider, settingsProvider, appInfoProvider, packageNameProvider, permissionsProvider, packageInfoProvider, tokenProvider, userProvider, versionProvider, bundleProvider);
  }
}
