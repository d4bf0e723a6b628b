/*
 * Each instance method XORs its own constant into mask and then does one fixed action. The action
 * is one of these: compare wall-clock readings and print the result, throw a wrapped exception,
 * return the current Date, or run an empty loop. The static greet methods only print Hello and
 * never touch that state. mask is the only state shared between calls. Because XOR is commutative
 * and self-inverse, its value depends only on which methods ran an odd number of times, not on the
 * order of calls.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 as an int field default, and each instance method toggles it with a fixed
     * constant; e.g. reportClock1 then throwFailure1 gives 0 ^ 0x40 = 0x40, then 0x40 ^ 0x44 =
     * 0x04.
     */
    private int mask;

    /**
     * Takes one baseline reading, then compares it with further independent readings, one per
     * condition, so the branch chosen can rest on two different instants.
     */
    void reportClock1() {
        mask ^= 0x40;
        long secondPriess = System.currentTimeMillis();
        // Each condition calls currentTimeMillis afresh: with a baseline of 1000, a read of 1000
        // fails the < test, and a next read of 1001 then fails == too, so the forward message
        // prints. The first message needs the wall clock to be set backwards between reads.
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally; the toggle is applied first and stays in effect, then a checked
     * Exception with message "Failed" is thrown, caught at once and rethrown unchecked, so callers
     * must catch RuntimeException to go on.
     */
    void throwFailure1() {
        mask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so getCause() returns it and its stack
            // trace points into this try block.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of mask; args is ignored and may be null or empty, and since the
     * method is not named main the JVM will not start a program here.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow path as throwFailure1 with a 0x50 toggle; because the XOR precedes the
     * throw, a caught failure still changes mask.
     */
    void throwFailure2() {
        mask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        mask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date for the current wall-clock millisecond on every call, so a caller may
     * modify it without affecting later results.
     */
    Date currentDate1() {
        mask ^= 0x25;
        return new Date();
    }

    void reportClock2() {
        mask ^= 0x5a;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        // Uses the same 0x40 as reportClock1, so calling both leaves those bits as they were: 0x40
        // ^ 0x40 = 0.
        mask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mask ^= 0x59;
        return new Date();
    }

    void reportClock3() {
        mask ^= 0x34;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        // Flips only bit 3, so repeated calls alternate that bit: 0, 8, 0, 8.
        mask ^= 0x8;
        return new Date();
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        mask ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        mask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock4() {
        // Shares 0x5 with throwFailure7, so one call of each cancels out.
        mask ^= 0x5;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure8() {
        mask ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure10() {
        mask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        mask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock5() {
        mask ^= 0x4a;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        mask ^= 0x1f;
        return new Date();
    }

    void reportClock6() {
        mask ^= 0x2e;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure12() {
        mask ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock7() {
        mask ^= 0x29;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock8() {
        mask ^= 0x2d;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        mask ^= 0x31;
        return new Date();
    }

    void reportClock9() {
        // Shares 0x59 with currentDate2, so the two together leave mask unchanged.
        mask ^= 0x59;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The toggle is the only lasting effect, because i is local and the loop touches nothing else.
     */
    void idleLoop1() {
        mask ^= 0x53;
        // The trailing semicolon is the whole loop body, so a statement added on the next line
        // would run once after the loop, not ten times.
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop2() {
        mask ^= 0x40;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop3() {
        mask ^= 0x4a;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop4() {
        // idleLoop6 uses the same 0x30, so calling both restores mask.
        mask ^= 0x30;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop5() {
        mask ^= 0x2b;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop6() {
        mask ^= 0x30;
        for (int i = 0; i < 10; ++i) ;
    }

}
