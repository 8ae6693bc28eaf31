/*
 * Chooses the text for a TrackOption by its subtype. None, Off and On options and the default
 * checkable case use fixed string ids, group and camera options use their stored label, and audio
 * options use the first format's label, id or language when one is present. Each branch is
 * bracketed by composer calls with its own key, and an unmatched subtype throws
 * NoWhenBranchMatchedException.
 */
package app.audio;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

public final class TrackLabelKt {
   public static final String trackLabel(TrackOption option, S.k_2 composer) {
      Zb.n_2.f(option, "<this>");
      composer.J(-478579645);
      String label;
      // Order matters: a type matching CheckableOption is caught there before the Off, On and
      // Camera tests below.
      if (option instanceof TrackOption.SelectOption.NoneOption) {
         composer.J(1403282862);
         // Uses the same string id as the OffOption branch.
         label = D.g_2.p(2132017923, composer);
         composer.A();
      } else if (option instanceof TrackOption.SelectOption.GroupOption) {
         composer.J(1403407606);
         composer.A();
         label = ((TrackOption.SelectOption.GroupOption)option).displayLabel;
      } else if (option instanceof TrackOption.CheckableOption) {
         composer.J(1403511983);
         label = D.g_2.p(2132017921, composer);
         // Only AudioOption may replace the default checkable text; every other checkable option
         // keeps it.
         if (option instanceof TrackOption.AudioOption) {
            TrackGroup trackGroup = ((TrackOption.AudioOption)option).group.getMediaTrackGroup();
            Zb.n_2.e(trackGroup, "getMediaTrackGroup(...)");
            // A group of length 0 keeps the default text, and only format 0 is read even when the
            // group has several.
            if (trackGroup.length >= 1) {
               Format format = trackGroup.getFormat(0);
               Zb.n_2.e(format, "getFormat(...)");
               // Use the first non-null text of the first format, else keep the default label
               if (format.label != null) {
                  label = format.label;
               } else if (format.id != null) {
                  // Example: label null, id "2" and language "en" yield "2".
                  label = format.id;
               } else if (format.language != null) {
                  label = format.language;
               }
            }
         }

         composer.A();
      } else if (option instanceof TrackOption.ToggleOption.OffOption) {
         composer.J(1404155822);
         label = D.g_2.p(2132017923, composer);
         composer.A();
      } else if (option instanceof TrackOption.ToggleOption.OnOption) {
         composer.J(1404276815);
         label = D.g_2.p(2132017924, composer);
         composer.A();
      } else if (option instanceof TrackOption.CameraOption) {
         composer.J(-1063075596);
         composer.A();
         label = ((TrackOption.CameraOption)option).displayLabel;
      } else {
         composer.J(-1063112325);
         composer.A();
         // Reached only for a subtype not handled above; the composer call pair still runs before
         // the throw.
         throw new kotlin.NoWhenBranchMatchedException();
      }

      composer.A();
      return label;
   }
}
