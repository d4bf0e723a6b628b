/*
 * A standalone class that keeps one checksum int and a set of independent helpers, each of which
 * XORs a fixed mask into that field before its own action. The actions are reading the clock three
 * times and printing a verdict, returning a new Date, throwing a RuntimeException built around a
 * checked Exception, or looping ten times with an empty body. Static greeting methods print
 * "Hello" and share nothing with instances. No helper calls another or reads the field, so any
 * order of calls is allowed.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockHelper {
    /**
     * Begins at 0. Because XOR is its own inverse, two helpers with the same mask cancel:
     * currentDateThree and throwWrappedFailureTen both use 4, so calling both leaves the value
     * unchanged.
     */
    private int checksum;

    void throwWrappedFailure() {
        this.checksum ^= 0x4a;
        try {
            // Thrown only to be caught on the next line; the catch rethrows it as the cause of a
            // RuntimeException, so the method always exits by exception and declares no checked
            // throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        this.checksum ^= 0x4c;
        // A fresh Date is built on every call, so callers never share one instance and each gets
        // the time of its own call.
        return new Date();
    }

    void throwWrappedFailureTwo() {
        this.checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    Date currentDate() {
        this.checksum ^= 0x4f;
        return new Date();
    }

    /**
     * Static, so it can be called without an instance; testArgument is ignored and may be null.
     */
    public static void printGreeting(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        this.checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    Date currentDateThree() {
        this.checksum ^= 4;
        return new Date();
    }

    Date currentDateFour() {
        this.checksum ^= 0x1c;
        return new Date();
    }

    Date currentDateFive() {
        this.checksum ^= 8;
        return new Date();
    }

    void checkClockSkew() {
        this.checksum ^= 0xd;
        // The baseline comes from one call; each comparison below makes its own further call. For
        // example, with t1 = 5000, a second read of 5000 passes the first test, and a third read
        // of 5001 then sends control to the forward branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // True only if the wall clock is set back between reads, since
            // System.currentTimeMillis follows the system clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewTwo() {
        this.checksum ^= 0x18;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewThree() {
        this.checksum ^= 0x62;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] testArgument) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] testArgument) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] testArgument) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        this.checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    void checkClockSkewFour() {
        this.checksum ^= 0x31;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        this.checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
    }

    public static void printGreetingSeven(String[] testArgument) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSix() {
        this.checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
    }

    void throwWrappedFailureSeven() {
        this.checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e7) {
            throw new RuntimeException(e7);
        }
    }

    void checkClockSkewFive() {
        // Mask 1 flips only the lowest bit; for example a checksum of 0x4c becomes 0x4d.
        this.checksum ^= 1;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSix() {
        this.checksum ^= 3;
        return new Date();
    }

    void throwWrappedFailureEight() {
        this.checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e8) {
            throw new RuntimeException(e8);
        }
    }

    void throwWrappedFailureNine() {
        this.checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e9) {
            throw new RuntimeException(e9);
        }
    }

    void throwWrappedFailureTen() {
        this.checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e10) {
            throw new RuntimeException(e10);
        }
    }

    void checkClockSkewSix() {
        // Shares 0x2f with currentDateTwo in ClockProbe6 only by value; each class has its own
        // field, so calls on one class never change the other's checksum.
        this.checksum ^= 0x2f;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        this.checksum ^= 0x10;
        return new Date();
    }

    public static void printGreetingEight(String[] testArgument) {
        System.out.println("Hello");
    }

    void checkClockSkewSeven() {
        this.checksum ^= 0x44;
        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureEleven() {
        this.checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e11) {
            throw new RuntimeException(e11);
        }
    }

    public static void printGreetingNine(String[] testArgument) {
        System.out.println("Hello");
    }

    void spinIdle() {
        // Uses the same mask 0xc as spinIdleFive, so calling both restores the prior checksum.
        this.checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        this.checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        this.checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        this.checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        this.checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin variants it returns nothing, and the empty ten-step loop leaves the XOR
     * as its only effect; from 0, mask 0x35 gives 0x35.
     */
    void spinIdleSix() {
        this.checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
