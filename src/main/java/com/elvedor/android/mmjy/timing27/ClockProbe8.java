/*
 * Each instance method toggles bits of one private int by XOR with a fixed constant and then does
 * one small action: it compares wall-clock readings and prints a message, returns a new Date,
 * throws a wrapped exception, or runs a ten-step empty loop. That int is the only shared state,
 * and no method here reads it, so the order of calls only changes the bit pattern it ends with.
 * The static sayHello methods print a single line and never touch it. Methods do not call one
 * another, so any of them can be called in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 and changes only by XOR, which undoes itself: checkClockDirection twice gives 0
     * ^ 97 = 97, then 97 ^ 97 = 0.
     */
    private int state;

    void checkClockDirection() {
        state ^= 97;
        // Baseline in milliseconds from the wall clock, which can be set backwards, so the first
        // branch can be reached.
        long t2 = System.currentTimeMillis();
                // Each condition takes its own fresh reading, so the two tests compare two
                // different later instants against t2; when both readings fall in the same
                // millisecond as t2, the middle message prints.
                if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so callers get
     * separate mutable objects.
     */
    Date currentDate() {
        state ^= 29;
        Date timestamp = new Date();
        return timestamp;
    }

    /**
     * Never returns normally. The XOR runs first and is kept, and then the caller gets an
     * unchecked RuntimeException whose getCause() is an Exception with the message Failed.
     */
    void rethrowFailure() {
        state ^= 45;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFault() {
        state ^= 62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-reading comparison as checkClockDirection, but with its own constant applied to
     * state.
     */
    void checkClockOrder() {
        state ^= 82;
        long t3 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 81;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkClockFlow() {
        state ^= 41;
        long t4 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it prints without touching state, and it never reads the args array.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the constant 41, as checkClockFlow and rethrowGlitch do, so any two of these calls
     * cancel each other's effect on state.
     */
    void rethrowIssue() {
        state ^= 41;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateStamp() {
        state ^= 50;
        Date timestamp = new Date();
        return timestamp;
    }

    void rethrowError() {
        state ^= 14;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTick() {
        state ^= 12;
        long t6 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate() {
        state ^= 39;
        Date timestamp = new Date();
        return timestamp;
    }

    void rethrowProblem() {
        state ^= 30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void rethrowBreak() {
        // Shares the constant 6 with rethrowHalt, so calling both leaves state as it was.
        state ^= 6;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 83;
        // The wall clock is read afresh for each comparison below; t11 is the only reading that is
        // kept.
        long t11 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowStall() {
        state ^= 37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowHalt() {
        state ^= 6;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJump() {
        state ^= 15;
        long t13 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t13) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t13) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 47;
        long t14 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t14) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t14) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        state ^= 55;
        long t15 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t15) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t15) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowGlitch() {
        state ^= 41;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The constant 30 is also used by rethrowProblem, so one call of each restores state.
     */
    Date dateNow() {
        state ^= 30;
        Date timestamp = new Date();
        return timestamp;
    }

    void rethrowCrash() {
        state ^= 39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowAbort() {
        state ^= 52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void rethrowTrouble() {
        state ^= 28;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSync() {
        state ^= 27;
        long t21 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t21) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t21) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body, so the XOR with 88 is this method's only lasting effect.
     */
    void idleLoop() {
        state ^= 88;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 18;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        state ^= 49;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        state ^= 34;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        state ^= 66;
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() {
        state ^= 92;
        for (int i = 0; i < 10; i++) { }
    }

    void pollLoop() {
        state ^= 27;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other loop methods, the counter is local and discarded once the loop ends.
     */
    void yieldLoop() {
        state ^= 91;
        for (int i = 0; i < 10; i++) { }
    }

}
