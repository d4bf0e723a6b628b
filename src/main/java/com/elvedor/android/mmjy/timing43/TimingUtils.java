/*
 * Groups instance helpers that each XOR a fixed constant into a private int state, then return the
 * current Date, throw a RuntimeException wrapping a checked Exception, print the result of
 * comparing clock readings, or run an empty ten-step loop. The static printHello methods print
 * Hello and ignore their args. No method calls another or reads state except to update it, so
 * calls may come in any order. The final state depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

/**
 * The utility timing functions.
 */
public class TimingUtils {
    /**
     * Never returns normally: the thrown Exception is caught by its own catch and rethrown
     * unchecked as the cause of a RuntimeException, after state has already been XORed with 0x54.
     */
    void raiseFailure0() {
        state ^= 0x54;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on each call, so two results are separate objects even when they hold the
     * same millisecond.
     */
    Date currentDate1() {
        state ^= 0x30;
        return new Date();
    }

    /**
     * startTime and both later readings come from System.currentTimeMillis, so a backwards
     * wall-clock change can make the first branch true.
     */
    void checkClockDirection2() {
        state ^= 0x2a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the third reading lands in the same millisecond as startTime, which is
            // likely because the reads run back to back.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third reading is below startTime, because this else catches
            // anything that is not equal.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x40;
        return new Date();
    }

    void raiseFailure7() {
    state ^= 0x56;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x12 is also used by spinLoop4, so calling both once leaves state unchanged: 0x12 ^ 0x12 =
     * 0.
     */
    Date currentDate8() {
        state ^= 0x12;
        return new Date();
    }

    void checkClockDirection9() {
        state ^= 0x3c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 0x46 happens before the exception, so state changes even on this always-failing
     * path.
     */
    void raiseFailure10() {
    state ^= 0x46;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        state ^= 0x27;
        return new Date();
    }

    void raiseFailure12() {
    state ^= 0x47;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and never affects state; args is never read.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection14() {
        state ^= 0x29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate17() {
        state ^= 0x36;
        return new Date();
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection21() {
        state ^= 0x5a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection22() {
        state ^= 0x4a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate23() {
        state ^= 0x3c;
        return new Date();
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0xd flips bits 0, 2 and 3; for example, state 0x2a becomes 0x27.
     */
    void checkClockDirection25() {
        state ^= 0xd;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The message Failed sits on the wrapped cause, reachable through getCause of the
     * RuntimeException that escapes.
     */
    void raiseFailure26() {
    state ^= 0x2a;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate27() {
        state ^= 0x19;
        return new Date();
    }

    Date currentDate28() {
        state ^= 0x2e;
        return new Date();
    }

    void checkClockDirection29() {
        state ^= 0x21;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure30() {
    state ^= 0x13;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate31() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClockDirection33() {
        state ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection34() {
        state ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate39() {
        state ^= 0x2f;
        return new Date();
    }

    /**
     * The empty loop counts i from 0 to 9 and leaves nothing behind; only the XOR with 0x12
     * changes state.
     */
    void spinLoop4() {
        state ^= 0x12;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop36() {
        state ^= 0x61;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 0x27;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 0x44;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop35() {
        state ^= 0x5c;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop15() {
        state ^= 0x3d;
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * spinLoop16 and spinLoop32 share 0x59, so one call of each cancels: 0x59 ^ 0x59 = 0.
     */
    void spinLoop16() {
        state ^= 0x59;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoop32() {
        state ^= 0x59;
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Zero for each new instance and written only by XOR, so every helper's effect can be undone
     * by calling the same helper again.
     */
    private int state;
}
