/*
 * Value key made of a delimiter string, a count, a start and end time and a mutable sequence
 * number. equals and hashCode both cover all five fields, so two keys match only when every field
 * matches.
 */
package app.ping;

import kotlin.jvm.internal.Intrinsics;
import helpers.LongHash;
import helpers.StringFormatter;
import text.EventJoiner;
import numbers.IntHash;

public final class BatchKey {
   public final String flushDelimiter;
   public final int count;
   public final long startTime;
   public final long endTime;
   /**
    * sequence is mutable and part of hashCode. Changing it after storing the key in a hash-based
    * collection stops that entry from being found.
    */
   public int sequence;

   public BatchKey(String flushDelimiter, int count, long timestamp, long endTime, int sequence) {
      Intrinsics.checkNotNullParameter(flushDelimiter, "flushDelimiter");
      this.flushDelimiter = flushDelimiter;
      this.count = count;
      this.startTime = timestamp;
      this.endTime = endTime;
      this.sequence = sequence;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof BatchKey)) {
         return false;
      } else {
         BatchKey other = (BatchKey)obj;
         if (!Intrinsics.areEqual(this.flushDelimiter, other.flushDelimiter)) {
            return false;
         } else if (this.count != other.count) {
            return false;
         } else if (this.startTime != other.startTime) {
            return false;
         } else if (this.endTime != other.endTime) {
            return false;
         } else {
            return this.sequence == other.sequence;
         }
      }
   }

   public int hashCode() {
      // Each field is folded in turn with multiplier 31, starting from the delimiter's hash;
      // sequence is added last.
      int result = this.flushDelimiter.hashCode() * 31;
      result = IntHash.mix(this.count, result, 31);
      result = LongHash.mix(result, 31, this.startTime);
      result = LongHash.mix(result, 31, this.endTime);
      return result + Integer.hashCode(this.sequence);
   }

   public String toString() {
      // For count 3, start 100 and end 200, the builder holds "[3,100,200," before the final part
      // is appended.
      StringBuilder sb = new StringBuilder("[");
      sb.append(this.count);
      sb.append(",");
      sb.append(this.startTime);
      sb.append(",");
      sb.append(this.endTime);
      sb.append(",");
      String suffix = "]";
      int seq = this.sequence;
      // When sequence is 5555, the delimiter is appended in place of the sequence number;
      // otherwise the sequence number is passed with the closing "]".
      if (seq == 5555) {
         return EventJoiner.appendAndBuild(sb, this.flushDelimiter, suffix);
      } else {
         return StringFormatter.appendAndBuild(sb, seq, suffix);
      }
   }
}
