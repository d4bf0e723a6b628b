/*
 * A plain helper with no Android dependencies that owns a single private int, state, which each
 * instance method XORs with a fixed mask on entry. After that update, a method reads the wall
 * clock three times and prints whether time went back, stayed or moved forward. Otherwise it
 * returns a new Date, spins through an empty ten-step loop, or throws a RuntimeException wrapping
 * a checked Exception. Because XOR is its own inverse, state depends only on whether each mask was
 * applied an odd or even number of times. The static print methods ignore their argument and never
 * touch state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0. For example, checkClockTick (0x1c) then createDate (0x18) leaves 0x1c ^ 0x18 =
     * 0x04.
     */
    private int state;

    void checkClockTick() {
        state ^= 0x1c;
        long timestamp = System.currentTimeMillis();
        // The < test and the == test each read the clock again, so timestamp is compared with two
        // different later readings. If the wall clock is set back in between, the first message
        // prints.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Applies mask 0x18; the returned Date is new on every call and holds the time at which it was
     * allocated.
     */
    Date createDate() {
        state ^= 0x18;
        return new Date();
    }

    /**
     * Always throws, but state already includes the 0x41 toggle, so a caller that catches the
     * RuntimeException still sees the change. forceException and getNowDate use the same 0x41, so
     * any two of these three calls cancel out.
     */
    void failWithRuntime() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper carries the Exception as its cause; its message is the cause's toString,
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }

    }

    Date makeDate() {
        state ^= 0x9;
        return new Date();
    }

    Date newDate() {
        state ^= 0x1a;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x21;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date buildDate() {
        state ^= 0x2;
        return new Date();
    }

    /**
     * Static and stateless: prints "Hello" to standard output whatever args holds, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTimes() {
        state ^= 0x3b;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchDate() {
        state ^= 0xc;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x21;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs the same three-read comparison as checkClockTick; it neither stores nor compares with
     * any earlier call's time.
     */
    void verifyClockMonotonic() {
        state ^= 0x43;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        state ^= 0x1e;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x4f;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void triggerFailure() {
        // The 0x4 toggle stays in state even though the method always ends in an exception.
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x19;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void forceException() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 0x41;
        return new Date();
    }

    public static void printTimestamp(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0xc;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failHard() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void abortRun() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * An empty ten-iteration loop; after it returns, the only change is state ^ 0x39.
     */
    void idleWait() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * tickLoop's 0x16 is applied once per call, so an even number of calls leaves those bits as
     * they were.
     */
    void tickLoop() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void chewLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calling this twice restores state to its earlier value, since 0x4b ^ 0x4b is 0.
     */
    void sleepLoop() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
