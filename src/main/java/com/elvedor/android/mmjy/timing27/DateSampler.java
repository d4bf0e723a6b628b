/*
 * Groups methods that each XOR a fixed number into a private int before doing one task. The task
 * is one of four: return a new Date set to now, fail with a RuntimeException wrapping an Exception
 * that says Failed, print which way the system clock moved between reads, or loop ten times with
 * nothing in the loop. The static print methods ignore args and always print Hello. Returned
 * values and printed text never depend on the field, so results do not depend on earlier calls;
 * only the field itself carries state between them.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateSampler {
    /**
     * Four methods XOR in 88 (checkClockDrift, sampleDate, checkClockStall, spinWait), so any two
     * of them cancel, and running three of them from 0 leaves 88.
     */
    private int checksum;

    Date currentDate() {
        checksum ^= 48;
        // Returns a separate Date per call, so changing one returned object never touches another.
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 88;
        // Captured once; the two conditions below each take their own later reading and compare it
        // with this value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only reachable if the wall clock moved backward between reads, for example after the
            // system time was set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the first later read was not below start and the second later read
            // equals it, meaning both landed in start's millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // args is ignored, so a null or empty array prints the same line.
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, so a stack trace shows both the RuntimeException and the
            // Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 88;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // raiseFailure and throwFailure both use 60, so one call of each leaves the field as it
        // was, though each call still throws.
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        checksum ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        checksum ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        checksum ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPace() {
        checksum ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGood(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void chainFailure() {
        checksum ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        checksum ^= 63;
        return new Date();
    }

    void checkClockSync() {
        // Shares 45 with burnCycles; from 0, checkClockSync then burnCycles gives 45 and then 0.
        checksum ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        checksum ^= 26;
        return new Date();
    }

    void idleTenTimes() {
        checksum ^= 6;
        // The empty loop makes no change, so idleTenTimes only toggles the bits of 6 in the field;
        // from 0 it becomes 6.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        checksum ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // From 0, idleLoop gives 10; after idleTenTimes has already set 6, it gives 10 ^ 6 = 12.
        checksum ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

}
