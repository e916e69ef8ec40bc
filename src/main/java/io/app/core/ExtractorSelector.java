package io.app.core;


import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A facility for peeking into the start of a {@link ExtractorInput} in order to select an appropriate
 * {@link Extractor} to extract from it.
 */
public final class ExtractorSelector
{

  /** The {@link Extractor}s to choose from. */
  public final Extractor[] extractors;
  /**
   * The fallback {@link ExtractorOutput} that any selected {@link
   * Extractor} will output to.
   */
  public final ExtractorOutput output;

  /** The selected {@link Extractor}, or null if no selection has been made. */
  public Extractor selected;

  /**
   * Creates a new extractor selector.
   *
   * @param extractors The extractors to choose from.
   * @param output The fallback {@link ExtractorOutput} that any selected {@link
   *     Extractor} will output to.
   */
  public ExtractorSelector(Extractor[] extractors, ExtractorOutput output) {
    this.extractors = extractors;
    this.output = output;
  }





  /**
   * Returns the selected {@link Extractor}, selecting it if necessary using the {@link ExtractorInput}
   * in order to read the first few bytes of data when selection needs to be made.
   *
   * @param input Input data for the extractors to peek at when making a selection.
   * @param uri The uri of the data. Only used in the case where none of the extractors can be
   *     selected.
   * @return The selected extractor.
   * @throws UriError If none of the extractors is able to sniff the input.
   * @throws IOException If an exception is throw while reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  public final Extractor selectExtractor(ExtractorInput input, Uri uri)
      throws IOException, InterruptedException {
    // Once an extractor is chosen it is returned without reading input, so init runs only on the
    // first successful call.
    if (selected != null) {
      return selected;
    }
    Extractor[] extractors = this.extractors;
    for (Extractor extractor : extractors) {
      // An EOFException means the input ran out before the extractor could decide, and it counts
      // as no match. The finally block resets the peek position after every attempt, including the
      // one that matches, so each sniff starts from the beginning. The input must be a
      // PeekableInput or the cast throws.
      try {
        // The first extractor that recognises the input wins, so array order is the priority
        // order.
        if (extractor.sniff(input)) {
          selected = extractor;
          break;
        }
      } catch (EOFException e) {
        // Do nothing.
      } finally {
        input.resetPeekPosition();
      }
    }
    // An empty extractors array always ends here, with an empty name list in the message.
    if (selected == null) {
      String extractorNames = Arrays.stream(extractors)
              .map(candidate -> candidate.getClass().getSimpleName())
              .collect(Collectors.joining(", "));
      String message = "None of the available extractors (" + extractorNames + ") could read the"
              + " stream.";
      throw new UriError(message, uri);
    }
    // The chosen extractor is initialised once, with the fallback output.
    selected.init(output);
    return selected;
  }
}
