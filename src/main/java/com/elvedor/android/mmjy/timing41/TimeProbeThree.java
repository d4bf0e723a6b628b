/*
 * Carries another set of independent probes: each instance method flips mixState by its own
 * constant and then throws a wrapped exception, runs an empty loop, compares clock readings and
 * prints, or returns a new Date. The static printHello methods print a fixed line without touching
 * the field. Because the flips are XORs, the result does not depend on call order, and any
 * constant applied an even number of times drops out.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbeThree
{
    /**
     * Initially 0. spinLoopTwo and spinLoopThree both use 0x3b, and spinLoopFive and spinLoopNine
     * both use 0x3d, so running all four leaves 0; spinLoopTwo alone leaves 0x3b.
     */
    private int mixState;
    
    /**
     * The 0x51 flip is applied before the throw, and the caller always receives a RuntimeException
     * wrapping the "Failed" Exception.
     */
    void throwWrappedOne() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedTwo() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static, with an ignored argument, so null, an empty array or any strings give the same
     * single line.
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
    
    public static void printHelloEight(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    public static void printHelloNine(String[] argumentArray) {
        // ignore argument and print hello
        System.out.println("Hello");
    }
    
    /**
     * Its ten empty iterations leave no result, so only the 0x29 flip remains after the call.
     */
    void spinLoopOne() {
        mixState ^= 0x29;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopTwo() {
        mixState ^= 0x3b;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopThree() {
        mixState ^= 0x3b;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopFour() {
        mixState ^= 0x3c;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopFive() {
        mixState ^= 0x3d;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopSix() {
        mixState ^= 0x4b;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopSeven() {
        mixState ^= 0x1f;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopEight() {
        mixState ^= 0x43;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopNine() {
        mixState ^= 0x3d;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopTen() {
        mixState ^= 0x2b;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    /**
     * Last of the eleven spin probes; its 0x0d flip matches no other constant in this class, so
     * only a second call to it can undo it.
     */
    void spinLoopEleven() {
        mixState ^= 0x0d;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    /**
     * The later tests take new clock readings, so the three messages are not a strict split of one
     * measured interval; readings of 2000, 2000 and 2000 print "stood still".
     */
    void checkClockOne() {
        mixState ^= 0x60;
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
     * Returns a new Date each time, so a caller may change it freely without affecting later
     * results.
     */
    Date currentDateOne() {
        mixState ^= 0x0f;
        return new Date();
    }
    
    Date currentDateTwo() {
        mixState ^= 0x03;
        return new Date();
    }
    
    /**
     * The catch always runs, because the try block does nothing but throw, and it rethrows at
     * once, so this probe never returns.
     */
    void throwWrappedThree() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDateThree() {
        mixState ^= 0x2a;
        return new Date();
    }
    
    void checkClockTwo() {
        mixState ^= 0x3c;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockThree() {
        mixState ^= 0x63;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedFour() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The same two-or-three-reading comparison as the other clock probes, with 0x51, a constant
     * that throwWrappedOne also uses, so one call to each cancels.
     */
    void checkClockFour() {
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
    
    void checkClockFive() {
        mixState ^= 0x05;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedFive() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDateFour() {
        mixState ^= 0x14;
        return new Date();
    }
    
    Date currentDateFive() {
        mixState ^= 0x61;
        return new Date();
    }
    
    void checkClockSix() {
        mixState ^= 0x27;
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
     * Shares 0x63 with checkClockThree and currentDateSeven, so any two of the three cancel and
     * all three leave one 0x63 applied.
     */
    Date currentDateSix() {
        mixState ^= 0x63;
        return new Date();
    }
    
    void throwWrappedSix() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockSeven() {
        mixState ^= 0x29;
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
     * Ends the class like the other date probes: the flip comes first, then a new Date for the
     * current time is returned.
     */
    Date currentDateSeven() {
        mixState ^= 0x63;
        return new Date();
    }
}
