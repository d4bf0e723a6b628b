/*
 * Groups small instance and static probe methods that each do one fixed thing: print a greeting,
 * return a fresh Date, compare successive wall-clock readings, throw a wrapped exception, or run
 * an empty counting loop. Every instance method first flips a fixed bit pattern in the shared mask
 * field with XOR, so the field's value depends on which methods have run and how many times each
 * one has run. The methods never call one another, so they can be called in any order. Only the
 * field toggle and the printed or thrown result vary between calls.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at zero and changes only through XOR with per-method constants, so every call is
     * undone by a second call to the same method, and by any other method that uses the same
     * constant.
     */
    private int mask = 0;

    /**
     * Never reads args, so null or empty arrays are fine. It has a main-like signature but a
     * different name, so the JVM will not start the program here.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Worked example: starting from 0, one call leaves mask at 0x21 and a second call returns
        // it to 0.
        mask ^= 0x21;
        // Builds a new Date on each call from the current wall-clock time in milliseconds, so
        // callers never share the returned instance.
        return new Date();
    }

    void verifyClockFlow2() {
        mask ^= 0x32;
        // The first reading is the baseline. Each branch test below takes its own fresh reading
        // instead of reusing one second sample.
        long now1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reachable after a clock adjustment.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither the second nor the third reading matched its test,
            // including when the millisecond tick fell between them.
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow3() {
        // Uses the same constant as verifyClockFlow19, so calling both leaves mask unchanged.
        mask ^= 0x49;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow6() {
        mask ^= 0x18;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow7() {
        mask ^= 0x33;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow8() {
        // 0x36 is also used by currentDate32; one call to each cancels out.
        mask ^= 0x36;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        mask ^= 0x28;
        try {
            // Never returns normally. The checked Exception is caught at once and wrapped, so
            // callers receive an unchecked RuntimeException whose getCause() is an Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure12() {
        mask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        mask ^= 0x1f;
        return new Date();
    }

    void throwFailure14() {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow15() {
        // Shares the constant 0x35 with spinLoop34; calling both restores mask.
        mask ^= 0x35;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow16() {
        mask ^= 0x2;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        mask ^= 0x2a;
        return new Date();
    }

    void verifyClockFlow19() {
        mask ^= 0x49;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow20() {
        mask ^= 0x46;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure21() {
        mask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop5() {
        mask ^= 0x54;
        // The trailing semicolon gives the loop an empty body. It only counts i from 0 to 10, and
        // i is discarded when the loop ends.
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop11() {
        mask ^= 0x5;
        // Same empty loop; apart from the XOR on mask it has no lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void throwFailure23() {
        mask ^= 0x4d;
        try {
            // The throw and catch sit in one method, so no caller can intercept the checked
            // exception before it is wrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate26() {
        mask ^= 0x31;
        return new Date();
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop4() {
        mask ^= 0xb;
        for (int i = 0; i < 10; i++);
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        mask ^= 0x41;
        return new Date();
    }

    void verifyClockFlow31() {
        mask ^= 0x47;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        mask ^= 0x36;
        return new Date();
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow36() {
        // The shared three-reading comparison again; only the XOR constant differs from the other
        // verifyClockFlow methods.
        mask ^= 0x5f;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow37() {
        mask ^= 0x54;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate38() {
        mask ^= 0x58;
        return new Date();
    }

    Date currentDate39() {
        mask ^= 0x4e;
        return new Date();
    }

    void spinLoop28() {
        mask ^= 0x46;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop17() {
        mask ^= 0x27;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop34() {
        mask ^= 0x35;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop35() {
        // The last bit toggle in the class: applying 0x63 to a zero mask gives 0x63, and applying
        // it again gives 0.
        mask ^= 0x63;
        for (int i = 0; i < 10; i++);
    }
}
