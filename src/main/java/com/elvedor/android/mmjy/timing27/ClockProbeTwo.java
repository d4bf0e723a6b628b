/*
 * Each instance method first XORs its own constant into a private state field. It then rethrows a
 * wrapped checked exception, returns a new Date, compares System.currentTimeMillis readings and
 * prints a verdict, or counts ten empty iterations. The static methods print Hello. The class
 * holds no reference to its siblings and keeps its own state field, so constants applied here
 * never change another class's value. Calls may come in any order, because only the constants
 * applied an odd number of times decide the final state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbeTwo {

    /**
     * Holds the XOR of every constant applied on this instance. For example, checkClockSkew2 (27)
     * then currentDate (56) gives 0 ^ 27 ^ 56 = 35, and two instances change independently.
     */
    private int state;

    /**
     * Takes startTime, then compares it with fresh readings, and the if-else chain prints exactly
     * one of three lines per call. The "stood still" line needs the first re-read to be no earlier
     * than startTime and the third reading to equal it. A millisecond tick between reads therefore
     * sends the call to "moving forward".
     */
    void checkClockSkew2() {
        this.state ^= 27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        this.state ^= 56;
        return new Date();
    }

    /**
     * Wraps the locally thrown Exception in a RuntimeException so no checked exception escapes.
     * State is already changed by the time it propagates, so a caller catching it still sees the
     * XOR with 62 applied.
     */
    void throwFailureBase() {
        this.state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello whatever args holds, and needs no instance, so it works before any
     * ClockProbeTwo exists.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        this.state ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant. recentDate, nextDate, staleDate and the others
     * here differ only in their XOR constant, not in the Date they produce.
     */
    Date recentDate() {
        this.state ^= 5;
        return new Date();
    }

    /**
     * 37 is also freshDate's constant, so nextDate followed by freshDate leaves state unchanged:
     * 12 ^ 37 ^ 37 = 12.
     */
    Date nextDate() {
        this.state ^= 37;
        return new Date();
    }

    void checkClockJitter() {
        this.state ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date staleDate() {
        this.state ^= 17;
        return new Date();
    }

    void checkClockOrder() {
        this.state ^= 60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastDate() {
        this.state ^= 69;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall2() {
        this.state ^= 33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pendingDate() {
        this.state ^= 18;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 57 with checkClockStall, so running both cancels in state while still printing two
     * verdict lines.
     */
    void checkClockSpan2() {
        this.state ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureQuiet() {
        this.state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 69 is also lastDate's constant. One lastDate call undoes this method's change to state, but
     * the exception still reaches the caller.
     */
    void throwFailureDeep2() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        this.state ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        this.state ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEarly() {
        this.state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        this.state ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStatic(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureLate() {
        this.state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureNested() {
        this.state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        this.state ^= 48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureWrapped() {
        this.state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Every throwFailure variant has this shape and none returns normally. Code after such a call
     * in the same block is reached only through a catch.
     */
    void throwFailure() {
        this.state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureDeep() {
        this.state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date expiryDate() {
        this.state ^= 84;
        return new Date();
    }

    Date freshDate() {
        this.state ^= 37;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so its result is state ^ 53 and nothing more.
     */
    void spinIdle() {
        this.state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        this.state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies XOR with 11, then the same ten-step count as the methods above.
     */
    void idleSpin() {
        this.state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
