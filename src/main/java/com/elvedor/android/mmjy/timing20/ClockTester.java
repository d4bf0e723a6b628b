/*
 * Reads the system wall clock and the current Date, raises unchecked failures on purpose, and runs
 * short empty loops; every instance method first folds its own constant into one checksum by XOR
 * before doing its work. Each clock check takes a baseline with System.currentTimeMillis and
 * compares later readings against it, then prints whether time went backwards, stood still or
 * moved forward. The static greeting methods stand apart: they ignore their arguments and touch no
 * instance state. No call order is required, because the checksum is the only state the methods
 * share.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * Another variant for testing system clock.
 */
public class ClockTester {

    /**
     * Starts at 0 and changes only by XOR with a constant fixed for each method. Since XOR is its
     * own inverse and its order does not matter, the value reflects which methods ran an odd
     * number of times. For example, from 0, checkClockOrder gives 52, and signalFailure, which
     * also applies 52, brings it back to 0.
     */
    private int checksum;

    /**
     * Prints a fixed line and never looks at args, so null or empty input changes nothing; the
     * other static greeting methods here behave the same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // The checksum update runs before the throw, so it stays in effect. The checked Exception
        // is caught and wrapped, so callers always get a RuntimeException whose cause carries
        // "Failed", and the method never returns normally.
        checksum ^= 16; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockOrder() {
        // Each comparison below takes a fresh clock reading, so the chosen branch can rest on two
        // different later readings. For example, a baseline of 1000, a second read of 1000 (not
        // less) and a third read of 1001 (not equal) print the forward message. Wall-clock time
        // can step back when the system time is set, which is what the first branch reports.
        checksum ^= 52; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // The clock has millisecond resolution, so reads taken back to back often match and
            // this branch is common on a fast machine.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        checksum ^= 12; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Every call returns a new, mutable Date for the current instant at millisecond precision,
        // and the caller owns it.
        checksum ^= 15; return new Date();
    }

    void checkClockSkew() {
        checksum ^= 94; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 74; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 76; return new Date();
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        checksum ^= 64; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        checksum ^= 84; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 69; return new Date();
    }

    void triggerFailure() {
        checksum ^= 6; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJump() {
        checksum ^= 20; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        checksum ^= 30; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date captureDate() {
        checksum ^= 8; return new Date();
    }

    Date stampDate() {
        checksum ^= 79; return new Date();
    }

    Date readDate() {
        checksum ^= 43; return new Date();
    }

    void signalFailure() {
        checksum ^= 52; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStep() {
        checksum ^= 54; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        checksum ^= 33; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date fetchDate() {
        // Applies 43, the same constant as readDate, so calling both in either order leaves the
        // checksum where it started.
        checksum ^= 43; return new Date();
    }

    Date sampleDate() {
        checksum ^= 10; return new Date();
    }

    void checkClockRate() {
        checksum ^= 94; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        checksum ^= 57; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void spinWait() {
        // The loop body is empty, so the checksum change is the only state this method leaves
        // behind. It takes no input and cannot throw.
        checksum ^= 50; for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        checksum ^= 70; for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum ^= 37; for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        checksum ^= 56; for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        // stallCycles, waitCycles and captureDate all apply 8, so any two of them run together
        // leave the checksum unchanged.
        checksum ^= 8; for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        checksum ^= 8; for (int i = 0; i < 10; i++) { }
    }

    void pauseCycles() {
        checksum ^= 59; for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        checksum ^= 14; for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        checksum ^= 9; for (int i = 0; i < 10; i++) { }
    }

}
