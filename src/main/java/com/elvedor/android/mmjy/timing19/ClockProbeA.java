/*
 * Each instance method first flips bits of a per-instance int with a fixed XOR mask, then does one
 * small task. The task is one of: return a fresh Date, compare System.currentTimeMillis readings
 * and print a verdict, throw an unchecked wrapper around a checked exception, or run a ten-step
 * empty loop. The public static methods print a fixed greeting and do not touch instance state. No
 * method relies on another having run first, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbeA {
    /**
     * Starts at 0 for each new instance and is changed only by XOR, so applying the same mask
     * twice restores it: from 0, dateReading makes it 0x1a and a second dateReading returns it to
     * 0.
     */
    private int mixState;

    Date dateReading() {
        mixState ^= 0x1a;
        // Each call builds a new Date holding the wall-clock time at construction, so two calls
        // give separate objects that a caller may change independently.
        return new Date();
    }

    void probeClockTick() {
        mixState ^= 0x4a;
        // This is the first of up to three clock reads; each later test calls currentTimeMillis
        // again instead of reusing one value.
        long before = System.currentTimeMillis();
        // A later read is smaller only if the wall clock steps backward, for example after a
        // system time adjustment. Trace: before = 1000, the second read is 1000 and fails this
        // test, the third read is 1001 and fails the equality test, so the last message prints.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockLag() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x50;
        return new Date();
    }

    /**
     * Prints the same line whatever args holds; args is never dereferenced, so null is accepted.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateToday() {
        mixState ^= 0x1e;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockRate() {
        mixState ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockPulse() {
        mixState ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateBuffer() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        // Uses the same mask as dateBuffer, so calling dateBuffer and then dateNow leaves mixState
        // unchanged: 0 ^ 0x36 ^ 0x36 = 0.
        mixState ^= 0x36;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // The XOR runs before the throw, so the state still changes even though every call ends in
        // an exception.
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown as a RuntimeException with it
            // as the cause, so callers need no throws clause and can read the message Failed from
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        mixState ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseAlarm() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date dateMarker() {
        mixState ^= 0x2a;
        return new Date();
    }

    Date stampDate() {
        mixState ^= 0x3b;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void probeClockDrift() {
        mixState ^= 0xa;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void forceErrorCore() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockBias() {
        mixState ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateSnapshot() {
        mixState ^= 0x5e;
        return new Date();
    }

    void probeClockShift() {
        mixState ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseTicks() {
        mixState ^= 0x17;
        // Runs exactly ten iterations with an empty body; the only lasting effect of the call is
        // the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // Mask 2 flips a single bit, bit 1: from 0 the state becomes 2.
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
