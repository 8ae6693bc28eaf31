/*
 * Runs a content search through the local store's API at its configured search URL and emits the
 * outcome as one success Resource. Each result is flattened into a Teaser from fields on its
 * target, and the teasers travel with the first suggestion's text in a SearchDisplayModel.
 */
package app.content.coroutines

import app.base.ResourceFactory
import app.recommendation.Resource
import app.ui3.SearchDisplayModel
import de.ralvarex.mediathek.tivi.data.content.Teaser
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<SearchDisplayModel>>.searchResults(repository: ContentRepository, contentProfileId: String, string: String, searchQuery: String, deviceType: String) {

    val localStore = repository.localStore

    // Any exception from this suspending call propagates out before the emit below, so the
    // collector gets no Resource at all.
    val searchResultsModel = localStore.api.searchContent(localStore.urlConfig.searchUrl, contentProfileId, searchQuery, string, deviceType, 100, "kidstv-app", "kidstv")

    val teasers: List<Teaser>? = searchResultsModel.searchResults?.map {

        // a result without target still yields a teaser with empty fields
        val target = it.target

        // Ids, profile, type, link, tracking and node path come from the target's nested target,
        // while display fields come from the target itself.
        val uniqueId = target?.target?.id

        val stableId = target?.target?.externalId

        val title = target?.title

        val overline = target?.overline

        val layouts = target?.image?.layouts

        val imageWithoutLogo = target?.imageWithoutLogo?.layouts

        val logo = target?.logo?.layouts

        val infolineTitle = target?.infoline?.title

        val text = target?.text

        val profile = target?.target?.profile

        val label = target?.label?.title

        val contentType = target?.target?.contentType

        val href = target?.target?.htmlAnchor?.href

        val tracking = target?.target?.tracking

        val trackingTitle = target?.trackingTitle

        val structureNodePath = target?.target?.structureNodePath

        Teaser(
            uniqueId,
            stableId,
            title,
            overline,
            layouts,
            imageWithoutLogo,
            logo,
            infolineTitle,
            text,
            profile,
            label,
            contentType,
            href,
            tracking,
            trackingTitle,
            structureNodePath
        )
    }

    val suggestion = searchResultsModel.searchSuggestions?.getOrNull(0)?.text

    // Only the first suggestion's text is kept, and a null result list becomes an empty one.
    emit(ResourceFactory.success(SearchDisplayModel(suggestion, teasers ?: listOf())))
}
