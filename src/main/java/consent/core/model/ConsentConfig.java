/*
 * Serializable consent configuration made of a version number, a nested text block and a list of
 * single-consent entries, with a generated kotlinx serializer and value-style equals, hashCode and
 * toString. Decoding reads elements in whatever order the decoder reports them and records each
 * one in a bit mask. It hands that mask to the constructor, which rejects the object unless all
 * three elements arrived. The companion's serializer() is the entry point and returns the shared
 * serializer instance.
 */
package consent.core.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

@Serializable
public final class ConsentConfig {
  public static final ConsentDtoCompanion Companion = new ConsentDtoCompanion();

  public final List<SingleConsentDto> consents;

  public final ConsentTextDto texts;

  public final int version;

  @Deprecated
  public ConsentConfig(int seen, int version, ConsentTextDto texts, List consents) {
    // Bits 1, 2 and 4 mark version, texts and consents; for example, a mask of 3 lacks consents,
    // and 3 & 7 is 3, not 7, so the missing-field helper is called with the mask, 7 and the
    // descriptor.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, ConsentDtoSerializer.INSTANCE.getDescriptor());
      throw null;
    } 

    this.version = version;
    this.texts = texts;
    this.consents = consents;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ConsentConfig))
      return false; 
    if (this.version != ((ConsentConfig)other).version)
      return false; 
    if (!Intrinsics.areEqual(this.texts, ((ConsentConfig)other).texts))
      return false; 
    if (!Intrinsics.areEqual(this.consents, ((ConsentConfig)other).consents))
      return false; 
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in 31-based polynomial form; for example, version 2 contributes 2*31*31
    // before the texts and list hashes are mixed in.
    return ((Integer.hashCode(this.version) * 31 + this.texts.hashCode()) * 31 + this.consents.hashCode());
  }

  @Override
  public final String toString() {
    return "ConsentDTO(version=" + this.version + ", texts=" + this.texts + ", consents=" + this.consents + ')';
  }

  /**
   * Index 2 holds the list serializer for consents; the null slots belong to version and texts,
   * whose serializers are named directly where needed.
   */
  public static final KSerializer<Object>[] serializers = new KSerializer[] { null, null, new ArrayListSerializer<>(SingleConsentDto.Serializer.instance) };

  @Deprecated
  public static final class ConsentDtoSerializer implements GeneratedSerializer {
    public static final ConsentDtoSerializer INSTANCE = new ConsentDtoSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The element names, including "iteration" for the version field, are the keys of the
      // encoded form, and their order fixes indices 0 to 2.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("de.ralvarex.android.consent.core.model.ConsentDTO", INSTANCE, 3);
      generatedDescriptor.addElement("iteration", false);
      generatedDescriptor.addElement("texts", false);
      generatedDescriptor.addElement("consents", false);
      descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Reuses the shared list serializer, so the child serializers match the ones used for
      // encoding and decoding.
      KSerializer<Object> listSerializer = ConsentConfig.serializers[2];
      return new KSerializer[] { IntSerializer.INSTANCE, ConsentTextDto.ConsentTextSerializer.INSTANCE, listSerializer };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      ConsentConfig value = (ConsentConfig)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor descriptor = ConsentDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      KSerializer<Object>[] serializers = ConsentConfig.serializers;
      // Elements are written in index order against the descriptor, so the format sees the same
      // names and indices it uses when decoding.
      output.encodeIntElement(descriptor, 0, value.version);
      output.encodeSerializableElement(descriptor, 1, ConsentTextDto.ConsentTextSerializer.INSTANCE, value.texts);
      output.encodeSerializableElement(descriptor, 2, (SerializationStrategy)serializers[2], value.consents);
      output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = ConsentDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer<Object>[] serializers = ConsentConfig.serializers;
      Object texts = null;
      boolean done = true;
      int version = 0;
      int seen = 0;
      Object consents = null;
      // Loops until decodeElementIndex reports -1, the kotlinx end-of-structure marker; any index
      // outside 0 to 2 raises UnknownFieldException.
      while (done) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            done = false;
            continue;
          case 0:
            version = input.decodeIntElement(descriptor, 0);
            seen = seen | 0x1;
            continue;
          case 1:
            texts = input.decodeSerializableElement(descriptor, 1, ConsentTextDto.ConsentTextSerializer.INSTANCE, texts);
            seen = seen | 0x2;
            continue;
          case 2:
            // The consents value decoded earlier is passed back as the previous value if the
            // element repeats.
            consents = input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)serializers[2], consents);
            seen = seen | 0x4;
            continue;
        } 
        throw new UnknownFieldException(index);
      } 
      input.endStructure(descriptor);
      // The constructor checks the collected mask, so an input missing any element fails here
      // rather than producing a partial object.
      return new ConsentConfig(seen, version, (ConsentTextDto)texts, (List)consents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }
  }

  public static final class ConsentDtoCompanion {
    public final KSerializer<ConsentConfig> serializer() {
      return ConsentConfig.ConsentDtoSerializer.INSTANCE;
    }
  }
}
