/*
 * Stores a source, an integer code and a payload at construction, and when run passes the code and
 * payload unchanged to a call reached through the source.
 */
package app.tasks;

public final class DispatchRunnable implements Runnable {
   public final androidx.profileinstaller.b_2 source;
   public final int code;
   public final Object data;

   public DispatchRunnable(androidx.profileinstaller.b_2 source, int code, Object data) {
      this.source = source;
      this.code = code;
      this.data = data;
   }

   @Override
   public final void run() {
      Object value = this.data;
      this.source.b.a(this.code, value);
   }
}
