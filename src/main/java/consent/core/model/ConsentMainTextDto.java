/*
 * Serializable set of five display strings (title, description, and the accept, deny and customize
 * button labels) with a generated kotlinx serializer and value-style equals, hashCode and
 * toString. Decoding gathers the strings in any order the decoder reports them and builds a
 * five-bit presence mask. It hands that mask to the constructor, which rejects the object unless
 * every element was read. Unlike the sibling classes, the mask is the constructor's last
 * parameter.
 */
package consent.core.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.compose.util.HashCombiner;

import strings.StringBuilderFactory;

import append.StringAppender;

import tail.StringBuilderTail;

import kotlin.jvm.internal.Intrinsics;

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
public final class ConsentMainTextDto {
  public static final ConsentMainTextCompanion Companion = new ConsentMainTextCompanion();

  public final String acceptBtn;

  public final String customizeBtn;

  public final String denyBtn;

  public final String description;

  public final String title;

  @Deprecated
  public ConsentMainTextDto(String title, String description, String acceptBtn, String denyBtn, String customizeBtn, int seen) {
    // 31 covers bits 0x1 to 0x10, one per string; for example, input lacking denyBtn gives 0x17,
    // and 0x17 & 31 is 23, not 31, so the missing-field helper is called with the mask, 31 and the
    // descriptor.
    if (31 != (seen & 31)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 31, ConsentMainTextSerializer.INSTANCE.getDescriptor());
      throw null;
    } 

    this.title = title;
    this.description = description;
    this.acceptBtn = acceptBtn;
    this.denyBtn = denyBtn;
    // No field is checked for null here; the mask check is the constructor's only validation.
    this.customizeBtn = customizeBtn;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ConsentMainTextDto))
      return false; 
    // Compares in declaration order and stops at the first differing field; Intrinsics.areEqual is
    // a null-tolerant equals.
    if (!Intrinsics.areEqual(this.title, ((ConsentMainTextDto)other).title))
      return false; 
    if (!Intrinsics.areEqual(this.description, ((ConsentMainTextDto)other).description))
      return false; 
    if (!Intrinsics.areEqual(this.acceptBtn, ((ConsentMainTextDto)other).acceptBtn))
      return false; 
    if (!Intrinsics.areEqual(this.denyBtn, ((ConsentMainTextDto)other).denyBtn))
      return false; 
    if (!Intrinsics.areEqual(this.customizeBtn, ((ConsentMainTextDto)other).customizeBtn))
      return false; 
    return true;
  }

  @Override
  public final int hashCode() {
    // The title hash times 31 seeds nested HashCombiner.combine calls that fold in description,
    // acceptBtn and denyBtn, with 31 passed each time; the hash of customizeBtn is then added.
    return this.customizeBtn.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.title.hashCode() * 31, 31, this.description), 31, this.acceptBtn), 31, this.denyBtn);
  }

  @Override
  public final String toString() {
    // The labels and values are passed to the helpers in output order, with the closing
    // parenthesis appended last.
    StringBuilder builder = StringBuilderFactory.create("ConsentMainTextDTO(title=", this.title, ", description=", this.description, ", acceptBtn=");
    StringAppender.appendParts(builder, this.acceptBtn, ", denyBtn=", this.denyBtn, ", customizeBtn=");
    return StringBuilderTail.appendAndBuild(builder, this.customizeBtn, ")");
  }

  @Deprecated
  public static final class ConsentMainTextSerializer implements GeneratedSerializer {
    public static final ConsentMainTextSerializer INSTANCE = new ConsentMainTextSerializer();

    /**
     * Built once in the static block and returned to callers of getDescriptor, including the
     * constructor's missing-field check.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;@Override
    public final SerialDescriptor getDescriptor()
     { return descriptor; }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    static {
      // The order of the addElement calls fixes indices 0 to 4, and the names are the keys of the
      // encoded form.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.model.ConsentMainTextDTO", INSTANCE, 5);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("description", false);
      generatedDescriptor.addElement("acceptBtn", false);
      generatedDescriptor.addElement("denyBtn", false);
      generatedDescriptor.addElement("customizeBtn", false);
      descriptor = generatedDescriptor;
    }

    /**
     * Five string serializers, one per element index.
     */
    @Override
    public final KSerializer<?>[] childSerializers() { return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE }; }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      ConsentMainTextDto value = (ConsentMainTextDto)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor descriptor = ConsentMainTextSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Writes the strings under indices 0 to 4 in descriptor order.
      output.encodeStringElement(descriptor, 0, value.title);
      output.encodeStringElement(descriptor, 1, value.description);
      output.encodeStringElement(descriptor, 2, value.acceptBtn);
      output.encodeStringElement(descriptor, 3, value.denyBtn);
      output.encodeStringElement(descriptor, 4, value.customizeBtn);
      output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      // The descriptor is read into a local, so beginStructure and every element call use the same
      // instance.
      PluginGeneratedSerialDescriptor descriptor = ConsentMainTextSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // One bit per decoded element accumulates here; a complete input yields 0x1F.
      int seen = 0;
      String title = null;
      String description = null;
      String acceptBtn = null;
      String denyBtn = null;
      String customizeBtn = null;
      boolean done = true;
      while (done) {
        // The decoder chooses the order of elements, so the switch accepts them in any sequence;
        // -1 ends the loop.
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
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
            acceptBtn = input.decodeStringElement(descriptor, 2);
            seen = seen | 0x4;
            continue;
          case 3:
            denyBtn = input.decodeStringElement(descriptor, 3);
            seen = seen | 0x8;
            continue;
          case 4:
            customizeBtn = input.decodeStringElement(descriptor, 4);
            seen = seen | 0x10;
            continue;
        } 
        // An index outside 0 to 4 raises UnknownFieldException.
        throw new UnknownFieldException(index);
      } 
      input.endStructure(descriptor);
      // seen goes last here, matching this constructor's parameter order.
      return new ConsentMainTextDto(title, description, acceptBtn, denyBtn, customizeBtn, seen);
    }
  }

  public static final class ConsentMainTextCompanion {
    /**
     * Returns the shared serializer instance for this type.
     */
    public final KSerializer<ConsentMainTextDto> serializer() {
      return ConsentMainTextDto.ConsentMainTextSerializer.INSTANCE;
    }
  }
}
