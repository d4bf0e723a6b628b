/*
 * Gathers the package's clock helpers in a plain class with no Android dependency: methods
 * returning a fresh Date for the current time, wall-clock ordering checks that print one of three
 * messages to standard output, methods that always throw a RuntimeException wrapping a checked
 * Exception, static Hello printers and ten-step empty loops. Every instance method first XORs its
 * own constant into the private state field, so paired calls with the same constant cancel out. No
 * method reads state and none calls another, so calls need no particular order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * 时钟助手类
 */
public class ClockHelper {

    // 每次调用时异或改写，从不读取
    private int state;

    void checkClockStart() {
        state ^= 0x19;
        // start is read once, but each condition below takes a new reading instead of reusing one
        // second value.
        long start = System.currentTimeMillis();

        // The backward message appears only if the wall clock was set back between the first two
        // readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        // A new Date captures the current millisecond, so each call returns a distinct mutable
        // object.
        state ^= 0x1c;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x32;
        // Same three-reading check as checkClockStart; only the variable name and XOR constant
        // differ.
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the Exception with message Failed becomes the cause of the
     * RuntimeException thrown from the catch block, which the try does not catch again.
     */
    void throwFailureChecked() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getTimestampNow() {
        state ^= 0x10;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x17;
        long beginning = System.currentTimeMillis();

        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSample() {
        // getSnapshotDate and spinLoopI also XOR 0x33, so any two of these three calls cancel each
        // other.
        state ^= 0x33;
        return new Date();
    }

    Date getSnapshotDate() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * Static and ignores args, so null or an empty array is accepted; prints Hello to standard
     * output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureWrapped() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSecond() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getDateStamp() {
        // XOR 3 flips only the two lowest bits: state 5 becomes 6, and a second call returns it to
        // 5.
        state ^= 3;
        return new Date();
    }

    void throwFailureThird() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Same ordering check, with t0 as the first reading and two later readings for the two tests.
     */
    void checkClockTick() {
        state ^= 0x46;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFetch() {
        state ^= 0x4d;
        return new Date();
    }

    void throwFailureFinal() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockWindow() {
        state ^= 0x4a;
        long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailureChecked, with its own constant applied to state first.
     */
    void throwFailureLast() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwFailureAlt() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwFailureExtra() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockGap() {
        state ^= 0x22;
        long begin = System.currentTimeMillis();

        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ordering check as checkClockGap; both name the first reading begin and differ only in
     * the constant.
     */
    void checkClockSpan() {
        state ^= 0x59;
        long begin = System.currentTimeMillis();

        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
        state ^= 0x4c;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 0x40;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateRead() {
        state ^= 0x4e;
        // Two calls within one millisecond return Dates that are equal but distinct objects.
        return new Date();
    }

    Date getDateSpan() {
        state ^= 0x54;
        return new Date();
    }

    /**
     * The message reflects three readings, so a clock that ticks between the second and third
     * reading prints the forward message even if the second reading matched first.
     */
    void checkClockJitter() {
        state ^= 0x53;
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws after toggling state; callers can recover the original Exception through
     * getCause().
     */
    void throwFailureDeep() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopA() {
        state ^= 3;
        // Ten empty iterations with i from 0 to 9; nothing is computed or returned.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopB() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopC() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopD() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopE() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopF() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopG() {
        // checkClockStart XORs the same 0x19, so one call of each cancels out in state.
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopH() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopI() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopJ() {
        // spinLoopE uses the same 0x3c, so a call to each leaves state as it was.
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
