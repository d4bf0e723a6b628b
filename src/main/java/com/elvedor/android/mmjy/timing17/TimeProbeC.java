/*
 * Each instance method toggles bits of the private int state with its own fixed constant, then
 * does one small thing. It may throw a RuntimeException wrapping a checked Exception, compare
 * fresh clock readings against a stored one and print a message, return a new Date, or count
 * through an empty ten-step loop. The static methods print a fixed line and never use state.
 * Because XOR is order-independent and self-inverse, state shows only which methods ran an odd
 * number of times. Several methods share a constant and so cancel one another. No call order is
 * required, and no method reads state back.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbeC {
    /**
     * Starts at 0. For example, spinTwentyOne and then spinTwentyTwo give 0x62 ^ 0x57 = 0x35. All
     * constants are under 0x80, so the value stays between 0 and 127.
     */
    private int state;

    void spinTwentyOne() {
        // The XOR is the only lasting effect here. The loop body is empty and i is local.
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwentyTwo() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwentyThree() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeDirectionOne() {
        state ^= 0x30;
        // Only this reading is kept. The if and else-if below each read the clock again, so one
        // call makes up to three reads.
        long millisBefore = System.currentTimeMillis();
        // The wall clock can be set back, so this branch can happen. With millisBefore at 500, a
        // re-read of 500 here and 501 in the else-if lead to the forward message.
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so a null array is fine and no instance is needed.
     */
    public static void printHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionTwo() {
        state ^= 0x41;
        long millisBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTwentyFour() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureOne() {
        // The XOR runs before the try, so state changes even though this method always ends by
        // throwing.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing wrapped turns the checked Exception into an unchecked one, so no throws
            // clause is needed. The message "Failed" is found on getCause().
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateOne() {
        state ^= 0x56;
        // Each call returns a new Date holding the time at construction.
        return new Date();
    }

    void checkTimeDirectionThree() {
        state ^= 0x32;
        long millisBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirectionFour() {
        state ^= 0x11;
        long millisBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        // 0x14 is used only here in this class, so this method's parity alone sets those bits'
        // share of the value.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTwentyFive() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeDirectionFive() {
        // 0x25 is not shared with any other method in this class.
        state ^= 0x25;
        long millisBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateTwo() {
        state ^= 0x44;
        return new Date();
    }

    void checkTimeDirectionSix() {
        // 0x6 flips bits 1 and 2 only.
        state ^= 0x6;
        long millisBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateThree() {
        state ^= 0x2d;
        return new Date();
    }

    public static void printHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        // throwFailureSix uses the same 0x58, so after both have run, state is back where it
        // started, even though each call throws.
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFour() {
        state ^= 0x46;
        return new Date();
    }

    public static void printHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFive() {
        state ^= 0x43;
        return new Date();
    }

    Date getCurrentDateSix() {
        state ^= 0x2c;
        return new Date();
    }

    public static void printHelloTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionSeven() {
        state ^= 0x5d;
        long millisBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwentySix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        // Cancels with throwFailureFive, which uses the same constant.
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        // getCurrentDateFive also uses 0x43, so calling both restores state.
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        // Shares 0x2d with getCurrentDateThree, so these two cancel.
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectionEight() {
        // throwFailureEleven uses the same 0xe, so one call of each leaves state unchanged.
        state ^= 0xe;
        long millisBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEleven() {
        // Paired with checkTimeDirectionEight by the shared constant 0xe.
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwelve() {
        // 0xd is not shared with any other method in this class.
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateSeven() {
        // getCurrentDateSix, getCurrentDateSeven and getCurrentDateEight all XOR 0x2c. Any two
        // cancel, and all three leave 0x2c.
        state ^= 0x2c;
        return new Date();
    }

    void throwFailureThirteen() {
        // 0x23 appears nowhere else in this class.
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateEight() {
        // Same constant as getCurrentDateSix and getCurrentDateSeven, so its effect depends on how
        // many of the three have run.
        state ^= 0x2c;
        return new Date();
    }
}
