/*
 * Holds one private int, seedC, that every instance method XORs with its own fixed constant before
 * doing a small fixed job. The jobs are: returning a Date for the current moment; reading
 * System.currentTimeMillis, then re-reading it for each comparison to choose one of three printed
 * messages; converting a checked Exception into a RuntimeException; or spinning through an empty
 * ten-step loop. Several methods share a constant, so pairs such as sampleDate and tickNow cancel
 * each other on seedC. The static print methods ignore the instance entirely and write Hello.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockSampler {
    /**
     * Starts at 0. The largest constant is 0x64, so seedC stays within 0..0x7f. For example,
     * sampleDate then checkTiming gives 0x17 ^ 0x37 = 0x20.
     */
    private int seedC;

    Date sampleDate() {
        // The constant 0x17 is also used by tickNow, so sampleDate followed by tickNow returns
        // seedC to its earlier value.
        seedC ^= 0x17;
        // Each call allocates a new mutable Date; callers may change it without affecting other
        // results.
        return new Date();
    }

    /**
     * Writes Hello to standard output and never touches the array, so null or empty arguments
     * cause no error.
     */
    public static void echoBanner(String[] name) {
        System.out.println("Hello");
    }

    void checkTiming() {
        seedC ^= 0x37;
        // Only this first millisecond reading is kept; each branch condition makes a further call
        // to the clock.
        long timing = System.currentTimeMillis();
        // True only if the wall clock went backwards between reads, for instance after the system
        // time was set earlier.
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            // The default outcome once the clock has advanced by at least one millisecond.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        seedC ^= 0x54;
        try {
            // Always thrown, so control always enters the catch below; the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caller gets an unchecked exception whose getCause() is the Exception with
            // message Failed, so no throws clause is required.
            throw new RuntimeException(ex);
        }
    }

    void sampleDrift() {
        seedC ^= 0x12;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        seedC ^= 0x0a;
        return new Date();
    }

    void verifyTiming() {
        seedC ^= 0x09;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectDrift() {
        // Its constant 0x38 is also used by sampleNow; one call of each cancels out in seedC.
        seedC ^= 0x38;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date epochDate() {
        seedC ^= 0x08;
        return new Date();
    }

    void wrapFault() {
        seedC ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSignal(String[] name) {
        System.out.println("Hello");
    }

    public static void printChime(String[] name) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        seedC ^= 0x38;
        return new Date();
    }

    Date currentSample() {
        seedC ^= 0x05;
        return new Date();
    }

    void gaugeClock() {
        seedC ^= 0x3b;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultWrapped() {
        // Uses 0x50, the same value as confirmClock, so that pair also leaves seedC unchanged when
        // both run.
        seedC ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a Date for the current time, independent of any earlier call.
     */
    Date tickNow() {
        seedC ^= 0x17;
        return new Date();
    }

    void observeClock() {
        seedC ^= 0x64;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFault() {
        seedC ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void confirmClock() {
        seedC ^= 0x50;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x5f is kept even though the exception ends the call.
     */
    void failFast() {
        seedC ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recordDate() {
        seedC ^= 0x4f;
        return new Date();
    }

    public static void printTone(String[] name) {
        System.out.println("Hello");
    }

    public static void printBeep(String[] name) {
        System.out.println("Hello");
    }

    Date currentDate() {
        seedC ^= 0x61;
        return new Date();
    }

    Date instantDate() {
        seedC ^= 0x5d;
        return new Date();
    }

    /**
     * Same comparison logic as checkTiming with a different XOR constant; edits to one copy do not
     * reach the others.
     */
    void compareTiming() {
        seedC ^= 0x2e;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        seedC ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printRing(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call, chosen by up to three clock reads in
     * total.
     */
    void auditTiming() {
        seedC ^= 0x48;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFault() {
        seedC ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printAlarm(String[] name) {
        System.out.println("Hello");
    }

    void scanTiming() {
        seedC ^= 0x1e;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPong(String[] name) {
        System.out.println("Hello");
    }

    void sampleSkew() {
        seedC ^= 0x27;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x62 with waitSample, so calling both restores seedC.
     */
    void abortFault() {
        seedC ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations with no side effect besides the XOR; the thread neither sleeps nor
     * yields.
     */
    void spinSample() {
        seedC ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSample() {
        seedC ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void waitSample() {
        seedC ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Calling this twice leaves seedC unchanged, because x ^ 0x21 ^ 0x21 equals x.
     */
    void idleSample() {
        seedC ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

}
