/*
 * Holds the same pattern with different masks: each instance routine XORs a fixed constant into
 * the private mixValue before it acts. It then prints a clock comparison, returns a new Date,
 * throws a wrapped exception or loops ten times with an empty body, while the static routines only
 * print a greeting. The field starts at 0 per instance and the masks combine in any order, so the
 * result is the XOR of every mask applied an odd number of times. Failure routines still apply
 * their mask, since the flip comes before the throw.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class StateMixer {

    /**
     * Per-instance XOR accumulator; failWrapOne, sampleDateTwo and spinH all use 0x57, so calling
     * the three once each leaves 0x57 in the field, as two of them cancel.
     */
    private int mixValue;

    /**
     * Static and independent of any instance, so it can run without a StateMixer and prints the
     * same line whatever array is passed.
     */
    public static void greetAlpha(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] largeString) {
        System.out.println("Hello");
    }

    /**
     * From 0 this sets 0x2a; a following compareClockA with 0x61 gives 0x2a ^ 0x61 = 0x4b.
     */
    void failWrapZero() {
        mixValue = mixValue ^ 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Every call ends here, so callers always receive a RuntimeException whose cause is
            // the Exception built just above.
            throw new RuntimeException(ex);
        }
    }

    /**
     * The second and third clock reads are separate calls, so the equal test compares before
     * against a newer reading than the backwards test did; a tick between them sends control to
     * the forward line.
     */
    void compareClockA() {
        mixValue = mixValue ^ 0x61;
        long before = System.currentTimeMillis();
        // Reached only if the wall clock moves backwards between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapOne() {
        mixValue = mixValue ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockB() {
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

    /**
     * Applies 0x33 and returns a Date set to the time of construction; the mask has no bearing on
     * the Date returned.
     */
    Date sampleDateOne() {
        mixValue = mixValue ^ 0x33;
        return new Date();
    }

    public static void greetGamma(String[] largeString) {
        System.out.println("Hello");
    }

    void compareClockC() {
        mixValue = mixValue ^ 0x11;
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
        mixValue = mixValue ^ 0x57;
        return new Date();
    }

    public static void greetDelta(String[] largeString) {
        System.out.println("Hello");
    }

    void compareClockD() {
        mixValue = mixValue ^ 0x23;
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
        mixValue = mixValue ^ 0x4a;
        return new Date();
    }

    void failWrapTwo() {
        mixValue = mixValue ^ 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapThree() {
        // Shares 0x30 with compareClockG; after both, mixValue holds whatever it held before
        // either.
        mixValue = mixValue ^ 0x30;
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
        mixValue = mixValue ^ 0x2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEta(String[] largeString) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] largeString) {
        System.out.println("Hello");
    }

    void compareClockF() {
        mixValue = mixValue ^ 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetIota(String[] largeString) {
        System.out.println("Hello");
    }

    void compareClockG() {
        mixValue = mixValue ^ 0x30;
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
     * compareClockH, sampleDateSix and spinE all apply 0x60, so any two of them together restore
     * the field.
     */
    void compareClockH() {
        mixValue = mixValue ^ 0x60;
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
        mixValue = mixValue ^ 0x1;
        return new Date();
    }

    public static void greetKappa(String[] largeString) {
        System.out.println("Hello");
    }

    /**
     * The 0x36 flip is kept even though no normal return is possible.
     */
    void failWrapFour() {
        mixValue = mixValue ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateFive() {
        mixValue = mixValue ^ 0x47;
        return new Date();
    }

    Date sampleDateSix() {
        mixValue = mixValue ^ 0x60;
        return new Date();
    }

    public static void greetLambda(String[] largeString) {
        System.out.println("Hello");
    }

    Date sampleDateSeven() {
        mixValue = mixValue ^ 0x38;
        return new Date();
    }

    /**
     * Ten empty passes over a local counter; the 0x54 flip is the only state left behind.
     */
    void spinA() {
        mixValue = mixValue ^ 0x54;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinB() {
        mixValue = mixValue ^ 0x7;
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Mask 0x4a matches sampleDateThree, so the pair cancels.
     */
    void spinC() {
        mixValue = mixValue ^ 0x4a;
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * compareClockF uses the same 0x45, so spinD after compareClockF undoes its change.
     */
    void spinD() {
        mixValue = mixValue ^ 0x45;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinE() {
        mixValue = mixValue ^ 0x60;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinF() {
        mixValue = mixValue ^ 0x5d;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinG() {
        mixValue = mixValue ^ 0x40;
        for (int x = 0; x < 10; x++) {
        }
    }

    void spinH() {
        mixValue = mixValue ^ 0x57;
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * From 0 this leaves 0x64; repeating the call clears it.
     */
    void spinI() {
        mixValue = mixValue ^ 0x64;
        for (int x = 0; x < 10; x++) {
        }
    }
}
