/*
 * Base for binder-exposed certificate records keyed by a 25-byte value. The constructor hashes
 * that key, and subclasses supply the full certificate bytes. Equality compares the hash first and
 * then the full bytes, which it fetches through the other object's wrapped-bytes call. Incoming
 * transactions answer code 1 with the wrapped bytes and code 2 with the hash.
 */
package app.certificate;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderStub;
import binder.ParcelWriter;

import certdata.CertificateInfo;

import wrapper.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends BinderStub implements CertificateInfo
{

    public final int hash;

    public CertificateData(byte bytes[])
    {
        super("com.google.android.gms.common.internal.ICertData");
        // Any key that is not exactly 25 bytes long is rejected with IllegalArgumentException.
        if(bytes.length != 25)
        {
            throw new IllegalArgumentException();
        } else
        {
            hash = Arrays.hashCode(bytes);
            return;
        }
    }

    public static byte[] toLatin1Bytes(String s)
    {
        try
        {
            // ISO-8859-1 is a charset every Java platform must support, so the AssertionError path
            // is not expected to run.
            return s.getBytes("ISO-8859-1");
        }
        catch(UnsupportedEncodingException e)
        {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == null || !(obj instanceof CertificateInfo))
        {
            return false;
        }
        try
        {
            CertificateInfo other = (CertificateInfo)obj;
            // The cheap hash check rejects most mismatches before the byte arrays are fetched and
            // compared; a RemoteException from the other object counts as unequal.
            if(other.getHash() != hash)
            {
                return false;
            }
            byte otherBytes[] = (byte[])ObjectWrapper.unwrap(other.getWrappedBytes());
            return Arrays.equals(getCertificateBytes(), otherBytes);
        }
        catch(RemoteException e)
        {
            return false;
        }
    }

    @Override
    public final int getHash()
    {
        return hashCode();
    }

    @Override
    public final ObjectWrapper getWrappedBytes()
    {
        byte bytes[] = getCertificateBytes();
        return new ObjectWrapper<>(bytes);
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply)
    {
        switch(code)
        {
        // Unrecognised codes return false without writing a reply.
        default:
            return false;

        case 1: // '\001'
            ObjectWrapper wrapper = getWrappedBytes();
            reply.writeNoException();
            ParcelWriter.writeInterface(reply, wrapper);
            return true;

        case 2: // '\002'
            reply.writeNoException();
            reply.writeInt(hash);
            break;
        }
        return true;
    }
}
