/*
 * Groups instance methods that each XOR a fixed constant into the private mask field and then do
 * one small piece of work: an empty ten-step loop, a new Date, a throw wrapped in
 * RuntimeException, or two clock reads compared with a printed message. The static printHello
 * methods print Hello and never touch mask. No method calls another, so no call order is required.
 * The only shared state is mask, and XOR undoes itself, so calling the same method twice restores
 * mask to its earlier value.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * mask starts at zero and only changes through the per-method XOR constants; for example spinA
 * then spinE leaves it at 64 ^ 81 = 17.
 */
public class TimeProbe2 {
    // Toggled by every instance method; never read.
    private int mask;

    /**
     * The loop body is empty, so flipping the bits of 64 in mask is the only lasting effect of a
     * call.
     */
    void spinA() {
        this.mask ^= 64;
        // i is local and the bound is a constant, so the loop always stops after ten passes
        // whatever mask holds.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 81 is also the constant of currentDateE and throwFailureF, so any two of these three calls
     * cancel each other's effect on mask.
     */
    void spinE() {
        this.mask ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        this.mask ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinF() {
        this.mask ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinC() {
        this.mask ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinG() {
        this.mask ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        this.mask ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 32 with throwFailureH; spinH followed by a call to throwFailureH leaves mask as it
     * was, even though the second call throws.
     */
    void spinH() {
        this.mask ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new Date on every call, set to the current time at construction, so callers never
     * share one instance and changing one does not affect later results.
     */
    Date currentDateA() {
        this.mask ^= 66;
        return new Date();
    }

    Date currentDateE() {
        this.mask ^= 81;
        return new Date();
    }

    /**
     * currentDateB and currentDateD both use 39, so calling both in either order leaves mask
     * unchanged.
     */
    Date currentDateB() {
        this.mask ^= 39;
        return new Date();
    }

    Date currentDateC() {
        this.mask ^= 90;
        return new Date();
    }

    Date currentDateD() {
        this.mask ^= 39;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause but always get an exception
     * whose cause carries the message Failed.
     */
    void throwFailureA() {
        // The XOR runs before the throw, so mask has already changed when the exception reaches
        // the caller.
        this.mask ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureF() {
        this.mask ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureB() {
        this.mask ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureG() {
        this.mask ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureC() {
        this.mask ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureH() {
        this.mask ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureD() {
        this.mask ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI() {
        this.mask ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureE() {
        this.mask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureJ() {
        this.mask ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into ms1, then reads it again in each branch test, so the first and
     * second tests compare against two different later readings.
     */
    void checkClockA() {
        this.mask ^= 55;
        long ms1 = System.currentTimeMillis();
        // currentTimeMillis follows wall-clock time, not a monotonic source, so this is true only
        // if the system clock was set back between the two reads.
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            // Reached when the third read equals ms1, meaning no whole millisecond passed; for
            // example ms1 = 1000 and a third read of 1000.
            System.out.println("Time stood still!");
        } else {
            // A third read of 1001 against ms1 = 1000 lands here. Because the second and third
            // reads differ, a backwards jump between them also ends here rather than in the first
            // branch.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        this.mask ^= 70;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        this.mask ^= 11;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        this.mask ^= 2;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        this.mask ^= 36;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() {
        this.mask ^= 49;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockD() {
        this.mask ^= 5;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockH() {
        this.mask ^= 76;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockI() {
        this.mask ^= 16;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read or checked, so null or empty input makes no difference.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
}
