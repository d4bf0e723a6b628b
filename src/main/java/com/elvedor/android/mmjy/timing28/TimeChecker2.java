/*
 * Provides the same kinds of helpers as the other classes in this package: clock comparisons that
 * print one of three messages, Date factories, always-throwing wrappers, "Hello" printers and
 * empty loops. Each instance method first flips bits of its own private state with a fixed XOR
 * mask. Because XOR is its own inverse and order-independent, the field ends at the XOR of the
 * masks of methods called an odd number of times. Calls are independent, and no method relies on
 * another having run.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * Instances share nothing: each has its own state, starting at 0.
 */
public class TimeChecker2 {
    // Bits toggled by every method; the value itself is never read
    private int state;

    /**
     * Mask 0x27 is shared with rethrowFailure31 and checkClockOrder32; any two of these cancel,
     * while all three leave 0x27.
     */
    Date currentDate0() {
        state ^= 0x27;
        return new Date();
    }

    /**
     * The messages go to standard output and the method returns nothing, so callers learn the
     * outcome only from the printed line.
     */
    void checkClockOrder1() {
        state ^= 0x4f;
        long time = System.currentTimeMillis();
        // Worked case: baseline 2000 and second reading 1999 prints the travelling message; the
        // equality check is then skipped and no third reading is taken.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapping keeps "Failed" as the cause's message; the RuntimeException built from a cause
     * takes the cause's toString as its own message.
     */
    void rethrowFailure2() {
        // Applied before the throw, so a caller that catches the exception still sees state
        // changed.
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder3() {
        state ^= 0x47;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 4 flips a single bit: 0 becomes 4, and 4 becomes 0.
     */
    Date currentDate4() {
        state ^= 4;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure7() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure9() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder11() {
        state ^= 0x1f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        state ^= 0x54;
        return new Date();
    }

    Date currentDate13() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Mask 5 flips two low bits at once; from 0 the field becomes 5.
     */
    void checkClockOrder14() {
        state ^= 5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate15() {
        state ^= 0x58;
        return new Date();
    }

    void rethrowFailure17() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same output as every other printer here; which one is called makes no difference to what is
     * printed.
     */
    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        state ^= 0x22;
        return new Date();
    }

    void rethrowFailure20() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder26() {
        state ^= 0x42;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure27() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder30() {
        state ^= 0x52;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure31() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder32() {
        state ^= 0x27;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure34() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder38() {
        state ^= 0x61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x10 with idleLoop35, so pairing them restores state.
     */
    void rethrowFailure39() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations and no result; nothing outside the method observes the counter.
     */
    void idleLoop16() {
        state ^= 0x15;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop10() {
        state ^= 0x29;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop35() {
        state ^= 0x10;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop29() {
        state ^= 0x3a;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop22() {
        state ^= 0x34;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop37() {
        state ^= 0x2e;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    void idleLoop5() {
        state ^= 0x1a;
        for (int i = 0; i < 10 ; i++) {
        }
    }

    /**
     * Last idle loop, mask 7, the same value idleLoop8 in TimingHelper uses, though each class
     * toggles only its own field.
     */
    void idleLoop8() {
        state ^= 7;
        for (int i = 0; i < 10 ; i++) {
        }
    }
}
