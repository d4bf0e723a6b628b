/*
 * Each instance method XORs a fixed constant into a private int, then does one thing. It compares
 * successive System.currentTimeMillis readings and prints which way time appeared to move, returns
 * a new Date, throws a RuntimeException wrapping a checked one, or spins through an empty ten-step
 * loop. The static greeting methods only print "Hello". Methods may run in any order: the int ends
 * up as the XOR of the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Begins at 0. For example, rethrowFailureH then checkClockN gives 53 ^ 9 = 60, provided the
     * caller catches the exception between the two calls.
     */
    private int mask;


    /**
     * Static and independent of mask. args is never read, so null is accepted.
     */
    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Always throws. The checked Exception is wrapped immediately, so callers see it as getCause()
     * of an unchecked RuntimeException with message "Failed".
     */
    void rethrowFailureH() {
        // The toggle is applied before the throw and persists. Catching the exception and calling
        // again flips the same bits back.
        mask ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Stores one baseline reading, then each branch condition reads the clock anew rather than
     * reusing a second saved value.
     */
    void checkClockN() {
        mask ^= 9;
        long currentTimeMillis = System.currentTimeMillis();
        // Can only hold if the wall clock was set backwards between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached when the second reading is not earlier and the third equals the baseline,
            // meaning all of them fell within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from the baseline. This includes the rare
            // case where the clock stepped back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowFailureI() {
        mask ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Shares 68 with currentDateK, so calling both leaves mask unchanged while still producing two
     * separate Date objects.
     */
    Date currentDateH() {
        mask ^= 68;
        return new Date();
    }


    /**
     * Constant 16 flips only bit 4. From 0, mask becomes 16.
     */
    void checkClockO() {
        mask ^= 16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowFailureJ() {
        mask ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Shares 58 with rethrowFailureI, so one call to each cancels out in mask.
     */
    Date currentDateI() {
        mask ^= 58;
        return new Date();
    }


    /**
     * Constant 90 is applied before the unconditional wrap-and-throw.
     */
    void rethrowFailureK() {
        mask ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }


    Date currentDateJ() {
        mask ^= 86;
        return new Date();
    }


    void rethrowFailureL() {
        mask ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Shares 5 with spinLoopP. One call to each restores mask.
     */
    void checkClockP() {
        mask ^= 5;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowFailureM() {
        mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }


    void rethrowFailureN() {
        mask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Constant 30 flips bits 1 to 4. From 16 (after checkClockO), mask becomes 16 ^ 30 = 14.
     */
    void checkClockQ() {
        mask ^= 30;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateK() {
        mask ^= 68;
        return new Date();
    }


    void checkClockR() {
        mask ^= 43;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Shares 42 with spinLoopN. Calling both leaves mask as it was.
     */
    Date currentDateL() {
        mask ^= 42;
        return new Date();
    }


    /**
     * Constant 75 = 64 + 8 + 2 + 1, so one call from 0 sets exactly those four bits.
     */
    void checkClockS() {
        mask ^= 75;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Constant 94 flips bits 1 to 4 and bit 6 before returning a fresh Date.
     */
    Date currentDateM() {
        mask ^= 94;
        return new Date();
    }


    void checkClockT() {
        mask ^= 26;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreetingL(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingM(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreetingN(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Constant 13 flips bits 0, 2 and 3.
     */
    Date currentDateN() {
        mask ^= 13;
        return new Date();
    }


    /**
     * Besides the toggle, the loop runs ten empty iterations and produces no output or return
     * value.
     */
    void spinLoopJ() {
        mask ^= 19;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopK() {
        mask ^= 59;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopM() {
        mask ^= 17;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopN() {
        mask ^= 42;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    /**
     * Constant 63 flips the low six bits. From 0, mask becomes 63.
     */
    void spinLoopL() {
        mask ^= 63;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopP() {
        mask ^= 5;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    void spinLoopQ() {
        mask ^= 48;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    /**
     * Constant 97 = 64 + 32 + 1. Two calls return mask to its prior value.
     */
    void spinLoopR() {
        mask ^= 97;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }


    /**
     * Constant 84 flips bits 2, 4 and 6. Like every method here, a second call undoes it.
     */
    void spinLoopO() {
        mask ^= 84;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
}
