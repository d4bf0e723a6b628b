/*
 * Groups small actions that all keep one private counter, mixedState. Each instance method XORs a
 * fixed mask into that counter and then does one thing: returns a new Date, reads the clock three
 * times and prints which way it seemed to move, always throws a RuntimeException, or counts
 * through an empty ten-step loop. The static methods take an args array they never read and print
 * "Hello". No method calls another, and no method reads mixedState back, so the class keeps no
 * order of calls and no invariant beyond the XOR history.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeHelper {
    /**
     * Changed only by XOR, so two calls to methods with the same mask cancel out; for example,
     * throwUnchecked and spinWait both use 0xc, so running both from 0 leaves 0.
     */
    private int mixedState;

    /**
     * Toggles the counter, then returns a new Date taken from the current wall-clock time.
     */
    Date createTimestamp() { mixedState ^= 0x35; return new Date(); }

    void raiseException() {
        mixedState ^= 0x2f;
        // Always throws; the checked Exception is wrapped so callers receive an unchecked
        // RuntimeException whose cause carries the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and independent of any instance state; args may be null because it is never touched.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWorld(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() { mixedState ^= 0x1f; return new Date(); }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        mixedState ^= 0x40;
        // Later comparisons call currentTimeMillis again instead of reusing a second value, so one
        // check can see an equal reading and the next a larger one.
        long t1 = System.currentTimeMillis();
        // Values smaller than t1 can come only from a backward adjustment of the system clock
        // between the two calls.
        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Each call makes a separate Date object, so two results can differ by the milliseconds
     * between calls.
     */
    Date timeNow() { mixedState ^= 0x60; return new Date(); }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegal() {
        mixedState ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwUnchecked() {
        mixedState ^= 0xc;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClock() {
        mixedState ^= 0x10;
        // Same three-read pattern as checkTimeDirection, so the same branch rules apply; the
        // message depends only on readings taken inside this call.
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == tick) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printNotice2(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        mixedState ^= 0x1d;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == marker) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        mixedState ^= 0x2c;
        // If the clock ticks from 5000 to 5001 between the first and second reads, the less-than
        // test fails, the equality test sees 5001 and fails, and "moving forward" is printed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void watchClock() {
        mixedState ^= 0x3c;
        long ptr = System.currentTimeMillis();
        if (System.currentTimeMillis() < ptr) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == ptr) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void failHard() {
        mixedState ^= 0x4a;
        // The XOR with 0x4a is kept even though the method exits by exception, because it runs
        // before the throw.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date buildDate() { mixedState ^= 0x34; return new Date(); }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixedState ^= 0x64;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockOffset() {
        mixedState ^= 0x5c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == base) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date makeTimestamp() { mixedState ^= 0x36; return new Date(); }

    void crashWithError() {
        mixedState ^= 0x1;
        // Mask 0x1 flips only the lowest bit of the counter before the throw.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date createDate2() { mixedState ^= 0x63; return new Date(); }

    void checkTimeMoves() {
        mixedState ^= 0x56;
        long tstamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tstamp) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == tstamp) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseAlarm() {
        mixedState ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printFinal(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeShift() {
        mixedState ^= 0x3d;
        long seedTime = System.currentTimeMillis();
        // A clock reading, not a generated number, despite the variable name; any value works
        // because only the comparisons use it.
        if (System.currentTimeMillis() < seedTime) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == seedTime) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date generateDate() { mixedState ^= 0x59; return new Date(); }

    void abortOperation() {
        mixedState ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ignores all input and throws every time, whatever the object's state.
     */
    void rejectInput() {
        mixedState ^= 0x47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date newDateValue() { mixedState ^= 0x13; return new Date(); }

    void compareTimes() {
        mixedState ^= 0x48;
        long currentMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == currentMark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Counts from 0 to 9 with an empty body, so only the XOR with 0xc remains afterwards.
     */
    void spinWait() { mixedState ^= 0xc; for (int i = 0; i < 10; i++) { } }

    void idleSpin2() { mixedState ^= 0x30; for (int i = 0; i < 10; i++) { } }

    void emptyPause() { mixedState ^= 0x56; for (int i = 0; i < 10; i++) { } }

    void emptyLoop() { mixedState ^= 0x5a; for (int i = 0; i < 10; i++) { } }

    /**
     * Same empty loop as the other pause methods; only the mask differs.
     */
    void pauseLoop() { mixedState ^= 0x38; for (int i = 0; i < 10; i++) { } }
}
