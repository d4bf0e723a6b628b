/*
 * Groups many small instance methods that each first XOR a fixed constant into the private state
 * field and then do one of four things: read the wall clock and print how later readings compare,
 * return a fresh java.util.Date, throw a RuntimeException wrapping a checked Exception, or count
 * through an empty ten-step loop. The static greeting methods leave state alone and only print. No
 * method calls another, so no call order is required, and state is the only thing the instance
 * methods share.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockTracker {
    /**
     * Starts at the int default 0 and changes only by XOR with a small constant, so it always
     * equals the XOR of the constants of every call so far. A constant applied twice cancels:
     * calling raiseFailure twice takes state from 0 to 49 and back to 0. XOR cannot overflow.
     */
    private int state;

    void raiseFailure() {
        // The XOR runs before the throw, so the change to state persists even though the method
        // always exits with an exception.
        state ^= 49;

        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause and the original stays as the cause. The wrapper's message becomes the
            // cause's toString, "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 87;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 13;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis is called three times, not twice: once to store time, once for the
     * less-than test and once more for the equality test, so the two tests see different readings.
     */
    void checkTimeFlow() {
        state ^= 54;

        long time = System.currentTimeMillis();
        // The wall clock can move backward when the system time is adjusted, and that is the only
        // way this branch is taken.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls return
     * distinct objects even when their times match.
     */
    Date currentDate() {
        state ^= 7;

        return new Date();
    }

    Date snapshotDate() {
        state ^= 91;

        return new Date();
    }

    Date newDateStamp() {
        state ^= 73;

        return new Date();
    }

    Date readDate() {
        state ^= 86;

        return new Date();
    }

    void explodeWrapped() {
        state ^= 24;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        state ^= 47;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 88;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it neither reads nor changes state. The args array is never touched, so null is
     * accepted, and the name keeps the JVM from using it as an entry point.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 36 with fetchDate, so one call of each leaves state where it was, since
     * 36 ^ 36 is 0.
     */
    void verifyClockOrder() {
        state ^= 36;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortChain() {
        state ^= 71;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockMonotonic() {
        state ^= 93;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        state ^= 89;

        return new Date();
    }

    public static void greetStatic(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        state ^= 63;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 66 equals nowDateValue's, so one call of each cancels out in state.
     */
    void scanClock() {
        state ^= 66;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCheck() {
        state ^= 90;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDateValue() {
        state ^= 66;

        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        state ^= 100;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 36;

        return new Date();
    }

    void auditClock() {
        state ^= 45;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recheckClock() {
        state ^= 37;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClock() {
        state ^= 81;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException, so the caller's next statement runs only if the caller
     * catches it.
     */
    void blowUp() {
        state ^= 19;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void unwrapFault() {
        state ^= 58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollClock() {
        state ^= 39;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void syncClock() {
        state ^= 42;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 27, the same constant as spinWait, so a rethrowWrapped call that was caught, followed
     * by spinWait, returns state to its earlier value.
     */
    void rethrowWrapped() {
        state ^= 27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 77;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        state ^= 79;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 93 like testClockMonotonic. The loop runs i from 0 to 9 with an empty body, so the XOR
     * is the call's only lasting effect.
     */
    void spinDelay() {
        state ^= 93;

        for (int i = 0; i < 10; i++) {
        }

    }

    void idleLoop() {
        state ^= 59;

        for (int i = 0; i < 10; i++) {
        }

    }

    void spinWait() {
        state ^= 27;

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * 99 is used by no other method here. Starting from 0, one call gives 99 and a second call
     * gives 0 again.
     */
    void pauseLoop() {
        state ^= 99;

        for (int i = 0; i < 10; i++) {
        }

    }

}
