/*
 * Implements HighlightScene as an immutable value whose getters each return one constructor field.
 * The fields are private, so only those getters expose them, and equality compares all nine
 * fields.
 */
package app.highlights

import kotlinx.datetime.Instant

/**
 * A highlight scene as the item's highlight source lists it: it starts [offsetSeconds] into the video
 * (or at [sourceInstant] in a live window) and lasts [lengthSeconds].
 */
data class SourceHighlightScene(
    private val sceneId: String,
    private val sceneTitle: String,
    private val sceneDescription: String,
    private val sceneText: String,
    private val offsetSeconds: Int,
    private val lengthSeconds: Int,
    private val sourceInstant: Instant?,
    private val enabled: Boolean,
    private val selected: Boolean,
) : HighlightScene {
    override fun getId() = sceneId
    override fun getTitle() = sceneTitle
    override fun getDescription() = sceneDescription
    override fun getText() = sceneText
    override fun getOffset() = offsetSeconds
    override fun getLength() = lengthSeconds
    override fun getSource() = sourceInstant
    override fun isEnabled() = enabled
    override fun isSelected() = selected
    /**
     * No meta is ever provided; callers always get null.
     */
    override fun getMeta(): HighlightScene.Meta? = null
}
