package app.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

/**
 * Activity that owns its own Lifecycle and routes key events through KeyEventDispatcher, so
 * unhandled key event listeners work on a plain Activity.
 */
open class LifecycleKeyActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Lets the decor view's unhandled key event listeners see the event first,
     * then dispatches it through [KeyEventDispatcher.dispatchKeyEvent].
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decor = window.decorView
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true
        }
        // Passing this as the component makes the dispatcher call back into superDispatchKeyEvent
        // instead of recursing into this method.
        return KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event)
    }

    /**
     * Lets the decor view's unhandled key event listeners see the shortcut first,
     * then falls back to [Activity.dispatchKeyShortcutEvent].
     */
    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decor = window.decorView
        if (KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true
        }
        return super.dispatchKeyShortcutEvent(event)
    }

    /** We call <code>super.dispatchKeyEvent(KeyEvent)</code>. */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        // Entry point KeyEventDispatcher uses to reach the platform dispatch, bypassing the
        // override above.
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the fragment that reports lifecycle events into the registry; without it
        // observers of getLifecycle never advance past INITIALIZED.
        ReportFragment.injectIfNeeded(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks the lifecycle CREATED before state is saved, so observers stop treating the
        // activity as started once its state may already be saved.
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        super.onSaveInstanceState(outState)
    }
}
