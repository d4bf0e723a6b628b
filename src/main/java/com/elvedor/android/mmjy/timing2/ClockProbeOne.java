/*
 * Runs small instance probes. Each one XORs a fixed constant into one private int and then does
 * one simple thing: compare wall-clock readings and print which order they came in, return a new
 * Date, step through an empty ten-pass loop, or throw a wrapped exception. The static printHello
 * methods print a fixed line and never touch the field. No method calls another, so any call order
 * works. XOR is commutative, so the field's final value depends only on which methods ran and how
 * often, not on their order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Starts at 0, as every int field does, and changes only by XOR with a per-method constant.
     * For example, calling checkClockOrder0 and then checkClockOrder2 goes 0 ^ 13 = 13, then 13 ^
     * 14 = 3. Calling either one again undoes its own step.
     */
    private int scrambleState;

    /**
     * Takes one clock reading, then compares it against later readings and prints exactly one of
     * three fixed lines.
     */
    void checkClockOrder0() {
        // The XOR comes first, so the field changes on every call whichever branch prints.
        scrambleState ^= 13;
        // System.currentTimeMillis reports wall-clock milliseconds, and the system clock can be
        // set back, so a later reading may be smaller than this one.
        long timeReading = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the less-than test and the equality
        // test each compare against a separate later reading, not a shared one.
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            // Reached when the second later reading lands in the same millisecond as timeReading,
            // which is common because back-to-back calls usually do.
            System.out.println("Time stood still!");
        } else {
            // Reached when the first later reading was not smaller and the second later reading
            // differs from timeReading in either direction.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it cannot reach the instance field; it only prints one fixed
     * line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder2() {
        scrambleState ^= 14;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3() {
        scrambleState ^= 42;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, yet the XOR on the next line still takes effect because it runs
     * before the throw.
     */
    void raiseWrapped4() {
        scrambleState ^= 29;
        try {
            // The matching catch below handles this checked Exception at once, so it never leaves
            // the method unwrapped and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception with message "Failed" becomes the cause, so getCause() on what the
            // caller catches returns it.
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Each call builds a separate Date that holds the time of construction at millisecond
     * precision.
     */
    Date currentDate5() {
        scrambleState ^= 39;
        return new Date();
    }

    /**
     * Calling this and currentDate5 toggles 39 ^ 4 = 35 in total.
     */
    Date currentDate6() {
        // Constant 4 together with currentDate31's 9 gives 4 ^ 9 = 13, the constant of
        // checkClockOrder0, so one call of each of those three leaves the field unchanged.
        scrambleState ^= 4;
        return new Date();
    }

    void checkClockOrder7() {
        scrambleState ^= 95;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 70 with checkClockOrder21, so one call of each cancels out.
     */
    Date currentDate8() {
        scrambleState ^= 70;
        return new Date();
    }

    Date currentDate9() {
        scrambleState ^= 65;
        return new Date();
    }

    /**
     * Throws on every call, so statements after a call to it in the same block never run unless
     * the exception is caught.
     */
    void raiseWrapped10() {
        scrambleState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the ten passes change nothing; the XOR with 91 is the method's
     * only effect.
     */
    void spinLoop12() {
        scrambleState ^= 91;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The constant 88 is also used by raiseWrapped27 and currentDate38. Any two of these three
     * calls cancel, while all three together leave 88 toggled.
     */
    void raiseWrapped13() {
        scrambleState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockOrder0; only the constant 98 differs.
     */
    void checkClockOrder15() {
        scrambleState ^= 98;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder18() {
        scrambleState ^= 60;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder19() {
        scrambleState ^= 38;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 21 with checkClockOrder33, so one call of each restores the field.
     */
    void spinLoop20() {
        scrambleState ^= 21;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void checkClockOrder21() {
        scrambleState ^= 70;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 5 flips bits 0 and 2 only: from 0 it gives 5, and from 5 it gives back 0.
     */
    void raiseWrapped22() {
        scrambleState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    void checkClockOrder23() {
        scrambleState ^= 40;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder24() {
        scrambleState ^= 31;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped25() {
        scrambleState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Returns a new Date; the constant 68 is not used by any other method here.
     */
    Date currentDate26() {
        scrambleState ^= 68;
        return new Date();
    }

    void raiseWrapped27() {
        scrambleState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    void checkClockOrder28() {
        scrambleState ^= 52;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes; the XOR with 55 is the only lasting change.
     */
    void spinLoop29() {
        scrambleState ^= 55;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop30() {
        scrambleState ^= 90;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Constant 9; see currentDate6 for the three calls that cancel.
     */
    Date currentDate31() {
        scrambleState ^= 9;
        return new Date();
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder33() {
        scrambleState ^= 21;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder34() {
        scrambleState ^= 15;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate35() {
        scrambleState ^= 34;
        return new Date();
    }

    /**
     * XOR with 3 flips only the two lowest bits, turning 12 into 15 and 15 back into 12.
     */
    void checkClockOrder36() {
        scrambleState ^= 3;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate37() {
        scrambleState ^= 63;
        return new Date();
    }

    /**
     * Third user of 88: after raiseWrapped13 and raiseWrapped27 have cancelled each other, this
     * call alone sets those bits again.
     */
    Date currentDate38() {
        scrambleState ^= 88;
        return new Date();
    }

    /**
     * Same clock comparison as the other checkClockOrder methods, with constant 26.
     */
    void checkClockOrder39() {
        scrambleState ^= 26;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
