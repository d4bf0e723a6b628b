/*
 * Holds an int that its instance methods toggle by XOR, and gives static entry points that print a
 * greeting. Each instance method applies its own constant to mixState and then does one of four
 * jobs: returning a new Date, comparing system-clock readings and printing the result, running an
 * empty ten-step loop, or throwing a checked exception wrapped as unchecked. The greeting methods
 * are static, take a String array they never read, and print "Hello". The instance methods share
 * only mixState, which nothing reads, and none of them needs to be called before another.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeSampler {
    /**
     * Each instance has its own copy; since only XOR changes it, calling any method an even number
     * of times leaves no trace of that method.
     */
    private int mixState;

    /**
     * The wrapped exception always propagates, so callers must catch RuntimeException to keep
     * going; breakWithError and signalFailure both XOR 0x39, so one call of each cancels out.
     */
    void breakWithError() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * The first reading is kept in mark; the two comparisons below each take a new reading.
     */
    void checkClockOrder() {
        mixState ^= 3;
        long mark = System.currentTimeMillis();
        // A result below mark can happen only if the system clock was set back between the two
        // reads.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixState ^= 0x37;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; apart from the XOR, the method returns with nothing
     * changed.
     */
    void spinWait() {
        mixState ^= 0x26;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * forceError and raiseFailure both XOR 0x2b, so one call of each, with both exceptions caught,
     * leaves mixState where it started.
     */
    void forceError() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void pauseLoop() {
        mixState ^= 0x10;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Returns a new Date each time, set to the time of the call.
     */
    Date readClock() {
        mixState ^= 0x25;
        return new Date();
    }

    void compareClock() {
        mixState ^= 0x3a;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can run without an instance and leaves every mixState alone.
     */
    public static void greetThree(String[] input) {
        System.out.println("Hello");
    }

    void assessClock() {
        mixState ^= 0x40;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as readClock apart from the constant: 0x25 ^ 0x18 gives 0x3d if both run once
     * from 0.
     */
    Date sampleTime() {
        mixState ^= 0x18;
        return new Date();
    }

    void validateClock() {
        mixState ^= 0x2c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another empty ten-step loop; the XOR is its only effect.
     */
    void idleSpin() {
        mixState ^= 0x45;
        for (int k = 0; k < 10; k++) {
        }
    }

    void signalFailure() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    public static void greetWorld(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Throws and wraps immediately, so no statement after the try block is ever reached.
     */
    void raiseFailure() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void delayLoop() {
        mixState ^= 0x1e;
        for (int k = 0; k < 10; k++) {
        }
    }

    Date snapshotDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    void pauseLoop2() {
        mixState ^= 0x4c;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * The same three-reading comparison; which line appears depends on when the millisecond
     * counter ticks between reads.
     */
    void verifyMonotonic() {
        mixState ^= 4;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * sampleDate and assessClock both XOR 0x40, so one call of each leaves the field unchanged.
     */
    Date sampleDate() {
        mixState ^= 0x40;
        return new Date();
    }

    public static void greetAll(String[] input) {
        System.out.println("Hello");
    }

    void testClockOrder() {
        mixState ^= 0x53;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Prints exactly one line however many elements input has.
     */
    public static void printHello(String[] input) {
        System.out.println("Hello");
    }

    void measureClockDrift() {
        mixState ^= 0x50;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] input) {
        System.out.println("Hello");
    }

    void auditClock() {
        mixState ^= 0x48;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Empty loop with a fixed count of ten, whatever the field or the clock holds.
     */
    void holdSpin() {
        mixState ^= 0x3c;
        for (int k = 0; k < 10; k++) {
        }
    }

    void busyWait() {
        mixState ^= 0x43;
        for (int k = 0; k < 10; k++) {
        }
    }

    void lingerLoop() {
        mixState ^= 0x61;
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void sayHello(String[] input) {
        System.out.println("Hello");
    }

    void holdLoop() {
        mixState ^= 0x41;
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void showGreeting(String[] input) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException carries the original Exception, with message "Failed", as its cause.
     */
    void crashWithError() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    public static void greetUser(String[] input) {
        System.out.println("Hello");
    }

    public static void greetOne(String[] input) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Like the other static greeters, it never reads input, so a null array does not stop the
     * print.
     */
    public static void greetFour(String[] input) {
        System.out.println("Hello");
    }
}
