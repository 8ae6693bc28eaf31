/*
 * Models a footer: a title, links and four lists of distinct element types, all nullable.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

/**
 * With null defaults, a missing list key decodes to null, while an empty array gives an empty
 * list.
 */
data class HTTPZdfDeRelsContentConfFooter(
    val footerTitle: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val footerList: List<FooterList>? = null,
    val partnerList: List<PartnerList>? = null,
    val portalList: List<PortalList>? = null,
    val legalList: List<LegalList>? = null
)
