/*
 * Holds a consent selection as a set of ids for a config tree. consentFlow mirrors the manager's
 * state as the ready config or null. selectedIds is seeded from stored consents, or else from the
 * config's required entries once a config arrives. updateSelection and updateAll only replace
 * selectedIds with a new persistent set built from the current config. Declaration order matters:
 * selectedIds reads consentFlow.value, and the second init block reads selectedIds.
 */
package app.consent.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.ConsentManager
import app.consent.ConsentState
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import consent.core.model.ConsentConfig
import consent.core.model.SingleConsentDto
import tree.findPath
import tree.hasSelectedChild
import util.toAllConsents

class ConsentViewModel(val consentSDK: ConsentManager) : ViewModel() {

    companion object {
        /**
         * Stored ids win as given. With neither stored ids nor a config the result is null,
         * meaning there is no selection yet. Otherwise only the required entries that
         * toAllConsents yields start selected.
         */
        fun toSelectionSet(
            used: Set<String>?,
            loaded: ConsentConfig?
        ): Set<String>? {
            if (used != null) return used.toPersistentSet()
            if (loaded == null) return null
            val consents = loaded.consents.toAllConsents()
            val defaults = consents.filter { it.isRequired }
            return defaults.map { it.id }.toPersistentSet()
        }
    }

    val consentFlow: StateFlow<ConsentConfig?>

    init {
        // Eager sharing starts collecting at once, and the initial value reads the current state,
        // so the selectedIds initializer below can use consentFlow.value.
        consentFlow = MappedConsentFlow(consentSDK.mutableState).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = (consentSDK.mutableState.value as? ConsentState.ReadyState)?.consentDTO,
        )
    }

    class MappedConsentCollector(private val collector: FlowCollector<ConsentConfig?>) :
        FlowCollector<ConsentState> {
        override suspend fun emit(value: ConsentState) {
            // Any state other than ReadyState is passed on as null.
            val mapped = (value as? ConsentState.ReadyState)?.consentDTO
            collector.emit(mapped)
        }
    }

    class MappedConsentFlow(
        private val source: Flow<ConsentState>
    ) : Flow<ConsentConfig?> {

        override suspend fun collect(collector: FlowCollector<ConsentConfig?>) {
            source.collect(
                collector = ConsentViewModel.MappedConsentCollector(
                    collector = collector
                )
            )
        }
    }

    val selectedIds =
        MutableStateFlow<Set<String>?>(
            toSelectionSet(consentSDK.storage.consents.value, consentFlow.value)
        )

    class ConsentStateCollector(private val viewModel: ConsentViewModel) :
        FlowCollector<ConsentConfig?> {
        override suspend fun emit(value: ConsentConfig?) {
            // Only a null selection is filled, so a later config never overwrites a selection that
            // was already seeded or edited.
            if (viewModel.selectedIds.value == null) viewModel.selectedIds.value =
                ConsentViewModel
                    .toSelectionSet(viewModel.consentSDK.storage.consents.value, value)
        }
    }

    init {
        viewModelScope.launch {
            // With stored consents, selectedIds was already seeded from them, so there is no
            // config to wait for.
            if (consentSDK.storage.consents.value != null) return@launch
            consentFlow.collect(
                ConsentViewModel.ConsentStateCollector(this@ConsentViewModel)
            )
        }
    }

    fun updateSelection(id: String, value: Boolean) {
        val config = consentFlow.value ?: return
        val currentSelection = selectedIds.value?.toMutableSet() ?: return
        // Path from a top-level consent down to the consent matching the id
        var consentChain: MutableList<SingleConsentDto>? = null
        for (candidate in config.consents) {
            val path = ArrayList<SingleConsentDto>()
            path.add(candidate)
            // A match on legacyId still selects or clears by the consent's id; for example,
            // passing legacyId L of a consent whose id is X adds or removes X.
            if (candidate.id == id || candidate.legacyId == id ||
                candidate.consents?.any { it.findPath(path, id) } == true
            ) {
                consentChain = path
                break
            }
            path.removeLast()
        }
        if (consentChain != null) {
            val consent = consentChain.last()
            // Ancestors, nearest parent first
            val ancestors = consentChain.asReversed().asSequence().drop(1)
            val children = consent.consents?.toAllConsents() ?: emptySequence()
            // Selecting adds the consent and its children, then walks up the chain. For A > B > C,
            // selecting C adds B only if B has a selected child, then tests A the same way, and
            // stops at the first ancestor with none.
            if (value) {
                currentSelection += consent.id
                currentSelection += children.map { it.id }
                for (ancestor in ancestors) {
                    if (ancestor.hasSelectedChild(currentSelection)) {
                        currentSelection += ancestor.id
                    } else {
                        break
                    }
                }
            } else {
                // Clearing keeps required entries. Ancestors are then removed from the nearest
                // outward while they have no selected child and are not required, stopping at the
                // first one kept.
                currentSelection.removeAll(
                    children.plus(consent)
                        .filter { !it.isRequired }
                        .map { it.id }
                        .toList()
                )
                for (ancestor in ancestors) {
                    if (!ancestor.hasSelectedChild(currentSelection) && !ancestor.isRequired) {
                        currentSelection -= ancestor.id
                    } else break
                }
            }
        }
        // An id with no match still reassigns the set, with the same contents.
        selectedIds.value = currentSelection.toPersistentSet()
    }

    fun updateAll(value: Boolean) {
        val config = consentFlow.value ?: return
        val allConsents = config.consents.toAllConsents()
        // Selecting all keeps every id and clearing all keeps only the required ones. Unlike
        // updateSelection, this works even while selectedIds is null.
        selectedIds.value = allConsents
            .filter { it.isRequired || value }
            .map { it.id }
            .toPersistentSet()
    }
}
