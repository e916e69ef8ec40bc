package io.app.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * A {@link FilenameFilter} that matches {@linkplain File
 * files} with filenames that match a {@linkplain Pattern regular expression}.
 *
 */
public final class PatternFilenameFilter implements FilenameFilter {
  public final Pattern pattern;

  public PatternFilenameFilter(Pattern pattern) {
    // A null pattern fails here at construction, not later when filtering.
    Objects.requireNonNull(pattern);
    this.pattern = pattern;
  }

  @Override
  public final boolean accept(@Nullable File dir, String fileName) {
    return pattern.matcher(fileName).matches();
  }
}
