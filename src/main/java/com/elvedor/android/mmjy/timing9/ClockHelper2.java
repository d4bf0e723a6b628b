/*
 * Holds one int field, xorStateClock. Package-private helpers flip it with fixed XOR constants and
 * then each does a single task: return a new Date, throw a RuntimeException built around a checked
 * Exception, compare successive system clock readings and print one of three lines, or run an
 * empty ten-step loop. The static printHello methods take an unread array and print a fixed line.
 * There is no constructor logic and no reading of the field, so callers can use the helpers in any
 * order. Only the field changes, and the order of changes does not matter.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockHelper2 {
    /**
     * Starts at 0 on each new instance. Several constants appear in pairs: 87 in throwFailure21
     * and currentDate18, 83 in currentDate20 and checkClockOrder20, 36 in throwFailure20 and
     * checkClockOrder21, and 9 in checkClockOrder23 and checkClockOrder24. Calling both members of
     * a pair once leaves the field where it was.
     */
    private int xorStateClock;

    /**
     * The args parameter is never read, so any value, including null, prints the same line.
     */
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read once, but each branch test calls the clock again. Example: baseline
     * 2000, less-than read 2000, equality read 2001, which prints the forward-moving line.
     */
    void checkClockOrder15() {
        this.xorStateClock = this.xorStateClock ^ 39;
        long startMillis = System.currentTimeMillis();
        // True only if the wall clock went backwards between calls, for example after a time
        // change.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the throw, so a caller that catches the RuntimeException still sees
     * the field changed.
     */
    void throwFailure20() {
        this.xorStateClock = this.xorStateClock ^ 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so this method needs no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwFailure21() {
        this.xorStateClock = this.xorStateClock ^ 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure22() {
        this.xorStateClock = this.xorStateClock ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 87, as throwFailure21 does. Because that method's XOR happens before its throw, the
     * pair still cancels when a caller catches the exception and then calls this.
     */
    Date currentDate18() {
        this.xorStateClock = this.xorStateClock ^ 87;
        return new Date();
    }

    Date currentDate19() {
        this.xorStateClock = this.xorStateClock ^ 47;
        return new Date();
    }

    void checkClockOrder16() {
        this.xorStateClock = this.xorStateClock ^ 85;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure23() {
        this.xorStateClock = this.xorStateClock ^ 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder17() {
        this.xorStateClock = this.xorStateClock ^ 55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder18() {
        this.xorStateClock = this.xorStateClock ^ 56;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call gives a distinct Date for the current moment. Its constant 83 matches
     * checkClockOrder20.
     */
    Date currentDate20() {
        this.xorStateClock = this.xorStateClock ^ 83;
        return new Date();
    }
    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure24() {
        this.xorStateClock = this.xorStateClock ^ 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder19() {
        this.xorStateClock = this.xorStateClock ^ 49;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate21() {
        this.xorStateClock = this.xorStateClock ^ 66;
        return new Date();
    }

    void checkClockOrder20() {
        this.xorStateClock = this.xorStateClock ^ 83;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * printHello23 comes before printHello22 in the source. The two bodies are identical, so their
     * order changes nothing.
     */
    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        this.xorStateClock = this.xorStateClock ^ 73;
        return new Date();
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder21() {
        this.xorStateClock = this.xorStateClock ^ 36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        this.xorStateClock = this.xorStateClock ^ 12;
        return new Date();
    }

    void checkClockOrder22() {
        this.xorStateClock = this.xorStateClock ^ 16;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure25() {
        this.xorStateClock = this.xorStateClock ^ 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder23() {
        this.xorStateClock = this.xorStateClock ^ 9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses the same constant 9 as checkClockOrder23 and prints exactly one of the three lines per
     * call, chosen by its own clock readings.
     */
    void checkClockOrder24() {
        this.xorStateClock = this.xorStateClock ^ 9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws after flipping the field by 79, so it can never return to its caller normally.
     */
    void throwFailure26() {
        this.xorStateClock = this.xorStateClock ^ 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the XOR is the method's whole effect.
     */
    void spinLoop13() {
        this.xorStateClock = this.xorStateClock ^ 32;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop14() {
        this.xorStateClock = this.xorStateClock ^ 75;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop15() {
        this.xorStateClock = this.xorStateClock ^ 41;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop16() {
        this.xorStateClock = this.xorStateClock ^ 100;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop17() {
        this.xorStateClock = this.xorStateClock ^ 11;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop18() {
        this.xorStateClock = this.xorStateClock ^ 52;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop19() {
        this.xorStateClock = this.xorStateClock ^ 92;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop20() {
        this.xorStateClock = this.xorStateClock ^ 76;

        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Like the other spinLoop methods, this runs a fixed ten iterations regardless of state and
     * always returns.
     */
    void spinLoop21() {
        this.xorStateClock = this.xorStateClock ^ 18;

        for(int i = 0; i < 10; ++i) {
        }

    }

}
