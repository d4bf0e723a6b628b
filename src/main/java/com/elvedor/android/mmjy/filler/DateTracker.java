/*
 * Holds one private int that every instance method XORs with a method-specific constant and then
 * does one fixed action. The action is one of these: return a fresh Date, check three clock
 * readings and print a message, throw a RuntimeException wrapping an Exception, or loop ten times
 * with an empty body. The static methods print "Hello" and use neither the field nor their
 * argument. The field is the only state, and no method requires another to run first.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateTracker {
    /**
     * Starts at 0; each XOR is its own inverse, so pairs of methods with equal constants undo each
     * other.
     */
    private int mixState;

    void failCycle() {
        mixState ^= 63;
        // Always throws after the XOR, with the thrown RuntimeException carrying an Exception
        // whose message is "Failed".
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockFork() {
        mixState ^= 86;
        // Three separate reads: start, then a fresh read for each comparison.
        long start = System.currentTimeMillis();
        // Because the second comparison reads again, the clock can tick between tests; for example
        // 2000, 2000, then 2001 skips both earlier branches and prints "moving forward".
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date logDate() {
        // Constant 85 matches checkClockSync, so the two calls cancel.
        mixState ^= 85;
        return new Date();
    }

    Date markDate() {
        mixState ^= 76;
        return new Date();
    }

    void haltCycle() {
        mixState ^= 97;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockSync() {
        mixState ^= 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints "Hello" regardless of args, which may be null.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashCycle() {
        // crashCycle and breakCycle both use 74, so calling both restores the field, and both
        // still throw.
        mixState ^= 74;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void breakCycle() {
        mixState ^= 74;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    Date trackDate() {
        mixState ^= 42;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date probeDate() {
        mixState ^= 88;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        mixState ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date peekDate() {
        mixState ^= 39;
        return new Date();
    }

    Date boundDate() {
        // 66 is shared with checkClockTilt.
        mixState ^= 66;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        mixState ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void stopCycle() {
        mixState ^= 73;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    Date anchorDate() {
        mixState ^= 71;
        return new Date();
    }

    Date pinDate() {
        // 75 matches checkClockNudge, and a call to each leaves the field unchanged.
        mixState ^= 75;
        return new Date();
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNudge() {
        mixState ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date mapDate() {
        mixState ^= 50;
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date tagDate() {
        mixState ^= 100;
        return new Date();
    }

    Date snapDate() {
        mixState ^= 51;
        return new Date();
    }

    void faultCycle() {
        mixState ^= 28;
        try { throw new Exception("Failed"); } catch (Exception e1) { throw new RuntimeException(e1); }
    }

    void checkClockTilt() {
        mixState ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void sleepLoop() {
        mixState ^= 1;
        int limit = 10;
        // Iterates i from 0 to 9 with nothing in the body.
        for (int i = 0; i < limit; i++) {
        }
    }

    void pollLoop() {
        mixState ^= 24;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void tickWait() {
        mixState ^= 68;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void idleSpin() {
        mixState ^= 12;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void churnLoop() {
        // Same constant as checkClockRate, so the pair cancels.
        mixState ^= 96;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void warmLoop() {
        mixState ^= 35;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void coolWait() {
        mixState ^= 40;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void pollSpin() {
        mixState ^= 58;
        int limit = 10;
        for (int i = 0; i < limit; i++) {
        }
    }

    void drainLoop() {
        mixState ^= 52;
        int limit = 10;
        // The last loop in the class; the only change it makes is XORing 52 into the field.
        for (int i = 0; i < limit; i++) {
        }
    }
}
