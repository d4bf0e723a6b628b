/*
 * Provides instance probes that XOR a fixed mask into the state field and then act. The actions
 * are to compare successive currentTimeMillis readings and print a verdict, always throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or spin an empty ten-step
 * loop. Despite its name, raiseFailure runs the clock comparison and throws nothing. Static
 * printers write "Hello" and leave state untouched. Calls are independent, and state after any
 * sequence is simply the XOR of the masks applied.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Example: readDate and timestampNow both use 0x38, so calling both from 0 yields 0 again.
     */
    private int state;

    /**
     * Reads the clock up to three times; only a backward wall-clock adjustment can reach the first
     * branch.
     */
    void checkTimeFlow() {
        state ^= 0x55;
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
     * Always throws; the original checked Exception survives as the cause, with message "Failed".
     */
    void throwWrappedFailure() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date for the current millisecond.
     */
    Date currentDate() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * Static and stateless apart from writing to System.out; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Performs the clock comparison, not a throw; its mask 0x2F matches pauseCycle.
     */
    void raiseFailure() {
        state ^= 0x2F;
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
     * Same wrap-and-throw path as throwWrappedFailure, differing only in mask.
     */
    void raiseChainedFailure() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void chainFailure() {
        state ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x1D;
        return new Date();
    }

    /**
     * With start = 5000, readings of 5000 then 5001 print the forward message, because each test
     * takes its own reading.
     */
    void checkTimeJitter() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        state ^= 0x4A;
        return new Date();
    }

    Date readDate() {
        state ^= 0x38;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x2C;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same mask as readDate, so each cancels the other's effect on state.
     */
    Date timestampNow() {
        state ^= 0x38;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 0x27;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x3C;
        return new Date();
    }

    void escalateFailure() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOffset() {
        state ^= 0x0D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x5E matches waitBriefly; forwardFailure's 0x5A likewise matches pauseLoop.
     */
    void signalFailure() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date from captureDate, even within the same millisecond, because each
     * call constructs a new object.
     */
    Date captureDateAgain() {
        state ^= 0x25;
        return new Date();
    }

    void forwardFailure() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date logDate() {
        state ^= 0x3B;
        return new Date();
    }

    void checkTimeDrift() {
        state ^= 0x3A;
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
     * Prints exactly one of the three messages per call.
     */
    void checkTimeReversal() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x2C matches sampleDate; the empty loop body does nothing beyond counting i to 10.
     */
    void spinIdle() {
        state ^= 0x2C;
        for (int i = 0; i < 10; i++);
    }

    void waitBriefly() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++);
    }

    void pauseLoop() {
        state ^= 0x5A;
        for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++);
    }

    void idleSpin() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Uses the smallest mask here, 0x02, which flips only one bit of state.
     */
    void stallCycle() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++);
    }

    /**
     * The final probe: applies 0x2F and then loops ten times with no body.
     */
    void pauseCycle() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++);
    }


}
