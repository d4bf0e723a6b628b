/*
 * Every instance method toggles the private checksum by XORing in a fixed constant, then either
 * returns a fresh Date, prints a verdict from two consecutive currentTimeMillis readings, runs an
 * empty ten-step loop, or throws a wrapped exception. Because XOR commutes, the field depends only
 * on which methods ran an odd number of times, not on their order. For example, idleLoop (95) then
 * checkTimeTick (5) gives 95 ^ 5 = 90. The static print methods are independent of any instance
 * state.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSampler {
    /**
     * This is per-instance state with no initializer, so it begins at 0. Separate ClockSampler
     * objects do not share it.
     */
    private int checksum;

    void idleLoop() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The else-if chain picks exactly one message: backwards, same millisecond, or forward.
     */
    void checkTimeTick() {
        checksum ^= 5;
        long start = System.currentTimeMillis();
        // A smaller second reading can happen only if the wall clock is adjusted backwards between
        // the reads.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 93, which raiseError and stampDate also use, so calling any two of the three cancels,
     * and calling all three leaves 93.
     */
    void checkTimeFlow() {
        checksum ^= 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The toggle happens before the throw and persists. The method then always throws a
     * RuntimeException whose cause carries the message Failed.
     */
    void raiseError() {
        checksum ^= 93;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeStall() {
        checksum ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints the fixed text Hello and never reads args, so a null array is accepted.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    /**
     * Uses 99, the same as newDate in this class, so failHard plus newDate restores the previous
     * checksum.
     */
    void failHard() {
        checksum ^= 99;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void rethrowFault() {
        checksum ^= 92;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void breakWithError() {
        checksum ^= 31;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void failLoudly() {
        checksum ^= 85;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortFault() {
        checksum ^= 41;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * XORs 19, shared with pauseLoop, so one call to each has no net effect.
     */
    void checkTimeDirection() {
        checksum ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSignature(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date for the current moment on each call, so two calls give distinct objects
     * that may hold the same millisecond.
     */
    Date dateOf() { checksum ^= 30; return new Date(); }

    void failOnce() {
        checksum ^= 56;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The empty loop does no work, so only the XOR with 19 is observable.
     */
    void pauseLoop() {
        checksum ^= 19;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The 53 here combined with pickDate's 51 gives 53 ^ 51 = 6, since only bits 1 and 2 differ.
     */
    Date snapshotTime() { checksum ^= 53; return new Date(); }

    void checkTimeJitter() {
        checksum ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date newDate() { checksum ^= 99; return new Date(); }

    void checkTimeLag() {
        checksum ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkew() {
        checksum ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void waitLoop() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * This is one of several methods that always throw. They differ only in the constant XORed
     * into checksum first, here 18.
     */
    void crashWrapped() {
        checksum ^= 18;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date captureDate() { checksum ^= 34; return new Date(); }

    void throwFault() {
        checksum ^= 45;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs ten empty iterations and returns, leaving checksum toggled by 81.
     */
    void rollLoop() {
        checksum ^= 81;
        for (int i = 0; i < 10; i++) { }
    }

    public static void printIntro(String[] args) { System.out.println("Hello"); }

    Date pickDate() { checksum ^= 51; return new Date(); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    /**
     * The comparison uses raw millisecond values, so any forward step of at least 1 ms takes the
     * final branch.
     */
    void checkTimeSpan() {
        checksum ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateValue() { checksum ^= 28; return new Date(); }

    void wrapError() {
        checksum ^= 57;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped() {
        checksum ^= 38;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrapped() {
        checksum ^= 62;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * XORs 98 and returns the current time. Called twice in a row, it leaves checksum unchanged.
     */
    Date timeNow() { checksum ^= 98; return new Date(); }

    Date stampDate() { checksum ^= 93; return new Date(); }

    /**
     * This is static and shares nothing with the checksum methods.
     */
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
}
