/*
 * Holds standalone instance methods that compare successive currentTimeMillis readings and print
 * the outcome, hand out new Date objects, run a short counting loop, or always fail with a
 * RuntimeException wrapping a checked Exception, plus static methods that print a greeting. Each
 * instance method first changes the private int state by exclusive-or with its own constant. state
 * is the only thing the methods share. None of them calls another, so any call order gives the
 * same state for the same number of calls per constant.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockMonitor2 {

    /**
     * Starts at 0. Three methods use 0xf (verifyClockOrder, compareClockTicks, wrapFailure), so
     * calling all three once gives 0 ^ 0xf ^ 0xf ^ 0xf = 0xf, and calling any two gives 0.
     */
    private int state;

    /**
     * Stores one clock reading as the baseline and tests two further readings against it:
     * less-than, then equality. A backward step in system time between the reads selects the first
     * message.
     */
    void checkClockDirection() {
        state ^= 0x4a;
        long local = System.currentTimeMillis();

        // The equality check below calls the clock again. With baseline 500, a second read of 500
        // and a third of 501, neither test passes and the final message prints.
        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStability() {
        state ^= 5;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed. The toggle has already happened by then.
     */
    void propagateFault() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 0xf;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its toggle 0xf matches verifyClockOrder, so calling both restores state.
     */
    void compareClockTicks() {
        state ^= 0xf;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date set to the time of construction. Each call gives a new object, so callers
     * do not share one.
     */
    Date getCurrentDate() {
        state ^= 0x45;
        Date result = new Date();
        return result;
    }

    void escalateFailure() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison. Its constant 0x40 is not shared with any other method in this
     * class.
     */
    void inspectClockSkew() {
        state ^= 0x40;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleDate() {
        state ^= 0xe;
        Date result = new Date();
        return result;
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date getReferenceDate() {
        state ^= 0x32;
        Date result = new Date();
        return result;
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x3a, the same constant as signalFailure, so the two toggles cancel.
     */
    void probeClockDrift() {
        state ^= 0x3a;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and throws like the other failure methods. As the third user of 0xf, it leaves that
     * bit set when all three run once.
     */
    void wrapFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        state ^= 0x16;
        Date result = new Date();
        return result;
    }

    void abortWithFailure() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a separate clock reading, so its value can differ from one returned earlier by
     * getStartDate.
     */
    Date getEndDate() {
        state ^= 0x49;
        Date result = new Date();
        return result;
    }

    void crashOnFailure() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockProgress() {
        state ^= 0x18;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x58 with getUpdatedDate. Even though this method always throws, one call of each
     * leaves state unchanged.
     */
    void forceFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdatedDate() {
        state ^= 0x58;
        Date result = new Date();
        return result;
    }

    void tripFailure() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same catch-and-rethrow steps, with toggle 0x43.
     */
    void faultOnError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares clock readings like checkClockDirection and uses the same constant 0x4a, so the
     * pair cancels in state.
     */
    void assessClockFlow() {
        state ^= 0x4a;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdatedDateOne() {
        state ^= 0x63;
        Date result = new Date();
        return result;
    }

    /**
     * Increments idx from 0 until it reaches 10, ten steps, with no result kept. It does not sleep
     * or read the clock.
     */
    void spinWait() {
        state ^= 0x3c;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void busyWait() {
        state ^= 0x2d;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void pauseBriefly() {
        state ^= 0x2e;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * Uses 7. The loop itself does not depend on state or change anything else.
     */
    void stallCycles() {
        state ^= 7;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void idleTicks() {
        state ^= 0x30;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * Last of the loop methods. The toggle 0x5a is used nowhere else in this class, so only a
     * second call restores state.
     */
    void yieldCycles() {
        state ^= 0x5a;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}
