/*
 * Every instance method XORs a constant into the shared state and then does one fixed thing:
 * compares repeated clock readings and prints the outcome, throws a RuntimeException wrapping a
 * checked Exception, returns a new Date, or runs an empty ten-pass loop. The static sayHello
 * methods just print and never reach state. Results don't depend on call order, since XOR
 * commutes; state reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Starts at 0. Example: checkClock3 makes it 0x50, then currentDate4 gives 0x50 ^ 0x5b = 0x0b.
     */
    private int state;

    /**
     * Static, so it shares nothing with instances; the argument is ignored.
     */
    public static void sayHello0(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 0x50;
        long t1 = System.currentTimeMillis();
        // Which message prints depends on up to three separate clock calls: t1, a re-read for "<",
        // and another re-read for "==".
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        state ^= 0x5b;
        return new java.util.Date();
    }

    void raiseFailure6() {
        state ^= 0x26;
        try {
            // Always thrown and immediately wrapped below, so this method never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        // currentDate17 XORs the same 5, so calling both once leaves state as before while still
        // returning two Dates.
        state ^= 5;
        return new java.util.Date();
    }

    public static void sayHello9(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseFailure10() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock11() {
        state ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate12() {
        state ^= 0x3a;
        return new java.util.Date();
    }

    public static void sayHello13(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClock14() {
        state ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure15() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure16() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate17() {
        state ^= 5;
        return new java.util.Date();
    }

    public static void sayHello18(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseFailure19() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello21(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClock23() {
        state ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate24() {
        state ^= 0x57;
        return new java.util.Date();
    }

    void checkClock25() {
        state ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate26() {
        state ^= 0x5b;
        return new java.util.Date();
    }

    void raiseFailure27() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate30() {
        state ^= 0x42;
        return new java.util.Date();
    }

    Date currentDate32() {
        state ^= 0x13;
        return new java.util.Date();
    }

    public static void sayHello33(String[] ignored) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        state ^= 0x47;
        return new java.util.Date();
    }

    public static void sayHello35(String[] ignored) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClock37() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinLoop5() {
        state ^= 0x3a;
        // Empty loop body; apart from the XOR above the method leaves no trace.
        for (int i = 0; i < 10; i++);
    }

    void spinLoop38() {
        // spinLoop31 also uses 0x4d, so one call to each cancels in state.
        state ^= 0x4d;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop22() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop28() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        // XOR with 1 toggles only the lowest bit, so the parity of state flips on every call.
        state ^= 1;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop2() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop31() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop1() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop39() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop29() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop20() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++);
    }

}
