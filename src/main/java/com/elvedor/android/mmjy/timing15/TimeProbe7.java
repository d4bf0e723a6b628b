/*
 * Keeps one private int that every instance method flips by XOR with its own constant before doing
 * a fixed action. The action is one of four: throw a RuntimeException wrapping a checked
 * Exception, print how successive System.currentTimeMillis readings compare, return a new Date, or
 * run an empty ten-step loop. The static printers write Hello and never touch the field. The
 * accumulator is the only shared state, so no call order is required.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbe7 {
    /**
     * An int field, so it starts at 0. Each instance method XORs in one constant, so calling the
     * same method twice restores the earlier value, and two methods with equal constants cancel:
     * checkClockDrift (0x0C) then createDate (0x0C) leaves it unchanged. Each update is a plain
     * read-modify-write, so calls from several threads need outside locking to give a predictable
     * value.
     */
    private int accumulator;

    /**
     * The XOR runs before the throw, so the change survives: from 0 the field ends at 0x02 even
     * though this method never returns normally.
     */
    void abortWithWrappedError() {
        this.accumulator ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave without a throws clause. getCause()
            // returns the original, and the wrapper's message is the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        this.accumulator ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedException() {
        this.accumulator ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds. Callers therefore get
     * separate objects and may change them without affecting one another.
     */
    Date currentDate() {
        this.accumulator ^= 0x41;
        return new Date();
    }

    void checkClockMonotonic() {
        this.accumulator ^= 0x0E;
        // t is the first reading, and each comparison below calls currentTimeMillis again, so up
        // to three readings are taken. The wall clock can be set back between reads, which is how
        // the first branch can be reached.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This test takes its own reading, which can differ from the one compared above. With
            // t = 1000, a second read of 1000 fails the first test, and a third read of 1001 here
            // prints the moving-forward line.
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwDelayedError() {
        this.accumulator ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        this.accumulator ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored. Only a method named main is a launch entry point, so this runs only when
     * called directly.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        this.accumulator ^= 0x0C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date snapshotDate() {
        this.accumulator ^= 0x62;
        return new Date();
    }

    Date createDate() {
        this.accumulator ^= 0x0C;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        this.accumulator ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        this.accumulator ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure2() {
        this.accumulator ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        this.accumulator ^= 0x4D;
        return new Date();
    }

    Date readDate() {
        this.accumulator ^= 0x27;
        return new Date();
    }

    Date obtainDate() {
        this.accumulator ^= 0x1B;
        return new Date();
    }

    void faultOut() {
        this.accumulator ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        this.accumulator ^= 0x3F;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        // faultOut also uses 0x55, so calling both leaves the accumulator as it was.
        this.accumulator ^= 0x55;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void breakWithCause() {
        this.accumulator ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        this.accumulator ^= 0x23;
        return new Date();
    }

    void failLoudly() {
        this.accumulator ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        this.accumulator ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        this.accumulator ^= 0x57;
        // The loop body is empty and i is local, so the XOR above is this method's only state
        // change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.accumulator ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.accumulator ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.accumulator ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        this.accumulator ^= 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        this.accumulator ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        this.accumulator ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
