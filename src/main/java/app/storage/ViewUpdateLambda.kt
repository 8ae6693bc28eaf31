package app.storage

import profile.offline.ProfileOfflineFragment

/**
 * R8's merged observer; kind 6 (the only one built) is the offline page's loading observer. Its other kinds (the
 * consent keys' time settings, the usage-time switch, a Compose scope, Ktor's header encoding, a cluster list and
 * the main activity's bookmarks) stay out: their types are not in the tree or their callers are not built.
 */
class ViewUpdateLambda(
    private val kind: Int,
    private val source: Any
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            else -> {
                val fragment = source as ProfileOfflineFragment
                val present = arg as Boolean?
                if (present == false) {
                    fragment.showEmptyView()
                } else {
                    fragment.showDownloadList()
                }
                return Unit
            }
        }
    }
}
