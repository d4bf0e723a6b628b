/*
 * Groups small instance helpers that either raise an unchecked failure, return the current time as
 * a Date, compare successive clock readings and print the result, or count through an empty
 * ten-step loop, along with static methods that print a greeting. Every instance method first XORs
 * its own constant into the shared seed field, so seed ends up as the XOR of the constants of all
 * instance calls made on that object. The static printers never touch seed. No method calls
 * another, so there is no required call order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class FailureHelper {

	/**
	 * Starts at 0 for each new instance and changes only by XOR, so order does not matter and a
	 * repeat cancels. For example, currentDate1 (0x11) followed by currentDate4 (0x4b) leaves
	 * 0x5a, and calling currentDate1 again gives 0x4b. The ^= is a separate read and write, so
	 * calls on one instance from several threads need outside locking to keep every update.
	 */
	private int seed;

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the "Failed" exception as its
     * cause.
     */
    void throwFailure0() {
        // The XOR runs before the throw, so the seed change stays even though the method never
        // returns normally.
        seed ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the time of the call, a fresh object each time, so a caller that
     * changes it does not affect later results.
     */
    Date currentDate1() {
        seed ^= 0x11;
        return new Date();
    }

    void throwFailure2() {
        seed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading as the start and compares later readings against it, printing one of
     * three lines to standard output; it returns nothing and leaves only the seed change behind.
     */
    void checkClock3() {
        seed ^= 0x3a;
        long timeStart = System.currentTimeMillis();
        // Each condition reads the clock again, so the two tests see different moments. With a
        // start of 1000, a second read of 1000 fails this test, and a third read of 1001 then
        // fails the equality test, which prints the moving-forward line. The less-than case
        // happens only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        seed ^= 0x4b;
        return new Date();
    }

    void throwFailure5() {
        seed ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        seed ^= 0x42;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        seed ^= 0x5e;
        return new Date();
    }

    void throwFailure8() {
        seed ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        seed ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        seed ^= 0x43;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it accepts null or an empty array and never reads or changes
     * seed.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure16() {
        seed ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        seed ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure19() {
        seed ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock20() {
        seed ^= 0x15;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        seed ^= 0x27;
        return new Date();
    }

    void throwFailure23() {
        seed ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure26() {
        seed ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure28() {
        seed ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock30() {
        seed ^= 0x5e;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate31() {
        seed ^= 0x40;
        return new Date();
    }

    void throwFailure32() {
        seed ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate33() {
        seed ^= 0x4a;
        return new Date();
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate38() {
        seed ^= 0x2f;
        return new Date();
    }

    void throwFailure39() {
        seed ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body, so apart from the XOR it has no effect and returns
     * once i reaches 10.
     */
    void waitLoop29() {
        seed ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same 0x5f as waitLoop15, so calling both once leaves seed as it was.
     */
    void waitLoop14() {
        seed ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop15() {
        seed ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop18() {
        seed ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop36() {
        seed ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop12() {
        seed ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop27() {
        seed ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop34() {
        seed ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
