/*
 * An abstract base that acts as a kotlinx.serialization Decoder and CompositeDecoder and also
 * offers helpers to build a WorkManager worker by reflection and to run a one-value SQLite write.
 * Each per-element decode method checks its descriptor and forwards to the matching single-value
 * decode. Subclasses supply the long, byte, short and int decodes; the other value decodes throw
 * through throwUntypedError. beginStructure and decodeInline return this same object, so one
 * instance reads nested and inline values with no per-level state. instantiateWorker runs the
 * validateWorker hook before loading the class, and executeWrite takes its SQL from getKeyName and
 * its binding from writeValue.
 */
package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import blocks.Block;
import blocks.Filter;
import blocks.Handle;
import blocks.Tag;

import app.callbacks.ContextCompatHelper;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import internal.StructureDescriptor;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import keys.Key;

import members.Member;

import app.reflect.ChangeCounter;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;

import androidx.sqlite.SQLiteConnection;
import sqlite.DbStatement;

import types.TypeRef;

import work.LogTags;
import work.Logger;

public abstract class FallbackStore implements Decoder, CompositeDecoder {
    /**
     * Set once at construction; in this class only toString reads it, and the value 12 makes
     * toString print getValue().
     */
    public final int kind;

    public FallbackStore(int kind) {
        this.kind = kind;
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The element index is ignored, so the value comes from whatever position the subclass's
        // decodeLong is at.
        return this.decodeLong();
    }

    @Override
    public Decoder decodeInlineElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Looks up the element's descriptor for its index, but decodeInline here ignores it and
        // returns this, so the inline element is read by the same decoder.
        return this.decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public boolean decodeNotNullMark() {
        // Always true, so nothing is read as a null marker and callers go on to decode a value.
        return true;
    }

    @Override
    public float decodeFloatElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeFloat();
    }

    @Override
    public short decodeShortElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeShort();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeInt();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeString();
    }

    public void addAllTo(Member member, Collection collection) {
        Intrinsics.checkNotNullParameter(member, "member");
        // No check is made on collection; whatever Member.addAll does with it applies unchanged.
        member.addAll(collection);
    }

    @Override
    public float decodeFloat() {
        // throwUntypedError always throws, so this throw null is never reached; it only gives the
        // method an ending the language accepts.
        throwUntypedError();
        throw null;
    }

    @Override
    public char decodeCharElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeChar();
    }

    @Override
    public double decodeDoubleElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeDouble();
    }

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        // Nothing to undo, since beginStructure handed back this same object rather than a nested
        // reader.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    public ListenableWorker instantiateWorker(Context appContext, String workerClassName, WorkerParameters workerParameters)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // Runs before any class loading, so a subclass can refuse a worker by throwing here and no
        // reflection takes place.
        this.validateWorker(appContext, workerClassName, workerParameters);
        // Fall back to reflective construction through the (Context, WorkerParameters) constructor
        Class workerClass;
        try {
            // asSubclass throws ClassCastException when the named class is not a ListenableWorker,
            // and Class.forName throws ClassNotFoundException when it cannot be found.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            Intrinsics.checkNotNullExpressionValue(workerClass, "{\n                Class.\u2026class.java)\n            }");
        } catch (Throwable e) {
            // The handler only fetches the shared Logger and tag, then rethrows the same
            // throwable, so callers see the original exception type.
            Logger logger = Logger.get();
            int tag = LogTags.tag;
            logger.getClass();
            throw e;
        }
        ListenableWorker worker;
        try {
            // The class needs a constructor taking exactly (Context, WorkerParameters), or
            // NoSuchMethodException follows; an exception thrown inside that constructor arrives
            // wrapped in InvocationTargetException.
            Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
            Intrinsics.checkNotNullExpressionValue(instance, "{\n                val co\u2026Parameters)\n            }");
            worker = (ListenableWorker) instance;
        } catch (Throwable e) {
            Logger logger = Logger.get();
            int tag = LogTags.tag;
            logger.getClass();
            throw e;
        }
        // If the new worker's d field is true, an IllegalStateException naming this factory class
        // and the worker class is thrown instead of returning the worker.
        if (worker.d) {
            String message = "WorkerFactory (" + this.getClass().getName() + ") returned an instance of a ListenableWorker ("
                    + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
            throw new IllegalStateException(message);
        }
        return worker;
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Returning this means the element methods of the structure read through the same object,
        // so nesting depth needs no extra state.
        return this;
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // Enum decoding is not supported at this level and always ends in a
        // SerializationException.
        throwUntypedError();
        throw null;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        throw null;
    }

    // Always throws; typed decoding has to be supplied by a subclass
    public void throwUntypedError() {
        Class c = this.getClass();
        // The message uses the Kotlin class of the runtime subclass, so the error names the
        // concrete decoder rather than this base type.
        String message = Reflection.factory.getOrCreateKotlinClass(c) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // Returns null only when the deserializer's descriptor is not nullable and
        // decodeNotNullMark gives false; since the base decodeNotNullMark always returns true, the
        // base class always goes on to decodeSerializableValue.
        if (!deserializer.getDescriptor().isNullable() && !this.decodeNotNullMark()) {
            return null;
        }
        return this.decodeSerializableValue(deserializer);
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // Both index and previousValue are ignored; the value is decoded fresh from the current
        // position.
        return this.decodeSerializableValue(deserializer);
    }

    @Override
    public byte decodeByteElement(StructureDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeByte();
    }

    // Binds the value into a prepared statement, runs it and reports the changed row count
    public int executeWrite(SQLiteConnection connection, Object value) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A null value prepares no statement, writes nothing and reports 0 changed rows.
        if (value == null) {
            return 0;
        }
        // The SQL text passed to prepare is whatever getKeyName returns.
        DbStatement statement = connection.prepare(this.getKeyName());
        try {
            this.writeValue(statement, value);
            statement.step();
        } catch (Throwable e) {
            // Rethrowing inside try with the close in finally closes the statement with the
            // failure as its cause and still lets the original error propagate.
            try {
                throw e;
            } finally {
                ContextCompatHelper.close(statement, e);
            }
        }
        // On success the statement is closed with no cause before the connection is asked for its
        // change count.
        ContextCompatHelper.close(statement, null);
        // The count is taken from the connection after the statement is closed, not from the
        // statement itself.
        return ChangeCounter.count(connection);
    }

    @Override
    public String toString() {
        // Only kind 12 prints the wrapped value, which requires getValue to be non-null; every
        // other kind falls back to Object's default string.
        switch (this.kind) {
            case 12:
                return this.getValue().toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.decodeBoolean();
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The descriptor is only checked for null; inline values are decoded by this same
        // instance.
        return this;
    }

    public abstract Block getBlockA();

    /**
     * Unlike float, double, boolean, char and string, which throw in this class, long, byte, short
     * and int decoding is left to subclasses.
     */
    @Override
    public abstract long decodeLong();

    public abstract Block getBlockB();

    public abstract Handle getHandleC();

    public abstract Block getBlockD();

    public abstract Handle getHandleE();

    public abstract TypeRef getTypeByKey(Key key);

    public abstract boolean hasNext();

    public abstract Block getBlockH();

    @Override
    public abstract byte decodeByte();

    public abstract Block getBlockI();

    public abstract Handle getHandleJ();

    public abstract long readTagOffset(Tag tag);

    @Override
    public abstract short decodeShort();

    public abstract Block getBlockM();

    public abstract Handle getHandleN();

    public abstract Block getBlockO();

    public abstract Block getBlockP();

    public abstract void reset();

    public abstract Handle getHandleQ();

    public abstract void mergeMember(Member member);

    public abstract FallbackStore getSelf();

    /**
     * Called by executeWrite after prepare and before step; it must bind the value into the
     * statement's parameters.
     */
    public abstract void writeValue(DbStatement statement, Object value);

    public abstract FallbackStore withFilter(Filter filter);

    public abstract Handle getHandleT();

    public abstract Block getBlockT();

    public abstract Block getBlockUu();

    public abstract Block getBlockUU();

    public abstract Block getBlockVv();

    public abstract List filterNames(String name, List names);

    public abstract Handle getHandleW();

    public abstract Block getBlockZ();

    public abstract Block getBlockA0();

    public abstract void swapMembers(Member first, Member second);

    /**
     * Serves as the SQL string that executeWrite hands to SQLiteConnection.prepare.
     */
    public abstract String getKeyName();

    /**
     * Called first by instantiateWorker with the same three arguments; an exception thrown here
     * stops worker construction.
     */
    public abstract void validateWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

    public abstract Block getBlockF();

    public abstract Block getBlockG();

    public abstract Block getBlockH0();

    public abstract Handle getHandleI();

    /**
     * Read by toString when kind is 12, so a null return would fail there with a
     * NullPointerException.
     */
    public abstract Object getValue();

    public abstract Block getBlockL();

    public abstract Handle getHandleM();

    public abstract long getOffsetN(int index);

    public abstract long computeOffset(int first, int second, int third, int fourth);

    public abstract boolean isPending();

    public abstract Filter getFilter();

    public abstract Block getBlockR();

    @Override
    public abstract int decodeInt();

    public abstract Handle getHandleS();

    public abstract Block getBlockUu2();

    public abstract Block getBlockVv2();

    public abstract Handle getHandleWw();

    public abstract Handle getHandleX();

    public abstract Block getBlockY();

    public abstract Block getBlockZz();
}
