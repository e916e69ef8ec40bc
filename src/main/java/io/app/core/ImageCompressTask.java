/*
 * Compresses an image in the background in repeated passes at rising levels. It keeps going while
 * the owner's isSizeAcceptable check holds for the latest output, and returns the first output
 * that fails it. The source's Exif tags are copied onto that result before it goes back to the
 * owner's ImagePickerActivity on the main thread.
 */
package io.app.core;

import android.os.AsyncTask;
import android.util.Log;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.evnovik.typography.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class ImageCompressTask extends AsyncTask<File, Void, File> {
    public final ImageCompressor owner;

    @Override
    public File doInBackground(File[] params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        ImageCompressor compressor = this.owner;
        int level = 0;
        File source = params[0];
        Objects.requireNonNull(compressor);
        File previous = null;
        File attempt;
        int lastLevel = 0;
        // Raise the compression level until the compressor stops asking for another pass
        while (true) {
            // Each pass deletes the file from the pass before it, so only the newest output stays
            // on disk.
            if (previous != null) {
                previous.delete();
            }
            attempt = compressor.compressAttempt(source, level);
            // A failed pass at level 0 yields null. At a higher level the earlier output is
            // already deleted, so the last accepted level is compressed again and returned without
            // the Exif copy.
            if (attempt == null) {
                File fallback;
                if (level > 0) {
                    fallback = compressor.compressAttempt(source, lastLevel);
                } else {
                    fallback = null;
                }
                return fallback;
            }
            int nextStep;
            // The step grows with the distance above minSizeBytes: more than 0x100000 (1,048,576)
            // bytes adds 3, more than 0x7D000 (512,000) adds 2, otherwise 1. For example, a
            // 1,300,000-byte output with a 200,000-byte minimum is 1,100,000 over, so level 0
            // jumps to 3.
            if (compressor.minSizeBytes > 0) {
                long sizeDiff = attempt.length() - compressor.minSizeBytes;
                nextStep = (sizeDiff > 0x100000L ? 3 : sizeDiff > 0x7D000L ? 2 : 1) + level;
            } else {
                nextStep = level + 1;
            }

            if (compressor.isSizeAcceptable(attempt)) {
                lastLevel = level;
                level = nextStep;
                previous = attempt;
            } else {
                break;
            }
        }

        File filePathOri = source;
        Intrinsics.checkParameterIsNotNull(filePathOri, "filePathOri");

        // Copy the original's Exif tags onto the compressed file
        try {
            ExifData sourceExif = new ExifData(filePathOri);
            ExifData targetExif = new ExifData(attempt);

            List<String> tags = CollectionHelper.asList(new String[]{"FNumber", "ExposureTime", "ISOSpeedRatings", "GPSAltitude", "GPSAltitudeRef", "FocalLength", "GPSDateStamp", "WhiteBalance", "GPSProcessingMethod", "GPSTimeStamp", "DateTime", "Flash", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "Make", "Model", "Orientation"});

            for (String tagKey : tags) {
                // Tags the source lacks are not written, so the target keeps its own value for
                // them.
                if (sourceExif.getAttribute(tagKey) != null) {
                    targetExif.setAttribute(tagKey, sourceExif.getAttribute(tagKey));
                }
            }

            targetExif.saveAttributes();

        } catch (Exception e) {
            Log.e("ExifDataCopier", "Error preserving Exif data on selected image: " + e);
        }

        return attempt;
    }

    @Override
    public void onPostExecute(File result) {
        File file = result;
        super.onPostExecute(file);
        // On success, it deletes pfoG9i when r3bm7D is set, deletes and clears dTrqFh, then passes
        // the file to cgp95a. A null result shows the compression error toast instead.
        if (file != null) {
            ImagePickerActivity imagePickerActivity = this.owner.activity;
            Objects.requireNonNull(imagePickerActivity);
            if (imagePickerActivity.r3bm7D != null) {
                File tempFile = imagePickerActivity.pfoG9i;
                if (tempFile != null) {
                    tempFile.delete();
                }
            }
            File oldFile = imagePickerActivity.dTrqFh;
            if (oldFile != null) {
                oldFile.delete();
            }
            imagePickerActivity.dTrqFh = null;
            imagePickerActivity.cgp95a(file);
            return;
        }
        this.owner.showToast(R.string.error_failed_to_compress_image);
    }

    public ImageCompressTask(ImageCompressor imageCompressor) {
        this.owner = imageCompressor;
    }
}
