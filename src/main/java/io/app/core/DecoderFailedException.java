/*
 * Decoder exception whose message names the failing codec, or null when no codec info is given,
 * and which keeps the codec's diagnostic text.
 */
package io.app.core;

import android.media.MediaCodec;

import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public class DecoderFailedException extends DecoderException {
    public final String diagnosticInfo;

    public DecoderFailedException(Throwable cause, MediaCodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        // Diagnostic info exists only on MediaCodec.CodecException, which needs SDK 21 or later;
        // other causes or older SDKs leave the field null.
        this.diagnosticInfo = Util.SDK_INT >= 21 && (cause instanceof MediaCodec.CodecException) ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null;
    }
}
