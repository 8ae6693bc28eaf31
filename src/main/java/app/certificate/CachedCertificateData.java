/*
 * Certificate data whose full bytes a subclass produces on demand through computeBytes and which
 * are held only through a weak reference, so they are computed again after the collector clears
 * them.
 */
package app.certificate;

import java.lang.ref.WeakReference;

public abstract class CachedCertificateData extends CertificateData
{

    public static final WeakReference EMPTY_REF = new WeakReference(null);
    public WeakReference cachedBytes;

    public CachedCertificateData(byte bytes[])
    {
        super(bytes);
        // Starting from a reference that holds null makes the first getCertificateBytes call
        // compute the bytes.
        cachedBytes = EMPTY_REF;
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getCertificateBytes()
    {
        byte bytes[];
        WeakReference ref;
        synchronized(this)
        {
            bytes = (byte[])cachedBytes.get();
            if(bytes == null)
            {
                bytes = computeBytes();
                ref = new WeakReference(bytes);
                cachedBytes = ref;
            }
        }
        return bytes;
    }

}
