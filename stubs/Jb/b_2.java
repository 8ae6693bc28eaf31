// Adapter for Blurry's BlurFactor (obfuscated Jb.b): c = sampling, d = colour laid over the blur.
package Jb;

/**
 * Only sampling and overlay colour are kept; Blurry's BlurFactor also carries radius, width and
 * height.
 */
public final class b_2 {
    public int c = 1;
    public int d;
}
