/*
 * Loading the class runs s_2.a once with a new Ua.e_2(2). a() appends a registration to config.b
 * that pairs an rb.h_2 converter built from json with the content type kb.d_2.a_2.b and a matcher.
 */
package sb;

import Kb.F_2;

import ee.r_2;
import ee.s_2;

public final class c_2 {
    static {
        s_2.a(new Ua.e_2(2));
    }

    public static void a(db.b_2 config, r_2 json) {
        kb.d_2 contentType = kb.d_2.a_2.b;
        rb.h_2 converter = new rb.h_2(json);
        // The matcher is the shared db.h_2.a when the content type passes its own f() check;
        // otherwise a new db.c_2 is made for it.
        kb.e_2 matcher = contentType.f(contentType) ? db.h_2.a : new db.c_2(contentType);
        F_2 unit = F_2.a;
        db.b_2.a_2 registration = new db.b_2.a_2(converter, contentType, matcher);
        config.b.add(registration);
    }
}
