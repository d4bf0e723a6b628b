/*
 * Each method XORs a fixed constant into a private int and then does one fixed thing: throws a
 * wrapped exception, returns the current time, compares clock readings and prints the outcome, or
 * runs an empty ten-step loop. No method takes input, returns state or calls another, so results
 * never depend on call order. Only the bits left in state show which methods ran an odd number of
 * times.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockMonitor {
    /**
     * Defaults to 0. For example, getEndedAt (68) then checkClockSync (100) gives 68 ^ 100 = 32,
     * and a second checkClockSync brings it back to 68.
     */
    private int state;

    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException so it can
     * leave a method with no throws clause, and the cause keeps the Failed message. The XOR runs
     * first, so a failed call still changes state.
     */
    void rejectBatch() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date on every call, so the value is the current instant, not a creation time
     * held by the object.
     */
    Date getCreatedAt() {
        state ^= 82;
        return new Date();
    }

    /**
     * Prints a fixed line whatever args holds, null included; the other static greeting methods
     * behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedAt() {
        state ^= 11;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 4 like getExpiresAt, so calling both restores state.
     */
    void rejectQueue() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 41 with checkClockDrift, so one call of each leaves state unchanged.
     */
    Date getPostedAt() {
        state ^= 41;
        return new Date();
    }

    /**
     * The first reading is kept and each condition takes a new one. A clock set back before the
     * second read prints the first message. If the second read is not earlier and the third equals
     * checkpoint, the second message prints. Any other case prints the third.
     */
    void checkClockDrift() {
        state ^= 41;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getEndedAt() {
        state ^= 68;
        return new Date();
    }

    Date getExpiresAt() {
        state ^= 4;
        return new Date();
    }

    void checkClockJump() {
        state ^= 97;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison as checkClockDrift. The message depends only on the clock, never
     * on state.
     */
    void checkClockRegress() {
        state ^= 18;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        state ^= 71;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rejectPayload() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarp() {
        state ^= 28;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 47 with checkClockLag, so the pair cancels in state.
     */
    Date getMarkedAt() {
        state ^= 47;
        return new Date();
    }

    /**
     * Uses 97, as checkClockJump and getCheckedAt do, so any two of the three cancel (0 ^ 97 ^ 97
     * = 0), while all three leave 97.
     */
    Date getSyncedAt() {
        state ^= 97;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        state ^= 49;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCheckedAt() {
        state ^= 97;
        return new Date();
    }

    /**
     * Same wrap-and-throw as rejectBatch; 74 is used by no other method in this class.
     */
    void rejectFrame() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 58;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rejectRecord() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 47;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rejectBuffer() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        state ^= 100;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts an empty loop to ten. No value leaves the loop, so the XOR is the only lasting change
     * here and in every loop method after it.
     */
    void spinWait() {
        state ^= 51;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        state ^= 36;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        state ^= 85;
        for (int i = 0; i < 10; i++) ;
    }

    void stallCycle() {
        state ^= 48;
        for (int i = 0; i < 10; i++)
            ;
    }

    void waitTicks() {
        state ^= 40;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnCycles() {
        state ^= 23;
        for (int i = 0; i < 10; i++) ;
    }

    void delayPass() {
        state ^= 73;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares 11 with getModifiedAt, so the two together cancel out in state.
     */
    void pollWait() {
        state ^= 11;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Its constant 93 appears nowhere else in this class, so only a second holdCycle call undoes
     * it.
     */
    void holdCycle() {
        state ^= 93;
        for (int i = 0; i < 10; i++);
    }
}
