/*
 * Groups instance methods that each toggle bits of one private int with XOR and then do one small
 * fixed action: build a Date for the present moment, compare successive wall-clock readings and
 * print which way they moved, throw a wrapped checked exception, or count to ten in an empty loop.
 * The static methods only print a greeting. No method calls another, and the only state they share
 * is that int. Because XOR is order-free and undoes itself, the field's value after a series of
 * calls depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DateSampler {

    /**
     * Starts at 0, the Java default for an int field; every toggle mask in this class is below
     * 128, so XOR keeps the value within 0..127 and it can never overflow or turn negative.
     */
    private int state;

    /**
     * Static, so it needs no instance and never touches state; args is not read, so null or an
     * empty array both work, and the JVM only launches through a method named main.
     */
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate29() {
        // XOR with the same mask twice restores the field: from 0 one call gives 8 and a second
        // call gives 0 again, so only the parity of calls counts.
        state ^= 8;
        return new Date();
    }

    void checkClock29() {
        state ^= 71;
        // System.currentTimeMillis reads the wall clock, which a system time change can move
        // backwards; each comparison below makes its own fresh call instead of reusing one second
        // reading.
        long startTime = System.currentTimeMillis();
        // This branch runs only if the clock is set back between reads; the equality test below
        // takes a third reading, and reads that land in the same millisecond are what select its
        // branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate28() {
        state ^= 78;
        return new Date();
    }

    void failWithError31() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the checked Exception leave without a throws
            // clause; the toggle above has already happened, and callers get the inner exception
            // from getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        state ^= 96;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError28() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError29() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock30() {
        state ^= 74;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate27() {
        // currentDate25 uses the same mask 33, so one call of each leaves state as it was: 13 ^ 33
        // = 44, then 44 ^ 33 = 13.
        state ^= 33;
        return new Date();
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void failWithError26() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        state ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError25() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate26() {
        state ^= 13;
        return new Date();
    }

    void failWithError30() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate25() {
        state ^= 33;
        return new Date();
    }

    void failWithError27() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate23() {
        state ^= 94;
        return new Date();
    }

    void failWithError24() {
        // Mask 96 is shared with checkClock28 and spinLoop7, so any two of these three cancel,
        // while all three together leave a net toggle of 96.
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError23() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError22() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate24() {
        state ^= 44;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void failWithError21() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop9() {
        int i = 0;
        state ^= 42;
        // The empty body runs ten times, i going 0 to 9 and exiting at 10; i is local, so the
        // toggle above is the method's only lasting effect.
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        int i = 0;
        state ^= 84;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        int i = 0;
        state ^= 96;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        int i = 0;
        state ^= 31;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        int i = 0;
        state ^= 53;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        int i = 0;
        state ^= 32;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        int i = 0;
        // 56 ^ 32 = 24, so this call together with spinLoop4 flips only the bits worth 8 and 16.
        state ^= 56;
        for (i = 0; i < 10; i++) ;
    }
}
