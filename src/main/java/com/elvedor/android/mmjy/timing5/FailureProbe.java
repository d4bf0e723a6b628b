/*
 * Most instance methods here raise a RuntimeException that wraps a checked "Failed" exception. The
 * others return the current Date, print one of three lines from successive clock reads, or spin a
 * bodiless loop. Each instance method first XORs its own constant into one private int, so that
 * value records, bit by bit, whether each method has run an odd or even number of times. The
 * static greet methods print a fixed line and use no instance state. No call depends on another
 * having run first.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class FailureProbe {
    /**
     * Default 0. Constants never exceed 98, so the value stays between 0 and 127. Example:
     * raiseFailure0 then raiseFailure1 give 0 ^ 27 = 27, then 27 ^ 7 = 28.
     */
    private int mask;

    void raiseFailure0() {
        // The XOR happens before the throw, so callers that catch the exception still see mask
        // changed.
        mask ^= 27;
        try {
            // Throwing inside try lets the catch convert the checked Exception into an unchecked
            // one, so the method signature needs no throws clause, and getCause() on the result
            // has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure1() {
        // 7 flips the three lowest bits, e.g. 27 becomes 28 and 28 becomes 27.
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet3(String[] args) {
        // Static, so no instance is needed and mask is untouched. args is ignored.
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        mask ^= 8;
        long markTime = System.currentTimeMillis();
        // markTime is the first clock read, this test makes the second, and the equality test
        // makes a third, so each branch compares against a different read. With reads 2000, 2000,
        // 2001 the moving-forward line prints.
        if (System.currentTimeMillis() < markTime) {
            // Reached only when the wall clock is set back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        // 96 is 64 + 32, so this call touches only bits 5 and 6 and leaves the lower five bits as
        // they were.
        mask ^= 96;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure10() {
        mask ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
        mask ^= 31;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet12(String[] args) {
        System.out.println("Hello");
    }

    void checkClock14() {
        mask ^= 98;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16() {
        mask ^= 52;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure17() {
        mask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure18() {
        mask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        mask ^= 62;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet21(String[] args) {
        System.out.println("Hello");
    }

    public static void greet22(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure23() {
        // XOR with 1 toggles parity only, so after an odd number of calls to this method, and no
        // other change to bit 0, mask's parity is flipped.
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock24() {
        // 91 flips bits 0, 1, 3, 4 and 6, e.g. 0 becomes 91 and 91 becomes 0.
        mask ^= 91;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure25() {
        mask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet26(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure27() {
        mask ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock28() {
        mask ^= 83;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet29(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure31() {
        mask ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet32(String[] args) {
        System.out.println("Hello");
    }

    void checkClock33() {
        mask ^= 55;
        long markTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < markTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate34() {
        // Each call allocates a new Date for the current time, after toggling mask with 56.
        mask ^= 56;
        return new Date();
    }

    public static void greet35(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure36() {
        mask ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate37() {
        mask ^= 19;
        // 19 ^ 63 = 44, the constant spin9 uses. Running currentDate37, currentDate39 and spin9
        // once each, in any order, therefore leaves mask unchanged.
        return new Date();
    }

    Date currentDate39() {
        mask ^= 63;
        return new Date();
    }

    void spin2() {
        mask ^= 23;
        // The loop body is empty and i goes from 0 to 9, so nothing survives except the toggle
        // above.
        for (int i = 0; i < 10; i++);
    }

    void spin20() {
        mask ^= 25;
        for (int i = 0; i < 10; i++);
    }

    void spin6() {
        mask ^= 17;
        for (int i = 0; i < 10; i++);
    }

    void spin13() {
        mask ^= 6;
        for (int i = 0; i < 10; i++);
    }

    void spin15() {
        mask ^= 24;
        for (int i = 0; i < 10; i++);
    }

    void spin9() {
        mask ^= 44;
        for (int i = 0; i < 10; i++);
    }

    void spin38() {
        mask ^= 72;
        for (int i = 0; i < 10; i++);
    }

    void spin30() {
        mask ^= 38;
        // Like the other spin methods, this leaves only the XOR with 38 behind. Paired with
        // checkClock8's 96, it gives 38 ^ 96 = 70, the same net change as one call of
        // raiseFailure31.
        for (int i = 0; i < 10; i++);
    }
}
