/*
 * Flips bits of one private int with a fixed XOR constant in each instance method, then either
 * throws a wrapped exception, returns a fresh Date, prints one line about the system clock, or
 * runs an empty ten-step loop. Static greeting methods print one line and never touch that int. No
 * method calls another, so the field is the only state they share. XOR is commutative and undoes
 * itself, so the field's value depends on which methods ran an odd number of times, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class Scheduler {

    /**
     * Starts at 0, the int field default. Every constant XORed in is below 0x80, so the value
     * stays in 0..0x7f. raiseFailure5, currentDate2 and raiseFailure7 all use 0x64, so calling any
     * two of them leaves the field where it was.
     */
    private int mixed;

    /**
     * The toggle runs before the throw, so the field keeps the change even though the method
     * always fails. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and callers reach the original through
     * getCause().
     */
    void raiseFailure() {
        mixed ^= 0x8;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so null, empty or any array prints the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles compose: raiseFailure then this gives 0x08 ^ 0x43 = 0x4b, and checkClock2's 0x4b
     * then returns the field to 0.
     */
    void raiseFailure9() {
        mixed ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date for the moment of the call, so a caller can change the returned object
     * without affecting anyone else's.
     */
    Date currentDate() {
        mixed ^= 0x2d;

        return new Date();
    }

    /**
     * Exactly one line prints. Each comparison takes its own fresh reading against init. With init
     * 1000, a second read of 1000 fails the first test, and a third read of 1001 fails equality,
     * so the last line prints. currentTimeMillis follows the wall clock, which can be set back, so
     * the first branch can run.
     */
    void checkClock() {
        mixed ^= 0x29;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixed ^= 0x64;

        return new Date();
    }

    void raiseFailure3() {
        mixed ^= 0x22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        mixed ^= 0x2b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        mixed ^= 0x64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mixed ^= 0x38;

        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        mixed ^= 0x19;

        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        mixed ^= 0x53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        mixed ^= 0x4b;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        mixed ^= 0x64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x53 with raiseFailure6, so one call of each gives 0x53 ^ 0x53 = 0, even if both
     * exceptions are caught.
     */
    void raiseFailure8() {
        mixed ^= 0x53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        mixed ^= 0x25;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        mixed ^= 0x5e;

        return new Date();
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        mixed ^= 0x62;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixed ^= 0x5;

        return new Date();
    }

    Date currentDate7() {
        mixed ^= 0x25;

        return new Date();
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        mixed ^= 0x4;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body and i is local, so the XOR is the only lasting effect. 0x22 matches
     * raiseFailure3, so the two cancel.
     */
    void spinLoop() {
        mixed ^= 0x22;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop8() {
        mixed ^= 0x42;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop3() {
        mixed ^= 0x23;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop4() {
        mixed ^= 0x1;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop5() {
        mixed ^= 0x45;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop6() {
        mixed ^= 0x6;

        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Its 0x2d matches currentDate, so calling spinLoop7 and then currentDate leaves the field
     * unchanged.
     */
    void spinLoop7() {
        mixed ^= 0x2d;

        for (int i = 0; i < 10; ++i) {}
    }
}
