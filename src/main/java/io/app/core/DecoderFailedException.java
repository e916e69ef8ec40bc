package io.app.core;

import android.media.MediaCodec;

public class DecoderFailedException extends CodecDecodeException {
    public final String diagnosticInfo;

    public DecoderFailedException(Throwable cause, CodecInfo codecInfo) {
        // A null codecInfo gives the message "Decoder failed: null".
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        // Diagnostic info comes only from MediaCodec.CodecException on SDK 21+; otherwise it is
        // null.
        this.diagnosticInfo = PlatformInfo.SDK_INT >= 21 && (cause instanceof MediaCodec.CodecException) ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null;
    }
}
