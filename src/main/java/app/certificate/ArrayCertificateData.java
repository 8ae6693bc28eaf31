/*
 * Holds certificate bytes in a supplied array; its first 25 bytes seed the hash, and the whole
 * array is returned.
 */
package app.certificate;

import java.util.Arrays;

public final class ArrayCertificateData extends CertificateData
{

    public final byte bytes[];

    public ArrayCertificateData(byte bytes[])
    {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getCertificateBytes()
    {
        return bytes;
    }
}
