// Stand-in for com.ralnevan.insight.ApmEnvironment (performance-monitor settings; not served): monitoring is off.
package com.ralnevan.insight;

public final class ApmEnvironment {
    public static boolean shouldMonitorLooper() {
        return false;
    }
}
