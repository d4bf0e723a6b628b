/*
 * Holds independent methods that each toggle a private int with XOR and then either compare clock
 * readings and print the result, always throw an unchecked wrapper around a checked exception,
 * return a new Date, or spin ten empty iterations. Static methods print a fixed greeting and never
 * touch the field. No method depends on another, and call order cannot change the final value of
 * state.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DriftProbe {
    /**
     * Begins at 0 and changes only by XOR. Some methods share a constant: abortRun and
     * stopWithFault both use 5, and checkClockNow and createDateValue both use 4. One call of each
     * member of a pair therefore cancels out.
     */
    private int state;

    /**
     * Every condition calls System.currentTimeMillis again, so the less-than and equality tests
     * each see their own later reading. A result can therefore come from two different instants.
     * For example, with before = 500, a first re-read of 500 followed by a second of 501 prints
     * the forward message.
     */
    void compareClockSkew() {
        state ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns. The toggle is applied, then the caught Exception is wrapped as the cause of a
     * RuntimeException, so the unchecked type escapes without any throws clause.
     */
    void triggerFault() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date fixed at the moment of construction. Later clock changes do
     * not alter a Date that has already been returned.
     */
    Date fetchCurrentDate() {
        state ^= 0x50;
        return new Date();
    }

    /**
     * Static and independent of any instance. args may be null or empty without effect because it
     * is never read.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void causeException() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void presentGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as compareClockSkew; only the constant XORed into state differs.
     */
    void probeTimeOrder() {
        state ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tripFailure() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNow() {
        state ^= 4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as stopWithFault, so calling both leaves state unchanged even though
     * each call ends by throwing.
     */
    void abortRun() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x21;
        return new Date();
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    Date recordTimestamp() {
        state ^= 2;
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The printed branch reflects only these three clock reads, and nothing about them is stored.
     */
    void inspectTimeFlow() {
        state ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void unwindFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle with 4 matches checkClockNow, so one call of each restores state while still
     * producing a Date.
     */
    Date createDateValue() {
        state ^= 4;
        return new Date();
    }

    void spawnFault() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWithFault() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void dropFault() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureDrift() {
        state ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeTimeStep() {
        state ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body and no result, so the toggle is the only lasting effect. The count of
     * ten is fixed and does not depend on any input.
     */
    void idleRoundOne() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void wasteCycles() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void holdPass() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void tickCounter() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTicks() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    void burnTicks() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseRounds() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void idleRounds() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void delayRounds() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void waitRounds() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Finishes the loop group with the same shape as the others.
     */
    void padRounds() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }
}
