/*
 * Serializable set of six display strings (title, description, consent title, and the accept, deny
 * and save button labels) with a generated kotlinx serializer and value-style equals, hashCode and
 * toString. Decoding fills the strings in whatever order the decoder reports them and sets one bit
 * per element. It passes the mask to the constructor, which fails unless all six are present.
 * Encoding writes the six strings in declaration order under the same indices. The companion's
 * serializer() returns the single serializer instance.
 */
package consent.core.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.compose.util.HashCombiner;

import strings.StringBuilderFactory;

import append.StringAppender;

import build.StringBuilderEnd;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConsentCustomTextDto {
  public static final ConsentCustomTextCompanion Companion = new ConsentCustomTextCompanion();

  public final String acceptBtn;

  public final String consentTitle;

  public final String denyBtn;

  public final String description;

  public final String saveBtn;

  public final String title;

  @Deprecated
  public ConsentCustomTextDto(int seen, String title, String description, String consentTitle, String acceptBtn, String denyBtn, String saveBtn) {
    // 63 covers the six low bits, one per string in index order; for example, input lacking
    // saveBtn gives 0x1F, and 0x1F & 63 is 31, not 63, so the missing-field helper is called with
    // the mask, 63 and the descriptor.
    if (63 != (seen & 63)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 63, ConsentCustomTextSerializer.INSTANCE.getDescriptor());
      throw null;
    } 

    this.title = title;
    this.description = description;
    this.consentTitle = consentTitle;
    this.acceptBtn = acceptBtn;
    this.denyBtn = denyBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ConsentCustomTextDto))
      return false; 
    // Fields are compared one by one in declaration order, stopping at the first difference;
    // Intrinsics.areEqual treats two nulls as equal.
    if (!Intrinsics.areEqual(this.title, ((ConsentCustomTextDto)other).title))
      return false; 
    if (!Intrinsics.areEqual(this.description, ((ConsentCustomTextDto)other).description))
      return false; 
    if (!Intrinsics.areEqual(this.consentTitle, ((ConsentCustomTextDto)other).consentTitle))
      return false; 
    if (!Intrinsics.areEqual(this.acceptBtn, ((ConsentCustomTextDto)other).acceptBtn))
      return false; 
    if (!Intrinsics.areEqual(this.denyBtn, ((ConsentCustomTextDto)other).denyBtn))
      return false; 
    if (!Intrinsics.areEqual(this.saveBtn, ((ConsentCustomTextDto)other).saveBtn))
      return false; 
    return true;
  }

  @Override
  public final int hashCode() {
    // The title hash times 31 seeds a chain of HashCombiner.combine calls that folds in
    // description, consentTitle, acceptBtn and denyBtn, each call also given 31. The hash of
    // saveBtn is added last, and title and saveBtn are dereferenced directly.
    return this.saveBtn.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.title.hashCode() * 31, 31, this.description), 31, this.consentTitle), 31, this.acceptBtn), 31, this.denyBtn);
  }

  @Override
  public final String toString() {
    // The labels and field values are passed to three helper calls in output order, ending with
    // the closing parenthesis.
    StringBuilder builder = StringBuilderFactory.create("ConsentCustomTextDTO(title=", this.title, ", description=", this.description, ", consentTitle=");
    StringAppender.appendParts(builder, this.consentTitle, ", acceptBtn=", this.acceptBtn, ", denyBtn=");
    return StringBuilderEnd.appendAndBuild(builder, this.denyBtn, ", saveBtn=", this.saveBtn, ")");
  }

  @Deprecated
  public static final class ConsentCustomTextSerializer implements GeneratedSerializer {
    public static final ConsentCustomTextSerializer INSTANCE = new ConsentCustomTextSerializer();

    /**
     * Describes the six elements under the serial name set in the static block; it is assigned
     * once there and shared by serialize and deserialize.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;@Override
    public final KSerializer<?>[] typeParametersSerializers()
     { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    static {
      // The element names are the keys of the encoded form, and the order of the addElement calls
      // fixes indices 0 to 5 used by serialize and deserialize.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.model.ConsentCustomTextDTO", INSTANCE, 6);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("description", false);
      generatedDescriptor.addElement("consentTitle", false);
      generatedDescriptor.addElement("acceptBtn", false);
      generatedDescriptor.addElement("denyBtn", false);
      generatedDescriptor.addElement("saveBtn", false);
      descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // One string serializer per element, in index order.
      return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      ConsentCustomTextDto value = (ConsentCustomTextDto)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor descriptor = ConsentCustomTextSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each string is written by index, matching the order of the descriptor's elements.
      output.encodeStringElement(descriptor, 0, value.title);
      output.encodeStringElement(descriptor, 1, value.description);
      output.encodeStringElement(descriptor, 2, value.consentTitle);
      output.encodeStringElement(descriptor, 3, value.acceptBtn);
      output.encodeStringElement(descriptor, 4, value.denyBtn);
      output.encodeStringElement(descriptor, 5, value.saveBtn);
      output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = ConsentCustomTextSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Each element sets its own bit, so a complete input leaves seen at 0x3F; an element that
      // appears twice sets the same bit again and keeps its latest value.
      int seen = 0;
      String title = null;
      String description = null;
      String consentTitle = null;
      String acceptBtn = null;
      String denyBtn = null;
      String saveBtn = null;
      boolean done = true;
      while (done) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          // -1 is the decoder's signal that no elements remain, and it ends the loop.
          case -1:
            done = false;
            continue;
          case 0:
            title = input.decodeStringElement(descriptor, 0);
            seen = seen | 0x1;
            continue;
          case 1:
            description = input.decodeStringElement(descriptor, 1);
            seen = seen | 0x2;
            continue;
          case 2:
            consentTitle = input.decodeStringElement(descriptor, 2);
            seen = seen | 0x4;
            continue;
          case 3:
            acceptBtn = input.decodeStringElement(descriptor, 3);
            seen = seen | 0x8;
            continue;
          case 4:
            denyBtn = input.decodeStringElement(descriptor, 4);
            seen = seen | 0x10;
            continue;
          case 5:
            saveBtn = input.decodeStringElement(descriptor, 5);
            seen = seen | 0x20;
            continue;
        } 
        // Any index outside 0 to 5 raises UnknownFieldException.
        throw new UnknownFieldException(index);
      } 
      input.endStructure(descriptor);
      // The constructor's mask check turns an input missing any of the six strings into a
      // missing-field exception.
      return new ConsentCustomTextDto(seen, title, description, consentTitle, acceptBtn, denyBtn, saveBtn);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }

  public static final class ConsentCustomTextCompanion {
    /**
     * Entry point for obtaining the serializer; it always returns the same instance.
     */
    public final KSerializer<ConsentCustomTextDto> serializer() {
      return ConsentCustomTextDto.ConsentCustomTextSerializer.INSTANCE;
    }
  }
}
