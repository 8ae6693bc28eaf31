// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Configuration: base config, privacy mode, visitor id type, offline storage mode,
// visitor storage mode, visitor storage lifetime in days.
package Cb;

public final class a_2 {
    public final Object base;
    public final Fb.f_2 privacyMode;
    public final Fb.k_2 visitorIdType;
    public final Fb.e_2 offlineStorageMode;
    public final Fb.l_2 visitorStorageMode;
    public final int storageLifetime;

    public a_2(Object base, Fb.f_2 privacyMode, Fb.k_2 visitorIdType, Fb.e_2 offlineStorageMode, Fb.l_2 visitorStorageMode, int storageLifetime) {
        this.base = base;
        this.privacyMode = privacyMode;
        this.visitorIdType = visitorIdType;
        this.offlineStorageMode = offlineStorageMode;
        this.visitorStorageMode = visitorStorageMode;
        this.storageLifetime = storageLifetime;
    }
}
