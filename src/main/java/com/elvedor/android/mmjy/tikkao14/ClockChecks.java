/*
 * Each instance method first flips bits of one private int by XOR with a fixed constant, then does
 * one fixed action. The action is one of these: throw a wrapped exception, read the system clock
 * and print how it moved, return a new Date, or run an empty ten-step loop. The static methods
 * only print a greeting. The int is the only state the methods share, and it belongs to each
 * instance separately. XOR is commutative and undoes itself, so the final value depends only on
 * which methods ran an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.tikkao14;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0, the default for an int field, and changes only through XOR. For example,
     * timeCheck1 then timeCheck2 gives 0^5^96 = 101, and a second timeCheck1 brings it to 96.
     */
    private int state;

    /**
     * Every call ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed". Callers need no throws clause but must expect the throw every time.
     */
    void throwWrapped0() {
        // The toggle runs before the throw, so it stays even though the method never returns
        // normally: from 0, state becomes 32.
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception and its message available through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading as a baseline and compares it with fresh readings. Each branch
     * condition calls currentTimeMillis again, so the first and second tests may see different
     * times.
     */
    void timeCheck1() {
        state ^= 5;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // run: with a baseline of 1000 and a reading of 999, the first message prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // currentTimeMillis counts whole milliseconds, so two reads close together can return
            // the same value and reach this branch.
            System.out.println("Time stood still!");
        } else {
            // Reached when both tests fail on their own readings. For example, with a baseline of
            // 1000, the first test reads 1000 (not less) and the second reads 1001 (not equal).
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as timeCheck1. With mask 96 the toggle flips bits 5 and 6:
     * from 5, state becomes 101.
     */
    void timeCheck2() {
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

    void timeCheck3() {
        state ^= 80;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so a null or empty array gives the same single line of output.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 3 is also used by throwWrapped18, so one call to each leaves state unchanged: x^3^3 =
     * x.
     */
    void throwWrapped5() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Each call builds its own object,
     * so changing one returned Date does not affect another.
     */
    Date currentDate12() {
        state ^= 85;
        return new Date();
    }

    void throwWrapped13() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate14() {
        state ^= 90;
        return new Date();
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 4 flips only bit 2: from 5, state becomes 1.
     */
    void timeCheck16() {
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

    void timeCheck17() {
        state ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped18() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 64 flips only bit 6, the same bit that timeCheck2's mask 96 also flips.
     */
    void timeCheck20() {
        state ^= 64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped23() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 65 is 64 plus 1, so after timeCheck20 the two together flip only bit 0: x^65^64 = x^1.
     */
    void throwWrapped24() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck25() {
        state ^= 41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped26() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck27() {
        state ^= 71;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 15 flips the four low bits: 101^15 = 106.
     */
    Date currentDate29() {
        state ^= 15;
        return new Date();
    }

    /**
     * Shares mask 45 with timeCheck17, so calling both restores the earlier state even though this
     * one throws.
     */
    void throwWrapped30() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate33() {
        state ^= 6;
        return new Date();
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate35() {
        state ^= 89;
        return new Date();
    }

    void throwWrapped36() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped38() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate39() {
        // Mask 71 matches timeCheck27, so those two calls cancel each other in state.
        state ^= 71;
        return new Date();
    }

    /**
     * The loop body is empty, so the toggle is the only lasting effect. i counts 0 to 9 and the
     * loop ends when it reaches 10.
     */
    void loopTen22() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen6() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen21() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 80 matches timeCheck3: from 0, state becomes 80 and then 0 again.
     */
    void loopTen28() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen8() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen31() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen32() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
