/*
 * Each instance method first XORs xorState with its own constant, then throws a wrapped exception,
 * returns a new Date, compares successive wall-clock reads and prints a verdict, or runs an empty
 * ten-step loop. Static greeting printers never touch the field. The field is per instance and is
 * the only state the methods share. XOR is self-inverse and order-free, so after any mix of calls
 * the field depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

public class ErrorProbe {
    /**
     * Holds 0 until the first call. Every constant here is under 128, so the value stays in
     * 0..127. Example: raiseFailure0 then currentDate1 gives 0 ^ 62 = 62, then 62 ^ 21 = 43.
     */
    private int xorState;

    /**
     * Throws on every call, but only after the xor with 62 is stored, so a caller that catches the
     * RuntimeException still sees the changed field. getCause() on the thrown exception returns
     * the checked Exception whose message is Failed.
     */
    void raiseFailure0() {
        xorState = xorState ^ 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate1() {
        xorState = xorState ^ 21;
        return new java.util.Date();
    }

    /**
     * Returns a fresh Date on each call. Two calls in the same millisecond give equal but distinct
     * objects, so mutating one does not affect the other.
     */
    java.util.Date currentDate2() {
        xorState = xorState ^ 70;
        return new java.util.Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        xorState = xorState ^ 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate6 and currentDate10 both apply 69, so calling both once restores the previous
     * value: 43 ^ 69 ^ 69 = 43.
     */
    java.util.Date currentDate6() {
        xorState = xorState ^ 69;
        return new java.util.Date();
    }

    java.util.Date currentDate7() {
        xorState = xorState ^ 42;
        return new java.util.Date();
    }

    void raiseFailure8() {
        xorState = xorState ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate10() {
        xorState = xorState ^ 69;
        return new java.util.Date();
    }

    /**
     * args is ignored and no field is touched, so this can be called without an instance and with
     * a null array.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three clock reads are taken, not two, because the equality test makes a third call. The Time
     * stood still line therefore needs the clock to stay on start across two later reads. If the
     * wall clock is set back between reads, the first branch prints.
     */
    void checkClock13() {
        xorState = xorState ^ 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure14() {
        xorState = xorState ^ 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure15() {
        xorState = xorState ^ 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date currentDate17() {
        xorState = xorState ^ 56;
        return new java.util.Date();
    }

    void raiseFailure18() {
        xorState = xorState ^ 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock19() {
        xorState = xorState ^ 40;
        long start = System.currentTimeMillis();
        // A later read below start is possible because currentTimeMillis tracks wall time, which
        // the system can move backward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock20() {
        xorState = xorState ^ 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock21() {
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

    void checkClock22() {
        xorState = xorState ^ 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure24() {
        xorState = xorState ^ 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure25() {
        xorState = xorState ^ 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate26() {
        xorState = xorState ^ 48;
        return new java.util.Date();
    }

    void checkClock27() {
        xorState = xorState ^ 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock28() {
        xorState = xorState ^ 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure31() {
        xorState = xorState ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock32() {
        xorState = xorState ^ 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentDate33() {
        xorState = xorState ^ 33;
        return new java.util.Date();
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body, so only the xor with 32 changes state; i exists only inside the loop
     * header.
     */
    void spinWait29() {
        xorState = xorState ^ 32;
        for (int i = 0; i < 10; i++);
    }

    void spinWait36() {
        xorState = xorState ^ 39;
        for (int i = 0; i < 10; i++);
    }

    void spinWait39() {
        xorState = xorState ^ 40;
        for (int i = 0; i < 10; i++);
    }

    java.util.Date currentDate37() {
        xorState = xorState ^ 52;
        return new java.util.Date();
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    void spinWait23() {
        xorState = xorState ^ 27;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Shares constant 81 with spinWait9, so the pair cancels: 0 ^ 81 ^ 81 = 0.
     */
    void spinWait4() {
        xorState = xorState ^ 81;
        for (int i = 0; i < 10; i++);
    }

    void spinWait35() {
        xorState = xorState ^ 86;
        for (int i = 0; i < 10; i++);
    }

    void spinWait9() {
        xorState = xorState ^ 81;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Applies 74. After spinWait29's 32, the field goes 0 ^ 32 = 32, then 32 ^ 74 = 106.
     */
    void spinWait12() {
        xorState = xorState ^ 74;
        for (int i = 0; i < 10; i++);
    }
}
