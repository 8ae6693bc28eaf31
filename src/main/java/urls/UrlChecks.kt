package urls

/** True for an address that leads nowhere: empty, only blanks or the empty page. */
fun isBlankUrl(url: String): Boolean = url.isBlank() || url == "about:blank"
