package io.app.core

import android.widget.Toast
import androidx.lifecycle.Observer

/** The music library sheet's load error, shown as a toast. */
class ErrorObserver(private val fragment: MusicLibraryPickerFragment, private val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_LONG).show()
    }
}
