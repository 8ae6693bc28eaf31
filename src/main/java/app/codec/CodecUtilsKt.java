/*
 * Static helpers for the codec code. It holds argument checks that throw IllegalArgumentException
 * or NullPointerException, and text decoding and encoding that take a shortcut for
 * TextCharsets.DEFAULT. It can put a new capability attribute into a ProfileRepository and pick
 * the single extension that matches a key. The profile helpers build new repositories through
 * ProfileRepository.Companion.fromList or the ProfileRepository constructor. withExtension returns
 * its input unchanged when nothing needs replacing. findExtension compares keys with
 * ExtensionKey.equals, so matching is by the wrapped class.
 */
package app.codec;

import lambdas.IndexedLambda;

import kotlin.collections.CollectionsKt;
import collections.ListBounds;

import kotlin.jvm.internal.Intrinsics;

import bytes.ByteInput;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import meta.LocalPlayerInstance;

import profiles.CapabilityAttribute;
import profiles.ProfileAttribute;
import profiles.ProfileRepository;
import profiles.RecordStore;

import reflect.KClassRef;

import runtime.SingleLists;

import shared.CharsetEncoding;
import shared.LifecycleScopeKt;

import strings.SourceText;

import text.TextCharsets;

import compose.ComposeHelperKt;
import compose.HeaderPair;

public final class CodecUtilsKt {
    /**
     * Bit 1 of this value is clear, so decodeString called with it keeps the caller's charset.
     */
    public static final int DEFAULT_FLAGS = 0;

    public static void require(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void requireNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final HeaderPair toHeaderPair(ComposeHelperKt composeHelperKt) {
        // Copies the helper's key and value into a new HeaderPair.
        Intrinsics.checkNotNullParameter(composeHelperKt, "<this>");
        return new HeaderPair(composeHelperKt.key, composeHelperKt.value);
    }

    public static String decodeString(ByteInput source, Charset charset, int flags) {
        // Bit 1 of flags overrides the charset argument. For example, flags 1 decodes with
        // TextCharsets.DEFAULT whatever charset was passed, and flags 0 keeps it.
        if ((flags & 1) != 0) {
            charset = TextCharsets.DEFAULT;
        }
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Only the exact DEFAULT charset takes the readText path; any other charset gets a fresh
        // decoder for each call.
        return charset.equals(TextCharsets.DEFAULT) ? SourceText.readText(source) : LifecycleScopeKt.decode(charset.newDecoder(), source);
    }

    /**
     * Gives back a profile whose capability attribute holds the given capabilities. Any existing
     * capability attribute is removed first. Empty capabilities yield the profile with that
     * attribute removed, and otherwise a new CapabilityAttribute is appended unless an entry with
     * its key id is still present.
     */
    public static final ProfileRepository withExtension(ProfileRepository profile, LocalPlayerInstance capabilities) {
        ProfileRepository profileRepository = null;
        Intrinsics.checkNotNullParameter(profile, "<this>");
        // The test is reference identity, so an equal but different capabilities object still goes
        // on to rebuild the profile.
        if (RecordStore.capabilitiesOf(profile) == capabilities) {
            return profile;
        }
        // Reads the current capability attribute, or null, through the RecordStore property
        // delegate.
        CapabilityAttribute existing = (CapabilityAttribute) RecordStore.entryDelegate.getValue(profile, RecordStore.properties[0]);
        if (existing != null) {
            ArrayList arrayList = new ArrayList();
            if (!profile.isEmpty()) {
                Iterable<ProfileAttribute> entries = profile.entries;
                for (ProfileAttribute attribute : entries) {
                    if (!Intrinsics.areEqual(attribute, existing)) {
                        arrayList.add(attribute);
                    }
                }
                // The repository is rebuilt only when the filter dropped something. For example, 3
                // entries with one equal to existing gives a new list of 2, while 3 kept entries
                // reuse the original profile.
                if (arrayList.size() != profile.entries.count()) {
                    profileRepository = ProfileRepository.Companion.fromList(arrayList);
                }
            }
            if (profileRepository != null) {
                profile = profileRepository;
            }
        }
        // Empty capabilities add no attribute, so the result is just the profile with any old
        // capability entry removed.
        if (!capabilities.iterator().hasNext() && capabilities.isEmpty()) {
            return profile;
        }
        CapabilityAttribute capabilityAttribute = new CapabilityAttribute(capabilities);
        ProfileRepository.Companion companion = ProfileRepository.Companion;
        KClassRef<? extends CapabilityAttribute> key = capabilityAttribute.key();
        companion.getClass();
        String s = key.name();
        Intrinsics.checkNotNull(s);
        // Looks up the numeric id for the attribute's key name in the shared ids map. If the
        // profile already has an entry at that id, the profile is returned without the new
        // attribute.
        if (profile.entries.get(companion.idFor((ConcurrentHashMap) companion.ids, s, new IndexedLambda(2, companion))) != null) {
            return profile;
        }
        // An empty profile gets a one-element list directly. Otherwise the existing entries are
        // copied to a list with the attribute appended.
        if (profile.isEmpty()) {
            return new ProfileRepository(SingleLists.listOf(capabilityAttribute));
        }
        return companion.fromList(CollectionsKt.plus((Collection) CollectionsKt.toList(profile), capabilityAttribute));
    }

    /**
     * Scans the whole collection, not only up to the first hit, so exactly one match is enforced.
     * Two matching extensions throw the "Multiple" error, and none throws the "No extensions"
     * error; both messages print the key's class name.
     */
    public static final TypedExtension findExtension(Collection collection, ExtensionKey extensionKey) {
        TypedExtension typedExtension = null;
        for (Object obj : collection) {
            if (Intrinsics.areEqual(((TypedExtension)obj).getKey(), extensionKey)) {
                if (typedExtension != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: " + extensionKey);
                }
                typedExtension = (TypedExtension) obj;
            }
        }
        if (typedExtension != null) {
            return typedExtension;
        }
        throw new IllegalStateException("No extensions handle the extension type: " + extensionKey);
    }

    public static final byte[] encodeToBytes(String str, Charset charset) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            Intrinsics.checkNotNullParameter(charset, "charset");
            if (charset.equals(TextCharsets.DEFAULT)) {
                int length = str.length();
                ListBounds.Companion.checkRange(0, length, str.length());
                CharsetEncoder newEncoder = TextCharsets.DEFAULT.newEncoder();
                // REPORT makes the encoder throw a CharacterCodingException on unencodable input,
                // such as a lone surrogate. The catch passes it on unchanged through rethrow.
                newEncoder.onMalformedInput(CodingErrorAction.REPORT);
                newEncoder.onUnmappableCharacter(CodingErrorAction.REPORT);
                ByteBuffer encode = newEncoder.encode(CharBuffer.wrap(str, 0, length));
                // The backing array is returned as is only when it holds exactly the encoded
                // bytes. If encode returns 3 bytes in a longer array, or an array with an offset,
                // those 3 bytes are copied into a new array of length 3.
                if (!encode.hasArray() || encode.arrayOffset() != 0 || encode.remaining() != encode.array().length) {
                    byte[] bArr = new byte[encode.remaining()];
                    encode.get(bArr);
                    return bArr;
                }
                return encode.array();
            }
            // Charsets other than DEFAULT are encoded over the whole string by CharsetEncoding
            // with a fresh encoder.
            return CharsetEncoding.encode(charset.newEncoder(), str, 0, str.length());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final ProfileRepository toProfileRepository(LocalPlayerInstance capabilities) {
        Intrinsics.checkNotNullParameter(capabilities, "<this>");
        // Empty capabilities map to the shared EMPTY repository instead of a repository holding an
        // empty attribute.
        if (capabilities.isEmpty()) {
            return ProfileRepository.EMPTY;
        }
        return ProfileRepository.Companion.fromList(SingleLists.listOf(new CapabilityAttribute(capabilities)));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
