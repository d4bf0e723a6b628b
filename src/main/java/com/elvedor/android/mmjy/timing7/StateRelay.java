/*
 * Applies a fixed XOR mask to the private per-instance mixValue in each instance routine. The
 * routine then prints one of three clock messages, returns a Date for the current time, throws a
 * RuntimeException wrapping a checked Exception, or spins an empty ten-pass loop; static routines
 * print a greeting and never see the field. Masks combine in any order, and any mask applied twice
 * drops out, so only routines run an odd number of times shape the value. A new instance starts
 * the field at 0.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class StateRelay {

    /**
     * Shared by every instance routine of one object; compareClockA and failWrapFive both use
     * 0x33, as do failWrapOne and spinB with 0x11, so each pair run together leaves it unchanged.
     */
    private int mixValue;

    public static void greetAlpha(String[] largeString) {
        System.out.println("Hello");
    }

    /**
     * Accepts null or any array alike, since only the greeting is printed.
     */
    public static void greetBeta(String[] largeString) {
        System.out.println("Hello");
    }

    void failWrapZero() {
        // From 0 this gives 0x4f; compareClockA next would give 0x4f ^ 0x33 = 0x7c.
        mixValue = mixValue ^ 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always taken, because the try block always throws; the caller gets an unchecked
            // exception with the Failed Exception as cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Three independent reads of currentTimeMillis decide the message: with before at 5000, a
     * second read of 5000 and a third of 5000 print the still-time line, while a third read of
     * 5001 prints the forward line.
     */
    void compareClockA() {
        mixValue = mixValue ^ 0x33;
        long before = System.currentTimeMillis();
        // Comes true only when the wall clock is set back between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapOne() {
        mixValue = mixValue ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockB() {
        mixValue = mixValue ^ 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The 0x1d flip happens before the Date is built, and the returned Date reflects only the
     * clock, not mixValue.
     */
    Date sampleDateOne() {
        mixValue = mixValue ^ 0x1d;
        return new Date();
    }

    public static void greetGamma(String[] largeString) {
        System.out.println("Hello");
    }

    void compareClockC() {
        mixValue = mixValue ^ 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateTwo() {
        mixValue = mixValue ^ 0x5b;
        return new Date();
    }

    public static void greetDelta(String[] largeString) {
        System.out.println("Hello");
    }

    void compareClockD() {
        mixValue = mixValue ^ 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateThree() {
        mixValue = mixValue ^ 0x7;
        return new Date();
    }

    void failWrapTwo() {
        mixValue = mixValue ^ 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapThree() {
        mixValue = mixValue ^ 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetEpsilon(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] largeString) {
        System.out.println("Hello");
    }

    void compareClockE() {
        // 0x25 is also spinD's mask, so the two together leave mixValue as it was.
        mixValue = mixValue ^ 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateFour() {
        mixValue = mixValue ^ 0x3b;
        return new Date();
    }

    void failWrapFour() {
        mixValue = mixValue ^ 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateFive() {
        mixValue = mixValue ^ 0x51;
        return new Date();
    }

    Date sampleDateSix() {
        mixValue = mixValue ^ 0x48;
        return new Date();
    }

    public static void greetEta(String[] largeString) {
        System.out.println("Hello");
    }

    /**
     * Same check as compareClockA; the 0x3f mask plays no part in which line prints.
     */
    void compareClockF() {
        mixValue = mixValue ^ 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockG() {
        mixValue = mixValue ^ 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTheta(String[] largeString) {
        System.out.println("Hello");
    }

    /**
     * The flip to mixValue survives the exception, so a caller that catches it still sees the
     * state changed.
     */
    void failWrapFive() {
        mixValue = mixValue ^ 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetIota(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] largeString) {
        System.out.println("Hello");
    }

    /**
     * Empty loop body over a local counter; after ten passes only the 0x3a flip remains.
     */
    void spinA() {
        mixValue = mixValue ^ 0x3a;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinB() {
        mixValue = mixValue ^ 0x11;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinC() {
        mixValue = mixValue ^ 0x56;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinD() {
        mixValue = mixValue ^ 0x25;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinE() {
        mixValue = mixValue ^ 0x40;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinF() {
        mixValue = mixValue ^ 0x54;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinG() {
        mixValue = mixValue ^ 0x58;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinH() {
        mixValue = mixValue ^ 0x5e;
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Followed by spinJ, the field changes by 0x5 ^ 0x3 = 0x6 overall.
     */
    void spinI() {
        mixValue = mixValue ^ 0x5;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinJ() {
        mixValue = mixValue ^ 0x3;
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * From 0 the field becomes 0x3c; a second call returns it to 0.
     */
    void spinK() {
        mixValue = mixValue ^ 0x3c;
        for (int x = 0; x < 10; x++) {
        }
    }
}
