/*
 * A plain class with no Android dependencies that holds one private int. Its package-private
 * helpers toggle that int with XOR and then do one of four things: return a new Date, compare
 * successive System.currentTimeMillis readings and print one of three fixed messages, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. No helper calls
 * another and none needs setup, so they may run in any order on an instance. The static sayHello
 * variants share no state and only print a fixed line.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimingHelper {
    /**
     * Defaults to 0. Each XOR is its own inverse, so applying the same constant twice cancels it.
     * createDate and createClock both XOR 5, so calling each once gives 0 ^ 5 ^ 5 = 0.
     */
    private int state;

    /**
     * The XOR runs before the throw and is kept. The checked Exception "Failed" is then caught at
     * once and rethrown as an unchecked RuntimeException with it as the cause, so this method
     * never returns normally.
     */
    void throwError() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current time in milliseconds on every call. The only other
     * effect is the XOR.
     */
    Date createDate() {
        state ^= 5; return new Date();
    }

    /**
     * Static and ignores args, so null is accepted; it prints a fixed line to standard out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDueDate() {
        state ^= 0x61; return new Date();
    }

    /**
     * The clock is read once into then and read again inside each condition, so up to three
     * separate readings are taken. If all three are 2000, the first test (2000 < 2000) fails and
     * the second (2000 == 2000) holds, so "Time stood still!" prints. A later third reading sends
     * control to the else branch. The first branch needs the wall clock to move backwards between
     * the first two reads.
     */
    void checkClockOrder() {
        state ^= 0x5e;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same comparison as checkClockOrder; only the XOR constant differs.
     */
    void checkClockSkew() {
        state ^= 0x2a;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCheckedError() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date createDateValue() {
        state ^= 0x19; return new Date();
    }

    void throwWrapped() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createClock() {
        state ^= 5; return new Date();
    }

    void checkClockStable() {
        state ^= 0x5d;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies its XOR and then throws the same wrapped exception as throwError. throwFailure also
     * XORs 0x22, so one call of each cancels out, although both calls end in an exception.
     */
    void throwRuntime() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 4, the same constant as createDateStamp, so one call of each restores the field. The
     * comparison matches checkClockOrder.
     */
    void checkTimeMonotonic() {
        state ^= 4;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        state ^= 0x32;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x5c;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateStamp() {
        state ^= 4; return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As with the other throw helpers, callers see a RuntimeException whose cause carries the
     * message "Failed".
     */
    void throwIllegal() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The same three-reading comparison as checkClockOrder; the branch depends only on those
     * readings, never on the field.
     */
    void checkTimeElapsed() {
        state ^= 0x44;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createMoment() {
        state ^= 1; return new Date();
    }

    void checkClockElapsed() {
        state ^= 0x31;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0xd;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date createNow() {
        state ^= 0x5a; return new Date();
    }

    Date createDateMark() {
        state ^= 0xc; return new Date();
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends by throwing like the other throw helpers, after its XOR has been applied.
     */
    void throwUnchecked() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date on each call and XORs its own constant before returning.
     */
    Date createDateMarkValue() {
        state ^= 0x4c; return new Date();
    }

    /**
     * The loop body is empty, so only the XOR persists after the call.
     */
    void spinWait() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * pauseBriefly behaves like the other loop helpers: an XOR followed by ten empty iterations.
     */
    void pauseBriefly() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) { }
    }
}
