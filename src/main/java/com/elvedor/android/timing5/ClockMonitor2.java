/*
 * Keeps one private int that every instance method XORs with its own constant before doing one of
 * four fixed things: reading the wall clock twice and printing how the readings compare, returning
 * a new Date, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-step loop. The static methods only print Hello and never touch that field. No method takes
 * input or needs another to run first, so calls can come in any order. The field's value depends
 * only on how many times each constant has been applied, not on the order of the calls.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Only XOR with constants no larger than 0x62 ever changes this, and those touch just the low
     * seven bits, so it stays within 0..127. XOR undoes itself: checkTimeOrder turns 0 into 0 ^
     * 0xe = 0xe, and a second call turns it back into 0.
     */
    private int state = 0;

    /**
     * Always ends by throwing, but the XOR has already run by then, so a caller that catches the
     * failure still sees state changed.
     */
    void throwWrappedFailure() {
        state = state ^ 0x8;
        try {
            // The checked Exception never escapes this try block; it exists only to be caught
            // below and passed on as the cause.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Callers need no throws clause; getCause() on what they catch returns the Exception
            // whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        state = state ^ 0x5D;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines. Each condition below calls currentTimeMillis again, so
     * the < test and the == test compare timeStamp with two different later readings.
     */
    void checkTimeOrder() {
        state = state ^ 0xe;
        long timeStamp = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall time and not a monotonic source.
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the == read is later than timeStamp. That read can differ from the one
            // the < test used.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach state; args is never read, so any array, or null, gives the same
     * output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current time at millisecond precision, so the caller
     * gets its own object.
     */
    Date currentDate() {
        state = state ^ 0x62;
        return new Date();
    }

    void checkClockMonotonic() {
        state = state ^ 0x64;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1c, the same constant as measureClockDelta, so one call of each leaves state as it
     * was before.
     */
    void detectClockDrift() {
        state = state ^ 0x1c;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeOrdering() {
        state = state ^ 0x26;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockPhase() {
        state = state ^ 0x41;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockStability() {
        state = state ^ 0x4E;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same result as currentDate; only the constant XORed into state differs.
     */
    Date snapshotDate() {
        state = state ^ 0x33;
        return new Date();
    }

    void verifyClockProgress() {
        state = state ^ 0x3A;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5e with createTimestamp, so one call of each cancels out in state even though this
     * one throws.
     */
    void wrapFailureAsRuntime() {
        state = state ^ 0x5e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineTimeFlow() {
        state = state ^ 0x30;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date taken when it is built; two calls in the same millisecond give equal but
     * separate objects.
     */
    Date readSystemDate() {
        state = state ^ 0x61;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClock() {
        state = state ^ 0x34;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        state = state ^ 0x5e;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so a failed call still counts toward state.
     */
    void propagateWrappedError() {
        state = state ^ 0x1b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowAsDate() {
        state = state ^ 0x19;
        return new Date();
    }

    void sampleClockOrder() {
        state = state ^ 0x60;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCurrentDate() {
        state = state ^ 0x4a;
        return new Date();
    }

    /**
     * The wrapping gives callers an unchecked exception with the checked one as its cause; the
     * method has no path that returns normally.
     */
    void escalateFailure() {
        state = state ^ 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStillness() {
        state = state ^ 0x51;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three branches can only print; no reading is stored or returned, so the outcome is
     * visible only on standard output.
     */
    void measureClockDelta() {
        state = state ^ 0x1c;
        long timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state = state ^ 0x46;
        return new Date();
    }

    Date sampleDate() {
        state = state ^ 0x39;
        return new Date();
    }

    void forwardFailureAsRuntime() {
        state = state ^ 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations produce nothing a caller can observe; the XOR before the loop is the
     * method's only effect.
     */
    void idleSpin() {
        state = state ^ 0xd;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void busyWait() {
        state = state ^ 0x11;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * Uses 0x3b, as spinOnce does, so calling both methods once restores state.
     */
    void pauseTenTimes() {
        state = state ^ 0x3b;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinCycle() {
        state = state ^ 0x4;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    void spinOnce() {
        state = state ^ 0x3b;
        for (int index = 0; index < 10; index += 1) {
        }
    }

    /**
     * The loop bound is fixed at 10 and the body is empty, so the cost does not depend on state or
     * any input.
     */
    void waitLoop() {
        state = state ^ 0xf;
        for (int index = 0; index < 10; index += 1) {
        }
    }
}
