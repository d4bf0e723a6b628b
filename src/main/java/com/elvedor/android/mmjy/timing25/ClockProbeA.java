/*
 * Groups per-object probes that always throw, compare wall-clock readings, run empty loops and
 * return Date snapshots, plus static methods that print a greeting. Each instance method first
 * XORs its own fixed constant into the shared flags field, so flags ends as the XOR of the
 * constants of every call made on that object. XOR is commutative and self-inverse, so call order
 * never changes the result, and a method called twice leaves no trace. The static greet methods
 * touch no state and need no instance.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbeA {

    /**
     * Starts at 0 and changes only by XOR with constants below 128, so it always stays between 0
     * and 127. Methods that share a constant cancel each other: failWithError8 and checkClock1
     * both use 88, and spin4 and spin8 both use 47.
     */
    private int flags;

    /**
     * The XOR runs before the throw and is not undone, so the toggle persists even though the
     * method never returns normally. Callers get a RuntimeException whose cause is a checked
     * Exception with message "Failed".
     */
    void failWithError1() {
        flags ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError2() {
        // Starting from 0, failWithError1 then this method gives 64 ^ 79 = 15, and calling this
        // one again returns flags to 64.
        flags ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError3() {
        flags ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError4() {
        flags ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError5() {
        flags ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError6() {
        flags ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError7() {
        flags ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError8() {
        flags ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, then compares fresh readings against it. Each condition calls
     * currentTimeMillis again, so the equality test uses a later reading than the less-than test.
     */
    void checkClock1() {
        flags ^= 88;
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable. At millisecond resolution two close readings are often equal, which gives the
        // middle branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        flags ^= 79;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        flags ^= 67;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        flags ^= 6;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        flags ^= 95;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten-step loop has an empty body, so the only lasting effect is the flags toggle.
     */
    void spin1() {
        flags ^= 54;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin2() {
        flags ^= 90;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin3() {
        flags ^= 59;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin4() {
        flags ^= 47;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin5() {
        flags ^= 49;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin6() {
        flags ^= 22;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin7() {
        flags ^= 60;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin8() {
        flags ^= 47;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin9() {
        flags ^= 98;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Each call allocates a new Date holding the time of the call, so two results are separate
     * objects even when they are equal.
     */
    Date currentDate1() {
        flags ^= 8;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 66;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 65;
        return new Date();
    }

    Date currentDate4() {
        flags ^= 51;
        return new Date();
    }

    Date currentDate5() {
        flags ^= 62;
        return new Date();
    }

    Date currentDate6() {
        flags ^= 59;
        return new Date();
    }

    Date currentDate7() {
        flags ^= 81;
        return new Date();
    }

    /**
     * Static, so it cannot reach flags. args is ignored.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    public static void greet11(String[] args) {
        System.out.println("Hello");
    }
}
