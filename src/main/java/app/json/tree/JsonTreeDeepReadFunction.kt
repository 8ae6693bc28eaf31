/*
 * Reads one JSON element by peeking at the lexer's next token code and passing the work to the
 * reader's string, non-string, object or array readers. Only the object branch gets the
 * DeepRecursiveScope, so nesting recurses through it.
 */
package app.json.tree

import kotlinx.serialization.json.JsonElement

private class JsonTreeDeepReadFunction(val reader: JsonTreeReader) : suspend DeepRecursiveScope<Unit, JsonElement>.(Unit) -> JsonElement {
    override suspend fun invoke(scope: DeepRecursiveScope<Unit, JsonElement>, value: Unit): JsonElement = with(reader) {
        // Dispatch on the token class byte reported by the lexer
        when (lexer.peekNextToken().toInt()) {
            1 -> {
                readValue(isString = true)
            }

            0 -> {
                readValue(isString = false)
            }

            6 -> {
                readObject(scope)
            }

            8 -> {
                readArray()
            }

            else -> {
                // Any token code other than the four handled above goes to the lexer's failure
                // path.
                lexer.fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
