/*
 * Keeps one private int that each instance method changes by XOR with its own constant before
 * doing one small action: return a new Date for the current time, read the wall clock three times
 * and print which way it moved, run a ten-step loop with an empty body, or throw a
 * RuntimeException that wraps a checked Exception. The static methods only print Hello and never
 * touch the int. No method calls another, so no call order is required. The shared int is the only
 * link between the methods, and its value depends only on which methods have run an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockTicker2 {

    /**
     * Starts at 0 and changes only by XOR with constants from 2 to 99. All of them are below 128,
     * so the value always stays within 0..127. XOR gives the same result in any order and undoes
     * itself, so the last value depends only on the set of methods run an odd number of times.
     */
    private int tickState;

    /**
     * Never reads params, so a null or empty array behaves the same. Prints Hello to standard
     * output and uses no instance state.
     */
    public static void printHello1(String[] params) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // The XOR runs before the throw, so the change remains even though the method always ends
        // with an exception. From 0 the value becomes 29, and a second call brings it back to 0.
        tickState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and wrapped. Callers see an unchecked
            // RuntimeException whose getCause() is the Exception with message Failed, so they need
            // no throws clause.
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp1() {
        tickState ^= 15;
        // Each call builds a new mutable Date holding the current wall-clock time in milliseconds,
        // so a caller that changes it does not affect later results.
        return new Date();
    }

    void throwFailure2() {
        tickState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp2() {
        tickState ^= 17;
        return new Date();
    }

    void checkClock1() {
        tickState ^= 33;
        // Three separate clock reads happen: this one, one in the first test and one in the second
        // test, so each branch compares against a different sample. With before = 1000 and later
        // reads of 1000 then 1001, neither test matches and the last message prints.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so a smaller later
        // reading is possible and leads here.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] params) {
        System.out.println("Hello");
    }

    Date getTimestamp3() {
        tickState ^= 22;
        return new Date();
    }

    Date getTimestamp4() {
        tickState ^= 40;
        return new Date();
    }

    Date getTimestamp5() {
        tickState ^= 5;
        return new Date();
    }

    public static void printHello3(String[] params) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        tickState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp6() {
        tickState ^= 87;
        return new Date();
    }

    public static void printHello4(String[] params) {
        System.out.println("Hello");
    }

    Date getTimestamp7() {
        tickState ^= 75;
        return new Date();
    }

    Date getTimestamp8() {
        tickState ^= 14;
        return new Date();
    }

    Date getTimestamp9() {
        tickState ^= 41;
        return new Date();
    }

    void checkClock2() {
        // 92 is also the constant in idleLoop8, so one call of each leaves tickState unchanged: 0
        // ^ 92 ^ 92 = 0.
        tickState ^= 92;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        tickState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp10() {
        tickState ^= 99;
        return new Date();
    }

    public static void printHello5(String[] params) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        tickState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        tickState ^= 81;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        tickState ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        tickState ^= 59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp11() {
        tickState ^= 6;
        return new Date();
    }

    public static void printHello6(String[] params) {
        System.out.println("Hello");
    }

    void checkClock6() {
        tickState ^= 21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        tickState ^= 16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] params) {
        System.out.println("Hello");
    }

    void idleLoop1() {
        tickState ^= 36;
        // The loop body is empty and idx exists only inside the loop, so after ten steps the XOR
        // above is the only lasting effect.
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop2() {
        tickState ^= 93;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop3() {
        tickState ^= 66;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop4() {
        tickState ^= 20;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop5() {
        // 16 is also the constant in checkClock7, so calling both once cancels out: 16 ^ 16 = 0.
        tickState ^= 16;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop6() {
        tickState ^= 73;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop7() {
        tickState ^= 28;
        for (int idx = 0; idx < 10; idx++) ;
    }

    void idleLoop8() {
        // Like every idle loop here, this runs a fixed ten steps whatever the state is; only the
        // XOR constant differs.
        tickState ^= 92;
        for (int idx = 0; idx < 10; idx++) ;
    }
}
