/*
 * Carries a private int checksum that each instance method updates by XOR with a per-method
 * constant before one fixed action: printing how successive clock reads compare, returning a new
 * Date, throwing a wrapped exception, or spinning through a ten-pass empty loop. The static
 * printing methods sit apart and never see the field. Because XOR cancels in pairs and some
 * constants repeat across methods, different calls can undo each other; wrapFailure5 and
 * currentDate1 both use 49. No method reads any input, so any order of calls is allowed.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class FaultProbe {

    /**
     * Zero on construction. For example, wrapFailure1 (27) then wrapFailure2 (54) leaves 27 ^ 54 =
     * 45 even though both calls throw, because each update comes before the throw.
     */
    private int checksum;

    void wrapFailure1() {
        checksum ^= 27;
        try {
            // The checked Exception is raised and caught inside the same method, so it never
            // leaves as itself; the catch always rethrows it as the cause of an unchecked
            // RuntimeException, which lets the method declare no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure2() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure3() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints one line to standard output; it needs no instance, does not read args and leaves
     * checksum alone.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift1() {
        checksum ^= 32;
        // The tests run in a fixed order, backwards first and then equality, and each takes a
        // fresh clock read, so exactly one message prints per call. The else branch is reached
        // whenever the first read is at least now and the second differs from it. For example,
        // with now = 500, a first read of 500 and a second read of 501, it prints the
        // moving-forward line.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure4() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates a Date for the current instant. The XOR with 49 matches wrapFailure5, so calling
     * both leaves checksum as it was before either call.
     */
    Date currentDate1() {
        checksum ^= 49;
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 83;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure5() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        checksum ^= 1;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure6() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure7() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        checksum ^= 47;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentDate4 and currentDate6 both XOR 36, so one call of each cancels: starting from 0, 0 ^
     * 36 = 36, then 36 ^ 36 = 0.
     */
    Date currentDate4() {
        checksum ^= 36;
        return new Date();
    }

    void wrapFailure8() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift3() {
        checksum ^= 11;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        checksum ^= 77;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        // Uses 85, the same constant as checkClockDrift8, so those two toggle the same bits of
        // checksum.
        checksum ^= 85;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        checksum ^= 16;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        checksum ^= 10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        checksum ^= 36;
        return new Date();
    }

    void checkClockDrift7() {
        checksum ^= 100;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        checksum ^= 85;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        checksum ^= 56;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure9() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure10() {
        checksum ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The semicolon right after the for header is the whole body; i runs 0 through 9 and is gone
     * after the loop. The constant 27 equals wrapFailure1's, so calling idleLoop1 after a throwing
     * wrapFailure1 call brings checksum back to where it started.
     */
    void idleLoop1() {
        checksum ^= 27;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop2() {
        checksum ^= 52;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop3() {
        checksum ^= 64;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop4() {
        // Its constant 16 is shared with checkClockDrift5, so a call to each restores the prior
        // checksum.
        checksum ^= 16;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop5() {
        checksum ^= 42;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop6() {
        checksum ^= 28;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop7() {
        checksum ^= 71;
        for (int i = 0; i < 10; ++i);
    }
}
