/*
 * This class holds the same four kinds of XOR-tagged helpers as ClockProbe under scheduler names,
 * with its own private checksum. They are clock-ordering checks that print one of three messages,
 * fresh Date factories, methods that always throw a wrapped exception, and empty ten-step loops,
 * plus static methods that print Hello. Nothing here schedules or runs work on another thread. The
 * methods are independent and can be called in any order, and the checksum after any sequence is
 * the XOR of the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class SchedulerProbe {
    /**
     * Starts at 0 per instance. For example, checkSchedulerTime (0x1f) then compareSchedulerTicks
     * (0x20) leaves 0x1f ^ 0x20 = 0x3f. Calling both newSchedulerDate and idleSchedulerLoop (each
     * 0x21) changes nothing.
     */
    private int checksum;

    void checkSchedulerTime() {
        checksum ^= 0x1f;
        // timedClock is the baseline; the less-than test uses a second reading and the equality
        // test a third. Readings 500 then 499 print the time-travelling line, which needs the wall
        // clock to be set back. Readings 500, 500, 500 print stood-still, and 500, 500, 501 print
        // moving-forward.
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSchedulerTicks() {
        checksum ^= 0x20;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and only prints Hello; being static, it reads and changes no checksum.
     */
    public static void printSchedulerHello(String[] args) {
        System.out.println("Hello");
    }

    Date createSchedulerDate() {
        checksum ^= 0x44;
        // New Date per call, fixed at the current millisecond; callers each get their own mutable
        // instance.
        return new Date();
    }

    public static void sayScheduledHello(String[] args) {
        System.out.println("Hello");
    }

    void validateSchedulerClock() {
        checksum ^= 0x6;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainSchedulerDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date newSchedulerDate() {
        checksum ^= 0x21;
        return new Date();
    }

    void throwSchedulerFailure() {
        checksum ^= 0x63;
        // Throws on every call after the toggle; the checked Exception is wrapped so no throws
        // clause is needed, and a caller catching RuntimeException gets the Failed exception from
        // getCause().
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void displaySchedulerHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseSchedulerError() {
        checksum ^= 0x26;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void logSchedulerHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeSchedulerHello(String[] args) {
        System.out.println("Hello");
    }

    void scanSchedulerClock() {
        // Another three-read clock check; because every call re-reads the wall clock, repeated
        // calls can print different messages even when nothing else changes.
        checksum ^= 0x4;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeSchedulerClock() {
        checksum ^= 0x2c;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildSchedulerDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    void failSchedulerCause() {
        checksum ^= 0x24;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    Date makeSchedulerDate() {
        checksum ^= 0x17;
        return new Date();
    }

    void validateSchedulerClockSteady() {
        checksum ^= 0x2;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceSchedulerClock() {
        checksum ^= 0x54;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkSchedulerTime; only the constant 0x39 differs, so the printed output
     * follows the same rules.
     */
    void measureSchedulerClock() {
        checksum ^= 0x39;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseSchedulerOrder() {
        checksum ^= 0xe;
        // Throws a RuntimeException wrapping an Exception with message Failed on every call, after
        // toggling the checksum with 0xe; it performs no waiting.
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    void inspectSchedulerTicks() {
        checksum ^= 0x16;
        long timedClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < timedClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timedClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputSchedulerHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSchedulerLine(String[] args) {
        System.out.println("Hello");
    }

    void raiseSchedulerFault() {
        checksum ^= 0x2a;
        try { throw new Exception("Failed"); } catch (Exception exceptionWrapped) { throw new RuntimeException(exceptionWrapped); }
    }

    public static void announceSchedulerHello(String[] args) {
        System.out.println("Hello");
    }

    void spinSchedulerLoop() {
        checksum ^= 0x52;
        // Ten empty iterations over a local counter; the checksum toggle is the only lasting
        // change, and the same holds for every spin, stall, wait and idle helper below.
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void pauseSchedulerCycles() {
        checksum ^= 0x3e;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void waitSchedulerTicks() {
        checksum ^= 0x4d;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void burnSchedulerCycles() {
        checksum ^= 0x29;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void stallSchedulerLoop() {
        checksum ^= 0xb;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void idleSchedulerWait() {
        checksum ^= 0x7;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void spinSchedulerDelay() {
        checksum ^= 0x1d;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void busySchedulerLoop() {
        checksum ^= 0x45;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void runSchedulerSpin() {
        checksum ^= 0x58;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void waitSchedulerSpin() {
        checksum ^= 0x20;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void pauseSchedulerDelay() {
        checksum ^= 0x49;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void stallSchedulerCycles() {
        checksum ^= 0x64;
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }

    void idleSchedulerLoop() {
        checksum ^= 0x21;
        // Like the other loop helpers, it takes no arguments and returns nothing, so callers can
        // observe its effect only through the checksum.
        for (int spinTicks = 0; spinTicks < 10; spinTicks++) { }
    }
}
