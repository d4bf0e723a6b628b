/*
 * These instance routines come in four kinds, and each first XORs its own constant into hashState.
 * Some throw a RuntimeException around a checked Exception, some return a new Date, some compare
 * three currentTimeMillis reads and print the result, and the rest spin through an empty ten-step
 * loop. The static print methods ignore their args, print Hello and never touch instance state.
 * hashState is the only shared state; repeated constants let some pairs of calls cancel out, and
 * no call order is required.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class MixedProbe {

    /**
     * Starts at 0 and is changed only by XOR. For example, raiseFault (0x28) then crashWithMessage
     * (0x22) leaves 0x0a, and raiseFault again leaves 0x22.
     */
    private int hashState;

    /**
     * Static and args-agnostic: null or empty input still prints Hello.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally: the Exception created in try is caught and rethrown as the cause
     * of a RuntimeException, so callers need no checked-exception handling.
     */
    void raiseFault() {
        hashState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void crashWithMessage() {
        hashState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a brand-new Date of the current moment, so two calls in the same millisecond compare
     * equal but are separate objects.
     */
    Date todayStamp() {
        hashState ^= 0x16;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void checkFlow() {
        hashState ^= 0x2f;
        // Only this first reading is kept; each comparison reads the clock again.
        long t = System.currentTimeMillis();
        // Holds only when the system clock stepped backwards between the reads, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        hashState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void observeClock() {
        hashState ^= 0x42;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        hashState ^= 0x43;
        return new Date();
    }

    void checkInstant() {
        hashState ^= 0x13;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock() {
        hashState ^= 0x21;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock() {
        hashState ^= 0x3a;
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
     * Uses 0x35, the same constant as restLoop, so one call of each leaves hashState unchanged
     * even though this one throws.
     */
    void abortRun() {
        hashState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        hashState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recordDate() {
        hashState ^= 0x4d;
        return new Date();
    }

    void verifyFlow() {
        // 0x33 is shared with epochDate and stampClock, so any two of these three cancel, while
        // all three together leave a net 0x33.
        hashState ^= 0x33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date epochDate() {
        hashState ^= 0x33;
        return new Date();
    }

    /**
     * Returns a Date object, not a formatted string; its toString uses Date's default format.
     */
    Date isoDate() {
        hashState ^= 0x39;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void stampClock() {
        hashState ^= 0x33;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampedDate() {
        hashState ^= 0x10;
        return new Date();
    }

    Date timestampDate() {
        hashState ^= 0x31;
        return new Date();
    }

    Date rawDate() {
        hashState ^= 0x2a;
        return new Date();
    }

    /**
     * Throws a RuntimeException wrapping the Failed Exception after applying 0x61.
     */
    void escalateError() {
        hashState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body, so the XOR of 0x62 is the only effect.
     */
    void idleSpin() {
        hashState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallSpin() {
        hashState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        hashState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        hashState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        hashState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        hashState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void beatLoop() {
        hashState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdSpin() {
        hashState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coastLoop() {
        hashState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; its 0x35 matches abortRun's constant.
     */
    void restLoop() {
        hashState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
