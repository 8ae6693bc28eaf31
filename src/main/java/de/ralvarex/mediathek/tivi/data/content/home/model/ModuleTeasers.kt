/*
 * Named list type for teasers that ModuleTeasersJsonAdapter fills from a JSON array or a single
 * object.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import java.util.ArrayList

class ModuleTeasers : ArrayList<ModuleTeaser>()
