/*
 * Instance methods here each XOR a fixed constant into the private checksum, then return a fresh
 * Date, compare two back-to-back currentTimeMillis readings and print the outcome, spin an empty
 * ten-step loop, or throw a RuntimeException that wraps a checked Exception. Several methods share
 * a constant, so their toggles cancel in pairs. The result depends only on how many times each
 * method ran, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0 and is only ever XORed, so its value is the parity-combined XOR of every
     * constant applied so far.
     */
    private int checksum;

    void checkTimeSkew() {
        checksum ^= 88;
        long start = System.currentTimeMillis();
        // This branch fires only if the wall clock is stepped back between the two adjacent reads.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateValue() { checksum ^= 92; return new Date(); }

    /**
     * The XOR with 49 is applied before the exception, so it remains even though the method never
     * returns normally.
     */
    void failWithCause() {
        checksum ^= 49;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 91, as hushLoop does, so calling the two together leaves checksum unchanged.
     */
    void waitLoop() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) { }
    }

    void settleLoop() {
        checksum ^= 86;
        for (int i = 0; i < 10; i++) { }
    }

    Date timeNow() { checksum ^= 95; return new Date(); }

    /**
     * The constant 87 is also used by rethrowFault and dateStamp. Any two of them cancel, and all
     * three leave a net 87.
     */
    void sleepLoop() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) { }
    }

    Date dateNow() { checksum ^= 81; return new Date(); }

    Date makeDate() { checksum ^= 54; return new Date(); }

    void checkTimeOrder() {
        checksum ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints Hello regardless of args, which is never read.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    void rethrowFault() {
        checksum ^= 87;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    void dozeLoop() {
        checksum ^= 10;
        for (int i = 0; i < 10; i++) { }
    }

    void failLoudly() {
        checksum ^= 40;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void hushLoop() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 99 with newDate and tickLoop. For example, calling all three once gives 99 ^ 99 ^ 99
     * = 99.
     */
    void checkTimeFlow() {
        checksum ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void dwellLoop() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) { }
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    Date dateStamp() { checksum ^= 87; return new Date(); }

    void stallLoop() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) { }
    }

    void checkTimeTick() {
        checksum ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date built from the current time with millisecond precision.
     */
    Date currentStamp() { checksum ^= 86; return new Date(); }

    void stallLoop2() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * quietLoop and quietLoop2 both XOR 64, flipping only bit 6, so calling both restores the
     * field.
     */
    void quietLoop() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) { }
    }

    void napLoop() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) { }
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    /**
     * Uses 2, like stallLoop2, so the pair cancels even though this one throws.
     */
    void raiseFault() {
        checksum ^= 2;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void quietLoop2() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * XORs 71, matching cooldownLoop2, so one call to each has no net effect.
     */
    void checkTimeOffset() {
        checksum ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    Date newDate() { checksum ^= 99; return new Date(); }

    void failLoud2() {
        checksum ^= 79;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeDirection() {
        checksum ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The ten-iteration loop body is empty, so nothing but the XOR of 48 is observable.
     */
    void busyWait() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldLoop() {
        checksum ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Always throws after toggling 56. Any caller that continues must catch RuntimeException.
     */
    void rethrowFault2() {
        checksum ^= 56;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void cooldownLoop2() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * This is the third method XORing 99, together with checkTimeFlow and newDate.
     */
    void tickLoop() {
        checksum ^= 99;
        for (int i = 0; i < 10; i++) { }
    }
}
