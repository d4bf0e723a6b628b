/*
 * Offers a set of small clock probes, each of which toggles bits in one per-instance int with XOR
 * and then does one fixed job. The jobs are: read the wall clock and print a verdict on its
 * direction, return the current time as a Date, throw a wrapped exception, or run an empty
 * ten-step loop. The static print methods never touch that int and only print Hello. No method
 * needs another to run first, and calls can come in any order. The int only tracks which toggles
 * have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Starts at 0 for each new instance and is changed only by XOR, so any sequence of calls can
     * be undone by repeating the same calls. Because XOR is commutative, the final value depends
     * on how many times each constant was applied (odd or even), not on the order.
     */
    private int mask = 0;

    void checkClockOrder() {
        // Example: from 0, one call gives 96 and a second call gives 0 again. Here 96 is bits 64
        // and 32, and checkClockStall's 32 clears just the lower one, so order then stall leaves
        // 64.
        mask ^= 96;
        // Both readings use the wall clock, which can be set back by the system. That is why the
        // first branch can fire.
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        // Only a strictly smaller second reading counts as going backwards. An equal reading falls
        // through to the next test.
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockStall() {
        mask ^= 32;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDate() {
        mask ^= 63;
        // Each call builds a new Date set to the current millisecond, so two calls can return
        // equal or different values.
        return new Date();
    }

    void checkClockLag() {
        // This uses the same constant as readNowDate, so calling one after the other puts mask
        // back where it was. For example, 5 becomes 57 and then 5 again.
        mask ^= 60;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readClockTime() {
        mask ^= 27;
        return new Date();
    }

    /**
     * The signature matches main's shape, but only a method named main is a JVM entry point. The
     * args array is ignored and may be null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The toggle runs before the throw, so it sticks even though every call ends in an
        // exception.
        mask ^= 10;
        try {
            // The checked exception is created and caught in the same method, so the method needs
            // no throws clause.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Every call ends here. The caller receives an unchecked RuntimeException whose
            // getCause() is the inner Exception carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        mask ^= 34;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * This prints Hello, the same text as every other print method in this class, despite its
     * name.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 65;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLapse() {
        mask ^= 83;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockPause() {
        mask ^= 19;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance() {
        mask ^= 98;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedError() {
        // 94 is 64+16+8+4+2, so starting from 96 this gives 62.
        mask ^= 94;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClockStamp() {
        mask ^= 38;
        return new Date();
    }

    void throwWrappedIssue() {
        // throwWrappedNotice uses the same 56, so one call of each cancels out, as long as both
        // calls are allowed to throw.
        mask ^= 56;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        mask ^= 95;
        return new Date();
    }

    void throwWrappedFault() {
        mask ^= 74;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date readNowDate() {
        mask ^= 60;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        mask ^= 25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRetreat() {
        // readClockDate also applies 81, so these two calls together leave mask unchanged.
        mask ^= 81;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date readClockMark() {
        mask ^= 13;
        return new Date();
    }

    void throwWrappedNotice() {
        mask ^= 56;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readInstant() {
        mask ^= 11;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAlert() {
        mask ^= 51;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClockDate() {
        mask ^= 81;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        mask ^= 28;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoop() {
        mask ^= 87;
        // The body is empty, so the loop counts i from 0 to 9 and has no other effect. The
        // method's only lasting change is the toggle above it.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        mask ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        mask ^= 67;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        mask ^= 82;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        mask ^= 17;
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        mask ^= 100;
        for (int i = 0; i < 10; i++) {}
    }
}
