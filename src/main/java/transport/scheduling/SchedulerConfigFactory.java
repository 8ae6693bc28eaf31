/*
 * Builds the per-priority scheduling table. DEFAULT, HIGHEST and VERY_LOW each get a
 * SchedulerConfig of two numbers and a constraint set, and the map is wrapped with a DefaultClock
 * in a SchedulerConfigMap. A new clock and a new map are made on every get.
 */
package transport.scheduling;

import clock.DefaultClock;

import transport.api.Priority;

import inject.internal.Factory;

import transport.scheduler.SchedulerConfig;
import transport.scheduler.SchedulerConfigMap;
import transport.scheduler.SchedulerFlags;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulerConfigFactory implements Factory {
    @Override
    public final Object get() {
        DefaultClock clock = new DefaultClock();
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            // DEFAULT and HIGHEST differ only in their first value, 30000 against 1000, and
            // neither has constraints. All three entries share 86400000 as the second value.
            SchedulerConfig schedulerConfig = new SchedulerConfig(30000, 86400000, emptySet);
            hashMap.put(Priority.DEFAULT, schedulerConfig);
            Set emptySet2 = Collections.emptySet();
            if (emptySet2 != null) {
                SchedulerConfig schedulerConfig2 = new SchedulerConfig(1000, 86400000, emptySet2);
                hashMap.put(Priority.HIGHEST, schedulerConfig2);
                SchedulerFlags.SchedulerConstraint[] schedulerConstraintArr = {SchedulerFlags.SchedulerConstraint.NETWORK_UNMETERED, SchedulerFlags.SchedulerConstraint.DEVICE_IDLE};
                // VERY_LOW carries both constraints, held in an unmodifiable set.
                Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(schedulerConstraintArr)));
                if (unmodifiableSet != null) {
                    SchedulerConfig schedulerConfig3 = new SchedulerConfig(86400000, 86400000, unmodifiableSet);
                    hashMap.put(Priority.VERY_LOW, schedulerConfig3);
                    // Only three entries are made, so this check passes only while Priority has at
                    // most three constants. Adding a constant without a matching put throws
                    // IllegalStateException.
                    if (hashMap.keySet().size() >= Priority.values().length) {
                        new HashMap();
                        return new SchedulerConfigMap(clock, hashMap);
                    }
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }
}
