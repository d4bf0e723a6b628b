/*
 * Each instance method XORs its own constant into a private checksum, then builds a Date, compares
 * clock readings and prints the outcome, throws a RuntimeException wrapping a checked one, or runs
 * an empty ten-step loop. The static sayHello methods only print Hello. The methods share no state
 * besides the checksum and need no call order. The checksum's final value reflects only whether
 * each constant was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimingHelper2{

    /**
     * Defaults to 0. spin9, spin10 and currentDate all XOR 97, so any two of those calls cancel: 0
     * ^ 97 ^ 97 = 0.
     */
    private int checksum;

    /**
     * Ignores args and writes Hello plus a line separator to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one stored start reading with two later readings, one per branch test. A clock set
     * back between reads selects the first message.
     */
    void checkTimeOrder() {
        checksum ^= 41;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; apart from the XOR of 43, the method has no observable effect.
     */
    void spin() {
        checksum ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. A caller that catches the RuntimeException finds the original
     * Exception, with message Failed, through getCause.
     */
    void throwWrapped() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder2() {
        checksum ^= 12;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin2() {
        checksum ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin3() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date on every call. It is not stored, so changes the caller makes to it do not
     * reach this object.
     */
    Date currentDate() {
        checksum ^= 97;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder3() {
        checksum ^= 87;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin4() {
        checksum ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        checksum ^= 57;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 11;
        return new Date();
    }

    void checkTimeOrder4() {
        checksum ^= 93;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin5() {
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        checksum ^= 45;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void spin6() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The XOR of 84 happens before the try, so it sticks even though the call ends in an
     * exception.
     */
    void throwWrapped3() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin7() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 74;
        return new Date();
    }

    void spin8() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 6;
        return new Date();
    }

    Date currentDate7() {
        checksum ^= 21;
        return new Date();
    }

    void spin9() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped4() {
        checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder5() {
        checksum ^= 27;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin10() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin11() {
        // XOR with 3 flips only the two lowest bits; for example, 100 ^ 3 = 103, and a second call
        // returns it to 100.
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin12() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As the last spin variant, it applies 39, and repeating the call undoes it.
     */
    void spin13() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
