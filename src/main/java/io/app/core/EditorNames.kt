package io.app.core

import com.evnovik.typography.Models.TemplateUtils

// Names the editor's text panel (EditPanelFragment, LottieTextTile) gives classes the tree holds
// under other names.

/** Lottie's key path. */
typealias KeyPath = com.airbnb.lottie.model.KeyPath

/** A colour layer of a template (its paths, colour(s), label). */
typealias EffectCallback = TemplateUtils.EffectElementColor

/** A colour the user gave to a template element, as the tile's state keeps it. */
typealias EffectElementColor = TemplateUtils.EffectElementColor

/** An accent colour of the tile (colour, label, paths). */
typealias TileTag = TextTileEntry

