/*
 * Holds the same four kinds of probes as its sibling classes, interleaved and with different XOR
 * constants. Ten of them throw, nine spin, nine compare clock readings and five return a Date, and
 * static printHello methods print a fixed line. Each instance has its own mixState, so probes
 * called here never change the field of another class or instance. Methods with the same name in
 * different classes use different constants and so leave different values.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbeTwo
{
    /**
     * Begins at 0. throwWrappedFour and throwWrappedSix both use 0x54 and cancel each other, while
     * throwWrappedFour followed by throwWrappedFive leaves 0x54 ^ 0x57 = 0x03; each of those calls
     * throws, so the caller must catch after every one to continue.
     */
    private int mixState;
    
    /**
     * Ten empty iterations on a local counter; only the 0x25 flip of mixState outlasts the call.
     */
    void spinLoopOne() {
        mixState ^= 0x25;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    /**
     * The else-if chain stops at the first true test, so the clock is read two or three times. For
     * example, readings of 500 then 499 print the "travelling" line and the third reading is never
     * taken.
     */
    void checkClockOne() {
        mixState ^= 0x56;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Always ends in a RuntimeException whose cause is the "Failed" Exception, after mixState has
     * taken the 0x55 flip.
     */
    void throwWrappedOne() {
        mixState ^= 0x55;
        try {
            // Thrown and caught inside the same method, so the catch block always runs and the
            // wrapper keeps this exception as its cause, and both show in the stack trace.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a new Date for the current time on every call; the 0x39 flip happens first, whatever
     * the caller then does with the value.
     */
    Date currentDateOne() {
        mixState ^= 0x39;
        return new Date();
    }
    
    void spinLoopTwo() {
        mixState ^= 0x48;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void checkClockTwo() {
        mixState ^= 0x51;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedTwo() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedThree() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFour() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFive() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedSix() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Like every throwWrapped probe here, it cannot complete, so running several in sequence needs
     * a separate try/catch around each call.
     */
    void throwWrappedSeven() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedEight() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedNine() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedTen() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and never reads its argument, so it works with null and does not need an instance of
     * the class.
     */
    public static void printHelloOne(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    public static void printHelloTwo(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    public static void printHelloThree(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    public static void printHelloFour(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    public static void printHelloFive(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    public static void printHelloSix(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    public static void printHelloSeven(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    /**
     * The loop leaves nothing behind, so the 0x1f XOR is the call's only lasting effect.
     */
    void spinLoopThree() {
        mixState ^= 0x1f;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopFour() {
        mixState ^= 0x55;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopFive() {
        mixState ^= 0x12;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopSix() {
        mixState ^= 0x52;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopSeven() {
        mixState ^= 0x1d;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopEight() {
        mixState ^= 0x15;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    /**
     * Uses 0x54, the same constant as throwWrappedFour and throwWrappedSix, so it cancels either
     * one of them on the same instance.
     */
    void spinLoopNine() {
        mixState ^= 0x54;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void checkClockThree() {
        mixState ^= 0x3b;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Builds a fresh Date after flipping 0x4b, so two calls never return the same object.
     */
    Date currentDateTwo() {
        mixState ^= 0x4b;
        return new Date();
    }
    
    Date currentDateThree() {
        mixState ^= 0x2d;
        return new Date();
    }
    
    Date currentDateFour() {
        mixState ^= 0x3c;
        return new Date();
    }
    
    Date currentDateFive() {
        mixState ^= 0x58;
        return new Date();
    }
    
    void checkClockFour() {
        mixState ^= 0x1a;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockFive() {
        mixState ^= 0x4f;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSix() {
        mixState ^= 0x47;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSeven() {
        mixState ^= 0x4c;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockEight() {
        mixState ^= 0x09;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The last clock probe; its printed message depends only on the readings it takes, never on
     * the value of mixState.
     */
    void checkClockNine() {
        mixState ^= 0x07;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
