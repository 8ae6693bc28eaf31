/*
 * Holds the mutable parts of an HTTP request: url, method, headers, body, execution context and an
 * attribute map. takeFrom fills this builder from another one field by field. Headers, url
 * parameters and attributes go through r_2.a or per-key puts, not reference assignment.
 */
package http.requestbuilder

import Ed.O0_2
import http.requestbuilder.i_2
import kb.B_2
import kb.E_2
import kb.O_2
import kb.l_2
import kb.s_2
import kb.u_2
import tb.a_2
import tb.f_2
import tb.r_2

class HttpRequestBuilder : s_2 {
    val url = E_2(0)
    var method: u_2 = u_2.b
    val headers = l_2()
    var body: Any = ib.c_2.a
    var executionContext: O0_2 = Dd.c_2.b()
    val attributes = f_2()

    /**
     * Exposes headers as the s_2 implementation.
     */
    override fun a(): l_2 = headers

    // Stores the value under the i_2.a attribute key, or removes that key for null.
    fun b(value: xb.a_2?) {
        if (value != null) {
            attributes.g(i_2.a, value)
        } else {
            attributes.e(i_2.a)
        }
    }

    @Suppress("DuplicatedCode")
    fun takeFrom(builder: HttpRequestBuilder) {
        executionContext = builder.executionContext

        method = builder.method
        body = builder.body

        // The i_2.a attribute is set through b first, so a missing value removes the key here. The
        // loop below then writes every key the source has.
        b(builder.attributes.d(i_2.a))

        url.a = builder.url.a
        url.d = builder.url.d
        url.d(builder.url.c)
        url.h = builder.url.h
        url.e = builder.url.e
        url.f = builder.url.f
        // A fresh B_2 receives the source parameters, and url.j wraps that same new object rather
        // than the source's.
        val parameters = B_2()
        r_2.a(parameters, builder.url.i)
        url.i = parameters
        url.j = O_2(parameters)
        url.g = builder.url.g
        url.b = builder.url.b
        url.h = url.h

        r_2.a(headers, builder.headers)

        builder.attributes.b().forEach { key ->
            @Suppress("UNCHECKED_CAST")
            attributes.g(key as a_2<Any>, builder.attributes.c(key))
        }
    }
}
