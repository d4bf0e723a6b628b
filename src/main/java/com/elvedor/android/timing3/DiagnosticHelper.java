/*
 * Groups small standalone helpers that share one per-instance int. Static methods print a fixed
 * "Hello" line. The instance methods return fresh Date objects, compare successive wall-clock
 * readings and print the result, throw a wrapped exception, or run an empty ten-step loop. Every
 * instance method first XORs its own fixed mask into state, so state reflects which methods ran an
 * odd number of times, not how often or in what order. No method calls another or needs a prior
 * call.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DiagnosticHelper {
    /**
     * Starts at 0 and changes only by XOR with the per-method constants, so order does not matter:
     * masks 82 then 40, or 40 then 82, both give 122. Every mask in this class is below 128, so
     * the value stays within 0 to 127.
     */
    private int state;

    /**
     * Static, so it needs no instance and leaves state alone. The argument is never read, so any
     * array, or null, gives the same single line on standard output.
     */
    public static void printGreeting(String[] h) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like printGreeting, as do the other numbered variants.
     */
    public static void printGreeting2(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] h) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] h) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the moment of construction. Two calls therefore return
     * distinct, separately mutable objects that may hold the same millisecond. The XOR runs first
     * and cannot fail, so state changes even if the result is discarded.
     */
    Date currentDate() {
        state ^= 82;
        return new Date();
    }

    /**
     * Same as currentDate apart from the mask, as are currentDate3 through currentDate6.
     */
    Date currentDate2() {
        state ^= 40;
        return new Date();
    }

    Date currentDate3() {
        state ^= 74;
        return new Date();
    }

    Date currentDate4() {
        state ^= 20;
        return new Date();
    }

    Date currentDate5() {
        state ^= 41;
        return new Date();
    }

    Date currentDate6() {
        state ^= 30;
        return new Date();
    }

    void checkClockAdvance() {
        state ^= 68;
        // now is the first of three separate clock reads. Each test below calls currentTimeMillis
        // again, so the equality test sees a later reading than the less-than test.
        long now = System.currentTimeMillis();
        // This branch runs only if the wall clock moved backward, for example after a system time
        // reset. Trace: now=1000, first re-read 1000 fails the less-than test, second re-read 1001
        // fails the equality test, so the forward message prints. Exactly one line prints, but it
        // may reflect two different readings.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance2() {
        state ^= 86;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance3() {
        state ^= 87;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance4() {
        // Uses mask 4, the same as checkClockAdvance6, so calling both leaves state as it was: 0 ^
        // 4 = 4, then 4 ^ 4 = 0.
        state ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance5() {
        state ^= 73;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance6() {
        state ^= 4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance7() {
        state ^= 19;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance8() {
        state ^= 97;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance9() {
        state ^= 88;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance10() {
        state ^= 25;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAdvance11() {
        // Mask 34 matches spinIdle, so these two calls cancel each other's effect on state in the
        // same way.
        state ^= 34;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        // The XOR runs before the throw and is never undone, so state changes even though every
        // call ends in an exception.
        state ^= 53;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause. The original, with message "Failed", is available as getCause() of
            // the RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        // Same as raiseFailure apart from the mask; each variant always throws.
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        state ^= 34;
        // The loop has no body and produces no result, so the XOR on state is the call's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        state ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        // Mask 92 appears only here in this class; the other spinIdle variants differ only in
        // their constant.
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }
}
