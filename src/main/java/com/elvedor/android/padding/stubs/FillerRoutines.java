/*
 * Groups instance helpers that each flip bits of a private int with XOR and then do one small
 * fixed action: throw a wrapped exception, print the result of comparing clock readings, return a
 * new Date, or count a local to ten. Static methods print a greeting. The methods share no data
 * other than state and take no input that affects them, so they can be called in any order and any
 * number of times. Because XOR is its own inverse, the final state depends only on which methods
 * ran an odd number of times, not on their order.
 */
package com.elvedor.android.padding.stubs;

import java.util.Date;

public class FillerRoutines {

    /**
     * Starts at 0 by Java default and is changed only by XOR with a constant. For example,
     * throwFailure then spinLoop11 (both 24) gives 0 ^ 24 ^ 24 = 0. The updates are not
     * synchronized, so concurrent callers can lose one.
     */
    private int state;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so the method declares no throws, and callers find
     * "Failed" in getCause().getMessage(). The XOR runs before the throw, so state changes even
     * though the call fails.
     */
    void throwFailure() {
        state ^= 24;
        try {
            // Thrown only to be caught just below, so the try block never completes normally.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same throw-and-wrap path as throwFailure but with mask 19; a caller that catches the
     * RuntimeException still keeps the state change.
     */
    void throwFailure2() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    // Reads the clock again for each comparison against the first reading.
    void logClockCheck() {
        state ^= 81;
        // then is the only stored reading; each condition below calls the clock anew instead of
        // reusing one second value.
        long then = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure4() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static, so it needs no instance and never touches state; args is ignored and may be null or
     * empty.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void logClockCheck2() {
        state ^= 37;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck3() {
        state ^= 38;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date for the current time on every call, so a caller may mutate the result
     * without affecting later calls; the XOR with 25 happens first.
     */
    Date getCurrentDate() {
        state ^= 25;
        return new Date();
    }

    /**
     * Shares mask 55 with logClockCheck5, so calling both restores state: 0 ^ 55 ^ 55 = 0.
     */
    void logClockCheck4() {
        state ^= 55;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck5() {
        state ^= 55;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck6() {
        state ^= 71;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses mask 32, the same as getCurrentDate4, so the pair cancels; 32 is a single bit, so this
     * toggles only bit 5 (for example 7 becomes 39).
     */
    Date getCurrentDate2() {
        state ^= 32;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void logClockCheck7() {
        state ^= 79;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwFailure with mask 28: the XOR lands, then a RuntimeException wrapping "Failed"
     * escapes.
     */
    void throwFailure5() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getCurrentDate3() {
        state ^= 93;
        return new Date();
    }

    void logClockCheck8() {
        state ^= 63;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        state ^= 32;
        return new Date();
    }

    void logClockCheck9() {
        state ^= 33;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Mask 93 also appears in getCurrentDate3, so running both leaves state unchanged.
     */
    void logClockCheck10() {
        state ^= 93;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void logClockCheck11() {
        state ^= 58;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs exactly ten times from 0 and stops with i at 10. i is local and discarded, so
     * the only lasting effect is the XOR with 89.
     */
    void spinLoop() {
        state ^= 89;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 6;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 72;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 91;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop6() {
        state ^= 73;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop7() {
        state ^= 84;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop8() {
        state ^= 98;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop10() {
        state ^= 12;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop11() {
        state ^= 24;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * 23 is 10111 in binary, so each call toggles bits 0, 1, 2 and 4 of state; for example, 5
     * (00101) becomes 18 (10010).
     */
    void spinLoop12() {
        state ^= 23;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
