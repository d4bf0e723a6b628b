/*
 * Groups instance methods that each first flip bits of the private checksumA counter with a fixed
 * XOR constant and then do one small action: compare clock readings and print the result, throw a
 * RuntimeException that wraps a checked Exception, return a new Date, or run an empty ten-step
 * loop. The static printGreeting methods only print a line and never touch the counter. checksumA
 * is the only shared state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Starts at the int default of 0 and is changed only by XOR with constants from 2 to 100, all
     * below 128, so it always stays within 0 to 127. XOR can be applied in any order and undoes
     * itself, so the value depends only on which constants were applied an odd number of times.
     */
    private int checksumA;

    /**
     * Takes one baseline reading and reads the clock again for each comparison, so exactly one
     * message is printed. Example: the baseline is 1000, the first check reads 1000 (not less) and
     * the second reads 1001 (not equal), so the else branch prints the forward message.
     */
    void compareClockToStart() {
        this.checksumA ^= 51;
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
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFailureA() {
        // The XOR runs before the throw, so the counter still changes even though the method then
        // fails.
        this.checksumA ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" message and the inner stack trace
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureB() {
        this.checksumA ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach checksumA. It prints one line on every call whatever args holds,
     * even null.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    void compareClockToNow() {
        this.checksumA ^= 21;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureC() {
        // Uses the same 51 as compareClockToStart, so calling both from 0 leaves checksumA at 0
        // again: 0 ^ 51 = 51, then 51 ^ 51 = 0.
        this.checksumA ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void compareClockToBase() {
        this.checksumA ^= 78;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureD() {
        this.checksumA ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date at call time, so each caller gets its own object holding the current time
     * to the millisecond.
     */
    Date getCurrentDateA() {
        this.checksumA ^= 43;
        return new Date();
    }

    Date getCurrentDateB() {
        this.checksumA ^= 60;
        return new Date();
    }

    void throwWrappedFailureE() {
        this.checksumA ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateC() {
        this.checksumA ^= 71;
        return new Date();
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateD() {
        this.checksumA ^= 59;
        return new Date();
    }

    void throwWrappedFailureF() {
        this.checksumA ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateE() {
        // getCurrentDateE also uses 51, so it, compareClockToStart and throwWrappedFailureC toggle
        // the same bits, and any two of them cancel.
        this.checksumA ^= 51;
        return new Date();
    }

    void compareClockToMark() {
        this.checksumA ^= 16;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateF() {
        this.checksumA ^= 49;
        return new Date();
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureG() {
        this.checksumA ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureH() {
        this.checksumA ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockToBase2() {
        this.checksumA ^= 85;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateG() {
        this.checksumA ^= 77;
        return new Date();
    }

    Date getCurrentDateH() {
        this.checksumA ^= 18;
        return new Date();
    }

    Date getCurrentDateI() {
        this.checksumA ^= 21;
        return new Date();
    }

    void throwWrappedFailureI() {
        this.checksumA ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    void compareClockToResume() {
        this.checksumA ^= 32;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR is the method's only lasting effect.
     */
    void spinLoopA() {
        this.checksumA ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        // The 2 matches throwWrappedFailureG. From 0 this gives 2, and a later
        // throwWrappedFailureG brings checksumA back to 0 even though that method then throws.
        this.checksumA ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        this.checksumA ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        this.checksumA ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        this.checksumA ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        this.checksumA ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        this.checksumA ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }
}
