/*
 * Keeps a counter that each instance method toggles by XOR with a fixed constant, alongside `Date`
 * factories, wall-clock comparisons, always-throwing methods and empty loops. Many static methods
 * print the same "Hello" line and ignore their arguments. The clock checks compare a stored
 * `System.currentTimeMillis()` reading with later reads. Every instance method applies its toggle
 * first, even one that goes on to throw.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class GreetingPrinter {
    /**
     * Modified solely through `^=`, so its value depends only on which constants were applied an
     * odd number of times, not on call order.
     */
    private int state;

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // Shares 43 with `getTimestamp`, so calling both restores the counter; the wrapped
        // exception is then thrown regardless.
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new `Date` holding the time at construction.
     */
    Date getDate() {
        state ^= 83;
        return new Date();
    }

    void throwWrappedError() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 43;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 79;
        return new Date();
    }

    void checkClockDrift() {
        // The second and third clock reads are separate calls; with start 200, reads of 200 and
        // 200 print "stood still", while reads of 201 and 201 print "moving forward".
        state ^= 44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockTime() {
        state ^= 57;
        return new Date();
    }

    void throwRuntime() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static printer of one "Hello" line; `args` is not read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 68;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        // Constant 35 matches `signalFailure`, so one call of each leaves the counter unchanged.
        state ^= 35;
        return new Date();
    }

    Date getNowDate() {
        state ^= 73;
        return new Date();
    }

    Date getLocalDate() {
        state ^= 33;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingMessage(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegression() {
        state ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentInstant() {
        state ^= 37;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshot() {
        state ^= 82;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        // Always ends by throwing a `RuntimeException` whose cause is the locally thrown
        // `Exception`.
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    void runLoop() {
        // The loop counts i from 0 to 9 with an empty body; only the XOR with 14 remains
        // afterwards.
        state ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // Applies XOR 91, then runs ten empty iterations with no further effect.
        state ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }
}
