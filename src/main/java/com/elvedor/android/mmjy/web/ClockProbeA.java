/*
 * Tests the system clock and exception wrapping through small instance methods. Each one first
 * flips bits of the private flags field and then does one job: compare successive
 * System.currentTimeMillis readings and print a verdict, return a new Date, throw a
 * RuntimeException that wraps a checked one, or run an empty loop. The static sayHello methods
 * only print "Hello" and leave flags alone. flags is the only shared state, and no call order is
 * required, because XOR makes its final value depend only on how many times each method ran.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

/** 时钟探测 */
public class ClockProbeA {
    /**
     * Starts at 0, and every write is an XOR with a constant below 0x80, so from that start it
     * stays in 0..127 and never goes negative. Calling a method twice cancels its own toggle, and
     * methods with equal constants cancel each other: currentDate3 then currentDate5 (both 0x17)
     * return flags to its prior value. Each ^= is a separate read and write, so concurrent calls
     * on one instance need outside locking to keep every toggle.
     */
    private int flags;

    /**
     * Takes one reading, then reads the clock again for each comparison, so the equality test sees
     * a third reading, not the one checked against <. Example: readings 1000, 1000, 1000 print
     * "Time stood still!"; readings 1000, 1000, 1001 print the forward message; readings 1000, 999
     * print the time-travel line and skip the third read.
     */
    void checkTimeFlow() {
        flags ^= 4;
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached when the system time
        // is set back between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can get the "Failed" exception from
     * getCause(). The flags toggle above the try has already taken effect when the exception
     * leaves.
     */
    void throwWrapped() {
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles flags, then returns a newly allocated Date set to the current time, so a caller may
     * change the result without affecting later calls.
     */
    Date currentDate() {
        flags ^= 0x1e;
        return new Date();
    }

    /**
     * Static, so it touches no instance and no flags; args is never read, so null or an empty
     * array behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as currentDate but toggles 0x18; from 0, currentDate then currentDate2 leaves flags at
     * 0x1e ^ 0x18 = 0x06.
     */
    Date currentDate2() {
        flags ^= 0x18;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkTimeFlow with toggle 0x2f; together with checkTimeFlow6
     * (0x2e) the net change is 0x2f ^ 0x2e = 0x01.
     */
    void checkTimeFlow2() {
        flags ^= 0x2f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow3() {
        flags ^= 0x51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow4() {
        flags ^= 0x3a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        flags ^= 0x17;
        return new Date();
    }

    void checkTimeFlow5() {
        flags ^= 0x61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        flags ^= 9;
        return new Date();
    }

    void throwWrapped2() {
        flags ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow6() {
        flags ^= 0x2e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    void checkTimeFlow7() {
        flags ^= 0x44;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as currentDate3, so one call of each leaves flags unchanged.
     */
    Date currentDate5() {
        flags ^= 0x17;
        return new Date();
    }

    void checkTimeFlow8() {
        flags ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        flags ^= 0x40;
        return new Date();
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        flags ^= 3;
        return new Date();
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow9() {
        flags ^= 0x30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        flags ^= 0x2d;
        return new Date();
    }

    void checkTimeFlow10() {
        flags ^= 0x3c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow11() {
        flags ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow12() {
        flags ^= 0x5a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9, and has no other effect; only the 0x43
     * toggle remains visible after it returns.
     */
    void spinIdle() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as spinIdle with 0x33; from 0, spinIdle then spinIdle2 gives 0x43 ^ 0x33 = 0x70.
     */
    void spinIdle2() {
        flags ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
