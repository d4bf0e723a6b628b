/*
 * Keeps one int, sampleState, that each instance method flips with XOR against its own constant
 * before doing its work. The instance methods fall into four groups: methods that return a new
 * Date for the current time, methods that always throw a RuntimeException wrapping a checked
 * Exception, methods that read the wall clock three times and print one of three messages, and
 * methods that run ten empty loop iterations. Because XOR undoes itself, two calls that use the
 * same constant cancel out. The static Hello printers need no instance and leave sampleState
 * untouched.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Pairs that cancel when each is called once: sampleStamp and queryStamp (0x38), waitLoop and
     * sleepLoop (0x43), panicRun and holdLoop (0x46), fetchClock and idleLoop (0x27), crashLoop
     * and abortAlarm (0x1e), auditTicks and spinWait (0x17).
     */
    private int sampleState;

    /**
     * Flips sampleState and then always throws, so the flip survives even though the call never
     * completes normally.
     */
    void raiseIssue() {
        sampleState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked one, so no throws clause is
            // needed and getCause() returns it with message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        sampleState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        sampleState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello on standard output whatever args holds; there is no instance, so no state
     * changes.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void abortTask() {
        sampleState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starting from 0, getStamp followed by readStamp leaves 0x0f ^ 0x2d = 0x22.
     */
    Date getStamp() {
        sampleState ^= 0x0f;
        return new Date();
    }

    void crashLoop() {
        sampleState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes start from the clock, then reads the clock again for each test, so the two comparisons
     * can see different millisecond values.
     */
    void checkTicks() {
        sampleState ^= 0x47;
        long start = System.currentTimeMillis();
        // Possible only when the system clock moves backwards between reads, because
        // currentTimeMillis tracks wall time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever this read differs from start without the earlier test firing,
            // including a clock that jumped back only after the first check.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlarm() {
        sampleState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date; two made in the same millisecond are equal by equals
     * but are different objects.
     */
    Date fetchClock() {
        sampleState ^= 0x27;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        sampleState ^= 0x2d;
        return new Date();
    }

    void compareStamps() {
        sampleState ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        sampleState ^= 0x38;
        return new Date();
    }

    Date queryStamp() {
        sampleState ^= 0x38;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A caller that catches RuntimeException receives the wrapper; the original checked Exception
     * is only reachable through getCause().
     */
    void throwAlarm() {
        sampleState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalAlarm() {
        sampleState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date loadStamp() {
        sampleState ^= 0x40;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exactly one of the three messages is printed per call, and which one depends on timing, so
     * the output can differ between runs.
     */
    void verifyTicks() {
        sampleState ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortAlarm() {
        sampleState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    void inspectTicks() {
        sampleState ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTicks() {
        sampleState ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTicks() {
        sampleState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void auditTicks() {
        sampleState ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicRun() {
        sampleState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with i local to the loop, so the XOR with 0x17 is the only lasting
     * effect.
     */
    void spinWait() {
        sampleState ^= 0x17;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        sampleState ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pulseLoop() {
        sampleState ^= 0x36;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCycle() {
        sampleState ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnTicks() {
        sampleState ^= 0x19;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdLoop() {
        sampleState ^= 0x46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitLoop() {
        sampleState ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void tickWait() {
        sampleState ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void sleepLoop() {
        sampleState ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as the others; only the constant 0x0e changes sampleState.
     */
    void churnLoop() {
        sampleState ^= 0x0e;
        for (int i = 0; i < 10; i++) {

        }
    }
}
