/*
 * Each instance method XORs a constant into a private int and then does one fixed task. The task
 * is one of four: print how three System.currentTimeMillis readings compared, throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or run an empty ten-pass loop.
 * Static greeting methods print "Hello" and ignore their arguments. The methods share nothing but
 * scrambleState and need no call order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateProbe3 {

    /**
     * Changes only through XOR, which is its own inverse: a method whose constant is 0x45 moves 0
     * to 0x45, and a second call moves it back to 0.
     */
    private int scrambleState;

    /**
     * Never returns normally. Wrapping the checked Exception lets the method throw without
     * declaring it, and the "Failed" exception stays reachable as the cause.
     */
    void throwWrappedFailure() {
        scrambleState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date stamped at construction time; two calls a millisecond apart yield objects
     * whose getTime() values differ by about 1.
     */
    Date currentDate() {
        scrambleState ^= 0x33;
        return new Date();
    }

    /**
     * dateSnapshot, dateValue and dateSample all XOR 0x5a, so after one call of each the net
     * change is 0x5a, since two of the three flips cancel.
     */
    Date dateSnapshot() {
        scrambleState ^= 0x5a;
        return new Date();
    }

    /**
     * Each comparison takes its own fresh reading, so the branch taken depends on when each read
     * lands. For example, startTime 2000 and a second read of 1999 print the time-travelling line
     * without the equality test ever running.
     */
    void checkClockSync() {
        scrambleState ^= 0x13;
        final long startTime = System.currentTimeMillis();
        // Reached only if the system clock moved backwards between the first two reads, as after a
        // manual time correction.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs decimal 66 (0x42) before the throw, so the bit change stands even though the caller
     * only sees the exception.
     */
    void raiseWrappedFault() {
        scrambleState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the other Date methods, XORs 0x02, flipping a single bit.
     */
    Date dateHolder() {
        scrambleState ^= 0x02;
        return new Date();
    }

    void checkClockPulse() {
        scrambleState ^= 83;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of instance state, so it runs without an object; args may be null because it
     * is never touched.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        scrambleState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines per call, chosen only by clock readings and never by
     * scrambleState.
     */
    void checkClockBeat() {
        scrambleState ^= 61;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 0x60 flips bits 5 and 6; the clock check itself runs as in the other check
     * methods.
     */
    void checkClockLag() {
        scrambleState ^= 0x60;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        scrambleState ^= 67;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        scrambleState ^= 0x0d;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        scrambleState ^= 76;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers may catch RuntimeException or let it propagate, since the wrapper is unchecked and
     * the signature declares nothing.
     */
    void throwWrappedWarning() {
        scrambleState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCause() {
        scrambleState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTicks() {
        scrambleState ^= 0x25;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        scrambleState ^= 63;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        scrambleState ^= 0x5a;
        return new Date();
    }

    Date dateReading() {
        scrambleState ^= 0x0c;
        return new Date();
    }

    void checkClockSpan() {
        scrambleState ^= 45;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        scrambleState ^= 0x37;
        return new Date();
    }

    void throwWrappedNotice() {
        scrambleState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAlert() {
        scrambleState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedReason() {
        scrambleState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three branches are exclusive and tested in order, so the equality read happens only when
     * the first test fails.
     */
    void checkClockDelta() {
        scrambleState ^= 0x0a;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedProblem() {
        scrambleState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints to System.out with println, the same output as writeGreeting, not through any logging
     * facility.
     */
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 30, i.e. 0x1e, flipping bits 1 to 4, then throws; the flip is not undone by the
     * exception.
     */
    void throwWrappedRuntime() {
        scrambleState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        scrambleState ^= 96;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        scrambleState ^= 0x5a;
        return new Date();
    }

    /**
     * dateMarker and dateReading both use 0x0c, so a call of each leaves the counter unchanged
     * while still returning two separate Date objects.
     */
    Date dateMarker() {
        scrambleState ^= 0x0c;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR.
     */
    void spinCycles() {
        scrambleState ^= 0x19;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleWait() {
        scrambleState ^= 44;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait() {
        scrambleState ^= 59;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Does not sleep or yield the thread; any pause is only the time taken by ten empty passes.
     */
    void pauseBriefly() {
        scrambleState ^= 0x0b;
        for (int i = 0; i < 10; ++i) {
        }
    }
    
}
