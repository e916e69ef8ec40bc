/*
 * Wraps one call as a Runnable so it can be queued: AlertController updates its scroll indicators
 * from the controller's mZgQQJ field and the given content and title views.
 */
package io.app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertControllerSetupTask implements Runnable {
  public final AlertController controller;

  public final View contentView;

  public final View titleView;

  public AlertControllerSetupTask(AlertController controller, View contentView, View titleView) {
    this.controller = controller;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  public void run() {
    AlertController.manageScrollIndicators(this.controller.mZgQQJ, this.contentView, this.titleView);
  }
}
