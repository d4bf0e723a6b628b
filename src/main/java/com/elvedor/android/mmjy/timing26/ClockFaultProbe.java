/*
 * Groups instance probes that each flip bits of a private int with XOR and then either read the
 * system clock, return a new Date, run an empty loop, or throw. The clock probes take a start
 * reading and compare it with fresh readings, printing one of three messages to standard output.
 * The failure probes always end in a RuntimeException wrapping a checked Exception, after the XOR
 * has already been applied. The static greeting methods print a fixed line and cannot touch
 * instance state. No method needs another to run first; only the XOR toggles build up across calls
 * on one instance.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockFaultProbe {
    /**
     * XOR accumulator that starts at 0 for each instance; calling the same probe twice restores
     * the earlier value, and raiseFailure and checkTimeOrder both use 72, so one call of each
     * cancels out.
     */
    private int mixer;
    void raiseFailure() {
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so
        // callers need no throws clause; the method never returns normally, yet the XOR before the
        // throw stays applied.
        mixer ^= 72;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Static, so it cannot read or change mixer; args is never read.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void checkClockSkew() {
        // Each branch takes its own fresh reading rather than one shared value: with a start of
        // 1000, a first reading of 1000 skips the first branch, and if the second reading is 1001
        // the else message prints.
        mixer ^= 5;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }public static void greetWorld(String[] args) { System.out.println("Hello"); }
    Date getTimestamp() {
        // Each call allocates a new Date holding the current time in milliseconds, so two results
        // are distinct objects even when their times are equal.
        mixer ^= 29;return new Date();
    }
    void throwFault() {
        // Same wrap-and-rethrow as raiseFailure; only the XOR constant 77 differs.
        mixer ^= 77;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkTimeOrder() {
        // The XOR with 72 matches raiseFailure, and the comparison is the same three-way clock
        // test as checkClockSkew.
        mixer ^= 72;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }void verifyClockStep() {
        // System.currentTimeMillis is wall-clock time, so the earlier-than-start branch is reached
        // only if the clock is set back between reads, not through elapsed time.
        mixer ^= 46;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void showGreeting(String[] args) { System.out.println("Hello"); }
    void failOperation() {
        // A caller that must continue has to catch RuntimeException; the original checked
        // Exception is available through getCause.
        mixer ^= 96;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void compareClockTicks() {
        // With millisecond resolution, the equal branch is common when both readings land in the
        // same millisecond.
        mixer ^= 78;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date readDate() {
        mixer ^= 24;return new Date();
    }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    Date snapshotDate() {
        // Like the other Date probes, it differs only in its XOR constant; the returned Date is
        // mutable and belongs to the caller.
        mixer ^= 83;return new Date();
    }
    public static void welcomeWorld(String[] args) { System.out.println("Hello"); }
    void triggerError() {
        mixer ^= 34;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void inspectClockOrder() {
        mixer ^= 47;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date fetchDate() {
        mixer ^= 10;return new Date();
    }
    Date currentDate() {
        mixer ^= 3;return new Date();
    }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    Date nowDate() {
        mixer ^= 71;return new Date();
    }
    public static void sendHello(String[] args) { System.out.println("Hello"); }
    void abortRun() {
        mixer ^= 44;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void auditClock() {
        // From a fresh instance, auditClock followed by forceException leaves mixer at 33 ^ 22 =
        // 55.
        mixer ^= 33;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }void forceException() {
        mixer ^= 22;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void breakWithFault() {
        mixer ^= 54;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void logHello(String[] args) { System.out.println("Hello"); }
    public static void tellHello(String[] args) { System.out.println("Hello"); }void sampleClockFlow() {
        mixer ^= 80;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    Date lookupDate() {
        mixer ^= 52;return new Date();
    }
    public static void emitHello(String[] args) { System.out.println("Hello"); }
    public static void outputHello(String[] args) { System.out.println("Hello"); }
    public static void presentHello(String[] args) { System.out.println("Hello"); }
    void rejectRun() {
        mixer ^= 40;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwRuntime() {
        mixer ^= 74;try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }void monitorClock() {
        mixer ^= 84;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }void trackClock() {
        mixer ^= 16;long startTime = System.currentTimeMillis();if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");} else {
            System.out.println("Ok, time still moving forward");} }
    void idleTenTimes() {
        // The bound 10_000 / 1000 is the integer constant 10, so the empty loop runs ten passes
        // and does nothing else.
        mixer ^= 31;for (int ignored = 0; ignored < 10_000 / 1000; ignored++) { }
    }void spinCycles() {
        // The same ten-pass empty loop as idleTenTimes; only the XOR constant 58 differs.
        mixer ^= 58;for (int ignored = 0; ignored < 10_000 / 1000; ignored++) { }
    }}
