/*
 * Walks a consent tree: findPath records, in a list the caller owns, the chain from this node to a
 * match, and hasSelectedChild looks only one level down.
 */
package tree

import consent.core.model.SingleConsentDto

/**
 * Depth first: appends this consent and its descendants down to the one with the id (or legacy id)
 * to path; true when found, otherwise path is left as it was.
 */
fun SingleConsentDto.findPath(path: MutableList<SingleConsentDto>, id: String): Boolean {
    path.add(this)
    if (this.id == id || legacyId == id) return true
    if (consents?.any { it.findPath(path, id) } == true) return true
    // Backtracking step: searching C under A with children B and C, the path grows to [A, B]; B
    // fails and is removed, and [A, C] is kept.
    path.removeAt(path.size - 1)
    return false
}

/** True when one of the direct children is in the selection. */
fun SingleConsentDto.hasSelectedChild(selection: Set<String>): Boolean =
    consents?.any { it.id in selection } == true
