/*
 * Holds helpers with no Android dependency. Each instance method flips bits of a private tickState
 * field by XOR with its own constant, then does one small task: print a clock comparison, return a
 * new Date, spin an empty loop or throw a wrapped exception. The static printHello methods print
 * one line and use no state. Because XOR undoes itself and order does not matter, the final
 * tickState depends only on which methods ran an odd number of times. Several methods share a
 * constant, so calling both members of such a pair cancels out.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockTester {
    /**
     * Kept per instance and starting at 0. For example, currentDate3 sets it to 3, and
     * checkClockDirection2 then makes it 4, since 011 XOR 111 is 100.
     */
    private int tickState;

    /**
     * Always throws a RuntimeException whose cause is an Exception with message Failed. The XOR
     * with 63 has already happened by then, and checkClockDirection24 uses the same 63, so the two
     * cancel.
     */
    void failWithWrapped0() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 63;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; args is ignored and may be null.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into before, then once more for each test. If the re-read for the
     * equality test has moved past before, the forward message prints even though the first
     * re-read matched.
     */
    void checkClockDirection2() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 7;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a manual time change, makes this branch
        // run.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The currentDate methods differ only in their constant. The returned Date holds the time at
     * construction, and later changes to tickState do not affect it.
     */
    Date currentDate3() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 3;
        tickState = _tickstate;
        return new Date();
    }

    Date currentDate5() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 55;
        tickState = _tickstate;
        return new Date();
    }

    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 85;
        tickState = _tickstate;
        return new Date();
    }

    /**
     * Uses 88, like spinLoop10, so one call to each leaves tickState unchanged.
     */
    Date currentDate9() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 88;
        tickState = _tickstate;
        return new Date();
    }

    /**
     * Shares 81 with currentDate31. A caller that catches this failure and then calls
     * currentDate31 ends with tickState as it was before both calls.
     */
    void failWithWrapped11() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 81;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Same pattern with constant 70, which currentDate23 also uses.
     */
    void failWithWrapped13() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 70;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate14() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 43;
        tickState = _tickstate;
        return new Date();
    }

    Date currentDate15() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 86;
        tickState = _tickstate;
        return new Date();
    }

    void failWithWrapped16() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 100;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 61 also appears in currentDate22, so those two calls cancel each other.
     */
    void checkClockDirection17() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 61;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 96 is 1100000 in binary, so this call flips only bits 5 and 6 before the clock comparison.
     */
    void checkClockDirection18() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 96;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate19() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 41;
        tickState = _tickstate;
        return new Date();
    }

    void checkClockDirection21() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 5;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate22() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 61;
        tickState = _tickstate;
        return new Date();
    }

    Date currentDate23() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 70;
        tickState = _tickstate;
        return new Date();
    }

    void checkClockDirection24() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 63;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate25() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 56;
        tickState = _tickstate;
        return new Date();
    }

    public static void printHello26(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Control never leaves through the end of the method; every call ends in the RuntimeException
     * thrown from the catch block.
     */
    void failWithWrapped27() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 10;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 3, the same constant as currentDate3, so one call to each restores tickState.
     */
    void checkClockDirection28() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 3;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello29(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDirection30() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 94;
        tickState = _tickstate;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate31() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 81;
        tickState = _tickstate;
        return new Date();
    }

    void failWithWrapped32() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 58;
        tickState = _tickstate;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate33() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 67;
        tickState = _tickstate;
        return new Date();
    }

    /**
     * Each call returns a new object, so callers may modify the returned Date without affecting
     * dates returned earlier.
     */
    Date currentDate36() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 72;
        tickState = _tickstate;
        return new Date();
    }

    public static void printHello38(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate39() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 84;
        tickState = _tickstate;
        return new Date();
    }

    /**
     * Ten iterations of an empty body; only the XOR with 49 persists.
     */
    void spinLoop6() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 49;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop37() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 8;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop35() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 22;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop20() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 18;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 88;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop34() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 73;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 30 is 11110 in binary, so bits 1 to 4 are flipped; the loop after it changes nothing.
     */
    void spinLoop4() {
        int _tickstate = tickState;
        _tickstate = _tickstate ^ 30;
        tickState = _tickstate;
        for (int i = 0; i < 10; i++) {
        }
    }
}
