/*
 * Routes every message-logging line of the main Looper through one Printer that forwards each line
 * to a list of listeners. Any printer already set on the Looper is kept as the first listener.
 * install must run before addPrinter, because addPrinter uses the dispatcher that install creates.
 * A new printer is queued and only joins the listeners when the next line starting with '>'
 * arrives, so it first sees a message from its start. All state is static and shared: the
 * installed flag, the captured original printer and the dispatcher.
 */
package com.ralnevan.insight.looper;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Printer;

import com.ralnevan.insight.ApmEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LooperMonitor {
    /**
     * Makes repeat install calls no-ops, so the first dispatcher stays attached.
     */
    private static boolean sInstalled;
    private static Printer sOriginalPrinter;
    private static PrinterDispatcher sDispatcher;
    private static int sMinPriority = Log.WARN;

    public interface PrinterHook { }

    /**
     * addPrinter fills mPending and sets mHasPending; only println moves those entries into
     * mListeners.
     */
    static final class PrinterDispatcher implements Printer {
        List<Printer> mListeners = new ArrayList<>();
        private List<Printer> mPrinters = new ArrayList<>();
        List<Printer> mPending = new ArrayList<>();
        private boolean mPaused = false;
        boolean mHasPending = false;

        PrinterDispatcher() {
        }

        @Override
        public final void println(String line) {
            // Null or empty lines stop here, before charAt(0) would throw on an empty string.
            if (TextUtils.isEmpty(line)) {
                return;
            }
            // Pending printers are attached when a new message starts dispatching
            if ('>' == line.charAt(0) && mHasPending) {
                for (final Printer pending : mPending) {
                    // A printer already listening is not added again, so it receives each line
                    // once.
                    if (!mListeners.contains(pending)) {
                        mListeners.add(pending);
                    }
                }

                mPending.clear();
                mHasPending = false;
            }

            final int size = mListeners.size();
            final int priority = sMinPriority;
            // Listeners get the line in insertion order, so the original printer comes first; null
            // entries are skipped.
            for (final Printer printer : mListeners) {
                if (printer != null) {
                    printer.println(line);
                }
            }

            final char flag = line.charAt(0);
        }
    }

    public static void install() {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sDispatcher = new PrinterDispatcher();
        // Null when the reflective read fails; no earlier printer is forwarded to then.
        sOriginalPrinter = findOriginalPrinter();
        if (null != sOriginalPrinter) {
            sDispatcher.mListeners.add(sOriginalPrinter);
        }
        // When this is false the dispatcher exists but is never attached, so no listener receives
        // lines.
        if (ApmEnvironment.shouldMonitorLooper()) {
            final Looper looper = Looper.getMainLooper();
            looper.setMessageLogging(sDispatcher);
        }
    }

    private static Printer findOriginalPrinter() {
        try {
            final Class<?> looper = Class.forName("android.os.Looper");
            final Field field = looper.getDeclaredField("mLogging");
            field.setAccessible(true);
            return (Printer) field.get(Looper.getMainLooper());
        } catch(final Exception e) {
        }
        return null;
    }

    public static void addPrinter(Printer printer) {
        // Throws NullPointerException if install has not run yet, since sDispatcher is still null.
        if (printer != null && !sDispatcher.mPending.contains(printer)) {
            sDispatcher.mPending.add(printer);
            sDispatcher.mHasPending = true;
        }
    }
}
