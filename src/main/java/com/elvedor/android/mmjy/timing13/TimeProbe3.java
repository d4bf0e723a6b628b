/*
 * Keeps one private int that every instance method changes by XOR with its own constant, and pairs
 * that change with a small task. The tasks are building a Date for the current moment, comparing
 * clock readings and printing which way time went, throwing a wrapped exception, or running a
 * ten-step empty loop. The static methods only print a greeting and never touch the field. XOR is
 * commutative and undoes itself, so after any series of calls the field depends only on which
 * constants were applied an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 for each new instance, and calling a method twice undoes its change: readDate
     * takes 0 to 16, and a second call takes 16 back to 0. The compound XOR reads and then writes,
     * so callers on several threads need their own synchronization for every change to take
     * effect.
     */
    private int checksum;

    Date readDate() {
        this.checksum ^= 16;
        // Each call allocates a new Date holding the epoch milliseconds at construction, so two
        // calls within the same millisecond give distinct objects that compare equal.
        return new Date();
    }

    /**
     * Has the shape of a main method but is not named main, so the JVM will not start here, and
     * the arguments are ignored.
     */
    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }

    void checkForwardClock() {
        this.checksum ^= 84;
        long t0 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch runs only when the system clock is
        // set backwards between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockTravel() {
        this.checksum ^= 15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        this.checksum ^= 28;
        return new Date();
    }

    Date takeSnapshot() {
        // Shares 89 with peekNow, so one call of each cancels: from 0, takeSnapshot gives 89 and
        // peekNow brings it back to 0.
        this.checksum ^= 89;
        return new Date();
    }

    void throwWrapped() {
        // The change happens before the throw and is kept, so each call alters the field even
        // though the method never returns normally.
        this.checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed; callers get a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        // Uses 52, the same constant as checkTimeDirection, so calling both once leaves the field
        // where it started.
        this.checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleNow() {
        this.checksum ^= 12;
        return new Date();
    }

    Date readStamp() {
        this.checksum ^= 5;
        return new Date();
    }

    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    Date pollDate() {
        // 49 is shared with checkTimeStill2 and stallLoop, so calling all three once leaves only
        // 49 set, because two of the changes cancel.
        this.checksum ^= 49;
        return new Date();
    }

    public static void announceHello(String[] arguments) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        this.checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStill() {
        this.checksum ^= 64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainTimestamp() {
        this.checksum ^= 65;
        return new Date();
    }

    void failWithCause() {
        this.checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        this.checksum ^= 52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] arguments) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        this.checksum ^= 70;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        this.checksum ^= 46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        this.checksum ^= 66;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        this.checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryCurrentDate() {
        this.checksum ^= 70;
        return new Date();
    }

    void monitorClock() {
        this.checksum ^= 83;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill2() {
        this.checksum ^= 49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekNow() {
        this.checksum ^= 89;
        return new Date();
    }

    Date grabDate() {
        this.checksum ^= 3;
        return new Date();
    }

    void assessClockSkew() {
        this.checksum ^= 73;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        this.checksum ^= 54;
        // The loop body is empty, so the only work is ten increments of a local counter that
        // nothing reads, and the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        this.checksum ^= 63;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        // 46 is also probeTimeFlow's constant, so one call of each leaves the field unchanged.
        this.checksum ^= 46;
        for (int i = 0; i < 10; i++) ;
    }

    void waitTick() {
        this.checksum ^= 44;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        this.checksum ^= 49;
        for (int i = 0; i < 10; i++) ;
    }

    void delayRound() {
        this.checksum ^= 73;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        this.checksum ^= 100;
        for (int i = 0; i < 10; i++) ;
    }

    void burnCycles() {
        this.checksum ^= 96;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldSlot() {
        // From 0, yieldSlot sets 51, and a following spinWait gives 51 ^ 100 = 87, since the set
        // bits of 0110011 and 1100100 only partly overlap.
        this.checksum ^= 51;
        for (int i = 0; i < 10; i++) ;
    }
}
