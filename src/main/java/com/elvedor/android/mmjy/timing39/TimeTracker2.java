/*
 * Collects instance methods that each XOR a fixed constant into a private int and then do one
 * simple act. The act is to make a new Date for the present instant, compare fresh
 * System.currentTimeMillis readings against a baseline and print one of three messages, throw an
 * Exception wrapped in a RuntimeException, or run an empty ten-pass loop. Many static methods
 * print the same fixed line and never touch state. Since nothing calls anything else, the methods
 * may run in any order, and the only effect they share is the cumulative XOR value.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeTracker2 {

    /**
     * Starts at 0 and is changed only by ^=. Since XOR undoes itself, the final value is the XOR
     * of the constants applied an odd number of times.
     */
    private int state;

    /**
     * XORs 63 and then returns a new Date stamped with the current millisecond; each call yields
     * its own object.
     */
    Date readInstant() { state ^= 63; return new Date(); }

    /**
     * XORs 26 and then always throws, so the method never completes normally and state keeps the
     * change.
     */
    void failFast() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch turns the checked Exception into an unchecked RuntimeException, so callers
            // need no throws clause. getCause returns the inner exception, with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no instance or state is involved. The output is one fixed line whatever args
     * contains.
     */
    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 77, the same constant as pauseTurn, so one call of each cancels: 9 ^ 77 = 68, and 68 ^
     * 77 = 9.
     */
    void checkClockBurst() {
        state ^= 77;
        long before = System.currentTimeMillis();
        // The second and third clock reads happen only as the conditions are evaluated. If the
        // clock advances between them, neither the 'less than' nor the 'equal' test holds, and the
        // last message prints.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPace() {
        state ^= 36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPanic() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the caller a new Date for the current moment after XOR with 51; later changes to that
     * Date do not affect state.
     */
    Date takeInstant() { state ^= 51; return new Date(); }

    void checkClockLoop() {
        state ^= 32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockShare() {
        state ^= 64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * One of several static methods in this class with the same body. Each prints the fixed line
     * and ignores its argument array.
     */
    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void failOutright() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCascade() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelay() {
        state ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwBreak() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 18 flips bits 1 and 4; for example, state 0 becomes 18, and 18 becomes 0.
     */
    Date grabInstant() { state ^= 18; return new Date(); }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing methods, the XOR with 76 runs before the throw and is not rolled
     * back when the exception propagates.
     */
    void throwAbort() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three readings come from the wall clock, so a system time change between reads can send
     * control to any of the three branches.
     */
    void checkClockWrap() {
        state ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date pollInstant() { state ^= 90; return new Date(); }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void throwJam() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTurn() {
        state ^= 16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 37 with waitTurn, so calling both once leaves state unchanged.
     */
    void failBreakTwo() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekInstant() { state ^= 56; return new Date(); }

    void checkClockLoopTwo() {
        state ^= 91;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 58, which idleTurn and spinTurn also use. Calling all three once leaves a net XOR of
     * 58, because 58 ^ 58 ^ 58 = 58.
     */
    void checkClockBend_() {
        state ^= 58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwHalt() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStop() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRuler(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 48 (binary 110000), which touches only bits 4 and 5; for example, 5 becomes 53.
     */
    Date pickInstant() { state ^= 48; return new Date(); }

    /**
     * Same three-read clock comparison as the other checkClock methods, with XOR constant 35.
     */
    void checkClockDrop() {
        state ^= 35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The empty loop does no work beyond counting i from 0 to 10. It neither sleeps nor yields, so
     * it returns almost at once.
     */
    void idleTurn() {
        state ^= 58;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTurn() {
        state ^= 77;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Repeats idleTurn's constant 58, so running idleTurn and spinTurn once each restores the
     * prior state.
     */
    void spinTurn() {
        state ^= 58;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last method in the class: XORs 37, which pairs with failBreakTwo, and then runs the same
     * empty ten-step loop.
     */
    void waitTurn() {
        state ^= 37;
        for (int i = 0; i < 10; i++) { }
    }
}
