/*
 * Holds small instance methods that each XOR a fixed constant into the per-instance state field
 * and then do one simple thing: throw a wrapped exception, compare readings of
 * System.currentTimeMillis and print the outcome, return a new Date, or run an empty ten-step
 * loop. The static methods only print "Hello" and ignore their arguments. No method calls another,
 * so no call order is needed. The only shared data is state. Because XOR is commutative, its final
 * value depends on which methods ran and how many times each ran, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 for each new instance. Each XOR flips a fixed set of bits, so calling the same
     * method twice restores the earlier value. For example, checkTimeFlow gives 0 ^ 96 = 96, and
     * throwWrapped then gives 96 ^ 62 = 94.
     */
    private int state;

    void throwWrapped() {
        // The XOR runs before the throw, so it persists even though every call ends in an
        // exception. A caller that catches the RuntimeException finds the checked Exception with
        // message "Failed" as its cause.
        state ^= 62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeFlow() {
        state ^= 96;
        // The clock is read up to three times: once here, once in each comparison below. Each
        // comparison therefore tests a new reading against before, not one shared second reading.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        state ^= 41;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it cannot touch state; args may be null or empty without effect.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        state ^= 68;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwChained() {
        state ^= 56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleDate() {
        state ^= 89;
        // Each call builds a new Date holding the current time, so callers never share the
        // returned object.
        return new Date();
    }

    void checkClockDrift() {
        state ^= 92;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleInstant() {
        state ^= 35;
        return new Date();
    }

    Date sampleMoment() {
        state ^= 38;
        // Uses the same constant 38 as sampleClock and spinCycle, so calling any two of these
        // leaves state unchanged.
        return new Date();
    }

    void throwFailure() {
        state ^= 49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwException() {
        state ^= 90;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleTimestamp() {
        state ^= 55;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPending() {
        state ^= 42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwRethrown() {
        state ^= 20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleEpoch() {
        state ^= 27;
        return new Date();
    }

    void throwUnchecked() {
        state ^= 31;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date sampleClock() {
        state ^= 38;
        return new Date();
    }

    void throwRuntimeFailure() {
        state ^= 65;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwBoxed() {
        // Same constant as throwPending, so one call of each cancels out in state, whichever comes
        // first.
        state ^= 42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapping() {
        state ^= 88;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeMonotonic() {
        state ^= 94;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleWallClock() {
        state ^= 51;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleRealtime() {
        state ^= 74;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void throwPropagated() {
        state ^= 100;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwCaught() {
        state ^= 48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStability() {
        state ^= 52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBeat() {
        state ^= 33;
        // The loop body is empty, so the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 16;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPause() {
        state ^= 82;
        for (int i = 0; i < 10; i++) { }
    }

    void spinYield() {
        state ^= 66;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBurn() {
        state ^= 14;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSettle() {
        state ^= 25;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRound() {
        state ^= 15;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycle() {
        state ^= 38;
        for (int i = 0; i < 10; i++) { }
    }
}
