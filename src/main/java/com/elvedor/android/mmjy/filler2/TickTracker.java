/*
 * Returns the current time as a Date, prints which way the system clock moved between readings,
 * raises an unchecked failure, or runs an empty loop. As its first step, every instance method
 * toggles bits of the private field state by XOR with its own constant, so repeated or paired
 * calls can return the field to where it started. The static printGreeting methods print one fixed
 * line and never read or write that field.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TickTracker {
    /**
     * Pairs that share a constant cancel each other: throwFailure3 and currentDate2 both use 58,
     * throwFailure6 and spin both 96, currentDate3 and spin6 both 50, and checkClock7 and spin4
     * both 18.
     */
    private int state=0;

    Date currentDate() {
        // From zero, currentDate then checkClock gives 99 ^ 21 = 118.
        state^=99;
        // The Date is created at call time, so it holds the moment of this call, not when the
        // object was constructed.
        return new Date();
    }

    void checkClock() {
        state^=21;
        // millis is read once and both tests below read the clock anew, so only a backward system
        // clock change between reads prints the first message.
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            // Printed when the next reading still falls in the same millisecond, such as millis
            // 2000 read again as 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state^=68;
        long millis = System.currentTimeMillis();

        // A reading equal to millis fails this test, but the next test reads the clock again, so a
        // tick between the two sends control to the else branch.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state^=58;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is ignored, so a null array prints "Hello" too.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state^=39;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state^=7;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state^=50;
        return new Date();
    }

    void throwFailure1() {
        state^=41;
        try {
            // The throw is caught by its own handler, so the method always ends with a
            // RuntimeException wrapping this Exception, after the XOR with 41 has run.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state^=42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state^=58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state^=33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        state^=6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        // 96 is also spin's constant, so if a caller catches this exception and then calls spin,
        // state returns to its earlier value.
        state^=96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state^=42;
        return new Date();
    }

    void checkClock5() {
        // From zero, checkClock5 then checkClock7 gives 97 ^ 18 = 115.
        state^=97;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        state^=81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        state^=9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        state^=26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        state^=94;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state^=18;
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state^=95;
        return new Date();
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state^=80;
        return new Date();
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void spin() {
        state^=96;
        // The loop body is empty, so after the XOR there is nothing left for callers to observe.
        for (int i = 0; i < 10; i++) { }
    }

    void spin2() {
        state^=24;
        for (int i = 0; i < 10; i++) { }
    }

    void spin3() {
        state^=44;
        for (int i = 0; i < 10; i++) { }
    }

    void spin4() {
        state^=18;
        for (int i = 0; i < 10; i++) { }
    }

    void spin5() {
        state^=31;
        for (int i = 0; i < 10; i++) { }
    }

    void spin6() {
        state^=50;
        for (int i = 0; i < 10; i++) { }
    }

    void spin7() {
        state^=77;
        for (int i = 0; i < 10; i++) { }
    }

    void spin8() {
        // As the last toggle, 67 sets bits 0, 1 and 6; from zero, spin7 then spin8 gives 77 ^ 67 =
        // 14.
        state^=67;
        for (int i = 0; i < 10; i++) { }
    }
}
