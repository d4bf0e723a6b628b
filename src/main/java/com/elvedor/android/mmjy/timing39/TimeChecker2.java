/*
 * Holds instance methods that each first flip bits of a private int with XOR and then do one small
 * job. Depending on the method, that job is to return the current time as a new Date, compare
 * repeated System.currentTimeMillis readings and print the clock's direction, throw a wrapped
 * failure, or run an empty ten-step loop. The static methods print a fixed line and do not touch
 * state. No method calls another, so they may be called in any order, and the running XOR value is
 * their only shared effect.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Starts at 0 and changes only through ^= with a per-method constant. Because XOR undoes
     * itself, the result depends only on which constants were applied an odd number of times, not
     * on call order.
     */
    private int state;

    /**
     * XORs 25 and then allocates a fresh Date at the current wall-clock millisecond. From state 0,
     * one call leaves 25 and a second call brings it back to 0.
     */
    Date sampleDate() { state ^= 25; return new Date(); }

    /**
     * Takes one reading as the baseline. currentTimeMillis follows the system clock, not a
     * monotonic source, so a clock set back between reads can make the first branch fire.
     */
    void checkClockDirection() {
        state ^= 72;
        long before = System.currentTimeMillis();
        // Every condition reads the clock again, so the equality test sees a third reading. If the
        // clock ticks between the second and third reads, the last message prints instead of the
        // middle one.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date captureDate() { state ^= 14; return new Date(); }

    /**
     * Static, so it needs no instance. It prints the same line whatever args holds, even null, and
     * since it is not named main the JVM will not start here.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() { state ^= 83; return new Date(); }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() { state ^= 99; return new Date(); }

    Date pollDate() { state ^= 61; return new Date(); }

    /**
     * XORs 100 and then always throws, so the caller keeps the state change even though the method
     * never returns normally.
     */
    void failWithWrap() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed. The inner exception, with message Failed, stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 100 with failWithWrap, so one call of each cancels out: 0 ^ 100 ^ 100 = 0.
     */
    Date readDate() { state ^= 100; return new Date(); }

    void checkClockSkew() {
        state ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 35 matches checkClockPhase, and 77 in failHard matches lookupDate, so each of those
     * pairs restores state.
     */
    void raiseError() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() { state ^= 47; return new Date(); }

    void failAgain() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() { state ^= 69; return new Date(); }

    void failHard() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        state ^= 35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJump() {
        state ^= 81;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void abortRun() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() { state ^= 50; return new Date(); }

    void checkClockStep() {
        state ^= 32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date queryDate() { state ^= 26; return new Date(); }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date lookupDate() { state ^= 77; return new Date(); }

    Date obtainDate() { state ^= 53; return new Date(); }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRegress() {
        state ^= 96;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The body is empty and i is local, so apart from the XOR the method returns after ten
     * increments without sleeping or yielding.
     */
    void pauseLoop() {
        state ^= 31;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        state ^= 29;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Its 72 equals checkClockDirection's constant: from 5, the two calls give 5 ^ 72 = 77 and
     * then 77 ^ 72 = 5.
     */
    void waitLoop() {
        state ^= 72;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 64;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        state ^= 98;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 81;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 63 is binary 111111, so this flips the low six bits; for example, 25 becomes 38.
     */
    void spinCounter() {
        state ^= 63;
        for (int i = 0; i < 10; i++) { }
    }
}
