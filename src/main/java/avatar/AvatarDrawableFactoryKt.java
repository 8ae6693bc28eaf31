/*
 * Builds avatar drawables for profile icons. getAvatarDrawables maps a ProfileIcon to a triple of
 * drawable resource ids. createSelectableAvatar and createAvatarLayers load that triple's
 * whiteLineoutAvatar id, pass it through createScaledDrawable to shrink and tint it, and stack it
 * above a background drawable in a two-layer LayerDrawable. No method keeps state between calls.
 */
package avatar;

import res.DrawableLoader;

import ui.util.KeyboardUtils;

import nullsafety.NullChecks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;

import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

public final class AvatarDrawableFactoryKt {
  /**
   * Returns null when drawable is null; otherwise it wraps the drawable in a ScaleDrawable whose
   * level sets how much of its size remains. The context supplies both the pixel conversion and,
   * when setDefaultColor is true, the tint colour resource.
   */
  public static final ScaleDrawable createScaledDrawable(final Context context, final Drawable drawable, boolean setDefaultColor) {
    ScaleDrawable scaleDrawable = null;
    if (drawable != null) {
      // Shrink the drawable so that 36dp of its intrinsic height are left free.
      float level = 10000.0F;
      if (drawable.getIntrinsicHeight() > 0) {
        // Example: an intrinsic height of 288 and dpToPx returning 108 give 10000 - 10000 * 108 /
        // 288 = 6250. With both scale factors at 1.0, a 288-pixel-high bound then loses 288 * 3750
        // / 10000 = 108 pixels and ends at 180.
        level -= 10000.0F * KeyboardUtils.dpToPx(context, 36.0F) / (float)drawable.getIntrinsicHeight();
      }

      ScaleDrawable scale = new ScaleDrawable(drawable, 17, 1.0F, 1.0F);
      // Without this call the ScaleDrawable stays at level 0, where it draws nothing. The cast
      // drops the fraction, so 6250.7 becomes 6250.
      scale.setLevel((int)level);
      if (setDefaultColor) {
        scale.setTint(context.getColor(2131100558));
      }

      scaleDrawable = scale;
    }

    return scaleDrawable;
  }

  /**
   * isSelected only chooses between two background drawables, and the avatar layer is built the
   * same way in both cases. The background is the first array element, so it is drawn beneath the
   * avatar.
   */
  public static final LayerDrawable createSelectableAvatar(final Context context, ProfileIcon profileIcon, boolean isSelected) {
    NullChecks.checkParameter(profileIcon, "profileIcon");
    Drawable avatar = DrawableLoader.getDrawable(context, getAvatarDrawables(profileIcon).whiteLineoutAvatar);
    return new LayerDrawable(
            (Drawable[])(new Drawable[]{
                    DrawableLoader.getDrawable(context, isSelected ? 2131231706 : 2131230875),
                    createScaledDrawable(context, avatar, true)
            })
    );
  }

  /**
   * Same two-layer stack as createSelectableAvatar, but with one fixed background.
   */
  public static final LayerDrawable createAvatarLayers(final Context context, ProfileIcon profileIcon) {
    NullChecks.checkParameter(profileIcon, "profileIcon");
    Drawable avatar = DrawableLoader.getDrawable(context, getAvatarDrawables(profileIcon).whiteLineoutAvatar);
    return new LayerDrawable(
        new Drawable[]{
            DrawableLoader.getDrawable(context, 2131231720),
            createScaledDrawable(context, avatar, true)
        }
    );
  }

  /**
   * Arguments to each AvatarDrawables are in the order coloredAvatar, whiteLineoutAvatar,
   * whiteFilledAvatar. A null icon and any constant not listed fall back to the ICON_01 triple, so
   * callers always get a non-null result.
   */
  public static final AvatarDrawables getAvatarDrawables(ProfileIcon profileIcon) {
    // Checked before the switch because switching on a null enum throws NullPointerException.
    if (profileIcon == null) {
      return new AvatarDrawables(2131231318, 2131231320, 2131231319);
    }
    switch (profileIcon) {
      case ICON_01:
        return new AvatarDrawables(2131231318, 2131231320, 2131231319);
      case ICON_02:
        return new AvatarDrawables(2131231321, 2131231323, 2131231322);
      case ICON_03:
        return new AvatarDrawables(2131231324, 2131231326, 2131231325);
      case ICON_04:
        return new AvatarDrawables(2131231327, 2131231329, 2131231328);
      case ICON_05:
        return new AvatarDrawables(2131231330, 2131231332, 2131231331);
      case ICON_06:
        return new AvatarDrawables(2131231333, 2131231335, 2131231334);
      case ICON_07:
        return new AvatarDrawables(2131231336, 2131231338, 2131231337);
      case ICON_08:
        return new AvatarDrawables(2131231339, 2131231341, 2131231340);
      case ICON_09:
        return new AvatarDrawables(2131231342, 2131231344, 2131231343);
      case ICON_10:
        return new AvatarDrawables(2131231345, 2131231347, 2131231346);
      case ICON_11:
        return new AvatarDrawables(2131231348, 2131231350, 2131231349);
      case ICON_12:
        return new AvatarDrawables(2131231351, 2131231353, 2131231352);
      case ICON_13:
        return new AvatarDrawables(2131231354, 2131231356, 2131231355);
      case ICON_14:
        return new AvatarDrawables(2131231357, 2131231359, 2131231358);
      case ICON_15:
        return new AvatarDrawables(2131231360, 2131231362, 2131231361);
      case ICON_16:
        return new AvatarDrawables(2131231363, 2131231365, 2131231364);
      case ICON_17:
        return new AvatarDrawables(2131231366, 2131231368, 2131231367);
      case ICON_18:
        return new AvatarDrawables(2131231369, 2131231371, 2131231370);
      case ICON_19:
        return new AvatarDrawables(2131231372, 2131231374, 2131231373);
      case ICON_20:
        return new AvatarDrawables(2131231375, 2131231377, 2131231376);
      case ICON_21:
        return new AvatarDrawables(2131231378, 2131231380, 2131231379);
      case ICON_22:
        return new AvatarDrawables(2131231381, 2131231383, 2131231382);
      case ICON_23:
        return new AvatarDrawables(2131231384, 2131231386, 2131231385);
      case ICON_24:
        return new AvatarDrawables(2131231387, 2131231389, 2131231388);
      case ICON_25:
        return new AvatarDrawables(2131231390, 2131231392, 2131231391);
      case ICON_26:
        return new AvatarDrawables(2131231393, 2131231395, 2131231394);
      case ICON_27:
        return new AvatarDrawables(2131231396, 2131231398, 2131231397);
      default:
        return new AvatarDrawables(2131231318, 2131231320, 2131231319);
    }
  }
}
