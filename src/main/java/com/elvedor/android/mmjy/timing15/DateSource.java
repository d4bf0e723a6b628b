/*
 * Keeps a private int that each instance method toggles by XOR with its own constant, then
 * performs a small action. The action may be building a Date from the current time, comparing
 * clock readings and printing a message, throwing a wrapped exception, or running a short counting
 * loop. The static greeting methods print "Hello" and leave the field alone. Since XOR is
 * commutative and self-inverse, the final value depends only on how many times each constant was
 * applied, not on call order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateSource {
    /**
     * Starts at 0 and changes only through the XOR steps below. Methods that share a constant undo
     * each other, as getDate and timestamp do with 91.
     */
    private int state;

    /**
     * Returns a fresh Date for the current millisecond. All the Date methods here differ only in
     * the constant they XOR.
     */
    Date getDate() {
        state ^= 91;
        return new Date();
    }

    /**
     * Wraps a locally thrown checked Exception with message "Failed" in a RuntimeException, so
     * callers always get an unchecked exception. The XOR before it has already taken effect.
     */
    void triggerFailure() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 28;
        return new Date();
    }

    void raiseFailure() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ramp parameter is never read, and state is not touched because the method is static.
     */
    public static void sayHi(String[] ramp) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 2;
        return new Date();
    }

    /**
     * Uses 62, as examineClock does, so one call to each leaves state unchanged.
     */
    void checkClock() {
        state ^= 62;
        long now = System.currentTimeMillis();
        // The "<" test and the "==" test each take a new reading. The printed message can
        // therefore come from comparing now against two different later values.
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] ramp) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 42;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date obtainDate() {
        state ^= 71;
        return new Date();
    }

    void inspectClock() {
        state ^= 57;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles with 11, which probeClock also uses, so the pair cancels before the exception is
     * thrown.
     */
    void forceFailure() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        state ^= 62;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showGreeting(String[] ramp) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 94;
        return new Date();
    }

    Date peekDate() {
        state ^= 68;
        return new Date();
    }

    void probeClock() {
        state ^= 11;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void provokeFailure() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTime() {
        state ^= 53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        state ^= 51;
        return new Date();
    }

    Date timestamp() {
        state ^= 91;
        return new Date();
    }

    public static void announce(String[] ramp) {
        System.out.println("Hello");
    }

    void testClock() {
        state ^= 20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void emitGreeting(String[] ramp) {
        System.out.println("Hello");
    }

    /**
     * Shares 64 with signalFailure: starting from 0, monitorClock gives 64 and signalFailure
     * brings it back to 0.
     */
    void monitorClock() {
        state ^= 64;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void watchClock() {
        state ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void induceFailure() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        state ^= 37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void auditClock() {
        state ^= 10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date nowDate() {
        state ^= 43;
        return new Date();
    }

    Date sampleDate() {
        state ^= 24;
        return new Date();
    }

    /**
     * Ten increments of a local counter with no sleep or yield, so the XOR with 28 is the only
     * lasting effect.
     */
    void spinIdle() {
        state ^= 28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        state ^= 98;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitBriefly() {
        state ^= 18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idle() {
        state ^= 39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same ten-step loop as the other idle routines, after toggling state with 66.
     */
    void stall() {
        state ^= 66;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
