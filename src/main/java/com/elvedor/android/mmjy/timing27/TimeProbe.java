/*
 * Groups small, independent routines: static methods that print a fixed greeting, instance methods
 * that return the current time as a Date, methods that sample the system clock three times and
 * report which way it moved, methods that always throw an unchecked exception, and methods that
 * run an empty ten-step loop. No method calls another, so no call order is required. The instance
 * methods share only the int field, and each XORs its own fixed mask into it. Applying the same
 * mask twice cancels out, because x ^ k ^ k == x.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe {
    // Toggled by most methods; never read.
    private int state;

    /**
     * Ignores args, so a null or empty array is accepted. It only writes one line to standard
     * output, as every printHello variant does.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the "Failed" exception
     * through getCause(). The XOR on state runs before the throw, so it still persists.
     */
    void failWithException() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on every call, holding the current wall-clock time in milliseconds. A
     * caller that changes its Date does not affect the result another caller got.
     */
    Date getCurrentDate() {
        state ^= 0x1c;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithException2() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then compares it against two further, separate reads, so the
     * branches do not test the same value. Trace: the baseline is 1000, the first comparison reads
     * 1000 (not less), the second reads 1001 (not equal), and the "moving forward" line is
     * printed. The backwards branch is reachable because currentTimeMillis follows the wall clock,
     * which can be set back between reads.
     */
    void checkClock() {
        state ^= 0x2e;
        long now  = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like checkClock; only the mask applied to state differs.
     */
    void checkClock2() {
        state ^= 1;
        long now  = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        state ^= 0x1f;
        long now  = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 0x29;
        long now  = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException4() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWithException5() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException6() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask, 0x56, as getCurrentDate4, so calling those two once each leaves state
     * unchanged. getCurrentDate and failWithException10 pair up the same way through 0x1c.
     */
    Date getCurrentDate2() {
        state ^= 0x56;
        return new Date();
    }

    Date getCurrentDate3() {
        state ^= 0x1e;
        return new Date();
    }

    Date getCurrentDate4() {
        state ^= 0x56;
        return new Date();
    }

    Date getCurrentDate5() {
        state ^= 0x32;
        return new Date();
    }

    Date getCurrentDate6() {
        state ^= 0x39;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x52;
        long now  = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException7() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate7() {
        state ^= 0x3a;
        return new Date();
    }

    void failWithException8() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException9() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException10() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException11() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so nothing remains after the ten
     * increments. The only lasting effect is the XOR on state.
     */
    void spinLoop() {
        state ^= 0x44;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        state ^= 9;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        state ^= 0x3f;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state ^= 0x31;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        state ^= 0x49;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        state ^= 0x39;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        state ^= 0xd;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        state ^= 0xc;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop9() {
        state ^= 0x38;
        for(int i = 0; i < 10; i++) ;
    }

    void spinLoop10() {
        state ^= 0x2e;
        for(int i = 0; i < 10; i++) ;
    }

    /**
     * Worked toggle: from state 0, one call leaves 0x51 and a second call returns state to 0.
     */
    void spinLoop11() {
        state ^= 0x51;
        for(int i = 0; i < 10; i++) ;
    }
}
