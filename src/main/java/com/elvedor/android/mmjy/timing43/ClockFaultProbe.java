/*
 * Provides four kinds of small instance routines that all share one int field. Clock checks
 * compare a saved System.currentTimeMillis() reading with fresh readings and print the outcome.
 * Raise routines always end by throwing a RuntimeException that wraps a checked Exception. Capture
 * routines return a new Date, and spin routines run an empty ten-step loop. Every instance method
 * first XORs its own constant into mask, so the field's value depends on which methods ran and how
 * often, not on their order; the static print routines touch no state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockFaultProbe {
    /**
     * Starts at 0, the int field default, and changes only by XOR. Because x ^ c ^ c == x, running
     * a method twice, or running two methods with the same constant, leaves mask unchanged.
     * Example: 0 ^ 29 from checkClockForward gives 29, and then ^ 8 from raiseWrappedFailure gives
     * 21.
     */
    private int mask;

    void checkClockForward() {
        mask ^= 29;
        final long mark = System.currentTimeMillis();

        // Each condition makes its own currentTimeMillis() call, so the test below reads the clock
        // again. If the first reading equals mark and the clock then ticks, the call lands in the
        // last branch. The less-than case is reachable only if the wall clock is set back between
        // calls, since currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            // This is the usual outcome when the readings fall in the same millisecond, because
            // the value has only millisecond granularity.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The mask update runs before the throw, so it persists even though
     * the caller only sees the exception.
     */
    void raiseWrappedFailure() {
        mask ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            // The caller receives an unchecked RuntimeException whose getCause() is the Exception
            // with message "Failed". The constructor that takes a cause also uses the cause's
            // toString() as its own message.
            throw new RuntimeException(error);
        }
    }

    void raiseNestedFailure() {
        // Shares the constant 60 with checkClockHold, so calling both restores mask to its earlier
        // value.
        mask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    void raiseChainedFailure() {
        mask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseCaughtFailure() {
        mask ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseRewrappedFailure() {
        mask ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRepeat() {
        mask ^= 11;
        final long stamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSuppressedFailure() {
        mask ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void raisePropagatedFailure() {
        mask ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a Date fixed at the moment of construction, to the millisecond. Each call allocates
     * a new object, so a caller can change it without affecting later results.
     */
    Date captureTimestamp() {
        mask ^= 36;
        return new Date();
    }

    void raiseForwardedFailure() {
        mask ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    void checkClockReset() {
        // Uses 70, the same constant as spinStall, so those two methods cancel each other's effect
        // on mask.
        mask ^= 70;
        final long anchor = System.currentTimeMillis();

        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless. args is never read, so any array or null works, and the output is
     * always the single line Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseEscapedFailure() {
        mask ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception died) {
            throw new RuntimeException(died);
        }
    }

    void raiseBoxedFailure() {
        mask ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    Date captureStamp() {
        mask ^= 87;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mask ^= 25;
        final long pin = System.currentTimeMillis();

        if (System.currentTimeMillis() < pin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseRelayedFailure() {
        // The constant 5 is also used by checkClockLeap. For example, mask 21 becomes 16 after
        // this call and returns to 21 after checkClockLeap.
        mask ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ruin) {
            throw new RuntimeException(ruin);
        }
    }

    void raiseTrappedFailure() {
        mask ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception halt) {
            throw new RuntimeException(halt);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 57;
        final long marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        mask ^= 28;
        final long tag = System.currentTimeMillis();

        if (System.currentTimeMillis() < tag) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tag) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        mask ^= 71;
        final long halt = System.currentTimeMillis();

        if (System.currentTimeMillis() < halt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == halt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureInstant() {
        mask ^= 93;
        return new Date();
    }

    void checkClockHold() {
        mask ^= 60;
        final long stop = System.currentTimeMillis();

        if (System.currentTimeMillis() < stop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        mask ^= 5;
        final long leap = System.currentTimeMillis();

        if (System.currentTimeMillis() < leap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == leap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureMoment() {
        mask ^= 94;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the counter only steps from 0 to 9 and is then discarded. The XOR
     * above is the method's only lasting effect.
     */
    void spinIdleCycle() {
        mask ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mask ^= 18;
        for (int ticks = 0; ticks < 10; ticks++) {
        }
    }

    void spinWait() {
        mask ^= 59;
        for (int delay = 0; delay < 10; delay++) {
        }
    }

    void spinDelay() {
        mask ^= 86;
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void spinRest() {
        mask ^= 6;
        for (int count = 0; count < 10; count++) {
        }
    }

    void spinHold() {
        mask ^= 64;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinStall() {
        mask ^= 70;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void spinBurn() {
        mask ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        // Shares 36 with captureTimestamp, so the pair leaves mask as it was.
        mask ^= 36;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
