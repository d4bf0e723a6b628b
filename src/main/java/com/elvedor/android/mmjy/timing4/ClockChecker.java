/*
 * Small independent routines that each first XOR a fixed constant into the private checksum. After
 * that a routine either compares successive wall-clock readings and prints which way time moved,
 * returns a fresh Date, wraps a checked exception in an unchecked one, or runs an empty ten-step
 * loop. The instance methods share only checksum and need no call order. XOR commutes and is its
 * own inverse, so the final value ignores call order, and calling any method twice removes its
 * mark. The static greeting methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockChecker {
    /**
     * Running XOR accumulator starting at the int default 0. Example: logClockOrder then
     * throwWrappedFailure gives 0 ^ 84 ^ 8 = 92, and a second logClockOrder then gives 92 ^ 84 =
     * 8.
     */
    private int checksum;
    void logClockOrder() {
        // The XOR runs before any clock read, so it takes effect whichever message is printed.
        checksum ^= 84;
        // Baseline for both tests below; currentTimeMillis is wall-clock time, so a system clock
        // adjustment between reads can make a later reading smaller.
        long startMillis = System.currentTimeMillis();

        // Each condition takes its own fresh reading, so the less-than test and the equality test
        // compare different samples against startMillis.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, yet the XOR of 8 still sticks because it runs before the try.
     */
    void throwWrappedFailure() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause; the Exception
            // with message "Failed" is kept as the cause, so getCause() returns it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate Date set to the current millisecond; the XOR happens first.
     */
    Date createDate() {
        checksum ^= 82;
        return new Date();
    }

    /**
     * Ignores args, so null is accepted, and prints "Hello" plus a line separator; being static it
     * leaves every checksum untouched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        checksum ^= 73;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as logClockOrder; only the XOR constant, 72, differs.
     */
    void checkClockDrift() {
        checksum ^= 72;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        checksum ^= 66;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareSystemTime() {
        checksum ^= 100;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        checksum ^= 33;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date readDateValue() {
        checksum ^= 54;
        return new Date();
    }

    /**
     * Same clock comparison with constant 77; the printed message depends solely on the three
     * readings.
     */
    void checkTimeOrder() {
        checksum ^= 77;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 20 with pickDateValue, so calling both restores checksum while still
     * printing a clock message.
     */
    void reportClockState() {
        checksum ^= 20;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like throwWrappedFailure but XORs 33, the constant also used by takeDate and
     * burnCycles, so any two of these three calls cancel out.
     */
    void throwNestedFailure() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        checksum ^= 64;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 53;
        return new Date();
    }

    /**
     * newDate and currentDate both XOR 46, so calling one after the other returns checksum to its
     * prior value, e.g. 5 ^ 46 ^ 46 = 5.
     */
    Date newDate() {
        checksum ^= 46;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 46;
        return new Date();
    }

    void testTimeProgress() {
        checksum ^= 37;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        checksum ^= 71;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * monitorTimeOrder and detectTimeShift both XOR 22, so a pair of them cancels even though both
     * print.
     */
    void monitorTimeOrder() {
        checksum ^= 22;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockStep() {
        checksum ^= 25;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        checksum ^= 44;
        return new Date();
    }

    void traceClockMotion() {
        checksum ^= 30;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDateValue() {
        checksum ^= 20;
        return new Date();
    }

    void detectTimeShift() {
        checksum ^= 22;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockTrend() {
        checksum ^= 73;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeLapse() {
        checksum ^= 15;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 100 matches compareSystemTime, so the pair leaves checksum unchanged.
     */
    Date dateStamp() {
        checksum ^= 100;
        return new Date();
    }

    void evaluateClockRun() {
        checksum ^= 59;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the XOR of 47 is the method's only
     * lasting effect.
     */
    void idleLoop() {
        checksum ^= 47;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void spinWait() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitBriefly() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
            // wait
        }
    }

    void pauseBriefly() {
        checksum ^= 13;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    /**
     * Same ten empty iterations, here with no body at all; only the XOR of 12 changes state.
     */
    void yieldCycles() {
        checksum ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
            // burn
        }
    }

    /**
     * Last loop routine: XOR 79, then ten empty iterations with i scoped to the loop.
     */
    void stallCycles() {
        checksum ^= 79;
        for (int i = 0; i < 10; i++) {
            // stall
        }
    }
}
