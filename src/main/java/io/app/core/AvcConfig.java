/*
 * Parses an AVC decoder configuration record (the avcC box of MP4) into Annex B NAL units, the NAL
 * length field size and the pixel aspect ratio. parse reads the record in its fixed order: four
 * header bytes, the length-size byte, the sequence parameter sets, then the picture parameter
 * sets. Each unit is read through readNalUnit. When a sequence parameter set is present, the first
 * one goes to NalParser for width, height and aspect ratio. Every read advances the shared
 * ParsableBuffer position, so the steps must run in this order.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> nalUnits;
    public final int nalLengthSize;
    public final float pixelAspectRatio;

    /**
     * Reads a 16-bit length, then returns a new array holding the Annex B start code followed by
     * that many bytes. For example, length 10 and a start code of n bytes give an array of n + 10.
     * The buffer position ends just past the unit.
     */
    public static byte[] readNalUnit(ParsableBuffer data) {
        int length = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(length);
        byte[] bytes = data.data;
        byte[] result = new byte[ResourceUtils.ANNEX_B_START_CODE.length + length];
        System.arraycopy(ResourceUtils.ANNEX_B_START_CODE, 0, result, 0, ResourceUtils.ANNEX_B_START_CODE.length);
        System.arraycopy(bytes, offset, result, ResourceUtils.ANNEX_B_START_CODE.length, length);
        return result;
    }

    public AvcConfig(List<byte[]> nalUnits, int nalLengthSize, int width, int height, float pixelAspectRatio) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.pixelAspectRatio = pixelAspectRatio;
    }

    public static AvcConfig parse(ParsableBuffer data) throws MediaParseException {
        try {
            int spsCount;
            int i;
            data.skipBytes(4);
            // The low two bits store the length size minus one, so a byte 0xFF gives 3 + 1 = 4 and
            // 0xFC gives 1.
            int nalLengthSize = (data.readUnsignedByte() & 3) + 1;
            // A size of 3 is rejected with IllegalStateException, which the catch below does not
            // wrap.
            if (nalLengthSize != 3) {
                List<byte[]> nalUnits = new ArrayList<>();
                // Only the low five bits hold the count; the upper three bits are reserved.
                int numSequenceParameterSets = data.readUnsignedByte() & 31;
                for (spsCount = 0; spsCount < numSequenceParameterSets; spsCount++) {
                    nalUnits.add(readNalUnit(data));
                }
                // After the sequence sets, the next full byte counts the picture parameter sets
                // that follow.
                spsCount = data.readUnsignedByte();
                for (i = 0; i < spsCount; i++) {
                    nalUnits.add(readNalUnit(data));
                }
                int width = -1;
                int height = -1;
                float pixelWidthHeightRatio = 1.0f;
                // With no sequence set, width and height stay -1 and the aspect ratio stays 1.0.
                if (numSequenceParameterSets > 0) {
                    byte[] sps = (byte[]) nalUnits.get(0);
                    // The offset skips the prepended start code, so the parser starts at the NAL
                    // header.
                    SpsData spsData = NalParser.parseSpsNalUnit((byte[]) nalUnits.get(0), ResourceUtils.ANNEX_B_START_CODE.length, sps.length);
                    width = spsData.width;
                    height = spsData.height;
                    pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                }
                return new AvcConfig(nalUnits, nalLengthSize, width, height, pixelWidthHeightRatio);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MediaParseException("Error parsing AVC config", e);
        }
    }
}
