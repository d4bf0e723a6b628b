/*
 * Holds four kinds of instance probes that each XOR a fixed mask into the scrambleState field
 * first: a three-reading wall-clock comparison that prints a verdict, a method that always throws
 * a RuntimeException wrapping a checked Exception, a method returning a new Date, and an empty
 * ten-step loop. Many static methods only print "Hello" and ignore their argument. No method takes
 * input or depends on another having run. Because XOR is self-inverse, the field's value depends
 * only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateProbe3 {

    /**
     * Masks can collide across methods: spinIdle and readDate both use 0x31, so calling one after
     * the other leaves scrambleState as it was.
     */
    private int scrambleState;

    /**
     * Static printers touch no instance state; their String[] parameter is never read, so any
     * value, including null, gives the same output.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the empty statement after the parentheses; i runs 0 through 9 with no other
     * effect.
     */
    void spinIdle() {
        scrambleState ^= 0x31;
        for (int i = 0; i < 10; i++);
    }

    void spinRest() {
        scrambleState ^= 0x29;
        for (int i = 0; i < 10; i++);
    }

    void idleWait() {
        scrambleState ^= 0x08;
        for (int i = 0; i < 10; i++);
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same empty loop; the mask 0x5A here shares no value with other methods in this class.
     */
    void busyWait() {
        scrambleState ^= 0x5A;
        for (int i = 0; i < 10; i++);
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline is taken once, and each branch test reads the clock again. A reading below the
     * baseline means the wall clock moved back; equality on the third read means no millisecond
     * tick occurred.
     */
    void checkTimeDirection() {
        scrambleState ^= 0x1F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked exception immediately, so it always leaves through RuntimeException with
     * getCause() returning the Exception whose message is "Failed".
     */
    void throwWrappedFailure() {
        scrambleState ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each call, captured at call time with millisecond precision; callers may
     * change it without affecting other callers.
     */
    Date currentTime() {
        scrambleState ^= 0x18;
        return new Date();
    }

    /**
     * Mask 0x46 matches checkTimeOrder, so that pair of calls cancels on scrambleState.
     */
    Date snapshotDate() {
        scrambleState ^= 0x46;
        return new Date();
    }

    void rethrowAsRuntime() {
        scrambleState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFailure() {
        scrambleState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        scrambleState ^= 0x2E;
        return new Date();
    }

    void escalateFailure() {
        scrambleState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        scrambleState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison; the verdict can differ between calls only through clock timing.
     */
    void checkTimeDrift() {
        scrambleState ^= 0x1E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        scrambleState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        scrambleState ^= 0x31;
        return new Date();
    }

    /**
     * Mask 0x62 matches stampDate; from scrambleState 0, either call gives 0x62 and the other
     * restores 0.
     */
    void checkTimeStability() {
        scrambleState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTime() {
        scrambleState ^= 0x22;
        return new Date();
    }

    Date timestampNow() {
        scrambleState ^= 0x0B;
        return new Date();
    }

    void checkTimeSkew() {
        scrambleState ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFailure() {
        scrambleState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading clock test as checkTimeDirection.
     */
    void checkTimeOrder() {
        scrambleState ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x1C matches chainFailure, so a jitter check followed by that failing call leaves
     * scrambleState unchanged.
     */
    void checkTimeJitter() {
        scrambleState ^= 0x1C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        scrambleState ^= 0x47;
        return new Date();
    }

    Date stampDate() {
        scrambleState ^= 0x62;
        return new Date();
    }

    void bubbleFailure() {
        scrambleState ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        scrambleState ^= 0x13;
        return new Date();
    }

    /**
     * The final failure probe; its mask is applied before the throw, as with the others.
     */
    void relayFailure() {
        scrambleState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
