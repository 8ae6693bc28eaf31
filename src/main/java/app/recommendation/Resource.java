/*
 * Pairs a required ResourceStatus with optional data of any type and an optional message, compared
 * and hashed by all three.
 */
package app.recommendation;

import kotlin.jvm.internal.Intrinsics;

import format.EventJoiner;

public final class Resource<T> {
    public final T data;
    public final String message;
    public final ResourceStatus resourceStatus;

    public Resource(ResourceStatus resourceStatus, T data, String message) {
        // Status must be non-null; data and message may be null, for example a status carried with
        // no payload.
        Intrinsics.checkNotNullParameter(resourceStatus, "resourceStatus");
        this.resourceStatus = resourceStatus;
        this.data = data;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Status is compared with ==, that is by reference, while data and message use null-safe
        // equals.
        return this.resourceStatus == resource.resourceStatus && Intrinsics.areEqual(this.data, resource.data) && Intrinsics.areEqual(this.message, resource.message);
    }

    @Override
    public final int hashCode() {
        // Status is hashed without a null check because the constructor forbids null; null data or
        // message adds 0.
        int iHashCode = this.resourceStatus.hashCode() * 31;
        T data = this.data;
        int iHashCode2 = (iHashCode + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        return iHashCode2 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return EventJoiner.join(new StringBuilder("Resource(resourceStatus=").append(this.resourceStatus).append(", data=").append(this.data).append(", message="), this.message, ")");
    }
}
