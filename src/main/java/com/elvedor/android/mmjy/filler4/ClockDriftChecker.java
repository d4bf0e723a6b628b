/*
 * Holds instance helpers that flip bits of a private state field with a per-method XOR mask and
 * then do one kind of work. That work is printing how later wall-clock readings compare with a
 * first one, returning a new Date, throwing a checked Exception wrapped in a RuntimeException, or
 * running an empty ten-step loop. Static methods that ignore their arguments and print Hello need
 * no instance. Methods never call each other, so any order works; state is the only thing they
 * share, and it reflects which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockDriftChecker {

    // Toggled with a fixed mask by each instance method.
    private int state;

    /**
     * Prints one of three lines based on later readings compared with start; the other clock
     * methods in this class run this same body with different masks.
     */
    void probeClock() {
        state ^= 0x5f;
        // start is the baseline; only a backward clock adjustment between reads can make the next
        // reading smaller and select the first branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello followed by a line break; the other static greeting methods
     * here share this body.
     */
    public static void hail(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Returns a new Date captured at the call, so callers each get their own object and can change
     * it without affecting one another.
     */
    Date dateNow() {
        state ^= 0x44;
        Date d = new Date();
        return d;
    }

    /**
     * The toggle happens before the throw and so stays applied, even though the method always ends
     * in a RuntimeException. Throwing and catching the checked Exception here keeps a throws
     * clause off the signature. The original remains the cause, so getCause() returns it with the
     * message Failed.
     */
    void raiseError() {
        state ^= 0x49;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void throwFault() {
        // Mask 1 flips only the lowest bit, so throwFault alternates state between even and odd
        // values.
        state ^= 1;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void failAndWrap() {
        state ^= 0x4e;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    void compareClock() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x18;
        Date d = new Date();
        return d;
    }

    void raiseFailure() {
        state ^= 0x33;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void welcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwWrapped() {
        state ^= 0x2e;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    Date stampDate() {
        state ^= 0xc;
        Date d = new Date();
        return d;
    }

    Date timestampNow() {
        state ^= 0x19;
        Date d = new Date();
        return d;
    }

    void checkClockStable() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bow(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void wave(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void hi(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date makeDate() {
        state ^= 0x41;
        Date d = new Date();
        return d;
    }

    void rethrowFailure() {
        state ^= 0x31;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception thrown) {
            throw new RuntimeException(thrown);
        }
    }

    public static void greet(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date currentDate() {
        // Mask 8 flips only bit 3, so from 0 this gives 8 and a second call returns to 0.
        state ^= 8;
        Date d = new Date();
        return d;
    }

    /**
     * Produces only printed output; no result is returned to the caller.
     */
    void checkClockDrift() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void nod(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void howdy(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void monitorClock() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void beckon(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date clockReading() {
        state ^= 0x4a;
        Date d = new Date();
        return d;
    }

    Date readDate() {
        state ^= 0x35;
        Date d = new Date();
        return d;
    }

    Date nowDate() {
        state ^= 0x4f;
        Date d = new Date();
        return d;
    }

    void checkClockOrder() {
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts waitIdx from 0 to 9 with an empty body; the state toggle is its only effect, and it
     * gives no guaranteed delay.
     */
    void spinIdle() {
        state ^= 0x54;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }

    void spinHold() {
        state ^= 0xb;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }

    void spinWait() {
        state ^= 0x5d;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }

    void spinSpare() {
        state ^= 0x3e;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }

    /**
     * From 0, spinPause gives 3, and spinIdle's 0x54 on top of that gives 0x57.
     */
    void spinPause() {
        state ^= 3;
        for (int waitIdx = 0; waitIdx < 10; waitIdx++) {
            // tiny spin
        }
    }
}
