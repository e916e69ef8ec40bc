/*
 * A single Runnable that runs one of three actions chosen by kind, casting its two stored objects
 * to the types that action expects. Kind 0 hands a payload to an entry's controller. Kind 1 tells
 * a download listener that a session was released. Any other kind checks a view for an EditText
 * under crash reporting.
 */
package io.app.core;

import android.view.View;
import android.widget.EditText;

public final class DispatchRunnable2 implements Runnable {
  public final int kind;

  public final Object first, second;

  public DispatchRunnable2(Object first, Object second, int i) {
    this.kind = i;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    // The first and second objects must match the types of the chosen branch, or the cast throws
    // ClassCastException when run.
    switch (kind) {
      case 0:
         Controller.Entry entry = (Controller.Entry) first;

         Payload payload = (Payload) second;

         Controller controller = entry.controller;

         int sdkInt = RuntimeInfo.SDK_INT;

         controller.handle(payload);
      break;
      case 1:
         DownloadEventListener.ListenerNotifier notifier = (DownloadEventListener.ListenerNotifier) first;

         DownloadEventListener listener = (DownloadEventListener) second;

         listener.onSessionReleased(notifier.windowIndex, notifier.mediaPeriodId);
      break;
      default:
        View view = (View) first;

        FocusHelper helper = (FocusHelper) second;

        FocusHelper.Companion companion = FocusHelper.Companion;

        // When crash reporting has disabled FocusHelper, this action is skipped entirely.
        if (CrashReporter.isDisabled(FocusHelper.class)) {
          return;
        }

        try {
          Intrinsics.checkNotNullParameter(view, "$view");

          Intrinsics.checkNotNullParameter(helper, "this$0");

          if (view instanceof EditText) {
            helper.onEditTextFound(view);
          }
        } catch (Throwable e) {
          CrashReporter.reportError(e, FocusHelper.class);
        }
      break;
    }
  }
}
