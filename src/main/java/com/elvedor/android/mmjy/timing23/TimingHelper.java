/*
 * Holds small instance and static methods that share one field, checksum, which every instance
 * method XORs with its own constant before doing anything else. The instance methods come in four
 * shapes. Some return a new Date for the current moment. Some read System.currentTimeMillis more
 * than once and print how the clock moved. Some always end by throwing a RuntimeException that
 * wraps a checked Exception. Some count a local variable from 0 to 10. The static methods ignore
 * their arguments and print Hello, and since no method calls another, no call order is required.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimingHelper {
    /**
     * Starts at 0 and is changed only by XOR, so each call toggles a fixed set of bits and calling
     * the same method twice undoes it; for example 0 becomes 1 after currentTimestamp (^1), then 1
     * ^ 15 = 14 after nowDate.
     */
    private int checksum;

    void throwWrappedFailure() {
        // The XOR runs before the throw, so the checksum change stays in place even though this
        // call never returns normally.
        checksum = checksum ^ 82;
        try {
            // The checked Exception is created and caught inside the method, so callers see only
            // the unchecked RuntimeException, whose getCause() is this Exception with the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        // The args array is never read, so passing null or an empty array makes no difference.
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        checksum = checksum ^ 1;
        return new Date();
    }

    Date nowDate() {
        checksum = checksum ^ 15;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        checksum = checksum ^ 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        checksum = checksum ^ 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        checksum = checksum ^ 67;
        // startTime is the first clock reading. Each comparison below makes its own new call to
        // currentTimeMillis, so the less-than test and the equality test can compare startTime
        // against different readings.
        long startTime = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time rather than a monotonic counter, so this branch can
        // be taken if the system time is set back between reads. Two quick reads within one
        // millisecond are equal and lead to the stood-still message; the final message needs the
        // equality read to be later.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date latestDate() {
        checksum = checksum ^ 95;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockOrder() {
        checksum = checksum ^ 49;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void noticeHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        checksum = checksum ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum = checksum ^ 3;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date freshDate() {
        checksum = checksum ^ 47;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeJump() {
        checksum = checksum ^ 8;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date createDate() {
        // Uses the same constant as freshDate, so calling both leaves the checksum where it
        // started, for example 5 ^ 47 ^ 47 = 5.
        checksum = checksum ^ 47;
        return new Date();
    }

    Date makeDate() {
        // makeDate and recordDate both use 18, so after one call of each the checksum is back to
        // its earlier value.
        checksum = checksum ^ 18;
        return new Date();
    }

    Date recordDate() {
        checksum = checksum ^ 18;
        return new Date();
    }

    Date obtainDate() {
        checksum = checksum ^ 62;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        checksum = checksum ^ 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockDrift() {
        checksum = checksum ^ 10;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedBreak() {
        checksum = checksum ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date recentDate() {
        checksum = checksum ^ 61;
        return new Date();
    }

    void idleSpin() {
        checksum = checksum ^ 51;
        int ii = 0;

        // Always runs exactly ten times and leaves ii at 10. Because the counter is local, the
        // checksum toggle is the call's only lasting effect.
        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void waitCycle() {
        checksum = checksum ^ 27;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void pauseLoop() {
        checksum = checksum ^ 66;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void burnCycles() {
        checksum = checksum ^ 79;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void stallLoop() {
        checksum = checksum ^ 87;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void spinWait() {
        // With a checksum of 0 this gives 100. The other counting methods differ from this one
        // only in their constant.
        checksum = checksum ^ 100;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void busyLoop() {
        checksum = checksum ^ 44;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void yieldLoop() {
        checksum = checksum ^ 83;
        int ii = 0;

        // yieldLoop's 83 is unique in this class, so no single other call here cancels it.
        while (ii < 10) {
            ii = ii + 1;
        }
    }
}
