/*
 * Immutable value holding three drawable resource ids for one avatar, compared, hashed and printed
 * field by field.
 */
package avatar;

import androidx.annotation.DrawableRes;

public final class AvatarDrawables {
  @DrawableRes
  public final int coloredAvatar;
  @DrawableRes
  public final int whiteLineoutAvatar;
  @DrawableRes
  public final int whiteFilledAvatar;

  public AvatarDrawables(@DrawableRes final int coloredAvatar,
                         @DrawableRes final int whiteLineoutAvatar,
                         @DrawableRes final int whiteFilledAvatar) {
    this.coloredAvatar = coloredAvatar;
    this.whiteLineoutAvatar = whiteLineoutAvatar;
    this.whiteFilledAvatar = whiteFilledAvatar;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AvatarDrawables)) return false;
    AvatarDrawables otherObj = (AvatarDrawables) other;
    // Equality holds only when all three ids match, which keeps it consistent with hashCode.
    return coloredAvatar == otherObj.coloredAvatar && whiteLineoutAvatar == otherObj.whiteLineoutAvatar && whiteFilledAvatar == otherObj.whiteFilledAvatar;
  }

  @Override
  public int hashCode() {
    // Equal to (coloredAvatar * 31 + whiteLineoutAvatar) * 31 + whiteFilledAvatar, because
    // Integer.hashCode returns its argument. For ids 1, 2, 3 that gives (31 + 2) * 31 + 3 = 1026,
    // and overflow simply wraps.
    int result = Integer.hashCode(coloredAvatar) * 31;
    result = (Integer.hashCode(whiteLineoutAvatar) + result) * 31;
    return Integer.hashCode(whiteFilledAvatar) + result;
  }

  @Override
  public String toString() {
    return "AvatarDrawables(coloredAvatar=" + this.coloredAvatar + ", whiteLineoutAvatar=" + this.whiteLineoutAvatar + ", whiteFilledAvatar=" + this.whiteFilledAvatar + ")";
  }
}
