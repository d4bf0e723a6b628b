/*
 * Groups small instance methods that each first XOR a fixed constant into the private int state
 * and then do one thing. That thing is one of four: throw a RuntimeException wrapping a checked
 * Exception, compare successive System.currentTimeMillis readings and print which way time went,
 * return a new Date, or run a ten-step loop with an empty body. The static print methods write
 * Hello to standard output and never touch state. The methods share nothing but state. Because XOR
 * is its own inverse and order-independent, the final value depends only on which calls were made,
 * and any two calls with equal constants cancel.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingProbe3 {
    /**
     * Starts at 0 as an int field and only ever changes by XOR. For example, currentDate (3) then
     * readDate (26) gives 3 ^ 26 = 25, and a second currentDate gives 25 ^ 3 = 26.
     */
    private int state;

    /**
     * Never returns normally: the checked Exception is caught and rethrown inside an unchecked
     * RuntimeException, so callers need no throws clause and can read the original through
     * getCause. The toggle by 11 has already happened when the exception escapes.
     */
    void failOnLoad() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Follows the same throw-and-wrap pattern with constant 60, and the XOR runs before the throw,
     * so a caller that catches the failure still sees state changed.
     */
    void failOnSave() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock three times: once into beforeTime, then once for each comparison. With
     * beforeTime = 1000, a second read of 1000 skips the first branch. A third read of 1001 then
     * prints the moving-forward message even though the second read matched.
     */
    void checkClockForward() {
        state ^= 18;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnRead() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnWrite() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnSync() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it needs no instance. args is not read, so null or an empty array prints the same
     * line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date built from the system clock at that moment.
     */
    Date currentDate() {
        state ^= 3;
        return new Date();
    }

    void failOnFlush() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        state ^= 26;
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 18 as checkClockForward and stallBriefly, so any two of these calls
     * together leave state unchanged (18 ^ 18 = 0).
     */
    void checkClockBackward() {
        state ^= 18;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 77;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        state ^= 10;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        state ^= 15;
        return new Date();
    }

    /**
     * Shares constant 15 with peekDate, so one call of each cancels out.
     */
    void failOnClose() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 17;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 64;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failOnOpen() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date latestDate() {
        state ^= 54;
        return new Date();
    }

    /**
     * Its constant 50 matches busyWait, so that pair also cancels.
     */
    void checkClockOrder() {
        state ^= 50;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnInit() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        state ^= 97;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 92;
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
     * The loop body is empty, so the lasting effect of the call is the toggle of state by 66.
     */
    void pauseBrief() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickDelay() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 29 like failOnSync, so calling both restores state, although failOnSync still throws.
     */
    void yieldSlice() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
