/*
 * Flips bits of one private int with XOR and then does one fixed action, repeated across many
 * near-identical methods. The actions are: comparing two clock reads and printing which case held,
 * wrapping a checked exception in an unchecked one, returning a new Date, running an empty loop,
 * or printing a greeting. The instance methods share only the state field. Because XOR is its own
 * inverse and order does not matter, the field after any run of calls depends only on which
 * constants were applied an odd number of times. Nothing reads state, and no method needs another
 * to run first.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0 by Java's field default. Calling checkTimeOrder twice takes it from 0 to 0x62
     * and back to 0.
     */
    private int state;

    /**
     * The array is never read, so null or an empty array works the same and the printed line is
     * always identical.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        // Each instance method toggles state before doing anything else, so even a method that
        // then throws keeps its change.
        state ^= 0x62;
        // The first read is the baseline, and each branch test reads the clock again, so the
        // less-than and equality tests compare against two separate reads. With a baseline of 1000
        // and re-reads of 1000 then 1001, both tests fail and the last message prints.
        long now1 = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so this branch is reached only if the system clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeOrderAgain() {
        // Same comparison as checkTimeOrder with a different constant: one call of each from 0
        // leaves state at 0x62 ^ 0x36 = 0x54.
        state ^= 0x36;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        state ^= 0x3b;
        // The checked Exception is thrown and caught within the method, so callers only ever get a
        // RuntimeException whose cause carries the message Failed, and the method never returns
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // From 0, one call leaves 0x3b, and throwWrappedFailure XORs the same 0x3b, so calling
        // both restores 0.
        state ^= 0x3b;
        // A fresh Date per call means a caller mutating it cannot affect later results.
        return new Date();
    }

    void checkTimeOrderThird() {
        state ^= 0x2a;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSecond() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrderFourth() {
        state ^= 0x8;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeOrderFifth() {
        state ^= 0x3f;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureThird() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFourth() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        state ^= 0x30;
        return new Date();
    }

    Date currentDateThird() {
        state ^= 0x1c;
        return new Date();
    }

    Date currentDateFourth() {
        state ^= 0xc;
        return new Date();
    }

    void checkTimeOrderSixth() {
        state ^= 0x51;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateFifth() {
        state ^= 0x36;
        return new Date();
    }

    public static void sayHelloFourth(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        state ^= 0x55;
        return new Date();
    }

    void throwWrappedFailureFifth() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSixth() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] ss) {
        System.out.println("Hello");
    }

    void checkTimeOrderSeventh() {
        state ^= 0x5a;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureSeventh() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeventh() {
        state ^= 0x5d;
        return new Date();
    }

    void checkTimeOrderEighth() {
        state ^= 0x29;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSixth(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateEighth() {
        state ^= 0x32;
        return new Date();
    }

    void checkTimeOrderNinth() {
        state ^= 0x20;
        long now1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureEighth() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        state ^= 0x20;
        // The body is empty and i is never read, so the loop runs exactly ten times with no
        // effect, and the XOR is the only lasting change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSecond() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThird() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFourth() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFifth() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSixth() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeventh() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEighth() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, this one leaves only its XOR of 0x27 behind.
     */
    void spinIdleNinth() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
}
