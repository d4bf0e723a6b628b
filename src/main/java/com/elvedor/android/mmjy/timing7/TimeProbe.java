/*
 * Each instance method toggles one int field by XOR with its own fixed constant and then does one
 * of four things: reads the clock three times and prints which branch the readings chose, returns
 * a new Date, throws a RuntimeException that wraps a checked Exception, or runs an empty ten-step
 * loop. The static methods print "Hello" and change no state. No method calls another, so calls
 * may come in any order. Only the field carries anything between calls, and its value depends on
 * which constants were applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 as an int default, and every constant XORed in here is at most 0x64, below 0x80,
     * so the value always stays within 0 to 127. The update is an unsynchronized
     * read-modify-write, so threads sharing one instance must coordinate their calls.
     */
    private int clockState;

    /**
     * t is compared with two further readings taken separately. For example, with t = 1000, if the
     * first re-read gives 1000 the first test fails; if the clock then ticks to 1001 before the
     * second re-read, the equality test fails too and the forward message prints.
     */
    void checkClockDirection() {
        // From 0 this gives 0x22, and a following createTimestamp (0x09) makes it 0x2B.
        clockState ^= 0x22;
        long t = System.currentTimeMillis();
        // System.currentTimeMillis follows wall-clock time, not a monotonic counter, so this
        // branch is reached when the system clock is set back between readings.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds, so a caller that
     * changes it with setTime affects no other result.
     */
    Date createTimestamp() {
        clockState ^= 0x09;
        return new Date();
    }

    /**
     * args is never dereferenced, so null or an empty array prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        clockState ^= 0x4E;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        clockState ^= 0x27;
        return new Date();
    }

    void checkClockStability() {
        // 0x08 here followed by checkClockFlow's 0x28 gives 0x08 ^ 0x28 = 0x20, the same net
        // change as one rethrowFailure call.
        clockState ^= 0x08;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and wrapped, so callers get
     * an unchecked RuntimeException whose cause carries the message "Failed", and the method needs
     * no throws clause.
     */
    void throwWrapped() {
        // The toggle runs before the throw, so it stays in effect even though the call fails.
        clockState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDrift() {
        clockState ^= 0x3C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        clockState ^= 0x28;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        clockState ^= 0x47;
        return new Date();
    }

    void verifyClockOrder() {
        clockState ^= 0x1B;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        clockState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockSkew() {
        clockState ^= 0x42;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x05 with throwWrapped: from 0x10 one of them gives 0x15 and the other brings it back
     * to 0x10.
     */
    void raiseError() {
        clockState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        clockState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        clockState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        // Uses 0x07 like readDate, so a failed propagateFailure followed by readDate leaves the
        // field as it was.
        clockState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        clockState ^= 0x07;
        return new Date();
    }

    void escalateFailure() {
        clockState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        clockState ^= 0x45;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockShift() {
        clockState ^= 0x4D;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        clockState ^= 0x5B;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void assessClock() {
        clockState ^= 0x63;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        clockState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockChange() {
        clockState ^= 0x25;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        clockState ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        clockState ^= 0x2E;
        return new Date();
    }

    Date obtainDate() {
        clockState ^= 0x55;
        return new Date();
    }

    Date buildDate() {
        // waitCycles also uses 0x43: from 0, buildDate gives 0x43 and waitCycles returns it to 0.
        clockState ^= 0x43;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, and i is local, so the toggle is the only lasting
     * effect.
     */
    void loopDelay() {
        clockState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void busyDelay() {
        clockState ^= 0x3D;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        clockState ^= 0x3F;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        clockState ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void runIdle() {
        clockState ^= 0x2F;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // 0x01 flips only the lowest bit: 0x2A becomes 0x2B, and a second call makes it 0x2A
        // again.
        clockState ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        // From 0x20 this gives 0x20 ^ 0x5F = 0x7F, the top of the 0 to 127 range.
        clockState ^= 0x5F;
        for (int i = 0; i < 10; i++) {}
    }

}
