/*
 * Suspends until each of two home-data flows in the content repository has emitted once, one after
 * the other, and discards the values.
 */
package splash

import app.content.DownloadRepository
import kotlinx.coroutines.flow.first

class FetchMainPageContentCoroutine(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        viewModel.contentRepository.apply {
            getHomeDataFlow(DownloadRepository.TIVI).first()
            getHomeDataFlow(DownloadRepository.ZDFCHEN).first()
        }
    }
}
