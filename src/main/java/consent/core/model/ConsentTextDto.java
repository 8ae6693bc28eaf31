/*
 * Serializable pair of nested text blocks, one ConsentMainTextDto and one ConsentCustomTextDto,
 * with a generated kotlinx serializer that delegates each element to the nested type's own
 * serializer. Decoding records which of the two elements arrived in a two-bit mask, and the
 * constructor refuses the object unless both did. Equality, hashCode and toString all work from
 * the two nested objects.
 */
package consent.core.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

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

@Serializable
public final class ConsentTextDto {
  public static final ConsentTextCompanion Companion = new ConsentTextCompanion();

  public final ConsentCustomTextDto customConsent;

  public final ConsentMainTextDto main;

  @Deprecated
  public ConsentTextDto(int seen, ConsentMainTextDto main, ConsentCustomTextDto customConsent) {
    // Bit 0x1 is main and 0x2 is customConsent; for example, input with only main gives 1, and 1 &
    // 3 is 1, so the missing-field helper is called with 1, 3 and the descriptor.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, ConsentTextSerializer.INSTANCE.getDescriptor());
      throw null;
    } 

    this.main = main;
    this.customConsent = customConsent;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ConsentTextDto))
      return false; 
    // Delegates to the nested objects' equals, main first.
    if (!Intrinsics.areEqual(this.main, ((ConsentTextDto)other).main))
      return false; 
    if (!Intrinsics.areEqual(this.customConsent, ((ConsentTextDto)other).customConsent))
      return false; 
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, a main hash of 10 and a customConsent hash of 4 give 10*31 + 4 = 314.
    return this.main.hashCode() * 31 + this.customConsent.hashCode();
  }

  @Override
  public final String toString() {
    return "ConsentTextDTO(main=" + this.main + ", customConsent=" + this.customConsent + ')';
  }

  @Deprecated
  public static final class ConsentTextSerializer implements GeneratedSerializer {
    public static final ConsentTextSerializer INSTANCE = new ConsentTextSerializer();

    /**
     * Assigned once in the static block and shared by encoding, decoding and the constructor's
     * check.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;@Override
    public final SerialDescriptor getDescriptor()
     { return descriptor; }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    static {
      // Indices 0 and 1 follow the addElement order, and the names are the keys of the encoded
      // form.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.model.ConsentTextDTO", INSTANCE, 2);
      generatedDescriptor.addElement("main", false);
      generatedDescriptor.addElement("customConsent", false);
      descriptor = generatedDescriptor;
    }

    /**
     * The nested serializers are listed in index order and are the same ones serialize and
     * deserialize use.
     */
    @Override
    public final KSerializer<?>[] childSerializers() { return new KSerializer[] { ConsentMainTextDto.ConsentMainTextSerializer.INSTANCE, ConsentCustomTextDto.ConsentCustomTextSerializer.INSTANCE }; }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      ConsentTextDto value = (ConsentTextDto)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor descriptor = ConsentTextSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ConsentTextCompanion companion = ConsentTextDto.Companion;
      // Each nested object is written through its own serializer, so its full structure is nested
      // inside this one.
      output.encodeSerializableElement(descriptor, 0, ConsentMainTextDto.ConsentMainTextSerializer.INSTANCE, value.main);
      output.encodeSerializableElement(descriptor, 1, ConsentCustomTextDto.ConsentCustomTextSerializer.INSTANCE, value.customConsent);
      output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = ConsentTextSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Object main = null;
      boolean done = true;
      int seen = 0;
      Object customConsent = null;
      while (done) {
        int index = input.decodeElementIndex(descriptor);
        // -1 ends the loop; any other index outside 0 and 1 raises UnknownFieldException.
        switch (index) {
          case -1:
            done = false;
            continue;
          case 0:
            // The main object decoded earlier is passed back as the previous value if the element
            // repeats.
            main = input.decodeSerializableElement(descriptor, 0, ConsentMainTextDto.ConsentMainTextSerializer.INSTANCE, main);
            seen = seen | 0x1;
            continue;
          case 1:
            customConsent = input.decodeSerializableElement(descriptor, 1, ConsentCustomTextDto.ConsentCustomTextSerializer.INSTANCE, customConsent);
            seen = seen | 0x2;
            continue;
        } 
        throw new UnknownFieldException(index);
      } 
      input.endStructure(descriptor);
      // Both results are cast back to their types, and the constructor checks the mask.
      return new ConsentTextDto(seen, (ConsentMainTextDto)main, (ConsentCustomTextDto)customConsent);
    }
  }

  public static final class ConsentTextCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer<ConsentTextDto> serializer() {
      return ConsentTextDto.ConsentTextSerializer.INSTANCE;
    }
  }
}
