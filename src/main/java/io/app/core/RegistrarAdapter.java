/*
 * Creates Firebase components for a container, choosing the installations or messaging registrar
 * factory by a kind code. Kind 0 selects installations and every other value selects messaging;
 * the two shared constants cover both.
 */
package io.app.core;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class RegistrarAdapter implements ComponentCreator {
  public static final RegistrarAdapter INSTALLATIONS_REGISTRAR = new RegistrarAdapter(0);
  public static final RegistrarAdapter MESSAGING_REGISTRAR = new RegistrarAdapter(1);

  public final int kind;

  public RegistrarAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object create(ScopeContext container) {
    switch (kind) {
      case 0:
        return FirebaseInstallationsRegistrar.US2fMa(container);
      default:
        return FirebaseMessagingRegistrar.US2fMa(container);
    }
  }
}
