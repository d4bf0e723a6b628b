/*
 * Provides small probes of the system clock and of exception wrapping, and every instance method
 * first toggles one shared private int with XOR before doing its own work. The clock reporters
 * sample System.currentTimeMillis several times and print which ordering they saw. The date
 * fetchers return a fresh Date, the failure methods always end by throwing an unchecked exception,
 * and the loop methods count to ten with an empty body. No method depends on another having run
 * first, and the static printers touch no instance state.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Each instance method XORs its own constant into this field, so the value depends only on
     * which methods ran and how many times, not on their order. Starting from the default 0,
     * reportClockStatusA gives 16, and a following spinLoopH gives 16 ^ 63 = 47. Running a method
     * twice cancels its effect.
     */
    private int mixState;

    /**
     * Ignores args entirely, so a null or empty array makes no difference; it only prints Hello
     * and a line break to standard output.
     */
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading and compares it against two further, separate readings, because
     * each branch test calls the clock again. The message printed reflects whichever later sample
     * decided it.
     */
    void reportClockStatusA() {
        mixState ^= 16;
        long curTime = System.currentTimeMillis();
        // True only if the wall clock was set back between readings, since currentTimeMillis
        // follows the system clock rather than a monotonic counter.
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends with an unchecked exception whose cause is a checked Exception with message
     * Failed. Callers need no throws clause but must expect RuntimeException, and the XOR above
     * has already taken effect when it escapes.
     */
    void throwFailureC() {
        mixState ^= 61;
        try {
            // The catch below receives this immediately, and wrapping keeps it reachable through
            // getCause on the thrown RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon after the for header is the whole loop body, so the ten iterations change only
     * i, which is then discarded. The XOR is the method's only lasting effect.
     */
    void spinLoopH() {
        mixState ^= 63;
        for (int i = 0; i < 10; i++);
    }

    void reportClockStatusD() {
        mixState ^= 68;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date at millisecond precision on every call, so two results are never the same
     * object even when their times are equal.
     */
    Date fetchDateF() {
        mixState ^= 50;
        return new Date();
    }

    void reportClockStatusE() {
        mixState ^= 22;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopF() {
        mixState ^= 96;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Uses 58, the same constant as reportClockStatusG, so calling both leaves the field exactly
     * as it was before either ran.
     */
    void reportClockStatusH() {
        mixState ^= 58;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starting from 0, the field holds 36 when the exception leaves this method.
     */
    void throwFailureH() {
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopC() {
        mixState ^= 27;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDateC() {
        mixState ^= 81;
        return new Date();
    }

    /**
     * Shares 63 with spinLoopH. The XOR runs before the throw, so spinLoopH followed by this call
     * still restores the field even though this one fails.
     */
    void throwFailureB() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStatusC() {
        mixState ^= 37;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStatusG() {
        mixState ^= 58;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateE() {
        mixState ^= 52;
        return new Date();
    }

    void reportClockStatusB() {
        mixState ^= 84;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateB() {
        mixState ^= 45;
        return new Date();
    }

    /**
     * Toggles 25, i.e. bits 0, 3 and 4, before throwing.
     */
    void throwFailureA() {
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopD() {
        mixState ^= 78;
        for (int i = 0; i < 10; i++);
    }

    void throwFailureE() {
        mixState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopE() {
        mixState ^= 23;
        for (int i = 0; i < 10; i++);
    }

    void reportClockStatusF() {
        mixState ^= 77;
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureF() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopG() {
        mixState ^= 97;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopB() {
        mixState ^= 66;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDateD() {
        mixState ^= 76;
        return new Date();
    }

    void spinLoopI() {
        mixState ^= 75;
        for (int i = 0; i < 10; i++);
    }

    void throwFailureD() {
        mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureG() {
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopA() {
        mixState ^= 99;
        for (int i = 0; i < 10; i++);
    }

    Date fetchDateA() {
        mixState ^= 86;
        return new Date();
    }

    Date fetchDateG() {
        mixState ^= 35;
        return new Date();
    }

    /**
     * Uses 61 like throwFailureC, so one completed call of each leaves the field unchanged despite
     * both throwing.
     */
    void throwFailureI() {
        mixState ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles only bits 1 and 2: from 47 the field becomes 47 ^ 6 = 41, and a second call brings
     * it back to 47.
     */
    Date fetchDateH() {
        mixState ^= 6;
        return new Date();
    }

}
