/*
 * Splits a timestamp, or the current time when the timestamp is null, into GMT calendar fields and
 * packs them into a DateTime.
 */
package datetime;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class GmtDateTimeUtils {
   public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

   public static final DateTime createDateTime(Long timestamp) {
      Calendar calendar = Calendar.getInstance(GMT, Locale.ROOT);
      Intrinsics.checkNotNull(calendar);
      if(timestamp != null) {
         calendar.setTimeInMillis(timestamp.longValue());
      }

      // ZONE_OFFSET + DST_OFFSET
      int offset = calendar.get(15) + calendar.get(16);
      int seconds = calendar.get(13);
      int minutes = calendar.get(12);
      int hours = calendar.get(11);
      // DAY_OF_WEEK shifted so that Monday is 0
      int dayOfWeek = (calendar.get(7) + 5) % 7;
      // Month.ordinal is indexed by Calendar MONTH, which runs from 0 to 11. GMT has no offset, so
      // the last argument equals the epoch millis.
      return new DateTime(seconds, minutes, hours, (WeekDay)WeekDay.ordinal.get(dayOfWeek), calendar.get(5), calendar.get(6), (Month)Month.ordinal.get(calendar.get(2)), calendar.get(1), calendar.getTimeInMillis() + (long)offset);
   }
}
