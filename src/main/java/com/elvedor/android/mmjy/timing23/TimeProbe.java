/*
 * Holds a private int seed that each instance method toggles with its own XOR constant. Each
 * method then throws a RuntimeException, returns the current time as a Date, compares clock
 * readings and prints one of three messages, or runs an empty ten-step loop. The static greet
 * methods print "Hello" and never touch seed. Each instance has its own seed starting at 0, and no
 * method returns or reads it, so callers can observe only the Dates, the printed lines and the
 * thrown exceptions.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbe {
    /**
     * Changed only by XOR; checkClock0 on a new instance gives 2, and checkClock1 followed by
     * checkClock19 leaves it unchanged because both use 0x42.
     */
    private int seed;
    /**
     * Each comparison calls currentTimeMillis again instead of reusing one reading, so the
     * equality test sees a later value than the less-than test. A clock set backwards between
     * reads gives the first message, identical readings give the second, and anything else gives
     * the third.
     */
    void checkClock0() {
        seed ^= 2;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock1() {
        seed ^= 0x42;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, so any array, null included, prints the same line.
     */
    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * seed is toggled before the throw, so the change stays even though every call ends in a
     * RuntimeException whose cause is the checked Exception with message Failed.
     */
    void failTask5() {
        seed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask6() {
        seed ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current wall-clock time, so two calls never return
     * the same object.
     */
    Date currentDate8() {
        seed ^= 0x5d;
        return new Date();
    }

    void failTask9() {
        seed ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask10() {
        seed ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet11(String[] args) {
        System.out.println("Hello");
    }

    void failTask12() {
        seed ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x22 runs first; the returned value does not depend on seed.
     */
    Date currentDate15() {
        seed ^= 0x22;
        return new Date();
    }

    Date currentDate17() {
        seed ^= 0x1e;
        return new Date();
    }

    void failTask18() {
        seed ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        seed ^= 0x42;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate20() {
        seed ^= 0x51;
        return new Date();
    }

    Date currentDate22() {
        seed ^= 0x45;
        return new Date();
    }

    void failTask23() {
        seed ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet24(String[] args) {
        System.out.println("Hello");
    }

    void failTask27() {
        seed ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet28(String[] args) {
        System.out.println("Hello");
    }

    public static void greet29(String[] args) {
        System.out.println("Hello");
    }

    void failTask31() {
        seed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate32() {
        seed ^= 0x3a;
        return new Date();
    }

    void checkClock34() {
        seed ^= 0x16;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTask35() {
        seed ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet37(String[] args) {
        System.out.println("Hello");
    }

    void failTask38() {
        seed ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock39() {
        seed ^= 4;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the call's only lasting effect is the XOR on seed; its constant
     * 0x36 matches failTask6, and calling both restores seed.
     */
    void idleLoop3() {
        seed ^= 0x36;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop7() {
        seed ^= 0x35;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop13() {
        seed ^= 0x5e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop26() {
        seed ^= 0x13;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop30() {
        seed ^= 0x1f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop21() {
        seed ^= 8;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * idleLoop25 and idleLoop33 both use 0x46, so calling the pair restores seed.
     */
    void idleLoop25() {
        seed ^= 0x46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop16() {
        seed ^= 0x29;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop33() {
        seed ^= 0x46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Applied to a fresh seed of 0, this leaves seed at 0x53; the empty loop adds nothing.
     */
    void idleLoop36() {
        seed ^= 0x53;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
