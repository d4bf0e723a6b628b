/*
 * Keeps one private int that each instance method flips with XOR against a fixed constant before
 * its main action. The main action is one of these: return a new Date, compare three readings of
 * System.currentTimeMillis and print which relation held, throw an unchecked exception that wraps
 * a checked one, or run an empty ten-step loop. The static methods only print "Hello" and touch no
 * state. The methods do not depend on one another, so they may be called in any order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class StampChecker {
    /**
     * Zero on construction and changed only by XOR; applying any constant an even number of times
     * cancels it out.
     */
    private int mixSeed;

    Date nowStamp() {
        // Shares 27 with checkClockMark: 0 ^ 27 = 27, and applying 27 again returns 0.
        mixSeed ^= 27;
        return new Date();
    }

    void checkClockSpan() {
        mixSeed ^= 85;
        // The comparisons below each take a new millisecond reading instead of reusing one sample.
        long start = System.currentTimeMillis();
        // If start is 500 and the next read is 500, the first test fails and the second test reads
        // again; a result of 501 skips "stood still" and prints "moving forward".
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        mixSeed ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date takeStamp() {
        mixSeed ^= 2;
        return new Date();
    }

    void checkClockLag() {
        mixSeed ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void failStep() {
        mixSeed ^= 45;
        // The toggle above is kept, and then the method always ends by throwing a RuntimeException
        // whose cause has the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockGap() {
        mixSeed ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void haltRun() {
        // Constant 19 is also used by checkClockStep, so a call to each restores the field.
        mixSeed ^= 19;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    /**
     * Ignores args and prints "Hello" followed by a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        mixSeed ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readStamp() {
        mixSeed ^= 39;
        return new Date();
    }

    void checkClockStep() {
        mixSeed ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date captureStamp() {
        mixSeed ^= 7;
        return new Date();
    }

    void dieRun() {
        mixSeed ^= 22;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void breakRun() {
        mixSeed ^= 52;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void stopRun() {
        mixSeed ^= 69;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockPace() {
        mixSeed ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentStamp() {
        // Paired with idleWait, which also uses 98.
        mixSeed ^= 98;
        return new Date();
    }

    Date peekStamp() {
        mixSeed ^= 34;
        return new Date();
    }

    public static void shoutHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        mixSeed ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrop() {
        mixSeed ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void faultRun() {
        mixSeed ^= 78;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    Date recordStamp() {
        mixSeed ^= 1;
        return new Date();
    }

    void dropRun() {
        mixSeed ^= 54;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void ruinRun() {
        mixSeed ^= 79;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void idleWait() {
        mixSeed ^= 98;
        int limit = 10;
        // Ten empty iterations, i from 0 to 9, with no side effect other than the XOR before it.
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinDelay() {
        mixSeed ^= 97;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void stallWait() {
        // 45 is also used by failStep and yieldLoop, so after all three run the field still holds
        // one application of 45.
        mixSeed ^= 45;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void spinHalt() {
        mixSeed ^= 31;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void yieldLoop() {
        mixSeed ^= 45;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void tickLoop() {
        mixSeed ^= 38;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void blockLoop() {
        mixSeed ^= 47;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void coolLoop() {
        mixSeed ^= 71;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void holdLoop() {
        // Matches breakRun's 52, so the two cancel even if breakRun's exception is caught by the
        // caller.
        mixSeed ^= 52;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }
}
