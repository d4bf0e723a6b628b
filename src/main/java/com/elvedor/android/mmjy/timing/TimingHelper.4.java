/*
 * Keeps one int, state, which almost every instance method changes with an XOR by its own fixed
 * constant before doing one small task: counting through an empty ten-step loop, returning a fresh
 * Date, comparing repeated readings of the wall clock and printing which case it saw, or throwing
 * a wrapped exception. The methods share no data except state and take no arguments that change
 * what they do, so they can be called in any order. Because XOR is its own inverse, the final
 * value of state depends only on which constants were applied an odd number of times, not on the
 * order of the calls. The static printHello methods stand apart and only write a line to standard
 * output.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingHelper {
    /**
     * XORs state with its constant, then counts i from 0 to 9 with an empty body, so the XOR is
     * the only change a caller can see after the method returns.
     */
    void loopTen1() {
        state ^= 0x3a;
        // The test i < 10 allows exactly ten passes, with i taking the values 0 through 9, and
        // nothing in the body reads i.
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Starts at 0, the default for an int field. Each XOR toggles just the bits set in its
     * constant: loopTen1 and then loopTen2 give 0 ^ 0x3a ^ 0x30 = 0x0a, and a second loopTen1 then
     * gives 0x30.
     */
    private int state;

    void loopTen2() {
        state ^= 0x30;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen3() {
        state ^= 0x15;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen4() {
        state ^= 0x29;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen5() {
        state ^= 0x7;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen6() {
        state ^= 0x1a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen7() {
        state ^= 0x41;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen8() {
        state ^= 0x5f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen9() {
        state ^= 0x4;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen10() {
        state ^= 0x3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen11() {
        state ^= 0x45;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen12() {
        state ^= 0x63;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen13() {
        state ^= 0xd;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns a new Date holding the moment of construction to the millisecond. Every call
     * allocates its own object, so a caller that changes one result with setTime leaves the other
     * results alone.
     */
    Date currentDate1() {
        state ^= 0x39;
        return new Date();
    }

    /**
     * Prints exactly one of three lines, chosen by comparing later clock readings with a first
     * one. It returns nothing, and its only other effect is the XOR on state.
     */
    void checkClock1() {
        state ^= 0x4f;
        // start holds the first reading. Each branch test below reads the clock again instead of
        // reusing a single value, so the two tests may compare start against different times.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which is not monotonic, so this branch
        // runs only if the clock was set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant as checkClock2, so calling both once leaves state unchanged (0x32 ^
     * 0x32 = 0).
     */
    Date currentDate2() {
        state ^= 0x32;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x12;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The XOR on state runs first and stays applied, and then a checked
     * Exception with the message "Failed" is thrown and caught at once.
     */
    void throwFailure1() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the exception in a RuntimeException means the method needs no throws
            // clause. The original is kept as the cause, so getCause().getMessage() on what the
            // caller catches gives "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the same throw-and-wrap path as throwFailure1 and differs only in the constant XORed
     * into state before the throw.
     */
    void throwFailure2() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to state. args is ignored, and each call writes Hello plus the
     * line separator to System.out.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }


}
