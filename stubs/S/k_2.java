// Stands for androidx.compose.runtime.Composer (R8 name S.k_2): a façade over the real composer. It implements
// the real Composer by delegation and also carries the R8 and other wrong member names the project's Java code
// calls; all composer façade names (S.l_2, S.Composer, runtime.ComposerImpl, ...) extend it, down to the one
// class that is made, app.compose.runtime.ComposerImpl, so a façade passes for each of them. Where a real
// composer enters project code, w(obj) wraps it.
package S;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class k_2 implements androidx.compose.runtime.Composer {
    /** Composer.Empty, the value of an unfilled remember slot. */
    public static final class a_2 {
        public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
    }

    /** Composer.Companion under the names the project reads it by (hides the interface's field). */
    public static final class Companion {
        /**
         * These fields hide the Composer interface's Companion, so Composer.Companion read through
         * this class gives this object, and every name holds the same Empty value from a_2.
         */
        public final Object Empty = a_2.a;
        public final Object a = a_2.a;
        public final Object empty = a_2.a;
        public final Object EMPTY = a_2.a;
        public final Object ComposerEmptyKey = a_2.a;

        public Object getEmpty() {
            return a_2.a;
        }
    }

    public static final Companion Companion = new Companion();

    /** The real composer. */
    public final androidx.compose.runtime.Composer real;
    /** inserting and compoundKeyHash (ComposerImpl's private fields), refreshed after each delegated call. */
    public boolean O;
    public int P;
    /**
     * These are not read live from the real composer: they change only after a group, node,
     * provider, defaults, movable-content or marker call goes through this façade, and stay stale
     * if the real composer is driven directly.
     */
    public boolean inserting;
    public int compoundKeyHash;
    public int compositeKeyHash;

    protected k_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** Wraps a real composer (or hands back a façade) where it enters project code. */
    public static app.compose.runtime.ComposerImpl w(Object composer) {
        if (composer instanceof app.compose.runtime.ComposerImpl) {
            return (app.compose.runtime.ComposerImpl) composer;
        }
        return new app.compose.runtime.ComposerImpl((androidx.compose.runtime.Composer) composer);
    }

    /** The real composer behind a façade, for real library calls. */
    public static androidx.compose.runtime.Composer r(androidx.compose.runtime.Composer composer) {
        return composer instanceof k_2 ? ((k_2) composer).real : composer;
    }

    private void sync() {
        boolean ins = real.getInserting();
        int hash = real.getCompoundKeyHash();
        O = ins;
        inserting = ins;
        P = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    // R8 names and other wrong names of ComposerImpl's members.

    /** startRestartGroup */
    public final app.compose.runtime.ComposerImpl o(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup */
    public final I0_2 V() {
        return endRestartGroup();
    }

    /** startReplaceGroup */
    public final void J(int key) {
        startReplaceGroup(key);
    }

    /** endReplaceGroup */
    public final void A() {
        endReplaceGroup();
    }

    /** ComposerImpl's private end(isNode): endNode, else the end of a group. */
    public final void T(boolean isNode) {
        // With false this always calls endReplaceGroup, where ComposerImpl's end(false) closes
        // whichever group is open.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void end(boolean isNode) {
        T(isNode);
    }

    public final void endGroup(boolean isNode) {
        T(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        T(isNode);
    }

    /** startReplaceableGroup */
    public final void e(int key) {
        startReplaceableGroup(key);
    }

    /** endReplaceableGroup */
    public final void F() {
        endReplaceableGroup();
    }

    /** rememberedValue */
    public final Object f() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void B(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object) */
    public final boolean I(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public final boolean k(Object value) {
        return changedInstance(value);
    }

    public final boolean c(boolean value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean h(int value) {
        return changed(value);
    }

    public final boolean g(float value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean i(long value) {
        return changed(value);
    }

    /** getSkipping */
    public final boolean s() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public final void u() {
        skipToGroupEnd();
    }

    /** startDefaults */
    public final void p0() {
        startDefaults();
    }

    /** getDefaultsInvalid */
    public final boolean a0() {
        return getDefaultsInvalid();
    }

    /** endDefaults */
    public final void U() {
        endDefaults();
    }

    /** consume; a Typography, ColorScheme or Density is handed on as its R8 type (O.c2_2, O.I_2, W0.b_2), which the project casts it to */
    @SuppressWarnings("unchecked")
    public final <T> T q(CompositionLocal<T> key) {
        // Unlike consume, which gives the stored value, this wraps a Typography or ColorScheme in
        // a new object on every call; a Density that is already a W0.b_2 is handed back as it is.
        T value = consume(key);
        if (value instanceof androidx.compose.material3.Typography) {
            return (T) new O.c2_2((androidx.compose.material3.Typography) value);
        }
        if (value instanceof androidx.compose.material3.ColorScheme) {
            return (T) new O.I_2((androidx.compose.material3.ColorScheme) value);
        }
        if (value instanceof androidx.compose.ui.unit.Density && !(value instanceof W0.b_2)) {
            return (T) new W0.b_2((androidx.compose.ui.unit.Density) value);
        }
        return value;
    }

    /** currentCompositionLocalMap */
    public final C0_2 P() {
        // Each call wraps the map in a new C0_2 rather than handing back the map itself.
        return new C0_2(getCurrentCompositionLocalMap());
    }

    public final C0_2 y() {
        return new C0_2(getCurrentCompositionLocalMap());
    }

    public final C0_2 currentCompositionLocalMap() {
        return new C0_2(getCurrentCompositionLocalMap());
    }

    public final C0_2 currentCompositionLocalScope() {
        return new C0_2(getCurrentCompositionLocalMap());
    }

    /** compoundKeyHash */
    public final int C() {
        return getCompoundKeyHash();
    }

    /** inserting */
    public final boolean l() {
        return getInserting();
    }

    /** applier */
    public final Applier<?> t() {
        return getApplier();
    }

    /** startReusableNode */
    public final void r() {
        startReusableNode();
    }

    /** createNode */
    public final <T> void K(Function0<? extends T> factory) {
        createNode(factory);
    }

    /** useNode */
    public final void z() {
        useNode();
    }

    /** endNode */
    public final void H() {
        endNode();
    }

    /** recordSideEffect */
    public final void v(Function0<Unit> effect) {
        recordSideEffect(effect);
    }

    /** startMovableGroup */
    public final void p(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public final CompositionContext compositionContext() {
        return buildContext();
    }

    // androidx.compose.runtime.Composer, by delegation.

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public app.compose.runtime.ComposerImpl startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        // Returns this façade, not real's result; a façade that is not an
        // app.compose.runtime.ComposerImpl throws ClassCastException here.
        return (app.compose.runtime.ComposerImpl) this;
    }

    @Override
    public I0_2 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // Hands back a new I0_2 around real's scope rather than the scope itself, and null when
        // real gives null.
        return scope == null ? null : new I0_2(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
