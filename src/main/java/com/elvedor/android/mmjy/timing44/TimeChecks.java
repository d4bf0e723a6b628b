/*
 * Collects small instance methods that sample the wall clock, return fresh Date objects, throw a
 * wrapped exception or run an empty ten-step loop, alongside static methods that just print
 * "Hello". Every instance method first XORs its own constant into the private int state, which is
 * the only value the methods share. Because XOR undoes itself, the field ends up depending on
 * which constants were applied an odd number of times, not on the order of calls. No method
 * depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeChecks {

    /**
     * Static, so it cannot reach state; args is never read, and the only effect is printing one
     * line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Compares a baseline against fresh readings: the first test reads the clock a second time,
     * and only if that read is not smaller does a third read decide the equality test. Trace:
     * start 1000, second read 1000, third read 1001 matches neither of the first two branches, so
     * "moving forward" prints.
     */
    void checkClockDrift() {
        // Starting from 0, one call leaves 0x33 and a second call restores 0; failAndRethrow
        // applies the same constant, so it also cancels this one.
        state ^= 0x33;
        // currentTimeMillis is wall-clock time, so the first branch can fire if the system clock
        // is set back between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Allocates a new Date on every call, holding the construction time to the millisecond, so two
     * callers never receive the same mutable object.
     */
    Date currentDate() {
        state ^= 0x02;
        return new Date();
    }
    Date stampNow() {
        // Order does not matter for the toggles: currentDate then stampNow gives 0x02 ^ 0x31 =
        // 0x33, which a following checkClockDrift returns to 0.
        state ^= 0x31;
        return new Date();
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses 0x21 like validateClock, so calling both leaves state as it was.
     */
    void checkTimeOrder() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void verifyClockStep() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void probeClock() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date issueDate() {
        state ^= 0x50;
        return new Date();
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    void compareClocks() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void inspectClock() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date fetchDate() {
        state ^= 0x35;
        return new Date();
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }
    void trackTime() {
        state ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date makeDate() {
        state ^= 0x1f;
        return new Date();
    }
    void watchClock() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    void monitorClock() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date pickDate() {
        state ^= 0x46;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The XOR runs before the throw, so the change to state sticks even though this method never
     * returns normally; callers receive a RuntimeException whose getCause() is the checked
     * Exception carrying "Failed".
     */
    void failAndRethrow() {
        state ^= 0x33;
        try {
            // Wrapping in an unchecked exception is what lets the method omit a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate() {
        state ^= 0x40;
        return new Date();
    }
    Date obtainDate() {
        state ^= 0x26;
        return new Date();
    }
    Date sampleDate() {
        state ^= 0x0b;
        return new Date();
    }
    void checkTicks() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void testTicks() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void validateClock() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void raiseError() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty: i counts 0 to 9 and stops at 10, so the XOR above is the method's
     * only lasting effect.
     */
    void spinLoop() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares 0x12 with busyLoop, and sampleDate shares 0x0b with countLoop, so each pair cancels.
     */
    void idleLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinAgain() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayLoop() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starts at the int default of 0; every constant XORed in is below 0x80, so only bits 0 to 6
     * can ever be set.
     */
    private int state;
}
