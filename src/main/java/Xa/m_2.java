/*
 * Two-argument function that copies one header name and its list of values into the Ya.j builder
 * m, always returning F_2.a.
 */
package Xa;

import Kb.F_2;

import Lb.v_2;

import Yb.p_2;

import java.util.List;

import kb.q_2;

public final class m_2 implements p_2 {
    public final Ya.j m;

    public m_2(Ya.j headers) {
        this.m = headers;
    }

    @Override
    public final Object D(Object keyObject, Object valuesObject) {
        String key = (String) keyObject;
        List values = (List) valuesObject;
        Zb.n_2.f(key, "key");
        Zb.n_2.f(values, "values");
        List<String> headerNames = q_2.a;
        // Matching uses String.equals, so a differently cased Content-Length or Content-Type is
        // not skipped.
        if ("Content-Length".equals(key)) {
            return F_2.a;
        }
        if ("Content-Type".equals(key)) {
            return F_2.a;
        }
        boolean contains = n_2.a.contains(key);
        Ya.j headers = this.m;
        // Keys listed in n_2.a get one headers.D call per value instead of one combined value.
        if (contains) {
            for (String value : (List<String>) values) {
                headers.D(key, value);
            }
        } else {
            // Cookie values are combined with "; " as separator; any other key uses ",".
            String separator = "Cookie".equals(key) ? "; " : ",";
            headers.D(key, v_2.r0((Iterable) values, separator, null, null, null, 62));
        }
        return F_2.a;
    }
}
