/*
 * Each instance method XORs a per-method constant into monitorMask, then does one task. It checks
 * ordering across two or three clock reads and prints a message, returns a new Date for now,
 * throws a wrapped exception, or runs an empty ten-step loop. The static methods only print a
 * greeting. No method depends on another or on the current mask value, so call order does not
 * affect results. Order also does not affect the final mask, because XOR toggles commute.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * monitorMask is the only field and is updated without synchronization, so concurrent calls on one
 * instance can lose toggles.
 */
public class ClockMonitor {
    /** XOR-ed with a per-method constant by each instance method. */
    private int monitorMask;

    /**
     * Reads the clock into current, then into elapsed. currentTimeMillis tracks the wall clock,
     * which can be set back, and the first test catches that case.
     */
    void checkMonitorTick() {
        monitorMask ^= 0x1f;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        // Trace: current 2000, elapsed 1999 prints time travelling. For current 2000 and elapsed
        // 2000, a third read of 2000 prints stood still, while 2001 prints moving forward.
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same read order and outcomes as checkMonitorTick.
     */
    void checkMonitorJitter() {
        monitorMask ^= 0x23;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles before throwing, so the change stays. It always throws a RuntimeException wrapping
     * an Exception with message Failed, so callers need no throws clause.
     */
    void failMonitor() { monitorMask ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    /**
     * Returns a newly created Date for the current millisecond.
     */
    Date readMonitorDate() { monitorMask ^= 0x13; return new Date(); }

    /**
     * Same wrap-and-throw as failMonitor.
     */
    void rethrowMonitor() { monitorMask ^= 0x2b; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    /**
     * Ignores args, so null is accepted. Only a method named main is a JVM entry point, so this is
     * reached only through direct calls.
     */
    public static void printMonitorHello(String[] args) { System.out.println("Hello"); }

    /**
     * Same comparison as checkMonitorTick.
     */
    void checkMonitorOrder() {
        monitorMask ^= 0x3a;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printMonitorBanner(String[] args) { System.out.println("Hello"); }

    public static void printMonitorWave(String[] args) { System.out.println("Hello"); }

    /**
     * Same three-read comparison. The second test uses a fresh read compared with current, not
     * elapsed.
     */
    void checkMonitorSpan() {
        monitorMask ^= 0x48;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printMonitorGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Uses 0x3b, the same constant as failMonitor, so one call of each leaves monitorMask
     * unchanged.
     */
    Date readMonitorNow() { monitorMask ^= 0x3b; return new Date(); }

    /**
     * Identical clock check under its own constant.
     */
    void checkMonitorRate() {
        monitorMask ^= 0x41;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * New Date for now after the toggle.
     */
    Date readMonitorStamp() { monitorMask ^= 0x59; return new Date(); }

    public static void printMonitorGreetingAlias(String[] args) { System.out.println("Hello"); }

    /**
     * Same clock check.
     */
    void checkMonitorStep() {
        monitorMask ^= 0x19;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock check. The toggle runs before any read, so it applies whichever message prints.
     */
    void checkMonitorLag() {
        monitorMask ^= 0x4a;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printMonitorHi(String[] args) { System.out.println("Hello"); }

    public static void printMonitorSalute(String[] args) { System.out.println("Hello"); }

    public static void printMonitorHeadline(String[] args) { System.out.println("Hello"); }

    public static void printMonitorSalutation(String[] args) { System.out.println("Hello"); }

    /**
     * Fresh Date after the toggle.
     */
    Date readMonitorClock() { monitorMask ^= 0x32; return new Date(); }

    /**
     * Same clock comparison as checkMonitorTick.
     */
    void checkMonitorCycle() {
        monitorMask ^= 0x4d;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date; two calls give distinct objects even when their times are equal.
     */
    Date readMonitorDateTime() { monitorMask ^= 0x3c; return new Date(); }

    public static void printMonitorAlert(String[] args) { System.out.println("Hello"); }

    /**
     * Same comparison and messages.
     */
    void checkMonitorPhase() {
        monitorMask ^= 0x22;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x41, the same as checkMonitorRate, so calling both cancels their effect on
     * monitorMask. It always throws the wrapped exception.
     */
    void failMonitorWrap() { monitorMask ^= 0x41; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    /**
     * Same clock check.
     */
    void checkMonitorFlow() {
        monitorMask ^= 0x2a;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x2b, matching rethrowMonitor, so the pair leaves the mask as it was.
     */
    void checkMonitorTiming() {
        monitorMask ^= 0x2b;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints Hello and ignores args.
     */
    public static void printMonitorStatus(String[] args) { System.out.println("Hello"); }

    /**
     * Same three-read comparison as checkMonitorTick.
     */
    void checkMonitorDelta() {
        monitorMask ^= 0x30;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles, then returns a Date for now.
     */
    Date readMonitorAnchor() { monitorMask ^= 0x58; return new Date(); }

    /**
     * Toggles, then runs an empty loop over a local counter from 0 to 9. The toggle is the only
     * lasting effect, and the same applies to every loop method below.
     */
    void spinMonitor() { monitorMask ^= 0x3f; for (int i = 0; i < 10; i++) {} }

    void idleMonitor() { monitorMask ^= 0x0b; for (int i = 0; i < 10; i++) {} }

    void pauseMonitor() { monitorMask ^= 0x34; for (int i = 0; i < 10; i++) {} }

    void stallMonitor() { monitorMask ^= 0x51; for (int i = 0; i < 10; i++) {} }

    /**
     * Example: from 0x41, XOR 0x42 gives 0x03, and a second call returns it to 0x41.
     */
    void delayMonitor() { monitorMask ^= 0x42; for (int i = 0; i < 10; i++) {} }

    void waitMonitor() { monitorMask ^= 0x5b; for (int i = 0; i < 10; i++) {} }

    void burnMonitor() { monitorMask ^= 0x2e; for (int i = 0; i < 10; i++) {} }

    /**
     * The final loop method; two calls restore monitorMask.
     */
    void countMonitor() { monitorMask ^= 0x63; for (int i = 0; i < 10; i++) {} }
}
