/*
 * Groups three kinds of probe behind one instance counter: clock checks that read
 * System.currentTimeMillis and print which way time seemed to move, accessors that return a new
 * Date for the current moment, and failure methods that always throw an unchecked RuntimeException
 * wrapping a checked cause. Every instance method first XORs its own constant into the private
 * state field, so the field holds the combined toggles of the constants applied an odd number of
 * times rather than a count. The static greeting methods print a fixed line and never touch state.
 * No call order is required; each method stands alone.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 and changes only by XOR, so running any method twice restores the earlier value;
     * checkMonotonic, sampleTimestamp and validateClock all toggle 0x57, so any two of them from 0
     * leave 0. Each update is a plain read-modify-write, so calls on one instance must stay on one
     * thread for the toggles to combine exactly.
     */
    private int state;

    /**
     * Reads the clock once into start, and each comparison then reads it again, so the branches
     * test two different later samples: with start 1000, a second read of 1000 fails the less-than
     * test and a third read of 1001 fails the equality test, which prints the forward message. The
     * backward branch fires only if the wall clock is set back between reads.
     */
    void checkMonotonic() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a newly allocated Date for the current millisecond, so a caller that mutates it
     * affects no other caller.
     */
    Date snapshotDate() {
        state ^= 0x52;
        return new Date();
    }

    Date sampleTimestamp() {
        state ^= 0x57;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x22;
        return new Date();
    }

    void verifyMonotonic() {
        state ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is caught in the same block and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers find the original,
     * message Failed, through getCause(). The XOR runs before the throw, so the toggle stays
     * applied even though the call fails.
     */
    void raiseFailure() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 0x4c;
        return new Date();
    }

    void verifyClock() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowFailure() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args; although its signature matches main, the JVM starts a program
     * only from a method named main, so this is an ordinary call that prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureTimestamp() {
        state ^= 0x7;
        return new Date();
    }

    void examineClock() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date recordTimestamp() {
        // captureTimestamp and recordTimestamp both XOR 0x7, so calling them back to back leaves
        // state unchanged.
        state ^= 0x7;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchTimestamp() {
        state ^= 0x50;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void escalateFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryTimestamp() {
        state ^= 0x26;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x1e;
        return new Date();
    }

    void sampleClock() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date latestTimestamp() {
        state ^= 0xe;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        // Uses the same 0x7 as captureTimestamp and recordTimestamp, so its toggle cancels one of
        // theirs even though this call ends in an exception.
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainTimestamp() {
        state ^= 0xc;
        return new Date();
    }

    void scanClock() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty, so the toggle is the only lasting effect; i runs from 0 to 9 and is
     * then discarded, and no fixed amount of time is guaranteed to pass.
     */
    void spinWait() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop() {
        // Toggles 0x52, the same constant as snapshotDate, so one call of each puts state back
        // where it was.
        state ^= 0x52;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnCycles() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseBriefly() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++)
            ;
    }

    void waitBriefly() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++)
            ;
    }

    void stallCycles() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++)
            ;
    }
}
