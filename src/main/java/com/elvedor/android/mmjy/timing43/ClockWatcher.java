/*
 * Tracks one private int that each instance method XORs with its own constant, then performs one
 * of four actions: return a new Date for now, throw a RuntimeException around a checked Exception,
 * print a verdict on three wall-clock reads, or run an empty ten-pass loop. The static methods
 * print "Hello" and share no state with the rest. Calls can come in any order, and the field's
 * value reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockWatcher {

    /**
     * Starts at 0, and all constants are under 0x80, so it stays in 0..127. Toggles combine
     * bitwise, e.g. readInstant then takeInstant gives 0x52 ^ 0x09 = 0x5B, and repeating either
     * one removes its bits again.
     */
    private int salt;

    void checkClockPhase() {
        salt ^= 0x62;
        long start = System.currentTimeMillis();
        // Both later tests read the clock again rather than reusing one sample. A start of 500, a
        // second read of 500 and a third read of 501 therefore print the forward message. The
        // first branch can appear only when the wall clock is moved back between reads.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseAlarm() {
        salt ^= 0x12;
        try {
            // The salt change above is kept even though the method always throws. The Exception
            // with message "Failed" becomes the cause of an unchecked RuntimeException, so callers
            // need not declare it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: it ignores args, accepts null, and has main's signature but not its
     * name, so it is not a program entry point.
     */
    public static void printHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        salt ^= 0x52;
        // Every call allocates a new Date holding the current millisecond. Results are independent
        // objects, and calls within one millisecond compare equal.
        return new Date();
    }

    Date takeInstant() {
        salt ^= 0x9;
        return new Date();
    }

    Date loadInstant() {
        salt ^= 0x1f;
        return new Date();
    }

    Date getInstant() {
        salt ^= 0x5a;
        return new Date();
    }

    Date sampleInstant() {
        salt ^= 0x27;
        return new Date();
    }

    void checkClockSpan() {
        salt ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockShift() {
        salt ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTrend() {
        salt ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void displayHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    void throwAlarm() {
        salt ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashAlarm() {
        salt ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        salt ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date peekInstant() {
        salt ^= 0x24;
        return new Date();
    }

    void checkClockSync() {
        salt ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockBias() {
        salt ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void reportAlarm() {
        salt ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureInstant() {
        salt ^= 0x3;
        return new Date();
    }

    Date makeInstant() {
        salt ^= 0x37;
        return new Date();
    }

    void checkClockDelta() {
        salt ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date buildInstant() {
        salt ^= 0x56;
        return new Date();
    }

    public static void showHelloLine(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        salt ^= 0x58;
        return new Date();
    }

    void idleWaitB() {
        salt ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayWaitB() {
        // Uses 0x5f, the same as reportAlarm, so one call of each leaves salt as it was even
        // though reportAlarm ends by throwing.
        salt ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napLoopB() {
        salt ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitB() {
        salt ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoopB() {
        salt ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWaitB() {
        // Flips only the lowest bit, e.g. 0x5B becomes 0x5A and a second call brings back 0x5B.
        // The empty loop adds nothing else.
        salt ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoopB() {
        salt ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWaitB() {
        salt ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napWaitB() {
        salt ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        // Shares nothing with the other methods but the field. After the ten empty passes, the
        // 0x42 toggle is its only lasting result.
        salt ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
}
