/*
 * Adapts a FileOutputStream to SeekableOutput. Writing, flushing and closing go through the
 * stream, and seeking goes through its file channel.
 */
package io.app.core;

import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.IOException;

public final class SeekableFileOutputStream extends SeekableOutput {
  public final FileOutputStream stream;

  public SeekableFileOutputStream(FileOutputStream fileOut, ParcelFileDescriptor pfd) {
    super();
    stream = fileOut;
    try {
      // Writing starts at byte 0 whatever the channel's earlier position. An IOException escapes
      // unchecked, as the original exception.
      fileOut.getChannel().position(0L);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeChunk(byte[] buffer, int offset, int count) throws IOException {
    stream.write(buffer, offset, count);
  }

  @Override
  public void seek(long position) {
    try {
      // Moving the channel position decides where the next writeChunk lands. Failures surface as
      // the IOException itself, even though seek declares none.
      stream.getChannel().position(position);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void flush() throws IOException {
    stream.flush();
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
