/*
 * Instance methods each XOR a private int with a fixed constant. Each then returns a new Date,
 * throws a RuntimeException wrapping a checked one, prints which of three clock outcomes it saw,
 * or runs an empty ten-step loop. The static methods only print "Hello" and ignore their argument.
 * No method calls another, so no call order is required. The only state kept across calls is that
 * one field, which ends up depending only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockUtils {
    // Toggled by most members, never read.
    private int state;

    /**
     * The args array is never looked at, so null is accepted; output is a single line on
     * System.out.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x64 is shared with checkClock29. Starting from 0, throwFailure1 gives 0x64 and checkClock29
     * brings it back to 0, even though this method then throws.
     */
    void throwFailure1() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date per call, captured at the moment of the call with millisecond
     * precision.
     */
    Date currentDate2() {
        state ^= 0x5f;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * 0x55 is also used by throwFailure18, so one call to each cancels out.
     */
    void checkClock4() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The field is changed before the throw, so the XOR with 0x36 persists after the caller
     * catches the RuntimeException.
     */
    void throwFailure7() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x45;
        return new Date();
    }

    void throwFailure9() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure11() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x12 matches throwFailure30; calling both once leaves the field unchanged.
     */
    Date currentDate12() {
        state ^= 0x12;
        return new Date();
    }

    Date currentDate13() {
        state ^= 0x1a;
        return new Date();
    }

    void throwFailure14() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate16() {
        state ^= 0x5d;
        return new Date();
    }

    Date currentDate17() {
        state ^= 0x2d;
        return new Date();
    }

    void throwFailure18() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure19() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure21() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2a with currentDate39, so the pair cancels. The clock branches behave as elsewhere:
     * a backward step in wall time prints the first message.
     */
    void checkClock24() {
        state ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate25() {
        state ^= 0x17;
        return new Date();
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the second message only when the second read equals start exactly. A call that
     * crosses a millisecond boundary prints the third message instead.
     */
    void checkClock29() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure30() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate33() {
        state ^= 0x1d;
        return new Date();
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure35() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        state ^= 0x5a;
        return new Date();
    }

    void checkClock38() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate39() {
        state ^= 0x2a;
        return new Date();
    }

    /**
     * The loop does no work, so the XOR with 0x32 is the method's only effect.
     */
    void countToTen22() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen26() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes of i from 0 to 9; only the XOR with 0x19 changes the instance.
     */
    void countToTen5() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
