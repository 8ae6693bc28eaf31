/*
 * Describes a screen that can own the player's view configuration, with its activity state,
 * lifecycle, picture-in-picture flow and priority ranking.
 */
package player;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;

public interface ConfigOwner extends ConfigProvider {

    boolean isChangingConfigurations();

    boolean isFinishing();

    int getPriority();

    LifecycleOwner getLifecycleOwner();

    Flow<Boolean> getIsInPipModeFlow();

    boolean hasLowerPriorityThan(player.ConfigOwner activeOwner);
}
