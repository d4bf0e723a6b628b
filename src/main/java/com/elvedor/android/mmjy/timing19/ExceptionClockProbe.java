/*
 * Combines three kinds of instance probe over one private int, state. Some methods throw a
 * RuntimeException carrying a checked Exception as its cause. Others compare successive
 * System.currentTimeMillis readings and print the outcome, and the rest return a new Date or run
 * an empty loop; each first toggles state with a method-specific XOR mask. Static sayHello methods
 * stand apart and only print. Nothing passes between methods and no call order is required; state
 * is the sole value that accumulates across calls on one instance.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ExceptionClockProbe {
    /**
     * Starts at 0 and changes only by XOR. Every mask used here is below 0x80, so state always
     * stays within 0 to 127. Masks used twice, such as 0xc in failWithException1 and
     * failWithException3, cancel when both run.
     */
    private int state = 0;

    void checkClockDrift6() {
        state ^= 0x12;
        long s1;
        // Baseline. The two conditions below each take a new reading rather than reusing one.
        s1 = System.currentTimeMillis();
        // currentTimeMillis tracks the wall clock, so this branch needs the system time to be set
        // back between the two calls.
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate3() {
        // Same mask 0x54 as checkClockDrift3, so one call of each returns state to its prior
        // value. The Date is a new object each time.
        state ^= 0x54;
        return new Date();
    }

    public static void sayHello9(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello8(String argv[]) {
        System.out.println("Hello");
    }

    void failWithException11() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception never leaves the method as itself. It is wrapped in a
            // RuntimeException whose message becomes "java.lang.Exception: Failed", while
            // getCause() keeps the original.
            throw new RuntimeException(e);

        }
    }

    void failWithException4() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void checkClockDrift7() {
        state ^= 0x2a;
        // Despite its name, this method reads no clock. After the 0x2a toggle it runs the same
        // empty ten-step loop as the spinDelay methods and prints nothing.
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void failWithException6() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void failWithException7() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void checkClockDrift3() {
        state ^= 0x54;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 0x3a;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate6() {
        state ^= 0x53;
        return new Date();
    }

    public static void sayHello5(String argv[]) {
        System.out.println("Hello");
    }

    Date getDate7() {
        state ^= 0x49;
        return new Date();
    }

    public static void sayHello6(String argv[]) {
        System.out.println("Hello");
    }

    Date getDate4() {
        // Mask 3 flips the two lowest bits: from 0 state becomes 3, and from 3 it returns to 0.
        state ^= 3;
        return new Date();
    }

    Date getDate5() {
        state ^= 0x60;
        return new Date();
    }

    Date getDate2() {
        state ^= 0x57;
        return new Date();
    }

    void failWithException9() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void failWithException8() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public static void sayHello1(String argv[]) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        state ^= 5;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate1() {
        state ^= 0x48;
        return new Date();
    }

    void failWithException5() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public static void sayHello4(String argv[]) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        state ^= 0x1f;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException10() {
        // 0x20 flips a single bit, so from 0 this leaves 32 before the exception is thrown; the
        // throw does not undo the toggle.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public static void sayHello7(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello3(String argv[]) {
        System.out.println("Hello");
    }

    void spinDelay7() {
        state ^= 0x23;
        // The empty body and loop-local x mean the ten iterations change nothing outside. The
        // trailing semicolon is an empty statement.
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay6() {
        state ^= 0x1c;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay5() {
        state ^= 0x3b;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay4() {
        state ^= 0x63;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay3() {
        state ^= 0x45;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay2() {
        state ^= 0x49;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void failWithException3() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void failWithException2() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public static void sayHello2(String argv[]) {
        // Static; it neither reads argv nor touches state, so it works with null and without an
        // instance.
        System.out.println("Hello");
    }

    void failWithException1() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void checkClockDrift1() {
        state ^= 0x22;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            // A third reading decides this branch. With s1 = 2000, then 2000, then 2001, both
            // tests fail and control falls to the forward message even though the second reading
            // equalled s1.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
