/*
 * Keeps a single int, xorState, which every instance method changes by XOR with its own constant
 * before its main step. That step returns a new Date, spins an empty ten-step loop, compares
 * successive wall-clock reads, or throws an unchecked exception wrapping a checked one. The static
 * methods only print Hello and ignore their argument. No method calls another, so they may run in
 * any order, and since XOR commutes, the final xorState depends only on how many times each method
 * ran.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DummyTask {

    // Scratch value toggled by the filler methods below.
    private int xorState;

    /**
     * Static; args is ignored, so null or any array prints the same one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    public static void salute(String[] args) {
        System.out.println("Hello");
    }



    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }


    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        // From 0 this sets xorState to 0x31; a second buildDate call would XOR it back to 0.
        xorState ^= 0x31;
        return new Date();
    }

    void inspectClock() {
        xorState ^= 0x54;
        // Each condition reads the clock again instead of reusing one value. For example, with
        // before at 2000, the less-than test reads 2000 and the equality test reads 2001, so
        // neither matches and the else line prints.
        long before = System.currentTimeMillis();
        // True only if the wall clock is set back between reads, as currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        xorState ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        xorState ^= 0x4e;
        return new Date();
    }

    Date currentDate() {
        xorState ^= 0x2c;
        return new Date();
    }

    void yieldCpu() {
        xorState ^= 0x1f;
        // The empty loop does no work and leaves no trace; the XOR is the method's only effect.
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        xorState ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        xorState ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        xorState ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void throttle() {
        xorState ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        xorState ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }
    void stall() {
        xorState ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Always ends with a RuntimeException whose cause is the Exception just thrown, so the method
     * never returns and callers need no throws clause.
     */
    void throwWrapped() {
        xorState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The outer exception takes its message from the cause's toString, so it reads
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        xorState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The XOR is applied before the throw and is not undone when the exception leaves.
     */
    void crashNow() {
        xorState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failFast() {
        xorState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortNow() {
        xorState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportFailure() {
        xorState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date for the current millisecond, and the caller gets its own object.
     */
    Date freshDate() {
        xorState ^= 0x22;
        return new Date();
    }
    Date createDate() {
        // createDate and recentDate both XOR by 7, so calling each once leaves xorState where it
        // started.
        xorState ^= 7;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; only the XOR constant differs.
     */
    void escalateError() {
        xorState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        xorState ^= 7;
        return new Date();
    }

    void logTimeOrder() {
        xorState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three lines per call, chosen by how the clock moves across its
     * three reads.
     */
    void verifyClockSkew() {
        xorState ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        xorState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        xorState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        xorState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        xorState ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throwing method here, this never completes normally.
     */
    void faultOut() {
        xorState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
