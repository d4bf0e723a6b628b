/*
 * Holds a single XOR accumulator that every instance method updates before doing its work. The
 * instance methods fall into four kinds: ones that return the current time as a new Date, ones
 * that read the wall clock several times and print how the readings compare, ones that always
 * throw an unchecked exception, and ones that run an empty counted loop. The static methods print
 * a greeting and touch no state. No method calls another, so callers may use them in any order;
 * the only shared state is xorState.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe {

    /**
     * Each instance method XORs this with its own fixed constant, so calling the same method twice
     * cancels out; for example 0 ^ 0x21 = 0x21, then 0x21 ^ 0x21 = 0. Because XOR is commutative,
     * the value depends only on which methods ran an odd number of times, not on the order they
     * ran in.
     */
    private int xorState;
    /**
     * The toggle happens before the throw, so it persists even though the method never returns
     * normally. The checked Exception is caught at once and rethrown wrapped as a
     * RuntimeException, so callers need no throws clause and getCause() returns the inner
     * exception with message "Failed".
     */
    void raiseFailure() {
        xorState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date at millisecond precision. Callers may mutate it without
     * affecting other callers' results.
     */
    Date currentDate() {
        xorState ^= 0x1d;
        return new Date();
    }
    void compareClock() {
        xorState ^= 0x18;
        // The second read is compared with start; only if it is not earlier does a third read get
        // tested for equality. Reads that fall in the same millisecond print "Time stood still!".
        // A wall-clock step backwards, such as a system time change, prints the travelling
        // message. The method prints "Ok, time still moving forward" only when the third read is
        // later than start.
        long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void raiseError() {
        xorState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The args array is never read, so null or empty input is fine; the method only writes "Hello"
     * and a line separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date currentTimestamp() {
        xorState ^= 0x05;
        return new Date();
    }
    void checkClockDrift() {
        xorState ^= 0x0c;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void raiseIssue() {
        xorState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        xorState ^= 0x59;
        return new Date();
    }
    Date dateToday() {
        xorState ^= 0x61;
        return new Date();
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }
    void throwProblem() {
        xorState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrder() {
        xorState ^= 0x16;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void compareClockTwice() {
        xorState ^= 0x48;
        long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    public static void showHelloTwice(String[] args) {
        System.out.println("Hello");
    }
    void failOperation() {
        xorState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        xorState ^= 0x0a;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    Date dateSnapshot() {
        xorState ^= 0x3e;
        return new Date();
    }
    void raiseTrouble() {
        xorState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFault() {
        xorState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseBreak() {
        xorState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date moment() {
        xorState ^= 0x05;
        return new Date();
    }
    void raiseCrash() {
        xorState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClock() {
        xorState ^= 0x02;
        { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void inspectClock() {
        xorState ^= 0x5f;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void raiseAbort() {
        xorState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so the only lasting effect is the xorState toggle; the ten
     * iterations give no guaranteed delay.
     */
    void spinDelay() {
        xorState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        xorState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        xorState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        xorState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayTick() {
        xorState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stall() {
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitCycle() {
        xorState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdLoop() {
        xorState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void rest() {
        xorState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
