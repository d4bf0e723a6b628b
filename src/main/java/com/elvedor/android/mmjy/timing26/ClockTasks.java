/*
 * Groups four kinds of small routines: clock checks that print one of three lines, getters that
 * return a new Date, methods that always throw, and empty ten-step loops, plus static methods that
 * print "Hello". Before doing its work, every instance method XORs its own fixed mask into the
 * per-instance state field, so calls on one object share that value. Static methods never touch
 * it. No method calls another, so they may be called in any order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockTasks {

    /**
     * Starts at 0 and changes only by XOR with a constant. Because XOR undoes itself, the value
     * depends only on which masks were applied an odd number of times, not on their order. For
     * example, currentDate1 (0x36) followed by spinLoop8 (0x36) leaves it at 0 again.
     */
    private int state;

    /**
     * The parameter ss is never read, so an empty array or even null is accepted. Each call writes
     * one line, "Hello", to standard output.
     */
    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }


    /**
     * Builds a new Date from the current clock time on every call. Starting from state 0, one call
     * leaves state at 0x36.
     */
    Date currentDate1() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * Always ends by throwing, but the XOR runs before the throw, so the change stays. From 0,
     * state becomes 0x18, and checkClock2 or failFast8, which use the same mask, set it back to 0.
     */
    void failFast1() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException means the method
            // needs no throws clause. Callers reach the original through getCause(), and the
            // wrapper's message is the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, chosen by comparing a saved reading of the millisecond
     * clock with later readings.
     */
    void checkClock1() {
        state ^= 0x51;
    	long now = System.currentTimeMillis();
        // Each test reads the clock again rather than reusing one value, so the two tests can see
        // different times. With now=1000, a read of 1000 here skips the first branch; if the next
        // read is 1001, the else branch reports that time moved forward. The first branch can only
        // be taken when the wall clock is set backwards between reads.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x18, the same as failFast1 and failFast8, so any two of these three calls cancel
     * each other's effect on state.
     */
    void checkClock2() {
        state ^= 0x18;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    /**
     * Follows the same throw path as failFast1. Its mask 0x21 applied to a state of 0x18 gives
     * 0x39.
     */
    void failFast2() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0x5c;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock4() {
        state ^= 0x58;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failFast3() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void failFast4() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast5() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Behaves the same as every other printHello method. Because it is static, it has no access to
     * state and can be called without an instance.
     */
    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHello5(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x28;
        return new Date();
    }

    public static void printHello6(String[] ss) {
        System.out.println("Hello");
    }

    void failFast6() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast7() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With mask 0x31, a call on a fresh object leaves state at 0x31, whichever line gets printed.
     */
    void checkClock5() {
        state ^= 0x31;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failFast8() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public static void printHello7(String[] ss) {
        System.out.println("Hello");
    }

    void failFast9() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * failFast10 and failFast11 both XOR 0x1c, so calling both, in either order, leaves state as
     * it was. The throw still happens on each call.
     */
    void failFast10() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast11() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello9(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate mutable Date, so a caller that changes its copy does not affect
     * what later calls return.
     */
    Date currentDate3() {
        state ^= 0x46;
        return new Date();
    }

    void checkClock6() {
        state ^= 0xd;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        state ^= 0x48;
        return new Date();
    }


    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect. spinLoop2 uses
     * the same 0x6, so calling the two together cancels out.
     */
    void spinLoop1() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop2() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop3() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop5() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop6() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop7() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) ;
    }


    /**
     * Mask 0x34 applied after spinLoop2's 0x6 moves state from 0x6 to 0x32.
     */
    void spinLoop9() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) ;
    }
}
