/*
 * Instance methods return a fresh java.util.Date, compare successive wall-clock readings and print
 * the outcome, throw a RuntimeException wrapping a checked one, or spin an empty loop. Static
 * methods print a greeting and ignore their args. Each instance method XORs a fixed constant into
 * the per-instance mixState before doing its work, so the field reflects which methods ran an odd
 * number of times. Calls need no particular order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateProbe {

    /**
     * Only XOR ever changes it, starting from 0: getCurrentDate then getNowDate gives 0 ^ 87 = 87,
     * then 87 ^ 21 = 66.
     */
    private int mixState = 0;

    /**
     * Returns a new Date object each call, stamped with the current time to the millisecond.
     */
    Date getCurrentDate() {
        mixState ^= 87;
        return new Date();
    }

    /**
     * Needs no instance and leaves args untouched, so passing null works the same as an empty
     * array.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        mixState ^= 21;
        return new Date();
    }

    /**
     * Prints exactly one of three lines and returns nothing.
     */
    void checkClockSkew() {
        mixState ^= 58;
        // The first reading is kept, and each condition below takes a new one. So with readings
        // 500, 501, 501, the first test fails, since 501 is not below 500, the equality fails, and
        // the forward message prints.
        long startMillis = System.currentTimeMillis();
        // True only when the wall clock is adjusted backwards between the two calls.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixState ^= 67;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonic() {
        mixState ^= 97;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mixState ^= 72;
        return new Date();
    }

    Date getRawDate() {
        mixState ^= 82;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown as the cause of a
     * RuntimeException, so no throws clause is needed and the message "Failed" is reachable
     * through getCause().
     */
    void throwWrapped() {
        // Runs before the throw, so mixState keeps this change even though the call never returns
        // normally.
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixState ^= 77;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        mixState ^= 75;
        return new Date();
    }

    void raiseFailure() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date getWallDate() {
        mixState ^= 55;
        return new Date();
    }

    Date getLocalDate() {
        mixState ^= 81;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 53, as getMonotonicDate does, so calling both restores mixState: 53 ^ 53 = 0.
     */
    void raiseWrapped() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstantDate() {
        mixState ^= 99;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixState ^= 48;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTick() {
        mixState ^= 61;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds its result from new Date, which follows wall time, so later calls can return an
     * earlier value if the system clock is set back.
     */
    Date getMonotonicDate() {
        mixState ^= 53;
        return new Date();
    }

    void compareClockReadings() {
        mixState ^= 89;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        mixState ^= 77;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 57;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with a local counter; apart from the XOR, nothing outlives the call.
     */
    void spinWait() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 57 with checkClockJitter, so running both leaves mixState as it was.
     */
    void busyWait() {
        mixState ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mixState ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop as the other wait helpers; only the constant 3 differs.
     */
    void waitTicks() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
