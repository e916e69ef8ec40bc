package io.app.core;

/** A picked effect as the picker's upgrade events name it (UpgradeClickHandler): its id. */
public interface Effect {
    String getUserId();
}
