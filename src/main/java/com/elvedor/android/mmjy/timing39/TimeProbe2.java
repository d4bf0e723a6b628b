/*
 * Groups small self-contained helpers that share only the int field state: static methods print a
 * fixed greeting, get methods return a Date for the current moment, raise methods always throw an
 * unchecked wrapper, check methods compare successive wall-clock readings and print one of three
 * lines, and the loop methods run ten empty iterations. Every instance method first XORs state
 * with its own constant. The field's value therefore depends only on how many times each method
 * has run, not on their order, and no method relies on another or on any call sequence.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbe2 {

    // Toggled by every instance method; never read.
    private int state;

    /**
     * The args array is never read, so null or empty arrays are accepted. The output is always the
     * single line Hello, as in the three methods that follow.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock time, so two calls give distinct
     * objects whose times may be equal within the same millisecond; the XOR before it is the only
     * change to the instance.
     */
    Date getNow() {
        // XOR is its own inverse: from state 0 this step gives 51 and a second call gives 0 again.
        // checkTimeFlow uses the same constant, so one call of each also cancels out.
        state ^= 51;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 49;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 50;
        return new Date();
    }

    Date getDateStamp() {
        state ^= 7;
        return new Date();
    }

    Date getClockTime() {
        state ^= 16;
        return new Date();
    }

    Date getInstant() {
        state ^= 87;
        return new Date();
    }

    Date getStamp() {
        state ^= 23;
        return new Date();
    }

    Date getTickStamp() {
        state ^= 66;
        return new Date();
    }

    /**
     * The checked Exception is wrapped in a RuntimeException so the method needs no throws clause;
     * callers see a RuntimeException whose getCause() carries the message Failed, and the method
     * never returns normally.
     */
    void raiseError() {
        // The toggle runs before the throw, so it persists even though the call ends in an
        // exception.
        state ^= 45;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseFailure() {
        state ^= 78;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseFault() {
        state ^= 34;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseJam() {
        state ^= 91;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseSnag() {
        // This matches raiseFault's constant, so calling both in either order leaves state
        // unchanged: 5 becomes 39, then 5 again.
        state ^= 34;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseGlitch() {
        state ^= 10;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseTrouble() {
        state ^= 84;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseMishap() {
        state ^= 66;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseBreak() {
        state ^= 5;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseAbort() {
        state ^= 62;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseStop() {
        state ^= 9;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseHalt() {
        state ^= 56;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    void raiseBlip() {
        state ^= 38;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }

    /**
     * The first reading t1 is compared against two further readings, not one: the less-than test
     * uses the second reading and the equality test a third. For example, with t1 = 1000, a second
     * reading of 1000 fails the first test and a third of 1001 fails the second, so the forward
     * message prints. A reading below t1 can occur because currentTimeMillis follows the system
     * clock, which can be set back.
     */
    void checkClock() {
        state ^= 54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClock; only the XOR constant differs, and the remaining
     * check methods follow the same pattern.
     */
    void checkTimeDrift() {
        state ^= 11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        state ^= 69;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 80;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {
        state ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        state ^= 46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWarp() {
        state ^= 38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so after ten iterations the only lasting effect is
     * the XOR on state; the same holds for the five loop methods after it.
     */
    void spin() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }
}
