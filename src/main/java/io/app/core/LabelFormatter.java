package io.app.core;

/**
 * Turns a Format into the label text to show.
 */
public interface LabelFormatter
{
  String format(Format format);
}
