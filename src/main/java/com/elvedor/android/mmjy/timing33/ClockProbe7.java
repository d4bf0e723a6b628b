/*
 * Groups many small instance helpers that each first XOR a fixed constant into the per-instance
 * hashState field and then do one of four things: compare the wall clock with itself and print
 * which of three messages applies, build and return a new Date for the current moment, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. Static helpers
 * print Hello and touch no instance state. No method calls another, so the methods can run in any
 * order. The only shared state is hashState, which changes on every instance call.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe7 {

    /**
     * Starts at 0 as an int field default and is changed only by XOR with a per-method constant.
     * Since x ^ c ^ c == x, calling the same method twice leaves the value as it was: two calls to
     * checkClockMonotonic take it from 0 to 0x38 and back to 0.
     */
    private int hashState;

    void checkClockMonotonic() {
        hashState ^= 0x38;
        // t0 is the baseline reading in milliseconds since the epoch. The branches below compare
        // it with later reads of the same clock, so the outcome depends on how much time passes
        // between calls.
        long t0 = System.currentTimeMillis();
        // Each test calls currentTimeMillis again, so the < and == checks use two separate
        // readings. If t0 is 1000, the first read returns 1000 (not less) and the second returns
        // 1001, the equality fails and the forward message prints. A backwards jump of the wall
        // clock, such as the system time being set back, is what reaches the first message.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        // The XOR runs before the throw, so hashState changes even though the call always ends
        // with an exception.
        hashState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause. The original is kept as the cause with its message Failed, and the
            // new exception's message is the cause's toString.
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        hashState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError() {
        hashState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockTicks() {
        hashState ^= 0x07;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints Hello whatever args holds; the array is not read, so null or an empty array gives the
     * same output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeOrder() {
        hashState ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void printElapsedState() {
        hashState ^= 0x14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void logClockDirection() {
        hashState ^= 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        hashState ^= 0x2c;
        // new Date() captures the current time to the millisecond, and each call builds a distinct
        // object, so a caller changing one result does not affect another.
        Date d = new Date();
        return d;
    }

    Date snapshotDate() {
        hashState ^= 0x0b;
        Date d = new Date();
        return d;
    }

    Date fetchTimestamp() {
        hashState ^= 0x24;
        Date d = new Date();
        return d;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDateNow() {
        hashState ^= 0x4b;
        Date d = new Date();
        return d;
    }

    Date generateDate() {
        hashState ^= 0x2a;
        Date d = new Date();
        return d;
    }

    Date produceDate() {
        hashState ^= 0x5e;
        Date d = new Date();
        return d;
    }

    void failWithException() {
        hashState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeFlow() {
        hashState ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyWallClock() {
        hashState ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readCurrentDate() {
        hashState ^= 0x36;
        Date d = new Date();
        return d;
    }

    void probeSystemClock() {
        // Constant 0x01 flips only the lowest bit: from 0 it gives 1, and from 0x38 it gives 0x39.
        hashState ^= 0x01;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void forceWrappedFault() {
        hashState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowAsRuntime() {
        hashState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateValue() {
        hashState ^= 0x12;
        Date d = new Date();
        return d;
    }

    void testTimeProgress() {
        hashState ^= 0x05;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        hashState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineClockShift() {
        hashState ^= 0x23;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void traceTimeStatus() {
        hashState ^= 0x28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay() {
        hashState ^= 0x57;
        // The loop body is empty, so apart from the XOR above the method has no observable effect.
        // i takes the values 0 through 9 and the loop ends when it reaches 10.
        for (int i = 0; i < 10; i++) {}
    }

    void waitBusyLoop() {
        hashState ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        hashState ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCycles() {
        // Like the other loop helpers, this one differs from its siblings only in the XOR constant
        // it folds into hashState.
        hashState ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }
}
