/*
 * Declares one deserialize call over a charset, a SourceRequest and a ByteReadChannel, returning
 * its result suspend-style through the passed continuation.
 */
package net.zalnotia;

import type.info.SourceRequest;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

public interface ContentConverter {
    Object deserialize(Charset charset, SourceRequest sourceRequest, ByteReadChannel byteReadChannel, ContinuationImpl continuationImpl);
}
