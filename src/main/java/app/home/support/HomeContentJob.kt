/*
 * Maps each home-content response from the repository into view-model state and forwards it
 * unchanged to observers of a LiveData. For every collected response with data, it rebuilds the
 * module clusters, including their teasers and seasons, and the stage cluster, and copies tracking
 * and external id. It then sets profileId from the download repository and emits the response. A
 * response without data leaves the earlier clusters in place but still updates profileId and still
 * reaches observers. Collection starts when the LiveData gains an active observer.
 */
package app.home.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.content.DownloadRepository
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.Season
import de.ralvarex.mediathek.tivi.data.content.StageCluster
import de.ralvarex.mediathek.tivi.data.content.StageTeaser
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.home.model.HomeContentDataModel

internal fun HomeFragmentViewModel.homeContent(
    downloadRepository: DownloadRepository
): LiveData<Resource<HomeContentDataModel>> = liveData {
    // Each response with data replaces, rather than merges into, the previous moduleClusters and
    // stageCluster, so repeated emissions rebuild everything again.
    contentRepository.getHomeDataFlow(downloadRepository).collect { response ->
        response.data?.let { homeContentData ->
            moduleClusters = homeContentData.modules!!.map { modules ->
                ModuleCluster(
                    type = modules.profile!!,
                    title = modules.title,
                    teasers = modules.teasers?.map {
                        // Most teaser fields come from the teaser's target; the teaser's overline
                        // becomes subtitle, and each image variant keeps only its layouts.
                        Teaser(
                            docId = it.target?.id,
                            externalId = it.target?.externalId,
                            title = it.title,
                            subtitle = it.overline,
                            image = it.image?.layouts,
                            imageWithoutLogo = it.imageWithoutLogo?.layouts,
                            logo = it.logo?.layouts,
                            info = it.infoline?.title,
                            text = it.text,
                            target = it.target?.profile,
                            label = it.label?.title,
                            contentType = it.target?.contentType,
                            href = it.target?.htmlAnchor?.href,
                            tracking = it.target?.tracking,
                            trackingTitle = it.trackingTitle,
                            structureNodePath = it.target?.structureNodePath
                        )
                    },
                    seasons = modules.seasons?.map { season ->
                        Season(
                            profile = season.profile,
                            title = season.title,
                            teaser = season.teaser?.map {
                                // Season teasers use the same mapping as module teasers above; a
                                // null season teaser list stays null rather than becoming empty.
                                Teaser(
                                    docId = it.target?.id,
                                    externalId = it.target?.externalId,
                                    title = it.title,
                                    subtitle = it.overline,
                                    image = it.image?.layouts,
                                    imageWithoutLogo = it.imageWithoutLogo?.layouts,
                                    logo = it.logo?.layouts,
                                    info = it.infoline?.title,
                                    text = it.text,
                                    target = it.target?.profile,
                                    label = it.label?.title,
                                    contentType = it.target?.contentType,
                                    href = it.target?.htmlAnchor?.href,
                                    tracking = it.target?.tracking,
                                    trackingTitle = it.trackingTitle,
                                    structureNodePath = it.target?.structureNodePath
                                )
                            },
                            url = season.url
                        )
                    },
                    automationReference = modules.httpZdfDeRelsAutomationReference,
                    personalRecommendationReference = modules.httpZdfDeRelsPersonalRecommendationReference2,
                    colorscheme = modules.colorscheme,
                    nodeID = modules.nodeID,
                    recommendationReference = modules.httpZdfDeRelsRecommendationReference2
                )
            }

            // Created fresh per response, so stage teasers from an earlier response never carry
            // over.
            val stages = mutableListOf<StageTeaser>()

            if (!homeContentData.stage.isNullOrEmpty()) {
                // Only the first stage entry contributes teasers; later entries are ignored, and a
                // null teaser list adds nothing.
                homeContentData.stage!![0].teasers?.forEach {
                    stages.add(
                        StageTeaser(
                            docId = it.target?.id,
                            externalId = it.target?.externalID,
                            title = it.title,
                            image = it.image,
                            logo = it.logo,
                            stageLogo = it.stageLogo,
                            info = it.infoline?.title,
                            label = it.label?.title,
                            target = it.target?.profile,
                            contentType = it.target?.contentType,
                            href = it.target?.htmlAnchor?.href,
                            blurColor = it.colorscheme?.tivi?.blurColor,
                            tracking = it.target?.tracking,
                            trackingTitle = it.trackingTitle,
                            overline = it.overline
                        )
                    )
                }
            }

            // useDefaultStage is true only when a stage list exists yet produced no teasers: stage
            // = [entry with teasers null] gives an empty list and true, while stage = null or []
            // gives false.
            stageCluster = StageCluster(
                teasers = stages,
                defaultStageConfSection = homeContentData.httpZdfDeRelsContentConfSection,
                useDefaultStage = !homeContentData.stage.isNullOrEmpty() && stages.isEmpty(),
                nodeID = homeContentData.stage?.firstOrNull()?.nodeID
            )

            // Set together with the clusters, so all of them describe the same response.
            tracking = homeContentData.tracking
            externalId = homeContentData.externalID
        }

        // Set on every response, even one without data, choosing between two fixed ids by whether
        // the repository is TIVI.
        profileId = if (downloadRepository == DownloadRepository.TIVI) "ZDFtivi_fuer_Kinder" else "ZDFChen"

        // Emitted last, so observers reacting to this response already find the view-model fields
        // updated from it.
        emit(response)
    }
}
