/*
 * Looks up the app's PackageInfo on each invoke and sets the agent to package name, slash,
 * versionName. For example, app.example at version 2.1 gives app.example/2.1.
 */
package app.network.client

import android.content.Context
import io.ktor.client.plugins.UserAgentConfig

/** User agent of the app's Ktor client: the app's package and version. */
class ContextPluginConfigurer(@Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context) : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        config.agent = "${context.packageName}/${info.versionName}"
    }
}
