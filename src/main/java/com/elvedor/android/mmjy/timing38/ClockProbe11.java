/*
 * Each instance method XORs its own fixed constant into a private int and then does one thing. It
 * either compares System.currentTimeMillis readings and prints one of three messages, returns a
 * fresh Date, throws a wrapped exception, or runs an empty ten-step loop. The static greeting
 * methods print "Hello" and never touch that int. No call order is required: XOR is its own
 * inverse and commutative, so the final value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe11 {

    /**
     * Starts at 0 and is changed only by XOR. For example, checkClockA then checkClockB gives 31 ^
     * 21 = 10, and a second checkClockA gives 10 ^ 31 = 21.
     */
    private int state;


    /**
     * Static, so it cannot reach state. The array is never dereferenced, so null or empty input
     * still prints the same single line.
     */
    public static void printGreeting(String[] array) {
        System.out.println("Hello");
    }


    /**
     * Takes one baseline reading and compares it against fresh readings. The source is wall-clock
     * time, so only a backward step of the system clock can select the first branch.
     */
    void checkClockA() {
        // Calling this method twice cancels its effect on state, since 31 ^ 31 = 0.
        state ^= 31;
        long l = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again. The equality test therefore uses a third
        // reading taken after the first comparison failed, and readings within the same
        // millisecond land in the "stood still" branch.
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Same three-way probe with constant 21. Combined with one call to checkClockA, state becomes
     * 31 ^ 21 = 10.
     */
    void checkClockB() {
        state ^= 21;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and wrapped, so callers get
     * an unchecked RuntimeException whose cause carries "Failed", and no throws clause is needed.
     */
    void rethrowFailure() {
        // Applied before the throw and not undone, so state changes even though the method always
        // fails.
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Builds a new Date for the moment of the call at millisecond precision. Each call returns a
     * separate object, so mutating one does not affect later results.
     */
    Date currentDate() {
        state ^= 88;
        return new Date();
    }


    /**
     * Uses 99, the same constant as checkClockL, so one call to each leaves state unchanged.
     */
    void checkClockC() {
        state ^= 99;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Its constant 45 is shared with rethrowFailureE, currentDateG and spinLoopB, so any two of
     * these cancel each other.
     */
    void checkClockD() {
        state ^= 45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Prints the same line as printGreeting and is equally stateless.
     */
    public static void printGreetingB(String[] array) {
        System.out.println("Hello");
    }


    /**
     * XOR with 8 flips only bit 3, so starting from 0 state becomes 8 and returns to 0 on the next
     * call.
     */
    Date currentDateB() {
        state ^= 8;
        return new Date();
    }


    /**
     * Shares 83 with checkClockJ. If a caller catches this exception and then runs checkClockJ,
     * state is back where it started.
     */
    void rethrowFailureB() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void checkClockE() {
        state ^= 17;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void printGreetingC(String[] array) {
        System.out.println("Hello");
    }


    Date currentDateC() {
        state ^= 10;
        return new Date();
    }


    Date currentDateD() {
        state ^= 46;
        return new Date();
    }


    /**
     * Constant 12 flips bits 2 and 3. From 0, state becomes 12.
     */
    void checkClockF() {
        state ^= 12;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Same wrap-and-throw as rethrowFailure, with constant 63, which flips the low six bits.
     */
    void rethrowFailureC() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void rethrowFailureD() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * With constant 30, one call from 0 gives 30, and a following checkClockA gives 30 ^ 31 = 1.
     */
    void checkClockG() {
        state ^= 30;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void checkClockH() {
        state ^= 39;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void rethrowFailureE() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static void printGreetingD(String[] array) {
        System.out.println("Hello");
    }


    void checkClockI() {
        state ^= 42;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void checkClockJ() {
        state ^= 83;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void checkClockK() {
        state ^= 52;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Returns a fresh Date after flipping bits 0 and 6 (65 = 64 + 1).
     */
    Date currentDateE() {
        state ^= 65;
        return new Date();
    }


    void checkClockL() {
        state ^= 99;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date currentDateF() {
        state ^= 62;
        return new Date();
    }


    void checkClockM() {
        state ^= 61;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date currentDateG() {
        state ^= 45;
        return new Date();
    }


    /**
     * Constant 15 flips the low four bits before the unconditional throw.
     */
    void rethrowFailureF() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void rethrowFailureG() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Apart from the toggle, the only work is ten empty iterations. The counter is local, and
     * nothing is printed or returned.
     */
    void spinLoopE() {
        state ^= 56;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    /**
     * Shares 90 with rethrowFailure, so one call to each cancels out in state.
     */
    void spinLoopG() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopB() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopH() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopC() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopF() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopI() {
        // Constant 4 flips only bit 2.
        state ^= 4;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopD() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    /**
     * Constant 29 means one call from 0 leaves state at 29.
     */
    void spinLoop() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
}
