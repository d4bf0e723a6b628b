/*
 * Follows the same pattern as the other timing classes, keyed to a private counter that each
 * instance method toggles with its own XOR mask before acting. Some methods return a newly
 * constructed Date. Others read the system clock two or three times and print a verdict on its
 * direction. Others throw an Exception that is immediately rewrapped as a RuntimeException, or
 * count through an empty loop. The static methods with a String[] parameter only print a greeting.
 * There is no required call order; the counter's value depends only on which masks have been
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimestampDemo {
    /**
     * Each instance has its own counter starting at 0; methods never read it except to XOR into
     * it, so its value after any calls is the XOR of the masks applied an odd number of times.
     */
    private int state;
    void failWithCauseNote() {
        // Mask 0x63 is the only one here above 0x5f; starting from 0 this leaves 0x63, and a
        // second call restores 0.
        state = state ^ 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void throwOnFailure() {
        state = state ^ 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkTimeOrder() {
        state = state ^ 0x42;
        // Only the first reading is kept; both conditions take fresh readings, so equality is
        // checked against a value read after the less-than test.
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            // Printed only if the third reading still equals timeA, for instance when all three
            // calls land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readTimestamp() {
        state = state ^ 0x58;
        // Each call toggles mask 0x58 and returns a distinct Date set to the moment of
        // construction.
        return new Date();
    }
    void inspectClockOrder() {
        state = state ^ 0x1e;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseAsRuntime() {
        // Same mask 0x5f as crashAsRuntime, so a caller that catches both exceptions sees the
        // counter end where it started.
        state = state ^ 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void compareTimeOrder() {
        // Mask 0x22 also belongs to captureTimestamp; calling both cancels, so 0x22 ^ 0x22 gives
        // 0.
        state = state ^ 0x22;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyTimeOrderNote() {
        state = state ^ 0x4a;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestamp() {
        state = state ^ 0x55;
        return new Date();
    }
    void reviewClockOrder() {
        state = state ^ 0x35;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void auditClock() {
        state = state ^ 0x2f;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchTimestamp() {
        state = state ^ 0x2d;
        return new Date();
    }
    Date captureTimestamp() {
        // Shares mask 0x22 with compareTimeOrder; a counter of 0x30 becomes 0x12 after either
        // call.
        state = state ^ 0x22;
        return new Date();
    }
    Date stampTimestamp() {
        state = state ^ 0x1e;
        return new Date();
    }
    Date timestampNow() {
        state = state ^ 0x29;
        return new Date();
    }
    void traceClockOrder() {
        state = state ^ 0x50;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentTimestamp() {
        state = state ^ 0x3a;
        return new Date();
    }
    void wrapAndThrow() {
        state = state ^ 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here: the caller receives a RuntimeException whose cause is the
            // Exception with message "Failed". The toggle with 0x64 above has already been
            // applied.
            throw new RuntimeException(e);
        }

    }
    Date nowTimestamp() {
        state = state ^ 0xa;
        return new Date();
    }
    void logClockOrder() {
        state = state ^ 0x3;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWrapped() {
        state = state ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void failAndWrap() {
        state = state ^ 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void raiseWrappedFailure() {
        // Mask 0x37 matches recordClockOrder, so a failing call here and a clock check there
        // together leave the counter unchanged.
        state = state ^ 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void crashAsRuntime() {
        state = state ^ 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void recordClockOrder() {
        // Applies mask 0x37 before the comparison; the printed message does not depend on the
        // counter's value.
        state = state ^ 0x37;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotTimestamp() {
        state = state ^ 0x5;
        return new Date();
    }
    void spinTicks() {
        state = state ^ 0x56;
        // Runs ten empty iterations, i from 0 to 9, then returns; no value leaves the method, and
        // only the counter toggle persists.
        for (int i = 0; i < 10; i++) ;
    }
    void idleTicks() {
        state = state ^ 0x1a;
        for (int i = 0; i < 10; i++) ;
    }
    void waitTicks() {
        state = state ^ 0x26;
        for (int i = 0; i < 10; i++) ;
    }
    void pauseTicks() {
        // Mask 0x1 toggles just the lowest bit: 4 becomes 5, and 5 becomes 4.
        state = state ^ 0x1;
        for (int i = 0; i < 10; i++) ;
    }
    void burnTicks() {
        state = state ^ 0x32;
        for (int i = 0; i < 10; i++) ;
    }
    void stallTicks() {
        state = state ^ 0x2b;
        for (int i = 0; i < 10; i++) ;
    }
    void sleepTicks() {
        state = state ^ 0x36;
        for (int i = 0; i < 10; i++) ;
    }
    void yieldTicks() {
        state = state ^ 0x1d;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoopTicks() {
        state = state ^ 0x2f;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Ignores args and touches no instance counter because it is static; it writes "Hello" plus a
     * line separator to standard output.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
}
