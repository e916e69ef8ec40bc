package io.app.core

/**
 * The music chosen for a template (EffectTemplate "musicMeta", the audio panel's local or library
 * pick): its id, the source it came from, the local file path, its title, the picked asset it was
 * chosen as, and the start offset in ms the player seeks to.
 */
class MusicMeta(
    var id: Long = 0L,
    var source: String? = null,
    var path: String? = null,
    var title: String? = null,
    private var pickedAsset: PickedAsset? = null,
    var duration: Long = 0L,
) {
    fun getPickedAsset(): PickedAsset? = pickedAsset

    fun updatePath(path: String?) {
        this.path = path
    }
}
