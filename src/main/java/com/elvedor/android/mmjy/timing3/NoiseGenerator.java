/*
 * Toggles a private int, mixState, in every instance method by XOR with a fixed constant, and each
 * such method then does one self-contained thing: it returns a new Date for the current time,
 * compares successive System.currentTimeMillis readings and prints one of three messages, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * printHello methods print one line and cannot see mixState. No method calls another, so no call
 * order is required. Because XOR undoes itself and is order-independent, the field's value depends
 * only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class NoiseGenerator {
    /**
     * Starts at 0 as an int default, and every constant XORed in here is below 128, so it stays
     * within 0..127. Example: currentDate1 turns 0 into 17, currentDate2 turns 17 into 72 (17 ^
     * 89), and currentDate3 turns 72 back into 0.
     */
    private int mixState;

    /**
     * Static, so it can neither read nor change mixState; args is never read and may be null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date object on every call; currentDate5 applies the same 17, so calling both
     * leaves mixState where it started.
     */
    Date currentDate1() {
        mixState = mixState ^ 17;
        return new Date();
    }

    Date currentDate2() {
        mixState = mixState ^ 89;
        return new Date();
    }

    /**
     * Always ends by throwing, but mixState is changed first, so the toggle persists even though
     * the method never returns normally.
     */
    void throwWrapped1() {
        mixState = mixState ^ 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so callers can reach the "Failed" message
            // through getCause() while this method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        mixState = mixState ^ 72;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState = mixState ^ 85;
        return new Date();
    }

    Date currentDate5() {
        mixState = mixState ^ 17;
        return new Date();
    }

    void checkClock1() {
        mixState = mixState ^ 20;
        long t1 = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one second value, so the branches
        // compare t1 with different instants. Example: t1 = 1000, this read gives 1000 (not less),
        // the next gives 1001 (not equal), so the last message prints.
        if (System.currentTimeMillis() < t1) {
            // currentTimeMillis follows the wall clock, so this branch is reached only if the
            // system time is set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        mixState = mixState ^ 4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState = mixState ^ 81;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        mixState = mixState ^ 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        mixState = mixState ^ 52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        // throwWrapped3 and checkClock5 both use 8, so calling the two in either order cancels
        // their effect on mixState.
        mixState = mixState ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState = mixState ^ 28;
        return new Date();
    }

    void throwWrapped4() {
        mixState = mixState ^ 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        mixState = mixState ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        mixState = mixState ^ 42;
        return new Date();
    }

    void checkClock4() {
        mixState = mixState ^ 53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        mixState = mixState ^ 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        mixState = mixState ^ 66;
        return new Date();
    }

    void throwWrapped6() {
        mixState = mixState ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counter is local and the body is empty, so the only lasting effect is XOR with 1,
     * which flips the lowest bit of mixState.
     */
    void spin1() {
        mixState = mixState ^ 1;
        for (int i = 0; i < 10; i++) {}
    }

    void spin2() {
        mixState = mixState ^ 73;
        for (int i = 0; i < 10; i++) {}
    }

    void spin3() {
        mixState = mixState ^ 9;
        for (int i = 0; i < 10; i++) {}
    }

    void spin4() {
        // Uses the same 89 as currentDate2, so the pair cancels.
        mixState = mixState ^ 89;
        for (int i = 0; i < 10; i++) {}
    }

    void spin5() {
        mixState = mixState ^ 19;
        for (int i = 0; i < 10; i++) {}
    }

    void spin6() {
        mixState = mixState ^ 41;
        for (int i = 0; i < 10; i++) {}
    }

    void spin7() {
        mixState = mixState ^ 68;
        for (int i = 0; i < 10; i++) {}
    }

    void spin8() {
        mixState = mixState ^ 64;
        for (int i = 0; i < 10; i++) {}
    }

    void spin9() {
        mixState = mixState ^ 50;
        for (int i = 0; i < 10; i++) {}
    }

    void spin10() {
        mixState = mixState ^ 97;
        for (int i = 0; i < 10; i++) {}
    }

    void spin11() {
        mixState = mixState ^ 49;
        for (int i = 0; i < 10; i++) {}
    }

    void spin12() {
        // XOR with 54 flips bits 1, 2, 4 and 5; calling spin12 twice restores the earlier value.
        mixState = mixState ^ 54;
        for (int i = 0; i < 10; i++) {}
    }
}
