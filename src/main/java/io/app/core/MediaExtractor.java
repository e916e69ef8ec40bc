/*
 * Declares a media extractor over media3 inputs: sniffing an input, binding an output, reading
 * with a position holder for seek requests, seeking and releasing.
 */
package io.app.core;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorInput;


import androidx.media3.extractor.ExtractorOutput;
import java.io.IOException;

public interface MediaExtractor {
  void seek(long seekPosition, long timeUs);

  boolean sniff(ExtractorInput input) throws IOException;

  void init(ExtractorOutput output);

  void release();

  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;
}
