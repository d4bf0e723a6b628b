/*
 * Three kinds of instance probe, plus static greetings. Each instance probe first XORs a fixed
 * constant into the private checksum. It then does one of four things: throws a RuntimeException
 * that wraps a checked Exception, runs an empty ten-step loop, compares successive
 * System.currentTimeMillis readings and prints one of three messages, or returns a new Date.
 * checksum is the only state the probes share, and XOR is commutative, so its final value depends
 * only on which probes ran an odd number of times, not on call order. The static methods print
 * "Hello" and never touch instance state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Each static greeting writes the same line to standard output and needs no instance, so it
     * works before any TimeProbe3 object exists.
     */
    public static void greet(String[] names) {
        System.out.println("Hello");
    }

    public static void showHello(String[] names) {
        System.out.println("Hello");
    }

    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] names) {
        System.out.println("Hello");
    }

    public static void announce(String[] names) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] names) {
        System.out.println("Hello");
    }
    /**
     * Starts at 0, the int field default. Every constant XORed in below 0x80, so the value always
     * stays between 0 and 0x7f. XOR is its own inverse: crashWithCause turns 0 into 0x3f, and a
     * second call turns it back to 0.
     */
    private int checksum;
    void crashWithCause() {
        // The toggle happens before the throw, so it stays applied even though the method never
        // returns normally.
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
            // a throws clause, and the original Exception with message "Failed" stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        // Uses the same constant as raiseFailure, so calling both once leaves checksum unchanged;
        // for example 0x3f ^ 0xa ^ 0xa is 0x3f.
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        checksum ^= 0x5d;
        // Ten iterations, with i going from 0 to 9, and an empty body; after the toggle the method
        // returns normally.
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // stallLoop uses the same constant as raiseWrapped, so one call to each cancels out in
        // checksum.
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runDelay() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    // The clock is read again for each comparison.
    void checkClockJump() {
        checksum ^= 0x43;
        long start = System.currentTimeMillis();
        // This can only be true if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        checksum ^= 0x55;
        // Same three-way check as checkClockJump; only the constant mixed into checksum differs.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteady() {
        checksum ^= 0x17;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        checksum ^= 0x59;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        checksum ^= 0x50;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        checksum ^= 0x42;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 0x49;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        checksum ^= 0x5d;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        checksum ^= 0x10;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x4e;
        // new Date() captures the current time in milliseconds when it is constructed, and each
        // call returns a distinct object, so changing one result does not affect later ones.
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x4f;
        return new Date();
    }


    Date takeDate() {
        checksum ^= 0x51;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x3d;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x1b;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x29;
        return new Date();
    }

    Date fetchDate() {
        // throwWrapped also uses 0xb, so a call to each of the two leaves checksum as it was.
        checksum ^= 0xb;
        return new Date();
    }
}
