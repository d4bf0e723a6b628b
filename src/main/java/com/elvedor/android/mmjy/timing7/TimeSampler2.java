/*
 * Holds a second set of clock and exception probes over its own field, mixStateTwo, kept separate
 * from any other instance's state. Each instance method XORs a fixed constant into mixStateTwo
 * before acting: it returns a new Date, compares three successive currentTimeMillis() reads, loops
 * ten times doing nothing, or throws a RuntimeException that wraps a checked Exception. The static
 * sayHello methods only print. Because XOR is order-independent, the field's value depends on
 * which methods were called, and how many times, but not on their order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Defaults to 0. All constants are below 0x80, so the value stays in 0..0x7f. Some constants
     * repeat across methods: currentDateSixth and currentDateSeventh both use 0x26, so calling the
     * pair returns the field to its prior value.
     */
    private int mixStateTwo;

    /**
     * Takes one baseline read, then makes a separate read for each comparison. Which branch prints
     * depends on how the clock moved between those reads, not on mixStateTwo.
     */
    void checkClockOrder() {
        mixStateTwo ^= 0x13;
        long l = System.currentTimeMillis();
        // With l = 5000 and this read at 5000, the test fails and the next test reads again. If
        // that read is still 5000, the method prints the stood-still line; if it is 5001, the
        // method prints that time is moving forward. A smaller value appears only when the system
        // clock is set back mid-call.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderAgain() {
        mixStateTwo ^= 0x57;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockOrderThird() {
        mixStateTwo ^= 0x54;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current wall-clock time as a new Date. The XOR with 0x56 happens first and has
     * no effect on the returned value.
     */
    Date currentDate() {
        mixStateTwo ^= 0x56;
        return new Date();
    }

    Date currentDateAgain() {
        mixStateTwo ^= 0x62;
        return new Date();
    }

    /**
     * Always throws. The checked Exception with message "Failed" is caught right away and becomes
     * the cause of a new RuntimeException, so callers need no throws clause. mixStateTwo has
     * already been XORed with 0x11 when the exception leaves the method.
     */
    void throwFailure() {
        mixStateTwo ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        mixStateTwo ^= 0x1;
        return new Date();
    }

    Date currentDateFourth() {
        mixStateTwo ^= 0x1e;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailure, with 0x9 applied to the field before the throw.
     */
    void throwFailureAgain() {
        mixStateTwo ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFourth() {
        mixStateTwo ^= 0x4e;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFifth() {
        mixStateTwo ^= 0x34;
        return new Date();
    }


    /**
     * Static, so it is callable without an instance. It reads neither args nor mixStateTwo and
     * prints one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderFifth() {
        mixStateTwo ^= 0x45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSixth() {
        mixStateTwo ^= 0xd;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSeventh() {
        mixStateTwo ^= 0x8;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderEighth() {
        mixStateTwo ^= 0x2a;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThird() {
        mixStateTwo ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFourth() {
        mixStateTwo ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x34 is also used by currentDateFifth. Starting from 0, calling both leaves the field at 0
     * (0x34 ^ 0x34).
     */
    void checkClockOrderNinth() {
        mixStateTwo ^= 0x34;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSixth() {
        mixStateTwo ^= 0x26;
        return new Date();
    }

    void checkClockOrderTenth() {
        mixStateTwo ^= 0x52;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFifth() {
        mixStateTwo ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSixth() {
        mixStateTwo ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other throwFailure variants, it never returns normally. The XOR with 0x1d persists
     * whether or not the caller catches the exception.
     */
    void throwFailureSeventh() {
        mixStateTwo ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderEleventh() {
        mixStateTwo ^= 0x4f;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeventh() {
        mixStateTwo ^= 0x26;
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times over an empty body. 0x62 matches currentDateAgain, so a call to each
     * cancels out on mixStateTwo.
     */
    void spinLoop() {
        mixStateTwo ^= 0x62;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopAgain() {
        mixStateTwo ^= 0x20;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopThird() {
        mixStateTwo ^= 0x47;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    /**
     * Shares 0x45 with checkClockOrderFifth. Starting from 0, the field goes to 0x45 and then back
     * to 0 when both are called.
     */
    void spinLoopFourth() {
        mixStateTwo ^= 0x45;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopFifth() {
        mixStateTwo ^= 0x2a;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopSixth() {
        mixStateTwo ^= 0x46;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    void spinLoopSeventh() {
        mixStateTwo ^= 0xa;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }

    /**
     * 0x8 is also applied by checkClockOrderSeventh, so calling this method after that one
     * restores the field.
     */
    void spinLoopEighth() {
        mixStateTwo ^= 0x8;
        for (int acumulator = 0; acumulator < 10; acumulator++) {
        }
    }


}
