/*
 * Holds small instance methods that each first XOR a fixed mask into the shared mixState field and
 * then do one fixed job. That job is one of four: return a new Date for the current moment,
 * compare fresh readings of System.currentTimeMillis and print which way the clock moved, throw an
 * unchecked exception, or run an empty ten-step loop. The static greeting methods print "Hello"
 * and touch no state. No method calls another or returns mixState, so calls may come in any order,
 * and only the sequence of masks applied decides the field's value.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Changed only by XOR with a constant, so it starts at 0 and every mask is its own inverse.
     * For example, fetchDate then readDate leaves 0x3a ^ 0x21 = 0x1b, and a second fetchDate gives
     * 0x1b ^ 0x3a = 0x21. captureDate and sampleDate both use 0x42, so calling the pair restores
     * whatever value the field held before.
     */
    private int mixState;

    /**
     * Always completes abruptly. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the "Failed" exception as its
     * cause. The XOR has already been applied when the exception leaves.
     */
    void triggerError() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current wall-clock time to the millisecond, so two
     * quick calls can return equal values, but never the same object.
     */
    Date fetchDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x21;
        return new Date();
    }

    void raiseFailure() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never touches args, so it behaves the same for null, an empty array or any contents.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    /**
     * Takes one reading, then compares it with a second reading in the if and, when that is not
     * smaller, with a third reading in the else-if. With mockTime = 1000, a re-read of 1000 fails
     * the less-than test; if the millisecond then ticks so the next read is 1001, the equality
     * test fails too and the forward message prints. The backward message needs the wall clock to
     * be set back between reads, since currentTimeMillis follows system time.
     */
    void checkClockDrift() {
        mixState ^= 0x4f;
        long mockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x42;
        return new Date();
    }

    /**
     * Same three-way comparison as checkClockDrift, differing only in the mask applied first.
     */
    void verifyClockStep() {
        mixState ^= 0x1a;
        long mockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x42;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 9;
        return new Date();
    }

    Date stampDate() {
        mixState ^= 0x32;
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mixState ^= 6;
        return new Date();
    }

    void inspectDrift() {
        mixState ^= 0x27;
        long mockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as triggerError. throwFailure and forceError both use 0x3d, so one
     * call of each cancels out in mixState even though both throw.
     */
    void signalFault() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        mixState ^= 0x1a;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void scanDrift() {
        mixState ^= 0x41;
        long mockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeException() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        mixState ^= 4;
        return new Date();
    }

    Date probeDate() {
        mixState ^= 7;
        return new Date();
    }

    void compareClock() {
        mixState ^= 0x17;
        long mockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void emitFailure() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClockJump() {
        mixState ^= 0x5a;
        long mockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void provokeFault() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateClock() {
        mixState ^= 0x5b;
        long mockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations with empty bodies. The loop variable goes 0 to 9 and is then discarded,
     * so the XOR is the method's only effect.
     */
    void spinDelay() {
        mixState ^= 0x26;
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleWait() {
        mixState ^= 0x43;
        for (int index = 0; index < 10; index++) {
        }
    }

    void busyWait() {
        mixState ^= 0x52;
        for (int index = 0; index < 10; index++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x2d;
        for (int index = 0; index < 10; index++) {
        }
    }

    void stallCycle() {
        mixState ^= 0x3b;
        for (int index = 0; index < 10; index++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x55;
        for (int index = 0; index < 10; index++) {
        }
    }

    void waitCycles() {
        mixState ^= 2;
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Like the other loop methods, it returns nothing and differs only in its mask, here 0x4e. Two
     * calls in a row therefore leave mixState as it was.
     */
    void spinWait() {
        mixState ^= 0x4e;
        for (int index = 0; index < 10; index++) {
        }
    }
}
