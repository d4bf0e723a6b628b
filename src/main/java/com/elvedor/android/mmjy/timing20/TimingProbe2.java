/*
 * Groups small instance routines that each first XOR-toggle one shared int field with their own
 * constant and then do one self-contained thing: throw a RuntimeException wrapping a checked
 * Exception, return a new Date, compare wall-clock readings and print one of three lines, or run
 * an empty ten-step loop. The static methods only print "Hello" and never touch the field. No
 * method calls another, so no call order is required, and the field is the only state the methods
 * share.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Starts at 0, the default for an int field. Each method flips the bits of its own constant,
     * so the value depends on which methods ran and how often, not on their order; e.g. failFast
     * then readDate, both 0x46, gives 0 ^ 0x46 ^ 0x46 = 0.
     */
    private int timingMask;

    void failFast() {
        // The toggle happens before the throw, so it is kept even though this method never returns
        // normally.
        timingMask ^= 0x46;
        try {
            // Throwing and catching a checked Exception here, then rethrowing it wrapped, lets the
            // method fail without a throws clause; callers get a RuntimeException whose getCause()
            // is an Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFault() {
        timingMask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        timingMask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        timingMask ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        timingMask ^= 0x5D;
        // new Date() holds the current time in milliseconds since the epoch, so every call returns
        // a separate object with its own reading.
        return new Date();
    }

    void checkClockDirection() {
        timingMask ^= 0x45;
        // The baseline is read once, and each comparison below calls currentTimeMillis() again, so
        // the two tests compare the baseline with two different later readings.
        long safetyNetTime = System.currentTimeMillis();

        // currentTimeMillis() follows the system wall clock, which can be set back, so this branch
        // is reachable when the clock is adjusted between the two reads.
        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            // Reached when the first new reading was not below the baseline and a second new
            // reading equals it, so both reads fell in the same millisecond; a later second
            // reading falls through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; args is not read, so null or an empty array behaves the same. It is
     * not named main, so the JVM does not start a program here.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        timingMask ^= 0x6;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        timingMask ^= 0x7;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        // Same shape as captureDate with a different constant: from 0, one call leaves the field
        // at 0x3D.
        timingMask ^= 0x3D;
        return new Date();
    }

    void abortWithException() {
        timingMask ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        timingMask ^= 0x1A;
        return new Date();
    }

    Date dateSample() {
        timingMask ^= 0x11;
        return new Date();
    }

    Date currentDate() {
        timingMask ^= 0x64;
        return new Date();
    }

    void probeClockSkew() {
        timingMask ^= 0x47;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        timingMask ^= 0x4D;
        return new Date();
    }

    Date fetchDate() {
        timingMask ^= 0x27;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        timingMask ^= 0x46;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeJump() {
        // Repeats the clock check with 0x4D, the constant issueDate also uses, so one call of each
        // leaves the field unchanged.
        timingMask ^= 0x4D;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        // 0x3F covers the six low bits, so from 0x46 this gives 0x46 ^ 0x3F = 0x79.
        timingMask ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        timingMask ^= 0xC;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() {
        timingMask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        timingMask ^= 0x28;
        return new Date();
    }

    void signalError() {
        timingMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        timingMask ^= 0x1E;
        return new Date();
    }

    void spinCycles() {
        timingMask ^= 0x26;
        // Counts i from 0 through 9 with an empty body; the XOR with 0x26 is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        timingMask ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        timingMask ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        timingMask ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        timingMask ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        timingMask ^= 0xA;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        timingMask ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        timingMask ^= 0x3;
        // Ten iterations as in the other loop methods; the XOR with 0x3 above flips only the two
        // lowest bits, e.g. 0x46 becomes 0x45.
        for (int i = 0; i < 10; i++) {
        }
    }
}
