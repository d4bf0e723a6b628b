/*
 * Holds the same kind of helpers as a separate class with its own private int. Instance methods
 * XOR a constant into it and then print a clock comparison, return a new Date, throw a wrapped
 * exception or spin an empty ten-step loop, while static methods print a greeting and ignore their
 * argument. Each instance keeps its own int, so calls on one object never change another's, and
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order: checkClockBias (1) then checkClockSkip (7) gives 6, and the
     * reverse order gives 6 too.
     */
    private int state;

    void checkClockTrend() {
        // The XOR runs before any clock reading, so state changes even though the printed result
        // varies from call to call.
        state ^= 24;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic source, so a backward
        // step of the system time is what makes this branch reachable.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        // 1 toggles only the lowest bit, so the parity of calls to this method shows in bit 0
        // unless methods with other odd constants, such as 7, 13 or 15, also ran.
        state ^= 1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void sayHiAll(String[] user) {
        System.out.println("Hello");
    }

    void failRun() {
        state ^= 54;
        // Wraps the checked Exception as the cause of a RuntimeException, so callers see an
        // unchecked failure with the original message Failed still reachable through getCause; the
        // method always ends by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date takeDateSample() {
        // 28 is also used by raiseError, so one call to each leaves state unchanged.
        state ^= 28;
        return new Date();
    }

    void checkClockRate() {
        state ^= 32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateValue() {
        state ^= 96;
        return new Date();
    }

    void raiseError() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    static public void greetAll(String[] name) {
        // Static and stateless: the name array is ignored and a fixed greeting is printed.
        System.out.println("Hello");
    }

    Date readNowDate() {
        state ^= 2;
        return new Date();
    }

    void checkClockReset() {
        state ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void forceError() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date peekDateValue() {
        // Same constant as readNowDate and captureDate, so any two of these three calls cancel and
        // leave state as before.
        state ^= 2;
        return new Date();
    }

    void signalError() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockShift() {
        state ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printHi(String[] user) {
        System.out.println("Hello");
    }

    void checkClockSkip() {
        state ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAlign() {
        state ^= 85;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGlitch() {
        state ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateValue() {
        state ^= 40;
        // A new Date is built on every call, so two results taken in the same millisecond are
        // equal by value but are different objects.
        return new Date();
    }

    void crashNow() {
        // 64 flips bit 6 before the throw, so the changed state survives even though the method
        // exits with an exception.
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockFlow() {
        state ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleNowDate() {
        state ^= 95;
        return new Date();
    }

    Date captureDate() {
        state ^= 2;
        return new Date();
    }

    void abortNowB() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date recordDate() {
        state ^= 67;
        return new Date();
    }

    static public void greetTo(String[] name) {
        System.out.println("Hello");
    }

    static public void announceHi(String[] name) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void displayHi(String[] name) {
        System.out.println("Hello");
    }

    void idleRun() {
        state ^= 19;
        // Ten empty passes of a local counter; nothing outside the method is touched except the
        // XOR above.
        for (int t=0; t<10; t++) {
        }
    }

    void stallRunB() {
        state ^= 87;
        for (int t=0; t<10; t++) {
        }
    }

    void spinRun() {
        state ^= 68;
        for (int t=0; t<10; t++) {
        }
    }

    void sleepRun() {
        state ^= 74;
        for (int t=0; t<10; t++) {
        }
    }

    void waitRun() {
        state ^= 36;
        for (int t=0; t<10; t++) {
        }
    }

    void stallRun() {
        state ^= 57;
        for (int t=0; t<10; t++) {
        }
    }

    void delayRun() {
        state ^= 6;
        for (int t=0; t<10; t++) {
        }
    }

    void yieldRun() {
        // 92 is 1011100 in binary, so starting from 0 this sets bits 2, 3, 4 and 6.
        state ^= 92;
        for (int t=0; t<10; t++) {
        }
    }

}
