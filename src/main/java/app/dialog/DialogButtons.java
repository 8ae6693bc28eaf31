/*
 * Builds the dialog's button composables. ThreeButtonBar places three text-and-callback pairs
 * either in a column of LabelButtons or in a row of StyledButtons. StyledButton picks LabelButton
 * or ToggleSurfaceButton from the DeviceType read through ConsentScreen.deviceTypeLocal. Every
 * function packs change information into an int with one three-bit slot per parameter, starting at
 * bit 1, and can skip its body when the masked value shows the low flag in every slot and impl.s()
 * is true. Each function ends by storing a block built from its arguments on the scope that
 * impl.V() returns, when that scope is non-null.
 */
package app.dialog;

import interaction.LifecycleScopeKt;

import layout.Arrangements;
import layout.ColumnAlignment;
import layout.RowAlignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import recompose.RecomposeScopeUtil;

import androidx.compose.ui.text.TextStyle;

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import runtime.RestartScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.consent3.ConsentScreen;

import androidx.compose.ui.Modifier;

import app.device.DeviceType;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.Shapes;

import tokens.ElevationTokens;

import material.ButtonElevation;
import material.TouchTargetLocal;

public final class DialogButtons {
   /**
    * The modifier slot is bits 1-3 (4 or 2) and the onClick slot is bits 4-6 (32 or 16). Both are
    * ORed onto changed without first checking whether changed already fills them.
    */
   public static final void IconActionButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      ComposerImpl impl = composer.o(-2105289463);
      int flag;
      if(impl.I(modifier)) {
         flag = 4;
      } else {
         flag = 2;
      }

      int dirty = changed | flag;
      if(impl.k(onClick)) {
         flag = 32;
      } else {
         flag = 16;
      }

      flag |= dirty;
      // Mask 91 keeps bit 0 plus the first and third bit of both slots, and 18 is 2 + 16. Example:
      // changed 0 with both checks false gives flag 18, and 18 & 91 = 18, so impl.u() replaces the
      // body whenever impl.s() is true.
      if((flag & 91) == 18 && impl.s()) {
         impl.u();
      } else {
         // flag >> 3 & 14 moves onClick down to bits 1-3, and flag << 3 & 112 moves modifier up to
         // bits 4-6, so the slots follow this call's argument order. 196608 sets bits 16-17, the
         // slot of the sixth argument, ButtonContents.contentLambda.
         O.a0_2.a(onClick, modifier, false, null, null, (Function2) ButtonContents.contentLambda, impl, flag >> 3 & 14 | 196608 | flag << 3 & 112, 28);
      }

      RestartScope scope = impl.V();
      if(scope != null) {
         scope.block = new ActionButtonLambda(changed, onClick, modifier);
      }

   }

   /**
    * Slots: acceptButtonText bits 1-3, onAcceptButtonClick 4-6, denyButtonText 7-9,
    * onDenyButtonClick 10-12, thirdButtonText 13-15, onThirdButtonClick 16-18 and modifier 19-21.
    * Bit 64 of defaults means no modifier was supplied, and Modifier.Companion is used instead.
    */
   public static final void ThreeButtonBar(String acceptButtonText, Function0<Unit> onAcceptButtonClick, String denyButtonText, Function0<Unit> onDenyButtonClick, String thirdButtonText, Function0<Unit> onThirdButtonClick, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Integer zero = 0;
      Intrinsics.checkNotNullParameter(acceptButtonText, "acceptButtonText");
      Intrinsics.checkNotNullParameter(onAcceptButtonClick, "onAcceptButtonClick");
      Intrinsics.checkNotNullParameter(denyButtonText, "denyButtonText");
      Intrinsics.checkNotNullParameter(onDenyButtonClick, "onDenyButtonClick");
      Intrinsics.checkNotNullParameter(thirdButtonText, "thirdButtonText");
      Intrinsics.checkNotNullParameter(onThirdButtonClick, "onThirdButtonClick");
      ComposerImpl impl = composer.o(-1561141907);
      // A slot is computed here only when the caller left it zero; a non-zero slot from the caller
      // is kept unchanged.
      if((changed & 14) == 0) {
         dirty = (impl.I(acceptButtonText) ? 4 : 2) | changed;
      }

      if((changed & 112) == 0) {
         dirty |= impl.k(onAcceptButtonClick) ? 32 : 16;
      }

      if((changed & 896) == 0) {
         dirty |= impl.I(denyButtonText) ? 256 : 128;
      }

      if((changed & 7168) == 0) {
         dirty |= impl.k(onDenyButtonClick) ? 2048 : 1024;
      }

      if((57344 & changed) == 0) {
         dirty |= impl.I(thirdButtonText) ? 16384 : 8192;
      }

      if((458752 & changed) == 0) {
         dirty |= impl.k(onThirdButtonClick) ? 131072 : 65536;
      }

      int modifierDefault = defaults & 64;
      Modifier actualModifier;
      int flags;
      if(modifierDefault != 0) {
         // 1572864 is 524288 + 1048576, which fills the defaulted modifier slot so the skip test
         // below still finds 524288 there.
         flags = dirty | 1572864;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         flags = dirty | (impl.I(modifier) ? 1048576 : 524288);
      }

      // 2995931 keeps bit 0 plus the first and third bit of all seven slots. 599186 is
      // 2+16+128+1024+8192+65536+524288, the low flag in each slot. So any slot holding its higher
      // flag prevents the skip.
      if((flags & 2995931) == 599186 && impl.s()) {
         impl.u();
      } else {
         Modifier companion = Modifier.Companion;
         if(modifierDefault != 0) {
            actualModifier = companion;
         }

         boolean deviceMatches = common.UiHelpers.matches(ConsentScreen.deviceTypeLocal, impl);
         int widthClass = ((R.c_2)impl.q(ConsentScreen.windowSizeLocal)).a;
         // Small width classes stack the buttons in a column, others lay them out in a row.
         if(deviceMatches && R.d_2.c(widthClass, 1) <= 0) {
            impl.e(-1529291490);
            Modifier padded = androidx.compose.foundation.layout.d_2.e(actualModifier, 0.0F, 8, 1);
            Arrangements.Horizontal horizontal = Arrangements.horizontal;
            Arrangements.SpacedAligned arrangement = new Arrangements.SpacedAligned(2, true, ColumnAlignment.instance);
            impl.e(-483455358);
            B.q_2 policy = B.o_2.a(arrangement, e0.a_2.a_3.l, impl, 6);
            impl.e(-1323940314);
            int keyHash = impl.P;
            S.C0_2 localMap = impl.P();
            D0.g_2.a_5.getClass();
            Function0 factory = D0.g_2.a_2.b_4;
            a0.a_2 content = B0.A_2.b(padded);
            impl.r();
            // On impl.O the node is created from factory through impl.K, otherwise impl.z() is
            // called. Either way, policy and localMap are then applied through D0.H0_2.j.
            if(impl.O) {
               impl.K(factory);
            } else {
               impl.z();
            }

            D0.H0_2.j(impl, D0.g_2.a_2.e, policy);
            D0.H0_2.j(impl, D0.g_2.a_2.d_4, localMap);
            Function2 setKeyHash = D0.g_2.a_2.f;
            // g2.v_2.a runs only when impl.O is true or impl.f() differs from keyHash.
            if(impl.O || !Intrinsics.areEqual(impl.f(), keyHash)) {
               g2.v_2.a(keyHash, impl, keyHash, setKeyHash);
            }

            // zero is passed as the changed value for content.
            content.o(new S.b1_2<>(impl), impl, zero);
            impl.e(2058660585);
            Modifier fillWidth = androidx.compose.foundation.layout.e_2.b(companion, 1.0F);
            // flags & 14 keeps the accept text in bits 1-3. flags << 3 & 896 moves
            // onAcceptButtonClick from bits 4-6 to bits 7-9, LabelButton's onClick slot. 48 fills
            // LabelButton's modifier slot, so it does not test fillWidth itself.
            LabelButton(acceptButtonText, fillWidth, onAcceptButtonClick, impl, flags << 3 & 896 | (flags & 14 | 48), 0);
            // For the deny pair, >> 6 brings bits 7-9 down to 1-3 and >> 3 brings bits 10-12 to
            // 7-9. The third button uses 12 and 9 for the same moves.
            LabelButton(denyButtonText, fillWidth, onDenyButtonClick, impl, flags >> 6 & 14 | 48 | flags >> 3 & 896, 0);
            LabelButton(thirdButtonText, fillWidth, onThirdButtonClick, impl, flags >> 12 & 14 | 48 | flags >> 9 & 896, 0);
            // These five T calls pair in reverse order with the e(-1529291490), e(-483455358),
            // e(-1323940314), r() and e(2058660585) calls above. The single true matches r(), so
            // both sides must change together.
            impl.T(false);
            impl.T(true);
            impl.T(false);
            impl.T(false);
            impl.T(false);
         } else {
            impl.e(-1529292130);
            // deviceMatches picks 32 over 16 here. In this branch it is true only when the width
            // test above failed.
            Modifier padded = androidx.compose.foundation.layout.d_2.e(actualModifier, 0.0F, deviceMatches ? 32 : 16, 1);
            Arrangements.Horizontal horizontal = Arrangements.horizontal;
            Arrangements.SpacedAligned arrangement = new Arrangements.SpacedAligned(12, true, new RowAlignment(2));
            impl.e(693286680);
            B.Q_2 policy = B.O_2.a(arrangement, e0.a_2.a_3.k, impl, 54);
            impl.e(-1323940314);
            int keyHash = impl.P;
            S.C0_2 localMap = impl.P();
            D0.g_2.a_5.getClass();
            Function0 factory = D0.g_2.a_2.b_4;
            a0.a_2 content = B0.A_2.b(padded);
            impl.r();
            if(impl.O) {
               impl.K(factory);
            } else {
               impl.z();
            }

            D0.H0_2.j(impl, D0.g_2.a_2.e, policy);
            D0.H0_2.j(impl, D0.g_2.a_2.d_4, localMap);
            Function2 setKeyHash = D0.g_2.a_2.f;
            if(impl.O || !Intrinsics.areEqual(impl.f(), keyHash)) {
               g2.v_2.a(keyHash, impl, keyHash, setKeyHash);
            }

            content.o(new S.b1_2<>(impl), impl, zero);
            impl.e(2058660585);
            // Each StyledButton is wrapped in impl.p with its own key and an index from 1 to 3,
            // and is followed by impl.T(false).
            impl.p(1381363445, 1);
            // StyledButton reads text from bits 1-3 and onClick from bits 7-9, so the shifts match
            // the column branch but without 48, because StyledButton sets its modifier slot
            // itself.
            StyledButton(flags & 14 | flags << 3 & 896, impl, onAcceptButtonClick, null, acceptButtonText);
            impl.T(false);
            impl.p(1381363549, 2);
            StyledButton(flags >> 6 & 14 | flags >> 3 & 896, impl, onDenyButtonClick, null, denyButtonText);
            impl.T(false);
            impl.p(1381363649, 3);
            StyledButton(flags >> 12 & 14 | flags >> 9 & 896, impl, onThirdButtonClick, null, thirdButtonText);
            impl.T(false);
            // As in the column branch, these five T calls close the e, e, e, r and e calls made
            // before content, in reverse order.
            impl.T(false);
            impl.T(true);
            impl.T(false);
            impl.T(false);
            impl.T(false);
         }
      }

      RestartScope scope = impl.V();
      if(scope == null) {
         return;
      }

      // finalModifier is Modifier.Companion when the body ran with the default bit set, and the
      // argument otherwise. defaults is passed through unchanged, and changed | 1 sets bit 0
      // before updateChangedFlags.
      Modifier finalModifier = actualModifier;
      final class BarRestart extends Lambda implements Function2 {
         public BarRestart() {
            super(2);
         }

         @Override
         public final Object invoke(Object composerArg, Object changedArg) {
            Composer restartComposer = S.k_2.w(composerArg);
            ((Number)changedArg).intValue();
            int updated = RecomposeScopeUtil.updateChangedFlags(changed | 1);
            int defaultsCopy = defaults;
            DialogButtons.ThreeButtonBar(acceptButtonText, onAcceptButtonClick, denyButtonText, onDenyButtonClick, thirdButtonText, onThirdButtonClick, finalModifier, restartComposer, updated, defaultsCopy);
            return Unit.INSTANCE;
         }
      }

      scope.block = new BarRestart();
   }

   /**
    * Slots: text bits 1-3, modifier 4-6, onClick 7-9. Bits 2 and 4 of defaults mark modifier and
    * onClick as not supplied; Modifier.Companion and DoNothingLambda.instance replace them before
    * O.w_2.a is called.
    */
   public static final void LabelButton(String text, Modifier modifier, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(text, "text");
      ComposerImpl impl = composer.o(-220956268);
      if((changed & 14) == 0) {
         dirty = (impl.I(text) ? 4 : 2) | changed;
      }

      int modifierDefault = defaults & 2;
      Modifier actualModifier;
      if(modifierDefault != 0) {
         // 48 here and 384 below fill a defaulted slot so the skip test can still pass.
         dirty |= 48;
         actualModifier = modifier;
      } else if((changed & 112) == 0) {
         actualModifier = modifier;
         dirty |= impl.I(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }

      int clickDefault = defaults & 4;
      Function0 actualOnClick;
      if(clickDefault != 0) {
         dirty |= 384;
         actualOnClick = onClick;
      } else if((changed & 896) == 0) {
         actualOnClick = onClick;
         dirty |= impl.k(onClick) ? 256 : 128;
      } else {
         actualOnClick = onClick;
      }

      // 731 keeps bit 0 plus the first and third bit of the three slots, and 146 is 2+16+128.
      // Example: changed 0, text and onClick testing false, modifier defaulted gives dirty =
      // 2|48|128 = 178, and 178 & 731 = 146, so the body can be skipped.
      if((dirty & 731) == 146 && impl.s()) {
         impl.u();
      } else {
         if(modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if(clickDefault != 0) {
            actualOnClick = DoNothingLambda.instance;
         }

         // textFlags copies dirty so LabelContent can pass only the text slot (& 14) on to
         // O.U1_2.b.
         int textFlags = dirty;
         final class LabelContent extends Lambda implements Function3 {
            public LabelContent() {
               super(3);
            }

            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               RowScope rowScope = (RowScope)scopeArg;
               Composer contentComposer = S.k_2.w(composerArg);
               int contentChanged = ((Number)changedArg).intValue();
               Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
               // The skip needs the changed value masked by 81 (bits 0, 4 and 6) to equal 16, and
               // contentComposer.s() to be true.
               if((contentChanged & 81) == 16 && contentComposer.s()) {
                  contentComposer.u();
               } else {
                  TextStyle style = ((O.c2_2)contentComposer.q(O.d2_2.a_5)).g;
                  int textChanged = textFlags & 14;
                  O.U1_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, contentComposer, textChanged, 0, 65534);
               }

               return Unit.INSTANCE;
            }
         }

         // dirty >> 6 & 14 moves onClick to bits 1-3, and dirty & 112 keeps modifier in bits 4-6.
         // 805306368 sets bits 28-29, the slot of the tenth argument, the wrapped LabelContent.
         O.w_2.a(actualOnClick, actualModifier, false, null, null, null, null, null, null, a0.b_2.b(impl, 80286628, new LabelContent()), impl, dirty >> 6 & 14 | 805306368 | dirty & 112, 508);
      }

      RestartScope scope = impl.V();
      if(scope == null) {
         return;
      }

      Modifier finalModifier = actualModifier;
      Function0 finalOnClick = actualOnClick;
      final class LabelRestart extends Lambda implements Function2 {
         public LabelRestart() {
            super(2);
         }

         @Override
         public final Object invoke(Object composerArg, Object changedArg) {
            Composer restartComposer = S.k_2.w(composerArg);
            ((Number)changedArg).intValue();
            int updated = RecomposeScopeUtil.updateChangedFlags(changed | 1);
            int defaultsCopy = defaults;
            DialogButtons.LabelButton(text, finalModifier, finalOnClick, restartComposer, updated, defaultsCopy);
            return Unit.INSTANCE;
         }
      }

      scope.block = new LabelRestart();
   }

   /**
    * The slot layout matches LabelButton and ToggleSurfaceButton (text 1-3, modifier 4-6, onClick
    * 7-9), so flags & 1022, bits 1-9, can be handed straight to either one. 48 is set in the
    * modifier slot without a check.
    */
   public static final void StyledButton(int changed, Composer composer, Function0 onClick, Modifier modifier, String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ComposerImpl impl = composer.o(1156203301);
      int flags;
      if((changed & 14) == 0) {
         int flag;
         if(impl.I(text)) {
            flag = 4;
         } else {
            flag = 2;
         }

         flags = flag | changed;
      } else {
         flags = changed;
      }

      flags |= 48;
      if((changed & 896) == 0) {
         flags |= impl.k(onClick) ? 256 : 128;
      }

      if((flags & 731) == 146 && impl.s()) {
         impl.u();
      } else {
         // The first DeviceType constant gets LabelButton, and the second gets ToggleSurfaceButton
         // with defaults 8, no holder supplied. Any later constant only opens and closes an empty
         // e/T pair.
         int ordinal = ((DeviceType)impl.q(ConsentScreen.deviceTypeLocal)).ordinal();
         Modifier.Companion companion = Modifier.Companion;
         if(ordinal != 0) {
            if(ordinal != 1) {
               impl.e(-1823387971);
               impl.T(false);
            } else {
               impl.e(-1823388034);
               ToggleSurfaceButton(text, companion, onClick, null, impl, flags & 1022, 8);
               impl.T(false);
            }
         } else {
            impl.e(-1823388131);
            LabelButton(text, companion, onClick, impl, flags & 1022, 0);
            impl.T(false);
         }

         // After the body runs, the stored block gets Modifier.Companion; when the body was
         // skipped it gets the modifier argument.
         modifier = companion;
      }

      RestartScope scope = impl.V();
      if(scope == null) {
         return;
      }

      scope.block = new ButtonLambda(changed, onClick, modifier, text);
   }

   /**
    * Slots: text 1-3, modifier 4-6, onClick 7-9, holder 10-12. Bits 2, 4 and 8 of defaults mark
    * modifier, onClick and holder as not supplied. The holder feeds observeActive, whose result
    * picks the colours, and it is also passed to O.w_2.a with onClick.
    */
   public static final void ToggleSurfaceButton(String text, Modifier modifier, Function0<Unit> onClick, A.m_2 holder, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(text, "text");
      ComposerImpl impl = composer.o(707701141);
      if((changed & 14) == 0) {
         dirty = (impl.I(text) ? 4 : 2) | changed;
      }

      int modifierDefault = defaults & 2;
      Modifier actualModifier;
      if(modifierDefault != 0) {
         dirty |= 48;
         actualModifier = modifier;
      } else if((changed & 112) == 0) {
         actualModifier = modifier;
         dirty |= impl.I(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }

      int clickDefault = defaults & 4;
      Function0 actualOnClick;
      if(clickDefault != 0) {
         dirty |= 384;
         actualOnClick = onClick;
      } else if((changed & 896) == 0) {
         actualOnClick = onClick;
         dirty |= impl.k(onClick) ? 256 : 128;
      } else {
         actualOnClick = onClick;
      }

      int holderDefault = defaults & 8;
      A.m_2 actualHolder;
      if(holderDefault != 0) {
         dirty |= 3072;
         actualHolder = holder;
      } else if((changed & 7168) == 0) {
         actualHolder = holder;
         dirty |= impl.I(holder) ? 2048 : 1024;
      } else {
         actualHolder = holder;
      }

      // 5851 is the 731 pattern plus 1024 and 4096, the first and third bit of the holder slot.
      // 1170 = 146 + 1024 is the low flag in all four slots.
      if((dirty & 5851) == 1170 && impl.s()) {
         impl.u();
      } else {
         Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
         if(clickDefault != 0) {
            actualOnClick = NoOpLambda.instance;
         }

         // A holder not supplied by the caller is a new A.n_2 only when impl.f() returns
         // Composer.Companion.a. Otherwise it is whatever object impl.f() returns.
         if(holderDefault != 0) {
            impl.e(-492369756);
            Object remembered = impl.f();
            if(remembered == Composer.Companion.a) {
               remembered = new A.n_2();
               impl.B(remembered);
            }

            impl.T(false);
            actualHolder = (A.m_2)remembered;
         }

         // dirty >> 9 & 14 moves the holder slot from bits 10-12 down to bits 1-3 for
         // observeActive.
         boolean active = (Boolean)LifecycleScopeKt.observeActive(actualHolder, impl, dirty >> 9 & 14).getValue();
         long containerColor;
         // When active is true, fields a and b of the O.I_2 value become the container and content
         // colours; otherwise fields n and o are used. Each choice sits in its own e group closed
         // by T(false).
         if(active) {
            impl.e(-2066048093);
            containerColor = ((O.I_2)impl.q(O.J_2.a_5)).a;
         } else {
            impl.e(-2066048054);
            containerColor = ((O.I_2)impl.q(O.J_2.a_5)).n;
         }

         impl.T(false);
         long contentColor;
         if(active) {
            impl.e(-2066047850);
            contentColor = ((O.I_2)impl.q(O.J_2.a_5)).b;
         } else {
            impl.e(-2066047804);
            contentColor = ((O.I_2)impl.q(O.J_2.a_5)).o;
         }

         impl.T(false);
         // ToggleContent runs through S.z_2.a with TouchTargetLocal.local provided as false.
         ProvidedValue provided = TouchTargetLocal.local.provides(Boolean.FALSE);
         // These copies are what ToggleContent reads; actualOnClick and actualHolder may have been
         // replaced by defaults above.
         Modifier innerModifier = resolvedModifier;
         long innerContainer = containerColor;
         Function0 innerOnClick = actualOnClick;
         A.m_2 innerHolder = actualHolder;
         int innerFlags = dirty;
         long innerContent = contentColor;
         final class ToggleContent extends Lambda implements Function2 {
            public ToggleContent() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer contentComposer = S.k_2.w(composerArg);
               if((((Number)changedArg).intValue() & 11) == 2 && contentComposer.s()) {
                  contentComposer.u();
               } else {
                  float minWidth = 58;
                  float minHeight = 16;
                  // innerModifier goes to e_2.a with 58 and 16, and Shapes.rounded receives 2.5.
                  Modifier sized = androidx.compose.foundation.layout.e_2.a(innerModifier, minWidth, minHeight);
                  RoundedCornerShape shape = Shapes.rounded((float)2.5);
                  PaddingValues padding = O.n_2.a;
                  O.m_2 colors = O.n_2.a(innerContainer, 0L, 0L, contentComposer, 14);
                  float resting = ElevationTokens.resting;
                  float pressed = ElevationTokens.pressed;
                  float focused = ElevationTokens.focused;
                  float hovered = ElevationTokens.hovered;
                  float disabled = ElevationTokens.disabled;
                  ButtonElevation elevation = new ButtonElevation(resting, pressed, focused, hovered, disabled);
                  int flags;
                  a0.a_2 label = a0.b_2.b(contentComposer, 1957703237, new ButtonContent(text, innerContent, flags = innerFlags));
                  // flags >> 6 & 14 moves onClick to bits 1-3. flags << 15 & 234881024 moves the
                  // holder slot from bits 10-12 to bits 25-27, the ninth argument's slot.
                  // 805306368 sets bits 28-29, the slot of label.
                  O.w_2.a(innerOnClick, sized, false, shape, colors, elevation.real, null, null, innerHolder, label, contentComposer, flags >> 6 & 14 | 805306368 | flags << 15 & 234881024, 196);
               }

               return Unit.INSTANCE;
            }
         }

         S.z_2.a(provided, a0.b_2.b(impl, -1091211691, new ToggleContent()), impl, 56);
         actualModifier = innerModifier;
      }

      RestartScope scope = impl.V();
      if(scope == null) {
         return;
      }

      // As in the other restart blocks, these capture the defaulted values when the body ran, and
      // the arguments otherwise.
      Modifier finalModifier = actualModifier;
      Function0 finalOnClick = actualOnClick;
      A.m_2 finalHolder = actualHolder;
      final class ToggleRestart extends Lambda implements Function2 {
         public ToggleRestart() {
            super(2);
         }

         @Override
         public final Object invoke(Object composerArg, Object changedArg) {
            Composer restartComposer = S.k_2.w(composerArg);
            ((Number)changedArg).intValue();
            int updated = RecomposeScopeUtil.updateChangedFlags(changed | 1);
            int defaultsCopy = defaults;
            DialogButtons.ToggleSurfaceButton(text, finalModifier, finalOnClick, finalHolder, restartComposer, updated, defaultsCopy);
            return Unit.INSTANCE;
         }
      }

      scope.block = new ToggleRestart();
   }
}
