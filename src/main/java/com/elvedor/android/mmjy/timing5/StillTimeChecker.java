/*
 * Gives the same kinds of methods as the other classes in this package, with a separate private
 * int per instance. Each instance method XORs a fixed mask into that int and then spins, throws a
 * wrapped exception, checks the wall clock, or returns a new Date. Masks repeat across methods, so
 * pairs such as checkClockH and checkClockK undo each other's toggles. Call order never changes
 * the final state, only how many times each method ran. The static greeting printers share nothing
 * with the instance methods.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class StillTimeChecker {

    /**
     * Never reset after construction. Its value is the XOR of the masks of every instance method
     * called an odd number of times, e.g. checkClockG and spinH once each gives 25^1 = 24.
     */
    private int state;

    /**
     * Ignores its array, so any input, null included, gives the same single line of output.
     */
    @SuppressWarnings("WeakerAccess")
    public static void printHelloA(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloB(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloC(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloD(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloE(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloF(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloG(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    /**
     * Behaves the same as the other printHello methods. The letters in the names do not change
     * what is printed.
     */
    @SuppressWarnings("WeakerAccess")
    public static void printHelloI(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    @SuppressWarnings("WeakerAccess")
    public static void printHelloJ(String[] ss) {
        String s = "Hello";
        System.out.println(s);
    }

    /**
     * The first reading is stored and later compared with fresh reads from the if and else-if. A
     * clock set backwards between reads prints the first message, an unchanged millisecond the
     * second, and otherwise the third. Mask 25 is toggled first either way.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockG() {
        state ^= 25;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Mask 10 is the same as checkClockK's, so running both from state 0 leaves 0.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockH() {
        state ^= 10;
        long time = System.currentTimeMillis();
        // The comparison uses a new read, not a cached one. Tests that fake currentTimeMillis must
        // supply up to three values per call.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockI() {
        state ^= 72;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockJ() {
        state ^= 31;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Its toggle undoes checkClockH's, while the clock check runs independently each time.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockK() {
        state ^= 10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockL() {
        state ^= 30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockM() {
        state ^= 86;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * checkClockN and checkClockO both use mask 91, so the pair toggles nothing overall while
     * still printing two lines.
     */
    @SuppressWarnings("WeakerAccess")
    void checkClockN() {
        state ^= 91;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @SuppressWarnings("WeakerAccess")
    void checkClockO() {
        state ^= 91;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The XOR with 76 runs before the try block, so the toggle stays even though the method always
     * ends in a RuntimeException whose cause carries "Failed".
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedO() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mask 15 flips only the four low bits, e.g. 76^15 = 67, which is throwWrappedQ's mask.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedP() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException has the caught Exception as its cause, so its message
            // and trace stay available to whoever catches it.
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedQ() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedR() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedS() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedT() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedU() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mask 100 (binary 1100100) is the largest mask in this class. Like any mask under 128 it can
     * change only the low seven bits, so state built from these masks stays within 0 to 127.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedV() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @SuppressWarnings("WeakerAccess")
    void throwWrappedW() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mask 72 matches checkClockI, so a call to each nets zero change.
     */
    @SuppressWarnings("WeakerAccess")
    void throwWrappedX() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Allocates a new Date for the current moment on every call. Mask 99 is odd, so each call
     * flips the parity of state.
     */
    @SuppressWarnings("WeakerAccess")
    Date newDateH() {
        state ^= 99;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateI() {
        state ^= 52;
        return new Date();
    }

    @SuppressWarnings("WeakerAccess")
    Date newDateJ() {
        state ^= 86;
        return new Date();
    }

    /**
     * Mask 73 turns state 0 into 73, and a second call returns it to 0.
     */
    @SuppressWarnings("WeakerAccess")
    Date newDateK() {
        state ^= 73;
        return new Date();
    }

    /**
     * Mask 32 flips only bit 5. The ten-step loop has an empty body, so the method changes nothing
     * else.
     */
    @SuppressWarnings("WeakerAccess")
    void spinA() {
        state ^= 32;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinB() {
        state ^= 94;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinC() {
        state ^= 37;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinD() {
        state ^= 39;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinE() {
        state ^= 21;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinF() {
        state ^= 85;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinG() {
        // Mask 95 (binary 1011111) flips every low bit except bit 5, so following spinA gives
        // 32^95 = 127.
        state ^= 95;
        for (int i = 0; i < 10; i++) ;

    }

    @SuppressWarnings("WeakerAccess")
    void spinH() {
        // Mask 1 flips only the lowest bit, so repeated calls alternate state between two values,
        // e.g. 6, 7, 6.
        state ^= 1;
        for (int i = 0; i < 10; i++) ;

    }
}
