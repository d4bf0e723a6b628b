/*
 * Holds one private int that most instance methods flip with XOR before doing fixed work,
 * alongside static methods that leave it alone. Each instance method XORs its own constant into
 * state and then does one of four things: returns the current Date, compares two clock readings
 * and prints a verdict, throws an unchecked exception, or runs an empty ten-step loop. The methods
 * share no data except state and need no call order. Because XOR commutes, state depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0 and is only ever changed by XOR. Running any method twice restores the prior
     * value.
     */
    private int state;

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call, to the
     * millisecond.
     */
    Date nowDate1() {
        // Worked example: from state 0 this gives 0xe (14). A later spin39, which XORs the same
        // 0xe, brings it back to 0.
        state ^= 0xe;
        return new Date();
    }

    Date nowDate2() {
        state ^= 0x1e;
        return new Date();
    }

    /**
     * Prints one of three lines depending on how the clock reads just after a first sample; it
     * returns nothing and never throws.
     */
    void checkClock3() {
        state ^= 0x47;
        // The baseline is taken once. Every comparison below reads the clock again, so each branch
        // test sees a reading at least as late as the baseline unless the wall clock was set back.
        long currentTime = System.currentTimeMillis();
        // True only if the system clock moved backward between the two reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            // The rare branch, reached only when the clock was adjusted backward.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Common on a fast machine, since both reads usually land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when both earlier fresh reads failed their tests. Each test read the clock
            // separately, so the clock may have crossed a millisecond between them.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch state. It ignores args entirely, and a null array is fine.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing, and state keeps the XOR applied before the throw.
     */
    void throwError5() {
        state ^= 0x27;
        // The checked Exception is caught at once and wrapped, so callers need no throws clause.
        // They get a RuntimeException whose cause carries the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock6() {
        state ^= 0x3e;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate7() {
        state ^= 0x25;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        // The same constant as throwError5, so running both methods once leaves state unchanged.
        state ^= 0x27;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate13() {
        state ^= 0x17;
        return new Date();
    }

    void checkClock14() {
        state ^= 0x11;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() {
        // Shares 0x57 with nowDate35, so that pair also cancels out.
        state ^= 0x57;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate16() {
        state ^= 0x32;
        return new Date();
    }

    void throwError17() {
        state ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock19() {
        state ^= 0x56;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate21() {
        state ^= 0x3f;
        return new Date();
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate23() {
        state ^= 0x4f;
        return new Date();
    }

    void throwError24() {
        // Shares 0x5 with checkClock37, so calling both nets to no change in state.
        state ^= 0x5;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate25() {
        // Shares 0x37 with spin12, so that pair cancels out.
        state ^= 0x37;
        return new Date();
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    void checkClock27() {
        state ^= 0x5d;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void throwError30() {
        state ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    void throwError32() {
        state ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    void checkClock34() {
        state ^= 0x3d;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate35() {
        state ^= 0x57;
        return new Date();
    }

    void checkClock37() {
        state ^= 0x5;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock38() {
        state ^= 0x22;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The trailing semicolon makes the loop body empty: i runs 0 to 9 and nothing else happens, so
     * the XOR is the method's only lasting effect.
     */
    void spin36() {
        state ^= 0x13;
        for (int i = 0; i < 0xa; i++);
    }

    void spin12() {
        state ^= 0x37;
        for (int i = 0; i < 0xa; i++);
    }

    void spin39() {
        state ^= 0xe;
        for (int i = 0; i < 0xa; i++);
    }

    void spin0() {
        state ^= 0x43;
        for (int i = 0; i < 0xa; i++);
    }

    void spin18() {
        state ^= 0x2f;
        for (int i = 0; i < 0xa; i++);
    }

    void spin9() {
        state ^= 0x55;
        // i is scoped to the loop. No value escapes it.
        for (int i = 0; i < 0xa; i++);
    }
}
