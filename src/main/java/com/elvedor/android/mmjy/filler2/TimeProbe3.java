/*
 * Groups small instance and static methods around the system clock, java.util.Date and exception
 * wrapping, and every instance method first toggles the private mask field by XOR with its own
 * constant. The Date methods return a fresh current-time Date, the loop methods spin through ten
 * empty iterations, the clock checks print one line from repeated System.currentTimeMillis reads,
 * and the failure methods always end by throwing a RuntimeException. Because XOR is its own
 * inverse and order does not matter, mask after any run of calls depends only on how many times
 * each constant was applied. The static print methods never touch mask.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and is changed only by XOR, so applying the same constant twice restores it; for
     * example nowDate then dateNow gives 0x35, then 0x35 ^ 0x60 = 0x55, and another nowDate gives
     * 0x60.
     */
    private int mask;

    Date nowDate() {
        mask ^= 0x35;
        // Each call builds a new Date holding the moment of construction, so two results never
        // share an object, and the returned value does not depend on mask.
        return new Date();
    }

    /**
     * The static print methods never read args, so null or an empty array behaves the same; each
     * writes Hello and a line separator to standard output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally.
        mask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause; callers get a
            // RuntimeException whose getCause() is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // With an empty body, the ten iterations change nothing beyond the mask toggle above.
        mask ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        mask ^= 0x2b;
        // There are three separate reads: before, one in the first test and a fresh one in the
        // second; with before = 1000, a second read of 1000 and a third of 1001, neither test
        // holds and the last branch prints even though the clock briefly looked still.
        long before = System.currentTimeMillis();
        // Taken only if the wall clock is set back between the two reads, which currentTimeMillis
        // allows because it follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        mask ^= 0x25;
        return new Date();
    }

    Date stampDate() {
        mask ^= 0x27;
        return new Date();
    }

    void waitLoop() {
        mask ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date newDate() {
        mask ^= 0x31;
        return new Date();
    }

    void busyLoop() {
        mask ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void escalateFailure() {
        mask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mask ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        mask ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        mask ^= 0x1d;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void yieldLoop() {
        mask ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mask ^= 0x29;
        return new Date();
    }

    void wrapFailure() {
        mask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        mask ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date systemDate() {
        mask ^= 0x20;
        return new Date();
    }

    Date utcDate() {
        mask ^= 0x54;
        return new Date();
    }

    void throwFailure() {
        mask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        mask ^= 0x60;
        return new Date();
    }

    void sleepLoop() {
        mask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        mask ^= 0x10;
        return new Date();
    }

    void tickLoop() {
        mask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date anotherDate() {
        mask ^= 0x16;
        return new Date();
    }

    void stallLoop() {
        mask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        mask ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        // 0x21 is also the constant of rethrowFailure and surfaceFailure, so any two calls among
        // these three cancel each other's effect on mask.
        mask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void surfaceFailure() {
        mask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        mask ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
