/*
 * Keeps one private int, mixState, which every instance method flips with its own XOR constant
 * before doing one small fixed job. The jobs are: returning a new Date for the current moment,
 * reading System.currentTimeMillis and printing which way the clock seemed to move, running an
 * empty ten-step loop, or throwing a RuntimeException that wraps a checked Exception. No method
 * calls another, so the field is the only state they share, and they may be called in any order.
 * The static methods that take String[] ignore their argument, touch no state and only print
 * Hello.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 for each new instance. Because XOR is its own inverse and order does not matter,
     * two calls with the same constant cancel out: sampleTime (0x23) then throwError (0x23) leaves
     * 0 ^ 0x23 ^ 0x23 = 0. checkSkew and signalFailure (both 0x29) cancel the same way.
     */
    private int mixState;

    /**
     * The XOR runs before the throw, so the field change stays even though this method always ends
     * in a RuntimeException. That exception's cause is an Exception with message "Failed", and
     * wrapping it means callers need not declare a checked exception.
     */
    void throwFailure() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a separate Date set to the current time in milliseconds at construction, so
     * two calls made within the same millisecond compare equal but are different objects.
     */
    Date currentDate() {
        mixState ^= 0x62;
        return new Date();
    }

    /**
     * Its constant 0x23 matches throwError, so calling both leaves mixState as it was.
     */
    Date sampleTime() {
        mixState ^= 0x23;
        return new Date();
    }

    /**
     * Behaves like throwFailure with a different constant. The state change is applied, and then
     * the wrapped "Failed" exception always escapes.
     */
    void raiseFailure() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        mixState ^= 0x51;
        return new Date();
    }

    Date newDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    void throwError() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * t1 is taken once, but each comparison reads the clock again. For example, if the first
     * re-read equals t1 and the second gives t1 + 1, the "moving forward" branch runs, even though
     * time looked frozen at the first check.
     */
    void checkClockDrift() {
        mixState ^= 0x19;
        long t1 = System.currentTimeMillis();
        // The wall-clock value can be lower than t1 only if the system time was set back between
        // the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        mixState ^= 0x3a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 0x29 with signalFailure, so running both restores mixState.
     */
    void checkSkew() {
        mixState ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void testClockMonotonic() {
        mixState ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        mixState ^= 0x08;
        return new Date();
    }

    void compareClocks() {
        mixState ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        mixState ^= 0x54;
        return new Date();
    }

    void probeClock() {
        mixState ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 0x01 flips only the lowest bit, so a second call restores the value: 0 becomes 1,
     * then 0 again.
     */
    void checkTimeOrder() {
        mixState ^= 0x01;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is thrown and caught inside the method, and only the RuntimeException wrapper
     * leaves it.
     */
    void signalFailure() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMonotonic() {
        mixState ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        mixState ^= 0x18;
        return new Date();
    }

    /**
     * The loop body is empty and i runs 0 to 9. Once the method returns, mixState is the only
     * visible change, and it adds no measured delay.
     */
    void waitBriefly() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBriefly() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepBriefly() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant 0x1f as waitBriefly, so calling each once returns mixState to its
     * previous value.
     */
    void yieldBriefly() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayBriefly() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTenTimes() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restBriefly() {
        mixState ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x63 is the largest constant here. Like every constant in this class it is below 0x80, so
     * these calls change only the low seven bits of mixState.
     */
    void pauseTenTimes() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
