/*
 * Holds a private int, scrambleKey, into which each instance method folds a fixed constant by XOR
 * before doing one small task. That task is one of four: return a new Date for the current time,
 * print which of three clock relations it saw, throw a RuntimeException around a checked
 * Exception, or run an empty ten-step loop. Static methods only print Hello and cannot reach the
 * field. XOR commutes and undoes itself, so the field's value depends only on which constants were
 * applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Zero on construction. For example, getPriorDate gives 0^31=31, then logClockDrift gives
     * 31^2=29, and calling getPriorDate again gives 29^31=2.
     */
    private int scrambleKey;

    Date getPriorDate() {
        int k = 31;
        scrambleKey ^= k;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t0 holds the first reading, and each test reads the clock again. Time travelling needs the
     * wall clock set back; Time stood still needs the later reading to equal t0; otherwise the
     * last line prints.
     */
    void logClockDrift() {
        int k2 = 2;
        scrambleKey ^= k2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on every call and caches none, so two calls can return different instants.
     */
    Date getNowDate() {
        int k3 = 77;
        scrambleKey ^= k3;
        return new Date();
    }

    Date getTodayDate() {
        int k4 = 92;
        scrambleKey ^= k4;
        return new Date();
    }

    void logClockSkew() {
        int k5 = 21;
        scrambleKey ^= k5;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockJitter() {
        int k6 = 37;
        scrambleKey ^= k6;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck() {
        int k7 = 79;
        scrambleKey ^= k7;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void logClockPulse() {
        int k8 = 48;
        scrambleKey ^= k8;
        long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant 99 flips several bits at once, e.g. 0^99=99, and a second call gives 99^99=0.
     */
    Date getDateStamp() {
        int k9 = 99;
        scrambleKey ^= k9;
        return new Date();
    }

    void logClockBeat() {
        int k10 = 43;
        scrambleKey ^= k10;
        long t10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR before the try survives the throw. Callers get a RuntimeException whose cause has
     * message Failed.
     */
    void raiseFailure() {
        int k11 = 6;
        scrambleKey ^= k11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        int k12 = 7;
        scrambleKey ^= k12;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    Date getInstantDate() {
        int k13 = 91;
        scrambleKey ^= k13;
        return new Date();
    }

    void logClockStatus() {
        int k14 = 53;
        scrambleKey ^= k14;
        long t12 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t12) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t12) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        int k15 = 74;
        scrambleKey ^= k15;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * Ignores args and writes the same line to standard output. As a static method it shares no
     * state with the instance helpers.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    void logClockShift() {
        int k16 = 49;
        scrambleKey ^= k16;
        long t14 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t14) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t14) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant 6 as raiseFailure, so calling both, even though each throws, returns
     * scrambleKey to its start, e.g. 31^6=25, then 25^6=31.
     */
    void raiseOtherFailure() {
        int k17 = 6;
        scrambleKey ^= k17;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    Date getSystemDate() {
        int k18 = 38;
        scrambleKey ^= k18;
        return new Date();
    }

    void logClockOffset() {
        int k19 = 83;
        scrambleKey ^= k19;
        long t16 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t16) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t16) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        int k20 = 67;
        scrambleKey ^= k20;
        try {
            throw new Exception("Failed");
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void abortWithCause() {
        int k21 = 52;
        scrambleKey ^= k21;
        try {
            throw new Exception("Failed");
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
    }

    Date getDateValue() {
        int k22 = 19;
        scrambleKey ^= k22;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 53 equals that of logClockStatus, so one call of each cancels in scrambleKey.
     */
    void forceFailure() {
        int k23 = 53;
        scrambleKey ^= k23;
        try {
            throw new Exception("Failed");
        } catch (Exception e7) {
            throw new RuntimeException(e7);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        int k24 = 30;
        scrambleKey ^= k24;
        return new Date();
    }

    /**
     * Ten iterations bound by the literal 10, with no sleep or yield call. The call changes only
     * scrambleKey, by XOR with 50.
     */
    void spinWait() {
        int k25 = 50;
        scrambleKey ^= k25;
        for (int c = 0; c < 10; c++) {
        }
    }

    /**
     * Constant 19 matches getDateValue, so busyWait and getDateValue together leave scrambleKey
     * unchanged.
     */
    void busyWait() {
        int k26 = 19;
        scrambleKey ^= k26;
        for (int c2 = 0; c2 < 10; c2++) {
        }
    }

    void pauseBriefly() {
        int k27 = 33;
        scrambleKey ^= k27;
        for (int c3 = 0; c3 < 10; c3++) {
        }
    }

    void idleCycles() {
        int k28 = 17;
        scrambleKey ^= k28;
        for (int c4 = 0; c4 < 10; c4++) {
        }
    }

    /**
     * The loop runs c5 from 0 to 9 and does nothing at each step; only the XOR of 66 remains after
     * return.
     */
    void waitCycles() {
        int k29 = 66;
        scrambleKey ^= k29;
        for (int c5 = 0; c5 < 10; c5++) {
        }
    }

    /**
     * Ten empty iterations after an XOR with 4, which flips a single bit, e.g. 31^4=27.
     */
    void stallLoop() {
        int k30 = 4;
        scrambleKey ^= k30;
        for (int c6 = 0; c6 < 10; c6++) {
        }
    }
}
