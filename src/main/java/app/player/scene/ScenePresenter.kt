/*
 * Callbacks, one for each gesture phase, that the scene shown over the player implements.
 */
package app.player.scene

/** Takes the gestures of the controls (see `InteractionEvent`) for the scene shown over the player. */
interface ScenePresenter {
    fun onStart()
    fun onStop()
    fun onCancel()
    fun onPress()
    fun onDrag()
    fun onRelease()
}
