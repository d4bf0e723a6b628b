/*
 * Provides per-instance routines that XOR one private int with their own constant before doing a
 * fixed job. They return a new Date for now, compare millisecond clock readings and print which
 * case held, throw a wrapped failure, or spin an empty loop. Static greeting routines print Hello
 * without touching that int. The int is the only thing the routines share. Since XOR is order-free
 * and self-cancelling, its value reflects only which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbeC {

    /**
     * Default 0. currentDate and inspectClockSkew both use 0x19, and verifyClockDrift and
     * inspectClockDrift both use 0x2e, so either pair run together leaves the value unchanged.
     */
    private int state;

    /**
     * XORs state with 0x19, then returns a new Date taken from the current system time. Each call
     * yields a distinct object.
     */
    Date currentDate() {
        state ^= 0x19;
        Date date = new Date();
        return date;
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it inside a
     * RuntimeException, so the method needs no throws clause and never returns. State has already
     * been toggled with 0x51 when the exception leaves.
     */
    void throwWrapped() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    /**
     * Same pattern as the other Date routines, with 0x03 as its constant; from 0 it sets state to
     * 0x03.
     */
    Date snapshotTime() {
        state ^= 0x03;
        Date date = new Date();
        return date;
    }

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        state ^= 0x5d;
        Date date = new Date();
        return date;
    }

    /**
     * Reads the clock once into time, then each condition reads it again. Trace: time 2000, second
     * read 2000 is not less, third read 2000 is equal, so "Time stood still!" prints. Had the
     * third read been 2001, the forward message would print.
     */
    void checkClockDrift() {
        state ^= 0x46;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x2e is the same as inspectClockDrift's, so calling both restores state
     * exactly.
     */
    void verifyClockDrift() {
        state ^= 0x2e;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
        state ^= 0x2e;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockDrift() {
        state ^= 0x5a;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    void probeClockDrift() {
        state ^= 0x52;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockDrift() {
        state ^= 0x53;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three messages per call. The travelling case needs a clock set
     * back between the first two reads, such as 3000 then 2999.
     */
    void compareClock() {
        state ^= 0x05;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-way clock comparison as the drift routines; only its XOR constant 0x55
     * differs.
     */
    void checkClockSkew() {
        state ^= 0x55;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        state ^= 0x34;
        Date date = new Date();
        return date;
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSkew() {
        state ^= 0x25;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        state ^= 0x19;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    /**
     * Always ends in a RuntimeException whose cause carries "Failed". It shares 0x58 with
     * waitLoop, so one call of each cancels, even though this one throws.
     */
    void rethrowFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    Date dateNow() {
        state ^= 0x3c;
        Date date = new Date();
        return date;
    }

    void auditClockSkew() {
        state ^= 0x1f;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x56, the same constant as pauseLoop. Example: from 0, signalFailure sets state to
     * 0x56, and pauseLoop brings it back to 0.
     */
    void signalFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    void wrapFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    /**
     * Static and independent of any instance, printing Hello whatever args holds, including null.
     */
    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        state ^= 0x22;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations. It shares 0x1c with stallLoop, so running both leaves state unchanged.
     */
    void busyWait() {
        state ^= 0x1c;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x4c;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x56;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x1c;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x4e;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x58;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x46 with checkClockDrift. Example: from 0, parkLoop then holdLoop gives 0x46 ^ 0x4e
     * = 0x08.
     */
    void parkLoop() {
        state ^= 0x46;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
}
