package app.compat;

import android.graphics.ImageDecoder;

public final class ImageDecoderCompat {
    // Decodes with the low-RAM memory policy
    public static void setMemorySizePolicy(ImageDecoder imageDecoder) {
        // The low-RAM policy lets the decoder trade image quality for a smaller memory footprint.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
