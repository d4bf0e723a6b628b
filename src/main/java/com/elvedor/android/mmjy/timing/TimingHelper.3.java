/*
 * A plain class with no Android dependency, holding the same kinds of small helpers as the
 * activity: clock comparisons printed to standard output, Date factories, methods that always
 * throw a wrapped exception, static Hello printers and empty loops. The instance methods share one
 * private int that each flips with its own constant; the static printers never touch it. No method
 * calls another or needs another to run first, so any call order is allowed, and a second call to
 * the same instance method undoes its first toggle.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingHelper {
    /**
     * Holds the XOR of the constants of every toggling call on this instance. Example:
     * currentDate1 then currentDate2 leaves 0x59 ^ 0x16 = 0x4f, and a second currentDate1 brings
     * it back to 0x16.
     */
    private int state;

    Date currentDate1() {
        state ^= 0x59;
        return new Date();
    }

    void checkClock1() {
        state ^= 0x51;
        // Baseline for both comparisons below. The earlier-than branch fires only if the system
        // clock was set back between reads, because currentTimeMillis follows the wall clock
        // rather than elapsed time.
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args completely, so a null array is accepted; prints exactly one Hello line per
     * call.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * Toggles state first and then always throws, so callers see a RuntimeException carrying a
     * checked Exception with message Failed as its cause, and state still reflects the call.
     */
    void throwWrapped1() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 0x06;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 0x53;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, so two calls never share an instance, though both may hold
     * the same millisecond value.
     */
    Date currentDate4() {
        state ^= 0x50;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x52;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x10;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x06;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 0x1d;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x32;
        return new Date();
    }

    void throwWrapped5() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x25;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 0x12;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with i from 0 to 9; apart from flipping state by 0x24, the call leaves
     * nothing behind.
     */
    void emptyLoop1() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop2() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop3() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop4() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop5() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x0c, the same constant as emptyLoop2 in the activity, though each class toggles only
     * its own field.
     */
    void emptyLoop6() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {}
    }
}
