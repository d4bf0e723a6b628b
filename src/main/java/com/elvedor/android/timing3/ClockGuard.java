/*
 * Keeps one private int that every instance method flips with XOR before doing its one fixed job:
 * throwing a wrapped exception, returning the current time, comparing clock readings, or running
 * an empty loop. No method takes input, reads state back or calls another, so outputs never depend
 * on call order. Only the bits left in state record which methods ran an odd number of times. The
 * static methods just print a greeting.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockGuard {
    /**
     * Starts at 0 and changes only by XOR with a per-method constant, and x ^ k ^ k == x. For
     * example, failFirst twice takes it 0 → 99 → 0, while failFirst then failSecond leaves 99 ^ 8
     * = 107.
     */
    private int state;

    /**
     * Flips state and then always fails. The checked Exception is caught at once and rethrown
     * inside a RuntimeException, so no throws clause is needed and the cause keeps the Failed
     * message. The XOR has already run when the throw leaves, so a failed call still changes
     * state.
     */
    void failFirst() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap pattern as failFirst; the fail methods differ only in their XOR
     * constant, and none returns normally.
     */
    void failSecond() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThird() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on every call, so the value is the instant of the call, not a stored
     * creation time.
     */
    Date getCreatedAt() {
        state ^= 37;
        return new Date();
    }

    void failFourth() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getModifiedAt() {
        state ^= 50;
        return new Date();
    }

    /**
     * Prints a fixed line and ignores args, so null or empty args behave the same; every static
     * greeting method here does the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failFifth() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failSeventh() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEighth() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps one clock reading, then compares it with fresh readings. The first message needs the
     * wall clock to be set back between reads. The second needs a later read to fall in the same
     * millisecond. Otherwise time moved forward.
     */
    void checkClockDrift() {
        state ^= 2;
        long checkpoint = System.currentTimeMillis();
        // Each condition reads the clock again, so the two tests see different values. With
        // checkpoint 1000, a second read of 1000 fails this test; if the third read is 1001, the
        // equality test fails too and the forward message prints.
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void failNinth() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartedAt() {
        state ^= 69;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getEndedAt() {
        state ^= 65;
        return new Date();
    }

    Date getExpiresAt() {
        state ^= 27;
        return new Date();
    }

    void failTenth() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkClockDrift. Its constant 29 matches failNinth, so one call of each,
     * in either order, leaves state unchanged.
     */
    void checkClockJump() {
        state ^= 29;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failEleventh() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwelfth() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLoadedAt() {
        state ^= 73;
        return new Date();
    }

    void checkClockStall() {
        state ^= 95;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 12 like pollWait, so one call of each cancels out in state.
     */
    void checkClockBack() {
        state ^= 12;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockWarp() {
        state ^= 81;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockHold() {
        state ^= 52;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getSyncedAt() {
        state ^= 13;
        return new Date();
    }

    /**
     * The loop body is empty and only its own counter changes, so the XOR is the method's only
     * lasting effect; the same holds for every loop method below.
     */
    void spinWait() {
        state ^= 79;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        state ^= 28;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        state ^= 82;
        for (int i = 0; i < 10; i++) ;
    }

    void stallCycle() {
        state ^= 30;
        for (int i = 0; i < 10; i++)
            ;
    }

    void waitTicks() {
        state ^= 72;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnCycles() {
        state ^= 34;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses 25 like failTenth, so the two together restore state.
     */
    void delayPass() {
        state ^= 25;
        for (int i = 0; i < 10; i++) ;
    }

    void pollWait() {
        state ^= 12;
        for (int i = 0; i < 10; i++) ;
    }

    void holdCycle() {
        state ^= 53;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Shares 82 with pauseBriefly, so calling both leaves state unchanged.
     */
    void coolDown() {
        state ^= 82;
        for (int i = 0; i < 10; i++) ;
    }
}
