/*
 * Keeps a private int, mixLevel, that every instance method toggles by XOR with a fixed mask
 * before doing one independent task. The tasks are: return a new Date, print how successive
 * System.currentTimeMillis readings compare, throw a RuntimeException wrapping a checked
 * Exception, or spin a counter to ten. Methods share nothing except mixLevel and never call each
 * other, so they may run in any order. The static print methods ignore their array argument and
 * print Hello.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class DateStamper {

    /**
     * Changes only through XOR, so it records which masks were applied an odd number of times; for
     * example, currentDateTime then checkClockPulse moves it from 0 to 0x3a, then 0x3a ^ 0x1a =
     * 0x20.
     */
    private int mixLevel;

    /**
     * Returns a newly constructed Date at the current millisecond; successive calls give separate
     * objects.
     */
    Date currentDateTime() {
        mixLevel ^= 0x3a;
        return new Date();
    }

    /**
     * Reads the clock once for start and again in each comparison, so Time stood still means the
     * third reading equals start. Time travelling can appear only if the wall clock is set back
     * between readings.
     */
    void checkClockPulse() {
        mixLevel ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        mixLevel ^= 0x43;
        return new Date();
    }

    /**
     * Never returns: the Exception with message Failed is caught and rethrown as the cause of an
     * unchecked RuntimeException. The mask is applied before the throw and stays applied.
     */
    void throwTagged() {
        mixLevel ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap() {
        mixLevel ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored, so passing null is harmless here and the output is always one line reading
     * Hello.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date stampTime() {
        mixLevel ^= 0x62;
        return new Date();
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        mixLevel ^= 0x29;
        return new Date();
    }

    Date todayDate() {
        mixLevel ^= 0x9;
        return new Date();
    }

    public static void printDateline(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        // Mask 0x56 is also used by idleLoop, so one call of each leaves mixLevel as it was.
        mixLevel ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampAt() {
        mixLevel ^= 0x5f;
        return new Date();
    }

    void raiseFault() {
        mixLevel ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mixLevel ^= 0x61;
        return new Date();
    }

    public static void printCongrats(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSpan() {
        mixLevel ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockJitter() {
        mixLevel ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwLoggedError() {
        mixLevel ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mixLevel ^= 0x36;
        return new Date();
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    void signalWrappedError() {
        mixLevel ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixLevel ^= 0x28;
        return new Date();
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        mixLevel ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCaught() {
        mixLevel ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotNow() {
        mixLevel ^= 0x2b;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts s from 0 to 10 and throws the count away, so the only lasting effect is the XOR on
     * mixLevel.
     */
    void spinOnce() {
        mixLevel ^= 0x4b;
        int s = 0;
        while (s < 10) {
            s++;
        }
    }

    void idleLoop() {
        mixLevel ^= 0x56;
        int l = 0;
        while (l < 10) {
            l++;
        }
    }

    void waitCycles() {
        mixLevel ^= 0x58;
        int w = 0;
        while (w < 10) {
            w++;
        }
    }

    void tenStepLoop() {
        mixLevel ^= 0x1e;
        int t = 0;
        while (t < 10) {
            t++;
        }
    }

    void emptyRun() {
        mixLevel ^= 0x2;
        int e = 0;
        while (e < 10) {
            e++;
        }
    }

    void runIdle() {
        mixLevel ^= 0x41;
        int r = 0;
        while (r < 10) {
            r++;
        }
    }

    void skipCycles() {
        mixLevel ^= 0x21;
        int sk = 0;
        while (sk < 10) {
            sk++;
        }
    }

    void countSteps() {
        mixLevel ^= 0x59;
        int c = 0;
        while (c < 10) {
            c++;
        }
    }

    void pauseSteps() {
        mixLevel ^= 0x12;
        int p = 0;
        while (p < 10) {
            p++;
        }
    }

    void spinLoop() {
        mixLevel ^= 0x48;
        int q = 0;
        while (q < 10) {
            q++;
        }
    }
}
