/*
 * Groups small instance and static methods around one private int, which every instance method
 * flips with its own XOR mask before doing its work. Each instance method then does one of four
 * things: returns a fresh Date, reads the wall clock and prints which way it moved, throws a
 * checked exception wrapped in a RuntimeException, or runs an empty ten-step loop. The static
 * methods only print a fixed line and never touch the field. No call order is required, because
 * XOR is order-independent: the field ends up as the XOR of every mask applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbeA {
    /**
     * Starts at 0 and changes only through XOR. For example, on a new object, currentDate (0x27)
     * then nowDate (0x2a) leaves 0x0d, and a second currentDate call then leaves 0x2a.
     */
    private int state;
    /**
     * The args parameter is never read, so null, an empty array or any other array gives the same
     * single line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The toggle happens before the Date is built, so state changes even if the caller discards
     * the result; every call returns a new Date set to the current time.
     */
    Date currentDate() {
        this.state ^= 0x27;
        return new Date();
    }
    void checkClockDrift() {
        this.state ^= 0x9;
        // Only this first reading is kept; each comparison below makes its own further call, so up
        // to three readings are taken.
        long start = System.currentTimeMillis();
        // This is true only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAndRethrow() {
        // The 0x4 toggle runs before the throw and is not undone, so state changes even though the
        // call fails.
        this.state ^= 0x4;
        try {
            // The exception is thrown into its own catch block, so the method never returns
            // normally: callers always receive a RuntimeException whose getCause() is an Exception
            // with the message "Failed".
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date nowDate() {
        this.state ^= 0x2a;
        return new Date();
    }
    void checkClockTick() {
        this.state ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        this.state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        // Uses the same mask 0x9 as checkClockDrift, so one call of each restores the prior state,
        // even though this call ends in an exception.
        this.state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkTimeOrder() {
        // Uses the same mask 0x3c as checkTimeBias, so calling both once each cancels their effect
        // on state.
        this.state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeFlow() {
        this.state ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotDate() {
        this.state ^= 0xf;
        return new Date();
    }
    void failWithRuntime() {
        this.state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkTimeShift() {
        this.state ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date todayDate() {
        this.state ^= 0x59;
        return new Date();
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDelta() {
        this.state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFlux() {
        this.state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    Date zonedDate() {
        this.state ^= 0x47;
        return new Date();
    }
    void checkTimeRate() {
        this.state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    /**
     * This and the next two methods take the same throw-and-wrap path and differ only in mask; any
     * caller must catch RuntimeException and unwrap getCause to reach the original Exception.
     */
    void raiseFailure() {
        this.state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void raiseFailureTwo() {
        this.state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void raiseFailureThree() {
        this.state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkTimeBias() {
        this.state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date bootDate() {
        this.state ^= 0xb;
        return new Date();
    }
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }
    Date epochDate() {
        this.state ^= 0x2;
        return new Date();
    }
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop() {
        this.state ^= 0x57;
        // The body is empty, so the counter runs 0 through 9 and leaves no trace; the 0x57 toggle
        // is the only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopTwo() {
        this.state ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopThree() {
        this.state ^= 0xb;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopFour() {
        // Shares mask 0xb with spinLoopThree and bootDate, so any two of these calls together
        // leave state unchanged.
        this.state ^= 0xb;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopFive() {
        this.state ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }
}
