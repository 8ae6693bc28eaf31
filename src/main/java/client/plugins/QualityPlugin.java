/*
 * One class serving two roles, chosen by the constructor. As an HTTP client plugin it holds an
 * AttributeKey, a config factory and a configure block, and prepare followed by install builds a
 * PluginInstance, runs its block on a PluginBuilder and installs the collected hooks in order. As
 * a playback stepper it holds QualityTrack values and a media-item mapper, and keeps per-index
 * bitrate estimates that seekTo refreshes and selectIndex reads. Each method only works on an
 * instance built by the matching constructor.
 */
package client.plugins;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;

import ab.HttpClientPlugin;

import io.ktor.client.HttpClient;

import media.track.QualityTrack;
import playback.seek.PlaybackStepper;
import player2.MediaItemMapper;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KVariance;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class QualityPlugin implements HttpClientPlugin, PlaybackStepper {
    /**
     * In the plugin role this is the AttributeKey; in the stepper role it is a map from quality
     * index to an estimated bitrate or null.
     */
    public final Object bitrateLimits;
    public final Function1 factory;
    /**
     * In the plugin role a Function0 producing the config; in the stepper role the List of
     * QualityTrack.
     */
    public final Object qualities;

    public QualityPlugin(String name, Function0 function0, Function1 function1) {
        this.qualities = function0;
        this.factory = function1;
        Zb.H_2 reflectionFactory = Zb.G_2.a;
        KClass pluginClass = reflectionFactory.b(PluginInstance.class);
        KType pluginType = null;
        try {
            gc.q_2 starProjection = gc.q_2.c;
            KClass ownerClass = reflectionFactory.b(QualityPlugin.class);
            KVariance variance = KVariance.INVARIANT;
            gc.p_2 typeParameter = reflectionFactory.m(ownerClass);
            reflectionFactory.k(typeParameter, Collections.singletonList(Zb.G_2.a(Object.class)));
            pluginType = Zb.G_2.b(PluginInstance.class, gc.q_2.a_2.a(reflectionFactory.l(typeParameter, Collections.EMPTY_LIST, false)));
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        // The TypeInfo's class is always PluginInstance, and its type is null whenever the
        // reflection steps above throw.
        TypeInfo typeInfo = new TypeInfo(pluginClass, pluginType);
        this.bitrateLimits = new AttributeKey<>(name, typeInfo);
    }

    public QualityPlugin(List<QualityTrack> qualitySet, MediaItemMapper factory) {
        Intrinsics.checkNotNullParameter(qualitySet, "qualitySet");
        this.qualities = qualitySet;
        this.factory = factory;
        // LinkedHashMap keeps index order; every index gets an entry, which is null unless its
        // quality is uhd or fhd.
        Map map = new LinkedHashMap();
        int i = 0;
        for (Object obj : qualitySet) {
            int i2 = i + 1;
            Long l = null;
            if (i < 0) {
                Ed.k0_2.P();
                throw null;
            }
            // UHD and FHD start with fixed bitrate estimates
            String str = ((QualityTrack) obj).quality;
            if (Intrinsics.areEqual(str, "uhd")) {
                l = 6000000L;
            } else if (Intrinsics.areEqual(str, "fhd")) {
                l = 3000000L;
            }
            map.put(Integer.valueOf(i), l);
            i = i2;
        }
        this.bitrateLimits = map;
    }

    @Override
    public final int getQualityCount() {
        return ((List) this.qualities).size();
    }

    @Override
    public final String getQualityName(int i) {
        return ((QualityTrack) ((List) this.qualities).get(i)).quality;
    }

    @Override
    public final Object prepare(Function1 configure) {
        // The config comes fresh from the factory and is passed to configure before the
        // PluginInstance is built, so changes made there end up in the instance.
        Object invoke = ((Function0) this.qualities).invoke();
        configure.invoke(invoke);
        return new PluginInstance((AttributeKey) this.bitrateLimits, invoke, this.factory);
    }

    @Override
    public final AttributeKey getKey() {
        return (AttributeKey) this.bitrateLimits;
    }

    @Override
    public final void install(Object plugin, HttpClient scope) {
        PluginInstance pluginInstance = (PluginInstance) plugin;
        Intrinsics.checkNotNullParameter(pluginInstance, "plugin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The configure block runs before any hook is installed, because it is what fills
        // pluginBuilder.hooks; the hooks then install in the order they were added.
        PluginBuilder pluginBuilder = new PluginBuilder(pluginInstance.key, scope, pluginInstance.config);
        pluginInstance.configure.invoke(pluginBuilder);
        // From here on, close runs the builder's cleanup instead of the initial DefaultCleanup.
        pluginInstance.cleanup = pluginBuilder.cleanup;
        Iterator it = pluginBuilder.hooks.iterator();
        while (it.hasNext()) {
            HookEntry hookEntry = (HookEntry) it.next();
            ClientHook hook = hookEntry.hook;
            Qb.i_2 handler = hookEntry.scope;
            hook.install(scope, handler);
        }
    }

    @Override
    public final boolean hasMultipleQualities() {
        // True for two or more tracks; an empty or single-track list gives false.
        return getQualityCount() > 1;
    }

    @Override
    public final g2.t_2 createMediaSource(int i) {
        // Throws IndexOutOfBoundsException for an index outside the track list.
        return (g2.t_2) ((MediaItemMapper) this.factory).invoke(((List) this.qualities).get(i));
    }

    // Derives each quality's bitrate from its file size and the given duration in milliseconds.
    @Override
    public final void seekTo(long j) {
        int i = 0;
        for (Object obj : (List) this.qualities) {
            int i2 = i + 1;
            Long l = null;
            if (i < 0) {
                Ed.k0_2.P();
                throw null;
            }
            Long l2 = ((QualityTrack) obj).filesize;
            // A null or non-positive file size leaves that index's earlier value, such as a uhd or
            // fhd estimate, untouched.
            if (l2 != null && l2.longValue() > 0) {
                l = l2;
            }
            if (l != null) {
                Map map = (Map) this.bitrateLimits;
                Integer valueOf = Integer.valueOf(i);
                float longValue = (float) (l.longValue() * 8);
                // Example: 3,750,000 bytes over 10,000 ms is 30,000,000 bits over 10 s, stored as
                // 3,000,000. toSeconds truncates, so any duration below 1000 ms divides by 0, and
                // the float infinity becomes Long.MAX_VALUE.
                map.put(valueOf, Long.valueOf((long) (float) Math.ceil(longValue / TimeUnit.MILLISECONDS.toSeconds(j))));
            }
            i = i2;
        }
    }

    // Picks the first quality that decodes fast enough and whose scaled bitrate stays below j; otherwise the last index.
    @Override
    public final int selectIndex(LinkedHashSet slowDecoderQualities, long j, float f) {
        Intrinsics.checkNotNullParameter(slowDecoderQualities, "slowDecoderQualities");
        List list = (List) this.qualities;
        Iterator it = Lb.v_2.e0(list).a.iterator();
        int i = 0;
        IndexedValue indexedValue = null;
        while (it.hasNext()) {
            int i2 = i + 1;
            if (i < 0) {
                Ed.k0_2.P();
                throw null;
            }
            Object next = it.next();
            IndexedValue candidate = new IndexedValue(i, next);
            // Quality names listed in slowDecoderQualities are skipped, and so is any index whose
            // estimate is null.
            if (!slowDecoderQualities.contains(((QualityTrack) next).quality)) {
                Long l = (Long) ((Map) this.bitrateLimits).get(Integer.valueOf(i));
                // Example: an estimate of 3,000,000 with f of 1.5 gives 4,500,000, which is chosen
                // when j is 5,000,000 but not when j is 4,000,000.
                if (l != null && l.longValue() * f < j) {
                    indexedValue = candidate;
                    break;
                }
            }
            i = i2;
        }
        Integer valueOf = indexedValue == null ? null : Integer.valueOf(indexedValue.index);
        // If no track qualifies, the result is whatever Ed.k0_2.A returns for the list.
        return valueOf != null ? valueOf.intValue() : Ed.k0_2.A(list);
    }
}
