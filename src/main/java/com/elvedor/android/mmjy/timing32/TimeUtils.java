/*
 * Groups small instance helpers that share one private int, flags, which each instance method
 * flips with its own XOR mask before doing its work, plus static greeting printers that touch no
 * state. The instance methods come in four kinds: clock comparisons that print one of three
 * messages, Date factories, methods that always end by throwing an unchecked exception, and fixed
 * ten-step empty loops. No method needs another to have run first. Because XOR is its own inverse,
 * the value of flags after any series of calls depends only on which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeUtils {
    /**
     * Starts at 0 for each new instance. As a worked example, checkTime0 then checkTime1 leaves
     * 0x40 ^ 0x11 = 0x51, and a second checkTime0 brings it back to 0x11.
     */
    private int flags;

    void checkTime0() {
        // The toggle runs before any clock read, so it persists whichever message is printed, and
        // two calls in a row cancel out.
        flags ^= 0x40;
        // Baseline reading; each later comparison makes a fresh currentTimeMillis call instead of
        // reusing one second value.
        long mills = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the two reads, which
        // currentTimeMillis permits because it follows system time adjustments.
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            // Reached when the second read was not earlier and a separate third read equals the
            // baseline. For example, with a baseline of 1000, a second read of 1000 and a third
            // read of 1001, this branch is skipped and the last one runs.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including the one where the second read matched the
            // baseline but the third read came later.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never touches args, so any array, null included, prints the same single line.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    void checkTime1() {
        flags ^= 0x11;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the moment of construction, so separate calls never share
     * one object.
     */
    Date currentDate0() {
        flags ^= 8;
        return new Date();
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure0() {
        // The XOR runs before the throw, so the change to flags survives even though the caller
        // only sees an exception.
        flags ^= 0x53;
        try {
            // The checked Exception is caught at once by the enclosing block; it serves only as
            // the cause of the unchecked one.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping means no throws clause is needed. The RuntimeException message becomes the
            // cause's toString, "java.lang.Exception: Failed", and getCause() returns the
            // original.
            throw new RuntimeException(e);
        }
    }

    void checkTime2() {
        flags ^= 0x47;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        flags ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime3() {
        flags ^= 0x50;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        flags ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        flags ^= 0x19;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 1;
        return new Date();
    }

    void checkTime4() {
        flags ^= 0x1a;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkTime5() {
        flags ^= 0x55;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        flags ^= 0x23;
        return new Date();
    }

    void throwFailure4() {
        // Uses the same mask as checkTime3 and throwFailure9, so any two of these three calls
        // cancel each other's effect on flags.
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        flags ^= 0x34;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        // Shares mask 0x3c with throwFailure1, so one call of each leaves flags as it was.
        flags ^= 0x3c;
        return new Date();
    }

    void checkTime6() {
        // With a mask of 4, only bit 2 of flags changes; the clock comparison that follows is the
        // same as in the other checkTime methods.
        flags ^= 4;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        flags ^= 0x45;
        return new Date();
    }

    void throwFailure8() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime7() {
        flags ^= 0x2c;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop0() {
        flags ^= 0x24;
        // Post-increment tests the old value. i is checked at 0 through 9 while the empty body
        // runs ten times, then the check at 10 fails and i ends at 11.
        for (int i=0; i++ < 10;)
        ;
    }

    void spinLoop1() {
        flags ^= 0x37;
        for (int i=0; i++ < 10;)
        ;
    }

    void spinLoop2() {
        flags ^= 0x15;
        for (int i=0; i++ < 10;)
        ;
    }

    void spinLoop3() {
        flags ^= 0x51;
        for (int i=0; i++ < 10;)
        ;
    }

    void spinLoop4() {
        flags ^= 9;
        for (int i=0; i++ < 10;)
        ;
    }

    void spinLoop5() {
        flags ^= 0x61;
        for (int i=0; i++ < 10;)
        ;
    }

    void spinLoop6() {
        flags ^= 0xf;
        for (int i=0; i++ < 10;)
        ;
    }

    void spinLoop7() {
        // The last of the loop helpers; like the others, its only lasting effect is this XOR on
        // flags.
        flags ^= 0x42;
        for (int i=0; i++ < 10;)
        ;
    }
}
