/*
 * Each method XOR-flips a private int by its own constant. It then compares wall-clock readings
 * and prints the outcome, returns a new Date, throws a wrapped exception, or loops ten times doing
 * nothing. Static greeting methods print Hello and ignore args. Many methods here are of the
 * throwing kind: each changes the field and then always ends in a RuntimeException, so a caller
 * that catches it still sees the field changed. The order of calls never affects the final field
 * value.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbeThree2 {
    /**
     * Starts at 0. throwWrappedFault3 and throwWrappedFault12 both use 0x2b, so after one call of
     * each the field is back where it started.
     */
    private int scrambleSeed;
    public static void printGreetingTwentyTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingTwentyThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingTwentyFour(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift2() {
        scrambleSeed ^= 0x46;
        // Millisecond wall time; each following test reads the clock again.
        long base = System.currentTimeMillis();
        // For example, with base 2000, a second read of 1999 (clock set back) prints the first
        // message. Otherwise a third read decides between still (2000) and forward (2001 or
        // later).
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTwentyFive(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFault3() {
        scrambleSeed ^= 0x2b;
        try {
            // Thrown and caught within the method. The RuntimeException carries it as its cause,
            // so getCause().getMessage() gives Failed.
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void checkClockSettle() {
        scrambleSeed ^= 0x7;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTwentySix(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampMu() {
        scrambleSeed ^= 0x33;
        // Each call builds a separate Date. The mask is applied before construction, but nothing
        // in the Date depends on it.
        return new Date();
    }
    void checkClockFreeze() {
        scrambleSeed ^= 0x27;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockThaw() {
        scrambleSeed ^= 0x1b;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedFault2() {
        scrambleSeed ^= 0x1f;
        try {
            // Same wrap-and-rethrow as the throwWrappedFault methods; only the mask and the catch
            // variable's name differ.
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    void checkClockStep() {
        scrambleSeed ^= 0x4f;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTwentySeven(String[] args) {
        System.out.println("Hello");
    }
    Date dateStampKappa() {
        scrambleSeed ^= 0x48;
        return new Date();
    }
    Date dateStampLambda() {
        scrambleSeed ^= 0x32;
        return new Date();
    }
    void throwWrappedFault4() {
        scrambleSeed ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * Mask 0x51 differs from dateStampMu's 0x33, so the two calls do not cancel.
     */
    Date dateStampMu2() {
        scrambleSeed ^= 0x51;
        return new Date();
    }
    Date dateStampXi() {
        scrambleSeed ^= 0x1;
        return new Date();
    }
    Date dateStampNu() {
        scrambleSeed ^= 0x5e;
        return new Date();
    }
    void throwWrappedFault5() {
        scrambleSeed ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    void checkClockGlide() {
        scrambleSeed ^= 0x34;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStampChi() {
        scrambleSeed ^= 0x4d;
        return new Date();
    }
    void throwWrappedFault6() {
        scrambleSeed ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    void checkClockWobble() {
        scrambleSeed ^= 0x44;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFault7() {
        scrambleSeed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    void throwWrappedFault8() {
        scrambleSeed ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    void throwWrappedFault9() {
        scrambleSeed ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    Date dateStampPi() {
        scrambleSeed ^= 0x1d;
        return new Date();
    }
    void throwWrappedFault10() {
        scrambleSeed ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    void checkClockSwing() {
        scrambleSeed ^= 0x31;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHold() {
        scrambleSeed ^= 0x8;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStampRho() {
        // 0x5 is shared with spinLoopSixteen, so calling both leaves the field unchanged.
        scrambleSeed ^= 0x5;
        return new Date();
    }
    void throwWrappedFault11() {
        scrambleSeed ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    Date dateStampSigma() {
        scrambleSeed ^= 0x41;
        return new Date();
    }
    void throwWrappedFault12() {
        // Mask 0x2b pairs with throwWrappedFault3.
        scrambleSeed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    void throwWrappedFault13() {
        scrambleSeed ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    Date dateStampTau() {
        // 0x56 appears only here in this class, so repeated calls toggle the same bits on and off
        // in turn.
        scrambleSeed ^= 0x56;
        return new Date();
    }
    void spinLoopSixteen() {
        scrambleSeed ^= 0x5;
        // Empty ten-step loop; the XOR above is the only change.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopSeventeen() {
        // 0xc is used nowhere else in this class, so two calls of spinLoopSeventeen return the
        // field to its prior value.
        scrambleSeed ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
}
