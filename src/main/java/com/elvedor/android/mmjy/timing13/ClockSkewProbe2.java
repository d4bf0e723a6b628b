/*
 * Every instance method first XORs a private int with its own constant, then does one of four
 * things. It either prints one of three clock messages chosen by comparing
 * System.currentTimeMillis readings, or returns a new Date for the current moment, or always
 * throws a RuntimeException wrapping an Exception whose message is "Failed", or spins through ten
 * empty iterations. The static sayHello methods print "Hello", ignore their array and do not touch
 * the field. Methods share nothing except that field, and since XOR can be applied in any order,
 * only how many times each constant is applied affects its final value.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockSkewProbe2 {
    /**
     * Default value 0; because XOR can be applied in any order, the field's value at any moment
     * depends only on which constants have been applied an odd number of times.
     */
    private int state;

    void checkClockDrift() {
        // From 0 this gives 100, and a later burnWait, which also uses 100, brings the field back
        // to 0.
        state ^= 100;
        long timeA = System.currentTimeMillis();
        // The less-than test and the equality test each make a fresh clock call, so the printed
        // message comes from comparisons taken at different moments, not from a single reading.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        state ^= 4;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        // The field is updated before the throw, so the change remains even though the method
        // never returns normally.
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is unchecked, so callers need no throws clause; its message is
            // "java.lang.Exception: Failed", taken from the cause's toString().
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 46;
        return new Date();
    }

    Date sampleClock() {
        // sampleClock, captureTime and pauseWait all use 49, so any two of them together cancel
        // out.
        state ^= 49;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 23;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloOne(String[] strArgs) {
        // No element of strArgs is read, so this also works when passed null or an empty array.
        System.out.println("Hello");
    }

    Date takeStamp() {
        state ^= 76;
        return new Date();
    }

    void checkClockStall() {
        state ^= 97;
        long timeA = System.currentTimeMillis();
        // With timeA = 500, a second read of 501 skips the first test and a third read of 501
        // fails the equality test, so "moving forward" is printed.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFlux() {
        state ^= 15;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readStamp() {
        state ^= 42;
        return new Date();
    }

    Date snapStamp() {
        state ^= 92;
        return new Date();
    }

    void checkClockTilt() {
        state ^= 80;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTwo(String[] strArgs) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        state ^= 57;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortRun() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        state ^= 14;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloThree(String[] strArgs) {
        System.out.println("Hello");
    }

    void crashRun() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSlip() {
        state ^= 77;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date peekDate() {
        state ^= 98;
        return new Date();
    }

    public static void sayHelloFour(String[] strArgs) {
        System.out.println("Hello");
    }

    Date captureTime() {
        state ^= 49;
        return new Date();
    }

    void panicRun() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date probeDate() {
        state ^= 38;
        return new Date();
    }

    public static void sayHelloFive(String[] strArgs) {
        System.out.println("Hello");
    }

    Date readClock() {
        state ^= 96;
        return new Date();
    }

    public static void sayHelloSix(String[] strArgs) {
        System.out.println("Hello");
    }

    Date tickDate() {
        state ^= 55;
        return new Date();
    }

    Date stampDate() {
        state ^= 56;
        return new Date();
    }

    Date snapshotClock() {
        state ^= 20;
        return new Date();
    }

    Date captureClock() {
        state ^= 39;
        return new Date();
    }

    /**
     * The loop counter stays local and the body is empty, so after ten passes only the XOR above
     * has had any lasting effect.
     */
    void spinWait() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayWait() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        state ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnWait() {
        // Applies the same constant as checkClockDrift, so one call to each restores the field's
        // earlier value.
        state ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }
}
