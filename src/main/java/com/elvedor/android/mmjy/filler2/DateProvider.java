/*
 * Keeps one private int that each instance method flips by XOR with a fixed constant, then either
 * returns a new Date, throws a wrapped exception, prints which way the clock moved, or spins
 * through an empty ten-step loop. Because XOR can be applied in any order, only the parity of
 * calls per constant decides the field's value. Several methods share a constant and cancel each
 * other. The static printHello methods print a fixed line and never touch the field.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DateProvider {
    /**
     * Defaults to 0. Example: currentDate0 (0x6), then failWithException2 (0x22), then
     * failWithException34 (0x24) gives 0x6 ^ 0x22 = 0x24, and 0x24 ^ 0x24 = 0.
     */
    private int state;

    /**
     * Shares 0x6 with failWithException29, so one call to each cancels out.
     */
    Date currentDate0() {
        state ^= 0x6;
        return new Date();
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The field is flipped before the throw, and it stays flipped because the method exits only by
     * throwing a RuntimeException that wraps the checked Exception.
     */
    void failWithException2() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 0x14;
        return new Date();
    }

    void failWithException4() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is kept, and each comparison takes a new reading. A backward clock
     * adjustment between reads prints the first message; equal readings print the second.
     */
    void checkTimeDirection5() {
        state ^= 0x26;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses the same 0x2c as checkTimeDirection14.
     */
    Date currentDate6() {
        state ^= 0x2c;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x22, as failWithException2 does, so the pair cancels.
     */
    Date currentDate10() {
        state ^= 0x22;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        state ^= 0x3c;
        return new Date();
    }

    Date currentDate13() {
        state ^= 0x1a;
        return new Date();
    }

    void checkTimeDirection14() {
        state ^= 0x2c;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate16() {
        state ^= 0x24;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause carries the message "Failed". Only bits 0x18
     * of the field change before the throw.
     */
    void failWithException18() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate20() {
        state ^= 0x48;
        return new Date();
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection24() {
        state ^= 0x38;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate26() {
        state ^= 0xb;
        return new Date();
    }

    void failWithException29() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException34() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x3 with countToTen35.
     */
    Date currentDate36() {
        state ^= 0x3;
        return new Date();
    }

    void failWithException39() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop does nothing, so the method's effect is XOR with 0x63 alone. Calling it twice
     * restores the field.
     */
    void countToTen31() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen17() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen35() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen15() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen32() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen8() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen27() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen30() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen25() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen28() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen38() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen37() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant 0x1c as countToTen21, so calling both leaves the field unchanged.
     */
    void countToTen19() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen33() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applying this after countToTen19 from any value x gives x ^ 0x1c ^ 0x1c = x.
     */
    void countToTen21() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
