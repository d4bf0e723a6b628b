/*
 * Provides instance methods that toggle bits of one private int with XOR before a single fixed
 * action. The actions are a clock comparison that prints a message, an exception thrown unchecked,
 * a fresh Date, or an empty loop. Static methods only print a greeting. No method reads the int or
 * depends on another, so order of calls does not matter and equal constants cancel in pairs.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockWorker2 {
    /**
     * Holds 0 initially and changes only by XOR. For example, throwFailure19 (0x17) then
     * throwFailure20 (0x18) leave 0x0f, even though both calls throw.
     */
    private int mixState;

    /**
     * Shares 0x13 with currentDate8, so a call to each restores mixState. This method never
     * returns normally, because the caught checked Exception is always rethrown wrapped in a
     * RuntimeException.
     */
    void throwFailure1() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly built Date for the current millisecond. Callers may change it without
     * affecting later calls.
     */
    Date currentDate2() {
        mixState ^= 0x07;
        return new Date();
    }

    /**
     * Each branch condition takes its own clock reading after the baseline. "Stood still"
     * therefore needs the third reading to equal the baseline, and every other non-backward case
     * prints "moving forward".
     */
    void checkClockDrift4() {
        mixState ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so it runs the same with null or empty input and never affects
     * mixState.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        mixState ^= 0x13;
        return new Date();
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so after ten passes the XOR with 0x04 is all that remains.
     */
    void spinLoop10() { mixState ^= 0x04;
        for (int i=0; i<10; i++) {}
    }

    Date currentDate11() {
        mixState ^= 0x60;
        return new Date();
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate14() {
        mixState ^= 0x14;
        return new Date();
    }

    void checkClockDrift15() {
        mixState ^= 0x0e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift16() {
        mixState ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop17() { mixState ^= 0x3f;
        for (int i=0; i<10; i++) {}
    }

    void throwFailure19() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure20() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift21() {
        mixState ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate22() {
        mixState ^= 0x09;
        return new Date();
    }

    Date currentDate23() {
        mixState ^= 0x44;
        return new Date();
    }

    void spinLoop24() { mixState ^= 0x1e;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop25() { mixState ^= 0x5f;
        for (int i=0; i<10; i++) {}
    }

    /**
     * 0x44 is also the constant of currentDate23, so those two calls cancel each other.
     */
    void spinLoop26() { mixState ^= 0x44;
        for (int i=0; i<10; i++) {}
    }

    Date currentDate27() {
        mixState ^= 0x35;
        return new Date();
    }

    void spinLoop28() { mixState ^= 0x55;
        for (int i=0; i<10; i++) {}
    }

    void throwFailure29() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop30() { mixState ^= 0x05;
        for (int i=0; i<10; i++) {}
    }

    void throwFailure31() {
        // Pairs with checkClockDrift21 through the shared 0x1d, and the toggle stays even though
        // this call always throws.
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift33() {
        mixState ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop34() { mixState ^= 0x43;
        for (int i=0; i<10; i++) {}
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure37() {
        mixState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure38() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop18() { mixState ^= 0x31;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop0() { mixState ^= 0x12;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Like every loop method here, only the XOR persists. From 0, spinLoop0 (0x12) then this call
     * gives 0x12 ^ 0x45 = 0x57.
     */
    void spinLoop3() { mixState ^= 0x45;
        for (int i=0; i<10; i++) {}
    }

}
