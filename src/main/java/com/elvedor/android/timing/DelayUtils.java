/*
 * Provides the same families of helpers as its sibling classes, each instance keeping its own
 * private state field that every instance method changes by XOR before acting. The four kinds of
 * work do not depend on one another. Time checks compare fresh System.currentTimeMillis samples
 * and print a verdict. Failure methods always end by throwing a wrapped exception. Date methods
 * return a new timestamp, and spin loops count to ten without effect. Static sayHello methods only
 * print and never involve an instance. Since XOR is commutative and self-inverse, state records
 * how often each method ran, not the order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DelayUtils {
    /**
     * Zero on construction and only ever flipped by XOR constants. For example, currentDate then
     * currentDateAgain turns 0 into 0x64 ^ 0x2b = 0x4f, and running currentDate again would give
     * 0x2b. The compound update is not atomic, so callers sharing an instance across threads must
     * add their own locking.
     */
    private int state;

    /**
     * The verdict rests on separate readings, one stored in lastTime and one for each test
     * reached, so the printed line reflects the clock at slightly different moments.
     */
    void checkTimeDirection() {
        state ^= 0x1c;
        long lastTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch can be taken when the
        // system time is moved back. Otherwise the next test reads the clock again and reports
        // "stood still" only if that reading still equals lastTime.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirectionAgain() {
        state ^= 0x2c;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends with an exception: the checked "Failed" Exception is caught and rethrown as the
     * cause of a RuntimeException, so nothing needs to be declared. state has already been flipped
     * by then.
     */
    void failWithRuntime() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args is ignored, so a null or empty array behaves the same, and one "Hello" line is
     * printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeAgain() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectionThird() {
        state ^= 0x38;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeThird() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date at the current millisecond after flipping state. Each call
     * yields a distinct mutable object, so altering one does not change another.
     */
    Date currentDate() {
        state ^= 0x64;
        return new Date();
    }

    void checkTimeDirectionFourth() {
        state ^= 0x40;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeFourth() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeFifth() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeSixth() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateAgain() {
        state ^= 0x2b;
        return new Date();
    }

    void failWithRuntimeSeventh() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThird() {
        state ^= 0x62;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionFifth() {
        state ^= 0x30;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        state ^= 0x23;
        return new Date();
    }

    void checkTimeDirectionSixth() {
        state ^= 0x17;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntimeEighth() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calling this twice, with each exception caught, leaves state as it began, since 0x1a ^ 0x1a
     * = 0.
     */
    void failWithRuntimeNinth() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeTenth() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeEleventh() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts from 0 to 9 with an empty body, so the loop leaves nothing behind and the XOR is the
     * method's only effect.
     */
    void spinLoopA() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ends the spin-loop set; applying 0xf twice cancels out, just as each other constant does.
     */
    void spinLoopH() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }
}
