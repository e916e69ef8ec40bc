package io.app.core;

/** How EntriesViewModel.fetch asks for the picker's entries; DEFAULT: with the view model's tile ids. */
public enum FetchOption {
    DEFAULT
}
