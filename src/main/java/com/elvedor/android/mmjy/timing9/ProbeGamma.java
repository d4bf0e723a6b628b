/*
 * Keeps one private int that instance methods flip by XOR with fixed constants before throwing a
 * wrapped exception, printing a clock comparison, returning a new Date, or looping ten times with
 * an empty body. Thirteen static sayHello methods share no state and only print Hello. Because
 * each flip can be undone by repeating it, the checksum's value depends on the parity of calls per
 * constant and never on their order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ProbeGamma {
    /**
     * Default 0. All constants are at most 0x60, so the value stays within 0..0x7f. Pairs that
     * cancel each other: throwFailure1 and throwFailure3 (0x60), checkClock4 and spinLoop4 (0x1c),
     * checkClock7 and spinLoop8 (0x06).
     */
    private int checksum;

    /**
     * Static, so it can be called without an instance. It never reads args and prints Hello
     * followed by a line break.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x60 and then always throws a RuntimeException. Calling throwFailure3 afterwards,
     * which also uses 0x60, undoes this toggle.
     */
    void throwFailure1() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as unchecked lets the failure leave a method with no throws clause; the
            // original Exception with message Failed stays available as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles by 0x55 before creating the Date, so the returned time is read after the field
     * update.
     */
    Date currentDate1() {
        checksum ^= 0x55;
        return new Date();
    }

    void throwFailure2() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles by 0x5d, then classifies how later wall-clock reads compare with the first:
     * backwards, unchanged or forwards.
     */
    void checkClock1() {
        checksum ^= 0x5d;
        // Millisecond resolution means the following reads usually equal this one when they run
        // within the same millisecond.
        long earlier = System.currentTimeMillis();
        // True only if the system clock was set back between these reads.
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third read, not a reuse of the second: earlier 2000 with a third read of 2000
            // prints Time stood still, and 2001 prints the forward line.
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        checksum ^= 0x45;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure5() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        checksum ^= 0x3f;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x1c is also used by spinLoop4, so one call of each leaves the checksum unchanged.
     */
    void checkClock4() {
        checksum ^= 0x1c;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate2() {
        checksum ^= 0x21;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 0x41;
        return new Date();
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        checksum ^= 0x33;
        return new Date();
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 0x27;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure6() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        checksum ^= 0x30;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFailure7() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x06 with spinLoop8; the printed branch depends only on the clock, not on the
     * checksum.
     */
    void checkClock7() {
        checksum ^= 0x06;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == earlier) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; the only field change is the 0x13 toggle.
     */
    void spinLoop1() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * After spinLoop1 from 0, this gives 0x13 ^ 0x03 = 0x10.
     */
    void spinLoop2() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Continuing that trace, 0x10 ^ 0x5e = 0x4e.
     */
    void spinLoop3() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop variant; it toggles 0x16, which no other method here applies, so only a second
     * call to this method cancels it.
     */
    void spinLoop9() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
}
