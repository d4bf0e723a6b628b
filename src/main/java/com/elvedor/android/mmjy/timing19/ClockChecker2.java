/*
 * Keeps one private int that every instance method XORs with its own fixed constant before doing
 * its work. The work is one of four kinds: returning a new Date for the current moment, reading
 * System.currentTimeMillis several times and printing which way the readings moved, throwing a
 * checked Exception that is caught at once and rethrown inside a RuntimeException, or running an
 * empty ten-step loop. The static methods take an argument array they never read and print a fixed
 * greeting. No method depends on another having run first, and checksum is the only state they
 * share.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran and how many
     * times each ran, never on their order. Two calls with the same constant cancel out:
     * reportTimeOrder and reportTimeFlow both use 0x5B, and failWithWrappedError and busyWait both
     * use 0x42.
     */
    private int checksum;

    /**
     * Each call builds a new Date from the clock at millisecond resolution, so a Date returned
     * earlier keeps its old value when this runs again.
     */
    Date currentDate() {
        // Worked example: from 0, currentDate leaves 0x0E, and a following snapshotDate gives 0x0E
        // ^ 0x63 = 0x6D.
        checksum ^= 0x0E;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x63;
        return new Date();
    }

    Date timestampNow() {
        checksum ^= 0x57;
        return new Date();
    }

    /**
     * Takes one reading, then reads the clock again inside each test. The less-than test and the
     * equality test therefore compare startMillis with two different later readings, not with one
     * shared value.
     */
    void reportTimeOrder() {
        checksum ^= 0x5B;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // System.currentTimeMillis follows the wall clock, so a change to the system time
            // between reads can make the second value smaller and land here.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached only when the second read was not below startMillis and a third read equals
            // it, that is, when no millisecond boundary passed since startMillis was taken.
            System.out.println("Time stood still!");
        } else {
            // Any third read greater than startMillis ends here, even if the second read had
            // equalled startMillis.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-read steps as reportTimeOrder; only the constant folded into checksum
     * differs.
     */
    void checkClockSkew() {
        checksum ^= 0x2C;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDirection() {
        checksum ^= 0x4E;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        checksum ^= 0x43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        checksum ^= 0x5B;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectTimeTravel() {
        checksum ^= 0x1B;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        checksum ^= 0x35;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonicTime() {
        checksum ^= 0x41;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        checksum ^= 0x3E;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareWallClock() {
        checksum ^= 0x28;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJitter() {
        checksum ^= 0x1C;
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
     * Always ends by throwing. The checked Exception is caught at once and passed to
     * RuntimeException as its cause, so callers need no throws clause and can reach the "Failed"
     * message through getCause().
     */
    void failWithWrappedError() {
        // The XOR runs before the throw, so this checksum change stays even though the method
        // never returns normally.
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        checksum ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithChainedError() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and touches no field, so the checksum update is the method's only
     * lasting effect.
     */
    void busyWait() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never reads cmdArgs, so null, an empty array or any contents give the same single line on
     * standard output.
     */
    public static void sayHi(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void logHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void printHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] cmdArgs) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] cmdArgs) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as the other nine static greeters. None of them can touch checksum,
     * because a static method has no instance field to reach.
     */
    public static void printGreeting(String[] cmdArgs) {
        System.out.println("Hello");
    }
}
