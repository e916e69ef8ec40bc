/*
 * Provider that builds a new ProfileSignals object on each get call from ten injected source
 * providers. Nine of them are read at the moment of the call. The token provider is not read: it
 * is passed wrapped by LazyProviders.lazy. The static create method takes the same arguments as
 * the constructor and just calls it. Argument order must match the ProfileSignals constructor,
 * because several providers share a type (two String providers); swapping them would still compile
 * but would mix up the values.
 */
package io.app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class ProfileFactory implements Provider {
  public final SourceProvider<AuthInfo> authProvider;

  public final SourceProvider<SettingsInfo> settingsProvider;

  public final SourceProvider<ApplicationInfo> appInfoProvider;

  public final SourceProvider<String> packageNameProvider;

  public final SourceProvider<List<String>> permissionsProvider;

  public final SourceProvider<PackageInfo> packageInfoProvider;

  public final SourceProvider<TokenSource<String>> tokenProvider;

  public final SourceProvider<UserInfo> userProvider;

  public final SourceProvider<String> versionProvider;

  public final SourceProvider<BundleSource<Bundle>> bundleProvider;

  public ProfileFactory(SourceProvider<AuthInfo> authProvider,
      SourceProvider<SettingsInfo> settingsProvider,
      SourceProvider<ApplicationInfo> appInfoProvider,
      SourceProvider<String> packageNameProvider,
      SourceProvider<List<String>> permissionsProvider,
      SourceProvider<PackageInfo> packageInfoProvider,
      SourceProvider<TokenSource<String>> tokenProvider,
      SourceProvider<UserInfo> userProvider, SourceProvider<String> versionProvider,
      SourceProvider<BundleSource<Bundle>> bundleProvider) {
    // The constructor only stores the providers; none of them is read until get is called.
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
    // Each call reads the providers again in argument order and returns a new object, so a value
    // that changes in a provider between calls shows up in the next ProfileSignals.
    return new ProfileSignals(authProvider.get(), settingsProvider.get(), appInfoProvider.get(), packageNameProvider.get(), permissionsProvider.get(), packageInfoProvider.get(), LazyProviders.lazy(tokenProvider), userProvider.get(), versionProvider.get(), bundleProvider.get());
  }

  /**
   * Static factory that does the same as the constructor, for callers that prefer a create method.
   */
  public static ProfileFactory create(
      SourceProvider<AuthInfo> authProvider, SourceProvider<SettingsInfo> settingsProvider,
      SourceProvider<ApplicationInfo> appInfoProvider,
      SourceProvider<String> packageNameProvider,
      SourceProvider<List<String>> permissionsProvider,
      SourceProvider<PackageInfo> packageInfoProvider,
      SourceProvider<TokenSource<String>> tokenProvider,
      SourceProvider<UserInfo> userProvider,
      SourceProvider<String> versionProvider,
      SourceProvider<BundleSource<Bundle>> bundleProvider) {
    return new ProfileFactory(authProvider, settingsProvider, appInfoProvider, packageNameProvider, permissionsProvider, packageInfoProvider, tokenProvider, userProvider, versionProvider, bundleProvider);
  }
}
