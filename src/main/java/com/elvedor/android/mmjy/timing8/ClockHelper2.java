/*
 * Same pattern as the other helper classes in this package. Instance methods flip bits in a shared
 * int with XOR, then return a fresh Date, throw, compare repeated wall-clock readings and print
 * one of three lines, or spin an empty loop. Nothing is returned from the void methods, so their
 * only observable effects are the state change, console output or the thrown exception. The static
 * printGreeting methods print a fixed line and need no instance.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockHelper2 {
    // Toggled by every method, never read.
    private int state;

    /**
     * XORs 87, as spinLoopFifth does, before always throwing a RuntimeException whose cause is a
     * checked Exception named "Failed".
     */
    void throwFailureFirst() {
        this.state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line regardless of the argument, so passing null is harmless.
     */
    public static void printGreetingFirst(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Compares a stored reading with two later reads. With d = 3000, a second read of 3000 and a
     * third of 3000, it prints the stood-still line. That happens when all three reads fall within
     * the same millisecond.
     */
    void inspectClockFirst() {
        this.state ^= 44;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSecond() {
        this.state ^= 80;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a new Date after XORing 61.
     */
    Date getDateFirst() {
        this.state ^= 61;
        return new Date();
    }

    void inspectClockThird() {
        this.state ^= 40;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSecond(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] input) {
        System.out.println("Hello");
    }

    Date getDateSecond() {
        this.state ^= 94;
        return new Date();
    }

    /**
     * The update with 66 happens before the throw, so a caller that catches the RuntimeException
     * still sees state changed.
     */
    void throwFailureSecond() {
        this.state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With d = 5000 and a second read of 4999, the first branch prints time travelling. This
     * happens only if the wall clock is moved back between the reads.
     */
    void inspectClockFourth() {
        this.state ^= 54;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateThird() {
        this.state ^= 97;
        return new Date();
    }

    public static void printGreetingFourth(String[] input) {
        System.out.println("Hello");
    }

    void inspectClockFifth() {
        this.state ^= 92;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFifth(String[] input) {
        System.out.println("Hello");
    }

    void inspectClockSixth() {
        this.state ^= 20;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSixth(String[] input) {
        System.out.println("Hello");
    }

    /**
     * XOR with 6 toggles bits 4 and 2. Two calls restore the previous value.
     */
    Date getDateFourth() {
        this.state ^= 6;
        return new Date();
    }

    public static void printGreetingSeventh(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Static and stateless. The array is passed in but does not affect what is printed.
     */
    public static void printGreetingNinth(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreetingTenth(String[] input) {
        System.out.println("Hello");
    }

    /**
     * XORs 17, the same constant as spinLoopSecond, so calling both once cancels out, then runs
     * the clock comparison.
     */
    void inspectClockSeventh() {
        this.state ^= 17;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFifth() {
        this.state ^= 100;
        return new Date();
    }

    void throwFailureThird() {
        this.state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 95 and then prints exactly one of three lines, chosen by whichever comparison first
     * holds.
     */
    void inspectClockEighth() {
        this.state ^= 95;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFourth() {
        this.state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockNinth() {
        this.state ^= 71;
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEleventh(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Always throws after XORing 86. Code after a call to it runs only inside a catch block.
     */
    void throwFailureFifth() {
        this.state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwelfth(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-step loop. The XOR with 29 is the only state change.
     */
    void spinLoopFirst() {
        this.state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        this.state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, so the parity of the number of calls decides that bit.
     */
    void spinLoopThird() {
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        this.state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        this.state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        this.state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        this.state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        this.state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop helpers: XOR 39, then ten iterations that change nothing else.
     */
    void spinLoopNinth() {
        this.state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
