/*
 * A plain helper class whose instance methods each flip bits in one shared XOR field and then do
 * one small job. That job is one of four: return the current time as a new Date, read the wall
 * clock several times and print whether time went back, stood still or moved on, throw a wrapped
 * unchecked exception, or spin through an empty ten-step loop. The static methods print "Hello"
 * and touch no state. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeProbe {

    /**
     * Shared accumulator: each instance method XORs in its own constant, so the final value
     * reflects which methods ran an odd number of times. For example, compareClock (0x46) and then
     * clockDelta (0x46) bring it back to 0, since 0x46 ^ 0x46 = 0.
     */
    private int xorState;
    /**
     * Returns a fresh Date each call, stamped to the millisecond at construction. Two calls within
     * one millisecond give equal but distinct objects.
     */
    Date currentDate() {
        xorState ^= 0x4b;
        return new Date();
    }
    void compareClock() {
        xorState ^= 0x46;
        // At most three reads. If the second read is earlier than before, the clock stepped back
        // and "Time travelling" is printed. Otherwise a third read equal to before prints "Time
        // stood still!", which is the usual outcome when the reads share a millisecond. Any later
        // third read prints the forward message. System.currentTimeMillis follows the wall clock,
        // so a system time change can trigger the first branch.
        long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * The xorState change happens before the throw, so it persists. The thrown RuntimeException
     * carries the caught Exception as its cause, with message "Failed", and the method never
     * returns normally.
     */
    void raiseError() {
        xorState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseGlitch() {
        xorState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        xorState ^= 0x54;
        return new Date();
    }
    void raiseIssue() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock() {
        xorState ^= 0x25;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void raiseCrash() {
        xorState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseHalt() {
        xorState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateToday() {
        xorState ^= 0x18;
        return new Date();
    }
    Date dateSnapshot() {
        xorState ^= 0x1e;
        return new Date();
    }
    void verifyClock() {
        xorState ^= 0x3d;
        { long begin = System.currentTimeMillis(); if (System.currentTimeMillis() < begin) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == begin) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    /**
     * The args parameter is ignored, so null is accepted; the only effect is one line written to
     * standard output.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    void inspectClock() {
        xorState ^= 0x0e;
        { long begin = System.currentTimeMillis(); if (System.currentTimeMillis() < begin) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == begin) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void checkClockDrift() {
        xorState ^= 0x0e;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void checkTimeOrder() {
        xorState ^= 0x58;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void raiseBreak() {
        xorState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSpan() {
        xorState ^= 0x44;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void raiseTrouble() {
        xorState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew() {
        xorState ^= 0x2f;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    Date moment() {
        xorState ^= 0x49;
        return new Date();
    }
    void raiseFault() {
        xorState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date timeStamp() {
        xorState ^= 0x17;
        return new Date();
    }
    void failOperation() {
        xorState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowDate() {
        xorState ^= 0x37;
        return new Date();
    }
    /**
     * Same comparison as compareClock; the two methods also share the constant 0x46, so calling
     * both leaves xorState unchanged.
     */
    void clockDelta() {
        xorState ^= 0x46;
        long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void throwProblem() {
        xorState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkClockPulse() {
        xorState ^= 0x5c;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void raiseProblem() {
        xorState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockTwice() {
        xorState ^= 0x1e;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void verifyClockAgain() {
        xorState ^= 0x10;
        { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    /**
     * An empty ten-iteration loop; beyond the xorState toggle it has no observable effect and no
     * guaranteed duration.
     */
    void spinDelay() {
        xorState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        xorState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        xorState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        xorState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayTick() {
        xorState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like the other loop helpers, the only lasting change is flipping bits 0x50 in xorState.
     */
    void stall() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
