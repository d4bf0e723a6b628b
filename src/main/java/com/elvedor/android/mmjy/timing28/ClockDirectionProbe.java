/*
 * Holds one int that every instance method toggles with XOR before doing one fixed action. The
 * actions are returning a fresh Date, reading the system clock three times and printing which way
 * it seemed to move, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty ten-step loop. The static greeting methods touch no instance state and only print Hello.
 * No call order is required. Because XOR is order-independent, the field's value after any
 * sequence of calls is the XOR of every constant applied.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockDirectionProbe {
    /**
     * Starts at 0, the Java default for an int field. Each call XORs in that method's constant, so
     * only how many times each method ran, taken mod 2, matters. For example, currentDate (3) then
     * snapshotDate (41) gives 3 ^ 41 = 42, and a second currentDate gives 42 ^ 3 = 41.
     */
    private int mixedStateA;

    /**
     * The toggle happens before the Date is built and has no bearing on it. The returned Date
     * holds the wall-clock reading in milliseconds at construction.
     */
    Date currentDate() {
        mixedStateA ^= 3;
        return new Date();
    }

    /**
     * Stores one clock reading in t1, then compares it with fresh readings. The if reads the clock
     * a second time and the else-if a third time, so each branch tests a different later sample.
     * For example, with t1 = 1000 and a second read of 1000, the first branch is skipped; a third
     * read of 1000 prints the standstill line, and 1001 prints the forward line.
     */
    void checkTimeDirection() {
        mixedStateA ^= 21;
        long t1 = System.currentTimeMillis();
        // A reading below t1 is possible only if the system clock is set back between calls, since
        // currentTimeMillis follows wall time rather than a monotonic source.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-read comparison, with only the constant changed. Run after checkTimeDirection
     * from 0, the field becomes 21 ^ 61 = 40.
     */
    void probeTimeDirection() {
        mixedStateA ^= 61;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void scanTimeDirection() {
        mixedStateA ^= 84;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void inspectTimeDirection() {
        mixedStateA ^= 7;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date snapshotDate() {
        mixedStateA ^= 41;
        return new Date();
    }

    void verifyTimeDirection() {
        mixedStateA ^= 12;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDate() {
        mixedStateA ^= 25;
        return new Date();
    }

    Date readDate() {
        mixedStateA ^= 52;
        return new Date();
    }

    void logTimeDirection() {
        mixedStateA ^= 67;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void traceTimeDirection() {
        mixedStateA ^= 57;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed. Callers receive a RuntimeException whose
     * cause carries the message Failed. The XOR before the try stays applied despite the throw.
     */
    void throwWrappedFailure() {
        mixedStateA ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixedStateA ^= 17;
        return new Date();
    }

    /**
     * Static, so it runs without an instance. The args array is never read, so any array or null
     * prints the same single Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        mixedStateA ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 48, like crashWithFailure, so one call of each leaves the field unchanged even though
     * both throw.
     */
    void forceFailure() {
        mixedStateA ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mixedStateA ^= 44;
        return new Date();
    }

    Date obtainDate() {
        mixedStateA ^= 92;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        mixedStateA ^= 82;
        return new Date();
    }

    void triggerFailure() {
        // Shares 41 with snapshotDate; x ^ 41 ^ 41 = x.
        mixedStateA ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        mixedStateA ^= 81;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date deriveDate() {
        mixedStateA ^= 35;
        return new Date();
    }

    Date issueDate() {
        mixedStateA ^= 83;
        return new Date();
    }

    void abortWithError() {
        mixedStateA ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another three-read comparison, toggling with 62, the same constant idleSpinFive uses.
     */
    void examineTimeDirection() {
        mixedStateA ^= 62;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void signalFailure() {
        mixedStateA ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 7, as inspectTimeDirection does, so one call of each cancels out.
     */
    Date makeDate() {
        mixedStateA ^= 7;
        return new Date();
    }

    void crashWithFailure() {
        mixedStateA ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and index is local, so the ten iterations leave nothing behind. The
     * XOR with 64 is the method's only lasting effect.
     */
    void idleSpinOne() {
        mixedStateA ^= 64;
        for (int index = 0; index < 10; index++) {}
    }

    void idleSpinTwo() {
        mixedStateA ^= 5;
        for (int index = 0; index < 10; index++) {}
    }

    void idleSpinThree() {
        mixedStateA ^= 93;
        for (int index = 0; index < 10; index++) {}
    }

    void idleSpinFour() {
        mixedStateA ^= 42;
        for (int index = 0; index < 10; index++) {}
    }

    void idleSpinFive() {
        mixedStateA ^= 62;
        for (int index = 0; index < 10; index++) {}
    }

    void idleSpinSix() {
        mixedStateA ^= 76;
        for (int index = 0; index < 10; index++) {}
    }

    void idleSpinSeven() {
        mixedStateA ^= 29;
        for (int index = 0; index < 10; index++) {}
    }

    void idleSpinEight() {
        mixedStateA ^= 97;
        for (int index = 0; index < 10; index++) {}
    }

    /**
     * Calling this twice in a row restores the field, because 98 ^ 98 = 0.
     */
    void idleSpinNine() {
        mixedStateA ^= 98;
        for (int index = 0; index < 10; index++) {}
    }

}
