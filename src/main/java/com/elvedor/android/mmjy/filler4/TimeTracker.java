/*
 * Repeats the pattern of its sibling classes with its own set of constants. Every instance method
 * first XORs a value into the private mixState and then either compares successive
 * currentTimeMillis readings and prints a verdict, returns a new Date, throws a RuntimeException
 * around a checked Exception, or counts a local loop to ten. Static printGreeting methods ignore
 * args and share nothing. Because XOR cancels in pairs, only how many times each constant has been
 * applied matters: an even count of one constant removes it, and an odd count leaves it set.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeTracker {
    // Toggled by each instance method; never read.
    private int mixState;

    /**
     * Cannot return normally. The Exception with message "Failed" is wrapped as the cause of an
     * unchecked RuntimeException, which callers must catch to continue. The 0x35 flip happens
     * before the throw.
     */
    void throwWrappedZero() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x53 is also applied by checkClockTwentyFour and spinTwentySeven. After one call to each of
     * the three, mixState still has 0x53 applied, because the count is odd.
     */
    void checkClockOne() {
        mixState ^= 0x53;
        long t1 = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call, and this first one can fall below
        // t1 only if the system clock was moved back.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the third clock reading, not the second, equals t1. A tick between
            // them, with readings 1000, 1000 and 1001, skips this line and prints the forward
            // message.
            System.out.println("Time stood still!");
        } else {
            // The fallback when neither fresh reading matched its test, including the case where
            // the clock moved forward between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" and ignores args, so any array, empty or null, gives the same output. It is
     * static and changes no field.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFour() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time on each call, so two calls return distinct objects
     * whose times can differ by the milliseconds between them.
     */
    Date currentDateFive() {
        mixState ^= 0x29;
        return new Date();
    }

    void checkClockSix() {
        mixState ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTen() {
        mixState ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEleven() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourteen() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFifteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeventeen() {
        mixState ^= 0x46;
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
     * 0xe is shared with throwWrappedTwentyEight and spinThirteen. Calling any two of them once
     * each cancels out, while all three leave 0xe applied.
     */
    void checkClockEighteen() {
        mixState ^= 0xe;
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
     * The XOR with 0x47 takes effect before the throw, so mixState changes even though the caller
     * sees only the RuntimeException whose cause has the message "Failed".
     */
    void throwWrappedNineteen() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwentyTwo() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwentyFour() {
        mixState ^= 0x53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwentySix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwentyEight() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwentyNine() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThirty() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThirtyOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThirtyTwo() {
        mixState ^= 0x1a;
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
     * Shares 0x5d with throwWrappedTwentyNine, so from 0 this call gives 0x5d and a following
     * throwWrappedTwentyNine call restores 0 before it throws.
     */
    Date currentDateThirtyThree() {
        mixState ^= 0x5d;
        return new Date();
    }

    void checkClockThirtyFour() {
        mixState ^= 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirtyFive() {
        mixState ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirtySeven() {
        mixState ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThirtyEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThirtyNine() {
        mixState ^= 0x50;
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
     * i starts at 0 and the loop stops when i reaches 10, after ten increments. The method returns
     * nothing, so the XOR with 0x2 is its only lasting effect.
     */
    void spinEight() {
        mixState ^= 0x2;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwelve() {
        mixState ^= 0x3c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThirtySix() {
        mixState ^= 0x55;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwentyFive() {
        mixState ^= 0x4b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 0xf, as spinNine does, so one call to each leaves mixState unchanged.
     */
    void spinTwentyThree() {
        mixState ^= 0xf;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThirteen() {
        mixState ^= 0xe;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Its constant 0x4f matches checkClockThirtySeven, so a call to each cancels, whatever order
     * they run in.
     */
    void spinSixteen() {
        mixState ^= 0x4f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinNine() {
        mixState ^= 0xf;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwenty() {
        mixState ^= 0xc;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSeven() {
        mixState ^= 0x37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwentySeven() {
        mixState ^= 0x53;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
