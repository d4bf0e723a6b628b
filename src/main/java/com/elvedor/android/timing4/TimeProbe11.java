/*
 * Holds one private int, flags, which every instance method updates by XOR with its own fixed
 * constant before doing its visible work. That work is one of four things: returning a new Date,
 * comparing successive System.currentTimeMillis readings and printing a verdict, throwing a
 * wrapped exception, or running an empty loop. Because XOR is commutative and self-inverse, the
 * final flags value depends only on which methods ran an odd number of times, not on their order.
 * The static greet methods print a fixed line and never touch flags.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe11 {
    /**
     * Starts at 0 for each new instance and is changed only by XOR, so every bit is a parity of
     * calls.
     */
    private int flags;

    /**
     * Ignores args and any instance state. Only a method named main can be a JVM entry point, so
     * this is just an ordinary static call.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles flags before building the Date. The Date holds the current time at millisecond
     * precision, and a fresh object is returned on every call.
     */
    Date getTimestamp1() {
        // Uses the same constant as raiseFailure5, so from flags 0 this gives 0x40 and a later
        // raiseFailure5 brings it back to 0.
        flags ^= 0x40;
        return new Date();
    }

    /**
     * Always ends by throwing, but the toggle above has already been applied, so flags changes
     * even though the caller sees a failure.
     */
    void raiseFailure1() {
        flags ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so the method needs no throws clause; the original
            // stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        flags ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        flags ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        flags ^= 0x4f;
        return new Date();
    }

    Date getTimestamp3() {
        flags ^= 0x44;
        return new Date();
    }

    Date getTimestamp4() {
        // Shares 0x02 with getTimestamp9, so one call of each leaves flags as it was.
        flags ^= 0x02;
        return new Date();
    }

    /**
     * Takes mark, then reads the clock again separately for each comparison, so the branches test
     * two different later readings.
     */
    void checkClock1() {
        flags ^= 0x0b;
        final long mark = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reachable if the system time
        // is set back between the two reads.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp5() {
        flags ^= 0x21;
        return new Date();
    }

    void raiseFailure5() {
        // Undoes getTimestamp1's toggle, since both use 0x40, and then throws just like
        // raiseFailure1.
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp6() {
        // Uses the same constant as checkClock4, so calling both cancels their effect on flags.
        flags ^= 0x0c;
        return new Date();
    }

    void checkClock2() {
        flags ^= 0x5b;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves the same as greet1 and has no link to any instance.
     */
    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        flags ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        flags ^= 0x60;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        flags ^= 0x0c;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        flags ^= 0x0d;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp7() {
        flags ^= 0x49;
        return new Date();
    }

    void raiseFailure7() {
        flags ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        flags ^= 0x05;
        final long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp8() {
        flags ^= 0x11;
        return new Date();
    }

    Date getTimestamp9() {
        flags ^= 0x02;
        return new Date();
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp10() {
        flags ^= 0x5d;
        return new Date();
    }

    Date getTimestamp11() {
        flags ^= 0x45;
        return new Date();
    }

    /**
     * Its only lasting effect is the flags toggle; the loop below changes nothing outside its own
     * counter.
     */
    void idle1() {
        flags ^= 0x15;
        // Runs ten times with an empty body. The counter is local, so no result or state leaves
        // the loop.
        for (int i = 0; i < 10; i++) {}
    }

    void idle2() {
        flags ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void idle3() {
        flags ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void idle4() {
        flags ^= 0x07;
        for (int i = 0; i < 10; i++) {}
    }

    void idle5() {
        flags ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void idle6() {
        flags ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void idle7() {
        // Uses the last constant in this class. Like every other toggle, it can be undone only by
        // a second XOR with 0x41 or by an equal combination.
        flags ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }
}
