/*
 * Groups four kinds of small instance routines and a set of static printers. Some return a fresh
 * Date, some read the system clock three times and print which way it moved, some always end by
 * throwing a wrapped RuntimeException, and some run an empty ten-step loop. Every instance routine
 * first XORs its own constant into the private checksum, which is the only state they share. No
 * method calls another, so no order of calls is required. The static printers touch no state and
 * print the same line for any argument array.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Changed only by XOR with a per-method constant, so a constant applied twice cancels out. For
     * example, from its default of 0, currentDate makes it 70, and yieldLoop, which also uses 70,
     * brings it back to 0.
     */
    private int checksum;

    /**
     * Returns a new Date set to the millisecond in which the call runs. Each call yields a
     * separate mutable object, so a caller changing one does not affect later results.
     */
    Date currentDate() {
        checksum ^= 70;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 71;
        // startTime is the first of three clock readings. The if and the else-if each call
        // currentTimeMillis again, so the two tests compare startTime against two different later
        // values.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock is set back between the two readings, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 66;
        return new Date();
    }

    /**
     * Static, so it leaves checksum untouched, and it prints the same line whether args is null,
     * empty or full.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-reading comparison as checkClockDrift, with only the XOR constant 29
     * different, so the printed line does not show which of these routines ran.
     */
    void checkClockTrend() {
        checksum ^= 29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped, so
     * callers need no throws clause and receive a RuntimeException whose getCause() is the
     * Exception with message "Failed".
     */
    void failWithWrapped() {
        // The XOR runs before the throw, so the checksum change stays even though the method never
        // returns normally.
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // RuntimeException(Throwable) takes its message from the cause's toString, which gives
            // "java.lang.Exception: Failed".
            throw new RuntimeException(exception);
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 89 as failWithWrapped, so one call of each leaves checksum as it was
     * before either.
     */
    void rethrowFailure() {
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockOffset() {
        checksum ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockSkew() {
        checksum ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        checksum ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Two Dates from separate calls compare equal when both calls fall in the same millisecond.
     */
    Date todayDate() {
        checksum ^= 48;
        return new Date();
    }

    void wrapFailure() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateSnapshot() {
        checksum ^= 18;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void probeClockSkew() {
        checksum ^= 78;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 90 with verifyTimeFlow, so calling both restores the checksum's earlier
     * value.
     */
    void checkTimeDirection() {
        checksum ^= 90;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void compareTimestamps() {
        checksum ^= 2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStability() {
        checksum ^= 46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        checksum ^= 35;
        return new Date();
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    Date lastDate() {
        checksum ^= 3;
        return new Date();
    }

    void verifyTimeFlow() {
        checksum ^= 90;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        checksum ^= 55;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        checksum ^= 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 70 is also used by currentDate and yieldLoop, so any even number of calls across
     * these three leaves that contribution at zero.
     */
    void throwFailureWrap() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect. The counter i is local and is
     * discarded when the method returns.
     */
    void spinIdle() {
        checksum ^= 65;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void pauseLoop() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void waitCycle() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void spinAround() {
        checksum ^= 68;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void delayLoop() {
        checksum ^= 50;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void pollLoop() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    void busyWait() {
        checksum ^= 43;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }

    /**
     * Calls no thread or scheduler method. Like the other loop routines, it counts i from 0 to 9
     * and returns.
     */
    void yieldLoop() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {
            //makes cpu loop 10 times
        }
    }
}
