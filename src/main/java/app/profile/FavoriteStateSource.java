/*
 * Declares isFavorite, a Boolean Flow taking a nullable Long and a String.
 */
package app.profile;

import kotlinx.coroutines.flow.Flow;

public interface FavoriteStateSource {
    Flow<Boolean> isFavorite(Long l, String str);
}
