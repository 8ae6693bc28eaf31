/*
 * Subclasses implement one hook that builds a c_2 from an untyped list.
 */
package app.work

import androidx.work.c_2
import java.util.ArrayList

public abstract class ForegroundInfoFactory {
    abstract fun createForegroundInfo(values: ArrayList<*>): c_2
}
