/*
 * Caches ImageVectors per theme, keyed by a theme object together with its int id. Each
 * ImageVector is stored with its config flags in an Entry that is held only through a
 * WeakReference. Key and Entry are value types, so two instances with equal fields find the same
 * map slot.
 */
package io.app.core;


import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ImageVectorCache {

	/**
	 * Values are weak, so a lookup can find a key whose Entry has already been cleared; a reader
	 * has to check the reference's get() result for null.
	 */
	public final HashMap<Key, WeakReference<Entry>> cache = new HashMap<>();

	public static final class Entry {

		public final ImageVector imageVector;
		public final int configFlags;

		public Entry(ImageVector imageVector, int configFlags) {
			this.imageVector = imageVector;
			this.configFlags = configFlags;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof Entry)) return false;

			Entry entry = (Entry) o;

			if (!Intrinsics.areEqual(imageVector, entry.imageVector)) return false;
			return configFlags == entry.configFlags;
		}

		@Override
		public int hashCode() {
			int result;
			// Combines both fields with the multiplier 31, which are the same two fields equals
			// compares, so equal entries hash alike.
			result = imageVector.hashCode();
			result = 31 * result + configFlags;
			return result;
		}

		@Override
		public String toString() {
			return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ')';
		}
	}

	public static final class Key {

		public final Resources.Theme theme;
		public final int themeId;

		public Key(Resources.Theme theme, int themeId) {
			// A null theme throws at once, so hashCode can always call theme.hashCode() on a built
			// Key.
			Intrinsics.checkNotNullParameter(theme, "theme");
			this.theme = theme;
			this.themeId = themeId;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof Key)) return false;

			Key key = (Key) o;

			if (!Intrinsics.areEqual(theme, key.theme)) return false;
			return themeId == key.themeId;
		}

		@Override
		public int hashCode() {
			int result;
			// Hashes theme and themeId the same way as Entry, so keys with the same theme and id
			// land in the same bucket.
			result = theme.hashCode();
			result = 31 * result + themeId;
			return result;
		}

		@Override
		public String toString() {
			return "Key(theme=" + theme + ", id=" + themeId + ')';
		}
	}

}
