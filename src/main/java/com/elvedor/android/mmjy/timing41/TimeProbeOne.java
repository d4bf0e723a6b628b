/*
 * Groups instance probes that each first XOR a fixed constant into the private mixState field and
 * then do one more thing: throw a wrapped exception, run an empty ten-step loop, compare readings
 * of the system clock and print the result, or return a new Date. The static printHello methods
 * sit beside them and touch no state. No method calls another, so the only thing the probes share
 * is mixState on the same instance. Because XOR is commutative and undoes itself, the final
 * mixState depends only on which probes ran an odd number of times, never on the order of the
 * calls.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbeOne
{
    /**
     * Starts at 0, the Java default for an int field, and each probe flips the bits of its own
     * constant. For example, spinLoopOne (0x29) followed by currentDateFour (0x29) returns it to
     * 0, while spinLoopOne followed by spinLoopTwo leaves 0x29 ^ 0x07 = 0x2e.
     */
    private int mixState;
    
    /**
     * Static, so it needs no instance and cannot change any mixState; the array is never read, so
     * null or an empty array is accepted.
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
    
    /**
     * Every printHello variant writes the same line to standard output, so the output alone cannot
     * show which variant ran.
     */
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
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
     * message through getCause().
     */
    void throwWrappedOne() {
        // The XOR runs before the throw, so mixState has changed even though the call fails; a
        // caller that catches the exception keeps the 0x33 flip.
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same throw-and-wrap shape, with 0x58 as the constant; two caught calls cancel and leave
     * mixState as it was.
     */
    void throwWrappedTwo() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedThree() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFour() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFive() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedSix() {
        mixState ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The loop variable is local and the body is empty, so the XOR with 0x29 is the only lasting
     * effect of the call.
     */
    void spinLoopOne() {
        mixState ^= 0x29;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopTwo() {
        mixState ^= 0x07;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopThree() {
        mixState ^= 0x15;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopFour() {
        mixState ^= 0x5f;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopFive() {
        mixState ^= 0x46;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopSix() {
        mixState ^= 0x10;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopSeven() {
        mixState ^= 0x40;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    void spinLoopEight() {
        mixState ^= 0x4a;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    /**
     * Shares 0x15 with spinLoopThree, so calling both on one instance leaves mixState as it was
     * before either call.
     */
    void spinLoopNine() {
        mixState ^= 0x15;
        for (int loop = 0; loop < 10; loop++) {}
    }
    
    /**
     * Takes one clock reading, and then each branch test makes its own fresh call, so the two
     * tests compare different readings against firstPress. For example, readings of 1000, 1000 and
     * 1001 fail the first test (1000 is not less), fail the second (1001 is not equal) and print
     * the "moving forward" line.
     */
    void checkClockOne() {
        mixState ^= 0x26;
        long firstPress = System.currentTimeMillis();
        // Can only be true if the system wall clock is set back between the two calls, since
        // System.currentTimeMillis follows that clock.
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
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
    
    void checkClockThree() {
        mixState ^= 0x19;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockFour() {
        mixState ^= 0x20;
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
        mixState ^= 0x04;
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
        mixState ^= 0x55;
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
        mixState ^= 0x3f;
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
        mixState ^= 0x2c;
        long firstPress = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstPress) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstPress) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockNine() {
        mixState ^= 0x3e;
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
     * The same three-way clock comparison, with 0x0c as the constant; the message printed depends
     * on timing, not on mixState.
     */
    void checkClockTen() {
        mixState ^= 0x0c;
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
     * Each call builds a new Date stamped with the time of construction, so the caller owns a
     * separate object and can change it without affecting later results.
     */
    Date currentDateOne() {
        mixState ^= 0x5e;
        return new Date();
    }
    
    Date currentDateTwo() {
        mixState ^= 0x5f;
        return new Date();
    }
    
    Date currentDateThree() {
        mixState ^= 0x4a;
        return new Date();
    }
    
    Date currentDateFour() {
        mixState ^= 0x29;
        return new Date();
    }
    
    /**
     * Uses 0x29, as do currentDateFour and spinLoopOne, so any two of these three cancel and all
     * three together leave a single 0x29 applied.
     */
    Date currentDateFive() {
        mixState ^= 0x29;
        return new Date();
    }
    
    /**
     * The field update comes before the Date is built, so mixState changes even when the caller
     * discards the returned value.
     */
    Date currentDateSix() {
        mixState ^= 0x4c;
        return new Date();
    }
}
