/*
 * Recognizes and unpacks a raw audio stream of frames that start with a sync word, and exposes it
 * as one track that cannot be seeked. sniff() peeks past any ID3 tags and then looks for four
 * frames in a row, working out each frame's length from its header. init() creates the track
 * output that mediaBuffer writes to, so it must run before read(). Each read() call copies up to
 * MAX_PACKET_SIZE bytes into buffer and hands them on. A packet is opened only on the first read
 * after creation or after seek(), which clears packetPending.
 */
package io.app.core;

import java.io.IOException;

public final class AudioExtractor implements MediaExtractor {
	private static final int MAX_PACKET_SIZE = 2786;
	public final StreamReader mediaBuffer = new StreamReader(null);
	public final SampleBuffer buffer = new SampleBuffer(MAX_PACKET_SIZE);
	public boolean packetPending;

	static {
		// Reading the field makes sure its class is initialized.
		ExtractorRegistry factory = ExtractorRegistry.FACTORY;
	}

	@Override // io.app.core.MediaExtractor
	public final boolean sniff(PeekableInput input) throws IOException {
		int frameSize;
		SampleBuffer sampleBuffer = new SampleBuffer(10);
		int startPosition = 0;
		// Skip leading ID3 tags (4801587 is "ID3").
		while (true) {
			input.peekFully(sampleBuffer.data, 0, 10);
			sampleBuffer.setPosition(0);
			if (sampleBuffer.readUnsignedInt24() != 4801587) {
				break;
			}
			sampleBuffer.skipBytes(3);
			int tagSize = sampleBuffer.readSynchSafeInt();
			// Each tag is a 10-byte header plus tagSize bytes, so a tag with tagSize 1000 moves
			// startPosition forward by 1010.
			startPosition += tagSize + 10;
			input.advancePeek(tagSize);
		}
		input.resetPeek();
		input.advancePeek(startPosition);
		int position = startPosition;
		int validFrames = 0;
		while (true) {
			input.peekFully(sampleBuffer.data, 0, 6);
			sampleBuffer.setPosition(0);
			// 2935 is the 0x0B77 sync word.
			if (sampleBuffer.readUnsignedShort() != 2935) {
				input.resetPeek();
				position++;
				// The scan gives up once 8192 positions past the tags have been tried without
				// finding a sync word.
				if (position - startPosition >= 8192) {
					return false;
				}
				input.advancePeek(position);
				// A mismatch resets the count, so only four frames in a row are accepted.
				validFrames = 0;
			} else {
				validFrames++;
				if (validFrames >= 4) {
					return true;
				}
				byte[] header = sampleBuffer.data;
				if (header.length < 6) {
					frameSize = -1;
				} else if ((header[5] & 0xf8) >> 3 > 10) {
					// The frame size here is an 11-bit field taken from bytes 2 and 3, counted in
					// 2-byte words plus one. For example, a field value of 767 gives (767 + 1) * 2
					// = 1536 bytes.
					frameSize = (((header[2] & 7) << 8 | header[3] & 0xff) + 1) * 2;
				} else {
					frameSize = FrameSizes.frameSize((header[4] & 0xc0) >> 6, header[4] & 0x3f);
				}
				if (frameSize == -1) {
					return false;
				}
				// Six header bytes have already been peeked, so skipping the rest of the frame
				// lands on the next header.
				input.advancePeek(frameSize - 6);
			}
		}
	}

	@Override
	public void release() {
	}

	@Override // io.app.core.MediaExtractor
	public final void init(ExtractorSink extractorOutput) {
		StreamReader mediaBuffer = this.mediaBuffer;
		mediaBuffer.trackId = StringUtil.of("", 0);
		mediaBuffer.output = extractorOutput.track(0, 1);
		extractorOutput.endTracks();
		extractorOutput.seekMap(new SeekMapping.Unseekable(-9223372036854775807L, 0L));
	}

	@Override
	public void seek(long position, long offset) {
		packetPending = false;
		mediaBuffer.seek();
	}

	@Override // io.app.core.MediaExtractor
	public final int read(PeekableInput input, SeekPosition seekPosition) throws IOException {
		int read = input.read(buffer.data, 0, MAX_PACKET_SIZE);
		if (read == -1) {
			return -1;
		}
		buffer.setPosition(0);
		buffer.setLimit(read);
		// Later reads add bytes to the packet that is already open, until seek() resets the flag.
		if (!packetPending) {
			mediaBuffer.packetStarted(0L, 4);
			packetPending = true;
		}
		mediaBuffer.consume(buffer);
		return 0;
	}
}
