/*
 * Provides small routines that return the current Date, compare system clock readings and print
 * the result, throw a RuntimeException wrapping a checked one, run an empty loop, or print a
 * greeting. Each instance routine starts by XOR-ing a fixed mask into the private state field, so
 * the field reflects which routines ran an odd number of times. The static printers never touch
 * it. No call depends on another having run first.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class StampHelperThree {

    /**
     * Changes only through XOR with the masks below, so the order of calls never affects its
     * value: 30 ^ 93 and 93 ^ 30 both give 67.
     */
    private int state;

    /**
     * Reads the clock into tNow, then takes a separate reading for each test, so the "<" and "=="
     * checks can see different times. If both re-reads return tNow, "Time stood still!" prints.
     */
    void checkClock0() {
        state ^= 52;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of any instance; args is ignored and one line goes to standard
     * output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 71;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught right after being thrown and rethrown wrapped in a
     * RuntimeException, so every call fails after toggling state by 81.
     */
    void failWrapped6() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped10() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
        state ^= 100;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped12() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        state ^= 39;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock15() {
        state ^= 1;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkClock18() {
        state ^= 14;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles state by 43, then returns a new Date for the instant of the call.
     */
    Date currentDate19() {
        state ^= 43;
        return new Date();
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped21() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 61 matches spinLoop8, so running both leaves state unchanged, even though this call
     * always throws.
     */
    void failWrapped23() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        state ^= 88;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    void checkClock35() {
        state ^= 36;
        long tNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < tNow) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 93 matches spinLoop7, so the pair cancels: 0 ^ 93 ^ 93 = 0.
     */
    Date currentDate38() {
        state ^= 93;
        return new Date();
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body follow the toggle and produce no value, so the change to
     * state is the only effect.
     */
    void spinLoop31() {
        state ^= 30;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop7() {
        state ^= 93;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop25() {
        state ^= 63;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop13() {
        state ^= 22;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 78 matches failWrapped12, so one call to each restores state.
     */
    void spinLoop36() {
        state ^= 78;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop26() {
        state ^= 90;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop33() {
        state ^= 71;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop37() {
        state ^= 42;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop8() {
        state ^= 61;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop3() {
        state ^= 45;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 28 = 16 + 8 + 4, so this call flips bits 4, 3 and 2 of state; the loop after it does
     * nothing more.
     */
    void spinLoop9() {
        state ^= 28;
        for (int i = 0; i < 10; ++i) {
        }
    }

}
