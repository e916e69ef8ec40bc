package io.app.core;

/**
 * Subclass of BaseObject that adds no members.
 */
public class LegacyBase extends BaseObject{
}
