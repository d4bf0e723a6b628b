/*
 * A plain helper class with no Android dependencies that holds one integer state and a set of
 * small methods. Each method flips state with its own XOR mask before doing one fixed thing:
 * return the current Date, compare clock readings and print the result, run an empty loop, or
 * throw a wrapped exception. The static say and print methods never touch state and only print
 * Hello. Each instance has its own state, and its value depends only on which masks were applied
 * an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DemoHelper2 {
    /**
     * Begins at 0 for each instance. After raiseError and getDateValue it is 6 ^ 0x12 = 0x14, and
     * a second raiseError returns it to 0x12; the toggle applies even though raiseError throws.
     */
    private int state;

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed. The
     * toggle is applied first and is not rolled back, so callers that catch the exception still
     * see state changed.
     */
    void raiseError() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; every call creates a separate instance, so
     * results can be kept without affecting each other.
     */
    Date getDateValue() {
        state ^= 0x12;
        return new Date();
    }

    /**
     * Static, so it needs no instance and never touches state; args is never read, so null is
     * accepted.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        state ^= 0x5c;
        return new Date();
    }

    void throwIt() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLater() {
        state ^= 2;
        return new Date();
    }

    Date timestampDate() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * Takes start, then reads the clock again for each comparison. The printed line therefore
     * reflects two later readings: with start 500 and both later readings at 500, the second check
     * matches and the stood-still line prints.
     */
    void checkTimeNow() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLoudly() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    Date dateOfToday() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Shares mask 0xe with checkTimeOrder, so calling both once leaves state as it was.
     */
    void checkTimeWindow() {
        state ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        state ^= 0x20;
        return new Date();
    }

    /**
     * Same wrap-and-throw shape as raiseError; the caller gets an unchecked exception and must
     * catch it to keep going.
     */
    void failHard() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRegress() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        state ^= 0x30;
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
     * Mask 8 toggles a single bit: with state 0 it gives 8, and a second call gives 0 again.
     */
    void checkTimeTick() {
        state ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        state ^= 0x32;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x4f changes several bits at once; from 0 it gives 0x4f, and from 0x4f it gives 0
     * again.
     */
    void throwWrapped() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDelta() {
        state ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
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

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite its name, this throws exactly like raiseError, so the caller receives the
     * RuntimeException.
     */
    void failSilently() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMarker() {
        state ^= 0x3d;
        return new Date();
    }

    /**
     * Mask 0x41 applied to state 0x0e gives 0x4f, the same value that throwWrapped alone would
     * produce from 0.
     */
    void checkTimeGap() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeHold() {
        state ^= 0x16;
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
     * Same three-reading comparison as checkTimeNow; because it shares mask 0xe with
     * checkTimeWindow, the two calls cancel each other's toggle.
     */
    void checkTimeOrder() {
        state ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture() {
        state ^= 0x5e;
        return new Date();
    }

    Date dateRecord() {
        state ^= 0x4d;
        return new Date();
    }

    /**
     * The loop body is empty and always runs ten times, so the only lasting effect is the toggle
     * of state.
     */
    void idleWait() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x58 from state 0x3b (set by idleWait) gives 0x63; calling idleSpin again restores
     * 0x3b.
     */
    void idleSpin() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
}
