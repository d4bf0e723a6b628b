/*
 * Holds the same kinds of probes as its sibling classes, with throwing probes the most common
 * here. Each instance method first toggles a private int by XOR, then either always throws a
 * RuntimeException that wraps a checked one, returns a fresh Date, samples the wall clock up to
 * three times and prints a verdict, or counts to ten. Static methods print Hello. No probe reads
 * the field or calls another probe, so each can run alone and in any order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class FailureProbe {
    /**
     * Changes only by XOR, so after any sequence of calls it equals the XOR of the constants of
     * the methods called an odd number of times. For example, failWithException then
     * failWithException2 gives 91^22=77.
     */
    private int state;

    /**
     * Throws on every call, but the toggle above the try still stands. A caller that catches and
     * retries toggles 91 twice and ends where it began.
     */
    void failWithException() {
        state ^= 91;
        try {
            // A checked exception thrown inside its own try always meets this catch, so the catch
            // path is the only way out of the method.
            throw new Exception("Failed");
        } catch (Exception failed2) {
            // Wrapping keeps the original as the cause. A caller catching RuntimeException sees
            // the message java.lang.Exception: Failed, taken from the cause's toString, and
            // reaches the inner Failed message through getCause().
            throw new RuntimeException(failed2);
        }
    }

    void failWithException2() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    /**
     * Hands out a new Date each time, never a shared one, so a caller changing it does not affect
     * later results.
     */
    Date currentDate() {
        state ^= 42;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 11;
        // Only this first sample is stored. Each comparison below takes its own fresh sample, so
        // the printed line rests on up to three clock reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException3() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    /**
     * Static and independent of the field, so it runs without an instance and with any argument,
     * null included.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        // DateProbe's currentDate2 uses the same 89, but each class and each instance has its own
        // field, so toggles never cross between them.
        state ^= 89;
        return new Date();
    }

    void failWithException4() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void checkClockDrift2() {
        state ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException5() {
        // Returns void yet never completes normally. A caller that must carry on afterwards has to
        // catch RuntimeException.
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    Date currentDate3() {
        state ^= 39;
        return new Date();
    }

    void failWithException6() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void failWithException7() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    Date currentDate4() {
        state ^= 72;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        // 5 sets bits 4 and 1, so a field of 77 becomes 72.
        state ^= 5;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWithException8() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    Date currentDate6() {
        state ^= 74;
        return new Date();
    }

    void checkClockDrift3() {
        // Toggles before the clock is read, so the change to the field is the same whichever line
        // gets printed.
        state ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 51;
        return new Date();
    }

    void checkClockDrift6() {
        state ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException9() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void checkClockDrift7() {
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 21;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        state ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 8;
        return new Date();
    }

    void spinLoop() {
        state ^= 10;
        int i = 0;
        // The bound is fixed, so the loop always makes exactly ten passes and i ends at 10 without
        // leaving the method.
        while (i < 10) {
            i++;
        }
    }

    void spinLoop2() {
        // spinLoop uses the same 10, so one call to each leaves the field as it was.
        state ^= 10;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 3;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 97;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 90;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop6() {
        state ^= 88;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop7() {
        // From 0, one call gives 44 and a second brings the field back to 0.
        state ^= 44;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
