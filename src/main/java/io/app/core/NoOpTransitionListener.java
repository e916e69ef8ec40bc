/*
 * Gives empty bodies to the start, end, cancel and pause transition callbacks, so a subclass can
 * override only those it needs.
 */
package io.app.core;

/**
 * No-op empty implementation of the {@link SceneTransition.Listener} interface.
 */
public class NoOpTransitionListener implements SceneTransition.Listener {

  @Override
  public void onTransitionStart(SceneTransition transition) {

  }

  @Override
  public void onTransitionEnd(SceneTransition transition) {

  }

  @Override
  public void onTransitionCancel(SceneTransition transition) {

  }

  @Override
  public void onTransitionPause(SceneTransition transition) {

  }
}
