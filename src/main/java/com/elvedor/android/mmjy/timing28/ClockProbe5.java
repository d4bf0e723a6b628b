/*
 * Each instance method XORs a shared per-object int with its own constant, then does one of four
 * things: compares wall-clock reads and prints a verdict, returns a new Date, throws, or runs an
 * empty ten-step loop. Static methods print a greeting and never touch the field. xorState is the
 * only state the methods share. XOR is commutative and self-inverse, so after any sequence of
 * calls the field depends only on which constants were applied an odd number of times. Call order
 * does not matter.
 */
package com.elvedor.android.mmjy.timing28;

public class ClockProbe5 {
    /**
     * Starts at 0 (the int field default) and only ever changes by XOR with a constant. Every
     * constant here is below 128, so the value stays in 0..127. Example: 0 ^ 68 = 68, then 68 ^ 6
     * = 66.
     */
    private int xorState;

    /**
     * Static and independent of any instance; args is never read, so any array or null prints the
     * same single Hello line.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes three separate clock readings: start, one for the less-than test and a fresh one for
     * the equality test. Example: start is 1000 and the second read is 1000, so the first test
     * fails; the third read is 1001, so the second test fails too. The forward message prints even
     * though the first comparison saw no change.
     */
    void checkClock2() {
        xorState = xorState ^ 68;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backward, so this
        // branch is reachable if the clock is adjusted between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        xorState = xorState ^ 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The xor runs first, so the field changes even though the caller
     * sees a failure. The checked Exception is wrapped in an unchecked RuntimeException with the
     * original as its cause, so no throws clause is needed.
     */
    void raiseFailure6() {
        xorState = xorState ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        xorState = xorState ^ 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure8() {
        xorState = xorState ^ 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        xorState = xorState ^ 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure13() {
        xorState = xorState ^ 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds at construction; the
     * xor with 76 is applied before the Date is built.
     */
    java.util.Date currentDate14() {
        xorState = xorState ^ 76;
        return new java.util.Date();
    }

    void checkClock15() {
        xorState = xorState ^ 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentDate16() {
        xorState = xorState ^ 54;
        return new java.util.Date();
    }

    void raiseFailure17() {
        xorState = xorState ^ 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses constant 14, as raiseFailure17 does, so calling both once (or this one twice) leaves
     * xorState where it started.
     */
    java.util.Date currentDate19() {
        xorState = xorState ^ 14;
        return new java.util.Date();
    }

    java.util.Date currentDate21() {
        xorState = xorState ^ 87;
        return new java.util.Date();
    }

    void raiseFailure22() {
        xorState = xorState ^ 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        xorState = xorState ^ 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure27() {
        xorState = xorState ^ 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate28() {
        xorState = xorState ^ 75;
        return new java.util.Date();
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date currentDate31() {
        xorState = xorState ^ 38;
        return new java.util.Date();
    }

    void raiseFailure32() {
        xorState = xorState ^ 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure33() {
        xorState = xorState ^ 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate34() {
        xorState = xorState ^ 83;
        return new java.util.Date();
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    void checkClock36() {
        xorState = xorState ^ 85;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the only lasting effect is the xor with 83; the counter is local
     * to the loop header.
     */
    void spinWait1() {
        xorState = xorState ^ 83;
        for (int i = 0; i < 10; i++);
    }

    /**
     * spinWait38 and spinWait39 both apply 65, so calling each once cancels out: 0 ^ 65 ^ 65 = 0.
     */
    void spinWait38() {
        xorState = xorState ^ 65;
        for (int i = 0; i < 10; i++);
    }

    void spinWait24() {
        xorState = xorState ^ 52;
        for (int i = 0; i < 10; i++);
    }

    void spinWait30() {
        xorState = xorState ^ 30;
        for (int i = 0; i < 10; i++);
    }

    void spinWait10() {
        xorState = xorState ^ 91;
        for (int i = 0; i < 10; i++);
    }

    void spinWait39() {
        xorState = xorState ^ 65;
        for (int i = 0; i < 10; i++);
    }

    void spinWait5() {
        xorState = xorState ^ 41;
        for (int i = 0; i < 10; i++);
    }

    void spinWait11() {
        xorState = xorState ^ 80;
        for (int i = 0; i < 10; i++);
    }

    void spinWait20() {
        xorState = xorState ^ 46;
        for (int i = 0; i < 10; i++);
    }

    void spinWait18() {
        xorState = xorState ^ 2;
        for (int i = 0; i < 10; i++);
    }

    void spinWait23() {
        xorState = xorState ^ 69;
        for (int i = 0; i < 10; i++);
    }
}
