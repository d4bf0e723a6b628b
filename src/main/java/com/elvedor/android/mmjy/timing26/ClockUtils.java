/*
 * Groups instance helpers that each fold a fixed constant into the private hashState field by XOR
 * and then do one small job. That job is one of four: return a fresh Date for the current time,
 * print a message comparing clock readings, throw a RuntimeException wrapping a checked Exception,
 * or run an empty ten-step loop. The static methods only print Hello and touch no state. XOR
 * undoes itself and its order does not matter, so hashState after any sequence of calls depends
 * only on which constants were applied an odd number of times. No call order is required.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockUtils {
    /**
     * Starts at 0 for each new instance and changes only through the XOR steps below. For example,
     * getCurrentDate gives 0^19=19, then getNowDate gives 19^99=112, and a second getNowDate
     * returns it to 19.
     */
    private int hashState;

    /**
     * Each call toggles the same bits, so two calls leave hashState unchanged, while each call
     * returns its own new Date taken at the moment of the call.
     */
    Date getCurrentDate() {
        int k = 19;
        hashState ^= k;
        return new Date();
    }

    Date getNowDate() {
        int k = 99;
        hashState ^= k;
        return new Date();
    }

    Date getLegacyDate() {
        int k = 45;
        hashState ^= k;
        return new Date();
    }

    /**
     * Static, so it cannot read or change hashState. It ignores args and prints the same line
     * whatever is passed, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the state change sticks even though the method never
     * returns normally. Callers receive a RuntimeException whose cause is the checked Exception
     * with message Failed.
     */
    void raiseFailure() {
        int k = 33;
        hashState ^= k;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets the method throw without declaring a checked
            // exception in its signature.
            throw new RuntimeException(e);
        }
    }

    void raiseSecondary() {
        int k2 = 69;
        hashState ^= k2;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Reads the wall clock once into t0, then makes a separate clock call for each comparison. The
     * first message appears only if the clock was set back between reads, the second if the new
     * reading still equals t0, and the third otherwise.
     */
    void logClockDrift() {
        int k3 = 46;
        hashState ^= k3;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        int k4 = 18;
        hashState ^= k4;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    Date getDateStamp() {
        int k5 = 27;
        hashState ^= k5;
        return new Date();
    }

    void escalateFailure() {
        int k6 = 26;
        hashState ^= k6;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    void logClockSkew() {
        int k7 = 80;
        hashState ^= k7;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstantDate() {
        int k8 = 16;
        hashState ^= k8;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 80 equals the one in logClockSkew, so one call of each leaves hashState as it
     * was.
     */
    Date getSystemDate() {
        int k9 = 80;
        hashState ^= k9;
        return new Date();
    }

    void logClockJitter() {
        int k10 = 34;
        hashState ^= k10;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        int k11 = 57;
        hashState ^= k11;
        try {
            throw new Exception("Failed");
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
    }

    Date getDateValue() {
        int k12 = 4;
        hashState ^= k12;
        return new Date();
    }

    void abortWithCause() {
        int k13 = 59;
        hashState ^= k13;
        try {
            throw new Exception("Failed");
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        int k14 = 31;
        hashState ^= k14;
        try {
            throw new Exception("Failed");
        } catch (Exception e7) {
            throw new RuntimeException(e7);
        }
    }

    void logClockCheck() {
        int k15 = 10;
        hashState ^= k15;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void logClockPulse() {
        int k16 = 93;
        hashState ^= k16;
        long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        int k17 = 82;
        hashState ^= k17;
        try {
            throw new Exception("Failed");
        } catch (Exception e8) {
            throw new RuntimeException(e8);
        }
    }

    void logClockTrend() {
        int k18 = 61;
        hashState ^= k18;
        long t10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        int k19 = 48;
        hashState ^= k19;
        try {
            throw new Exception("Failed");
        } catch (Exception e9) {
            throw new RuntimeException(e9);
        }
    }

    Date getStampDate() {
        int k20 = 13;
        hashState ^= k20;
        return new Date();
    }

    void throwFault() {
        int k21 = 6;
        hashState ^= k21;
        try {
            throw new Exception("Failed");
        } catch (Exception e10) {
            throw new RuntimeException(e10);
        }
    }

    /**
     * Uses the same constant 59 as abortWithCause, so calling both restores hashState to its prior
     * value, e.g. from 0, 0^59=59, then 59^59=0.
     */
    void reportFailure() {
        int k22 = 59;
        hashState ^= k22;
        try {
            throw new Exception("Failed");
        } catch (Exception e11) {
            throw new RuntimeException(e11);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        int k23 = 88;
        hashState ^= k23;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimeDate() {
        int k24 = 94;
        hashState ^= k24;
        return new Date();
    }

    /**
     * The loop has an empty body and a fixed bound of ten, so it only counts w from 0 to 9. The
     * method's only lasting effect is the XOR of 56.
     */
    void spinWait() {
        int k25 = 56;
        hashState ^= k25;
        for (int w = 0; w < 10; w++) {
        }
    }

    void busyWait() {
        int k26 = 15;
        hashState ^= k26;
        for (int w2 = 0; w2 < 10; w2++) {
        }
    }

    void pauseBriefly() {
        int k27 = 35;
        hashState ^= k27;
        for (int w3 = 0; w3 < 10; w3++) {
        }
    }

    void yieldBriefly() {
        int k28 = 12;
        hashState ^= k28;
        for (int w4 = 0; w4 < 10; w4++) {
        }
    }

    void waitCycles() {
        int k29 = 66;
        hashState ^= k29;
        for (int w5 = 0; w5 < 10; w5++) {
        }
    }

    /**
     * Like the other loop helpers, it returns with hashState changed by one constant (54) and
     * nothing else altered.
     */
    void stallLoop() {
        int k30 = 54;
        hashState ^= k30;
        for (int w6 = 0; w6 < 10; w6++) {
        }
    }
}
