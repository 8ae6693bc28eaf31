/*
 * Carries two level strings, three chapter strings, a name and an optional CustomObject; all seven
 * values are nullable and default to null.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class Page (val level1: String? = null,
                 val level2: String? = null,
                 val chapter1: String? = null,
                 val chapter2: String? = null,
                 val chapter3: String? = null,
                 val name: String? = null,
                 val customObject: CustomObject? = null)
