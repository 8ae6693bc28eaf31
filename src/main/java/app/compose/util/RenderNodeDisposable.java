/*
 * Dispose handle that releases the holder's resource, reading holder.resource at dispose time, so
 * whatever it holds then is what gets released.
 */
package app.compose.util;

import runtime.DisposeHandle;

public final class RenderNodeDisposable implements DisposeHandle {
    public final ResourceHolder holder;

    public RenderNodeDisposable(ResourceHolder holder) {
        this.holder = holder;
    }

    @Override // runtime.DisposeHandle
    public final void dispose() {
        this.holder.resource.release();
    }
}
