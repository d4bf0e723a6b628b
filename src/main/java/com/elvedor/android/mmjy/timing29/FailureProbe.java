/*
 * Holds the same kinds of methods as its sibling classes, weighted toward ones that always throw
 * and ones that only loop. Every instance method first XORs a fixed mask into the private state
 * field, then throws a wrapped exception, compares clock readings, returns a new Date, or spins
 * ten empty iterations. The static print methods neither read nor write state. Since each mask
 * only toggles bits, the field after a series of calls reflects which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class FailureProbe {
    /**
     * Begins at 0; throwWrappedErrorA (88) followed by throwWrappedErrorB (66) gives 88 ^ 66 = 26,
     * even though both calls end in an exception.
     */
    private int state;

    /**
     * The toggle is applied before the throw, so a caller that catches the exception still sees
     * state changed.
     */
    void throwWrappedErrorA() {
        state = 88 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause of an unchecked one; this method has no
            // path that returns.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorB() {
        state = 66 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args and prints one line; static, so it runs without an instance and cannot
     * affect state.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorC() {
        state = 40 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateA() {
        state = 34 ^ state;
        return new Date();
    }

    /**
     * The baseline t is compared against two further readings taken at different moments; only a
     * later reading below t selects the first message, and the equality test uses a reading newer
     * still.
     */
    void checkClockDirectionA() {
        state = 45 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorD() {
        state = 13 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionB() {
        state = 91 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionC() {
        state = 32 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateB() {
        state = 95 ^ state;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorE() {
        state = 85 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorF() {
        state = 59 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateC() {
        state = 60 ^ state;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionD() {
        state = 43 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionE() {
        // Mask 66 matches throwWrappedErrorB, so calling both methods, in any order, restores
        // state.
        state = 66 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionF() {
        state = 29 ^ state;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorG() {
        state = 78 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorH() {
        state = 62 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateD() {
        state = 67 ^ state;
        return new Date();
    }

    void spinLoopA() {
        state = 97 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopB() {
        state = 8 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopC() {
        state = 57 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    /**
     * Mask 26 equals 88 ^ 66, so after throwWrappedErrorA and throwWrappedErrorB from 0, this call
     * brings state back to 0.
     */
    void spinLoopD() {
        state = 26 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopE() {
        state = 33 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    /**
     * spinLoopF and spinLoopG both use mask 12, so calling the pair in either order leaves state
     * as it was.
     */
    void spinLoopF() {
        state = 12 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopG() {
        state = 12 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopH() {
        state = 15 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    void spinLoopI() {
        state = 92 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }

    /**
     * Ten empty iterations with mask 10; the loop counter is local, so the XOR is the only change
     * left behind.
     */
    void spinLoopJ() {
        state = 10 ^ state;
        for (int ii = 0; ii < 10; ii++) {

        }
    }
}
