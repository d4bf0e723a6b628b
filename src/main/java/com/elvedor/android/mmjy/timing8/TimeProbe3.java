/*
 * Each instance method XORs a fixed constant into one private int and then does one of four
 * things: returns the current time as a Date, compares three separate wall-clock readings and
 * prints which way time moved, always throws an unchecked exception, or runs a ten-step empty
 * loop. The static methods print Hello to standard output. Because XOR is its own inverse, the int
 * after any set of calls depends only on which constants were applied an odd number of times, not
 * on the order of the calls.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe3 {
    /**
     * The XOR with 0x21 happens before the Date is built, so the field changes even when the
     * caller discards the result. From the default 0, one call leaves 0x21 and a second call
     * restores 0.
     */
    Date stampNow21() {
        state ^= 0x21;
        return new Date();
    }
    // Toggled by every instance method; never read.
    private int state;
    Date stampNow05() {
        state ^= 0x05;
        return new Date();
    }
    /**
     * Being static, it never touches state, and it prints Hello the same way whatever args holds,
     * null included.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow1E() {
        state ^= 0x1e;
        return new Date();
    }
    Date stampNow09() {
        state ^= 0x09;
        return new Date();
    }
    Date stampNow1B() {
        state ^= 0x1b;
        return new Date();
    }
    /**
     * It flips 0x58 before throwing, so state is changed even though the call never returns
     * normally.
     */
    void failAlways58() {
        state ^= 0x58;
        try {
            // The checked Exception is caught just below, which lets the method leave out a throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so callers get a RuntimeException whose
            // getCause() has the message Failed.
            throw new RuntimeException(e);
        }
    }
    /**
     * It takes three separate clock readings: the first is saved as startMillis, the second is
     * used for the less-than test, and the third for the equality test, so each branch compares a
     * different sample.
     */
    void checkClock50() {
        state ^= 0x50;
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, so it can move backwards when
        // that clock is adjusted, and that is the only way this branch runs.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            // This line is also reached when the third reading falls below startMillis after the
            // second reading did not, because neither earlier test catches that case.
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock1C() {
        state ^= 0x1c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock38() {
        state ^= 0x38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock06() {
        state ^= 0x06;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock4F() {
        state ^= 0x4f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampNow34() {
        state ^= 0x34;
        return new Date();
    }
    Date stampNow10() {
        state ^= 0x10;
        return new Date();
    }
    Date stampNow50() {
        state ^= 0x50;
        return new Date();
    }
    void checkClock05() {
        state ^= 0x05;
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
     * Each call builds a new Date at millisecond precision, so two calls in the same millisecond
     * return distinct objects with equal getTime() values.
     */
    Date stampNow20() {
        state ^= 0x20;
        return new Date();
    }
    /**
     * It shares 0x4f with checkClock4F, so calling each once leaves state as it was, even though
     * this one throws.
     */
    void failAlways4F() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failAlways06() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock1A() {
        state ^= 0x1a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock44() {
        state ^= 0x44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failAlways07() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date stampNow08() {
        state ^= 0x08;
        return new Date();
    }
    void failAlways4E() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow48() {
        state ^= 0x48;
        return new Date();
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow3A() {
        state ^= 0x3a;
        return new Date();
    }
    /**
     * It uses the same 0x06 as failAlways06 and checkClock06. Any two of the three cancel out,
     * while calling all three leaves 0x06 flipped.
     */
    void failAlwaysAgain06() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock45() {
        state ^= 0x45;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2D() {
        state ^= 0x2d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty and i is local, so the only lasting effect of a call is flipping 0x27
     * in state; it always returns normally and prints nothing.
     */
    void spin27() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin42() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin59() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin4D() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * With 0x4c, starting from 0, spin4D followed by this method leaves state at 0x4d ^ 0x4c =
     * 0x01.
     */
    void spin4C() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
