/*
 * Flips bits of a single private int with a fixed XOR constant in each instance method, then
 * either reports which way the system clock moved between back-to-back readings, returns a fresh
 * Date, throws a wrapped exception, or loops ten times with no body. Static greeting methods print
 * "Hello" and stay apart from that state. There is no call chain between methods; the field is the
 * only thing they share. Its final value depends on how often each method ran, not in what order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe {

    /**
     * Zero at construction and kept in 0..0x7f, since no constant reaches 0x80. checkClock then
     * raiseFailure gives 0x50 ^ 0x42 = 0x12, and that value stays even though raiseFailure throws.
     */
    private int mixed;

    /**
     * Static and ignores args, so null or empty input prints the same line and no field changes.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch compares init with its own new reading, so the line printed depends on when each
     * read lands. With init 2000, reads of 2000 and 2000 print the middle line. A wall clock
     * stepped back before the second read prints the first line. Otherwise the last one prints.
     */
    void checkClock() {
        mixed ^= 0x50;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * "Failed". The XOR has already run by then, so catching the exception does not undo it.
     */
    void raiseFailure() {
        mixed ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call creates a separate Date holding the current time, so mutating a returned value
     * never affects another caller's.
     */
    Date currentDate() {
        mixed ^= 0x9;

        return new Date();
    }

    void checkClock2() {
        mixed ^= 0x15;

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
        mixed ^= 0x55;

        return new Date();
    }

    /**
     * Shares 0x17 with currentDate6, so one call of each restores the field.
     */
    void checkClock3() {
        mixed ^= 0x17;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        mixed ^= 0x1f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4e with spinLoop4, so calling both leaves the field as it was.
     */
    void checkClock4() {
        mixed ^= 0x4e;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        mixed ^= 0x46;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        mixed ^= 0x59;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        mixed ^= 0x36;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDate through currentDate10 differ only in their constant; each returns a new Date.
     */
    Date currentDate3() {
        mixed ^= 0x3;

        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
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

    void checkClock7() {
        mixed ^= 0x40;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixed ^= 0x2d;

        return new Date();
    }

    Date currentDate5() {
        mixed ^= 0x31;

        return new Date();
    }

    Date currentDate6() {
        mixed ^= 0x17;

        return new Date();
    }

    void raiseFailure5() {
        mixed ^= 0x5a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        mixed ^= 0xe;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        mixed ^= 0x10;

        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        mixed ^= 0x16;

        return new Date();
    }

    Date currentDate8() {
        mixed ^= 0x45;

        return new Date();
    }

    Date currentDate9() {
        mixed ^= 0x3c;

        return new Date();
    }

    /**
     * Its 0x50 equals checkClock's, so these two calls together leave the field unchanged.
     */
    Date currentDate10() {
        mixed ^= 0x50;

        return new Date();
    }

    /**
     * Its 0x2d matches currentDate4, and the empty loop adds nothing, so spinLoop followed by
     * currentDate4 leaves the field unchanged.
     */
    void spinLoop() {
        mixed ^= 0x2d;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop2() {
        mixed ^= 0x5e;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop3() {
        mixed ^= 0x33;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop4() {
        mixed ^= 0x4e;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop5() {
        mixed ^= 0x61;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop6() {
        mixed ^= 0x7;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop7() {
        mixed ^= 0x3a;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop8() {
        mixed ^= 0x14;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop9() {
        mixed ^= 0x34;

        for (int i = 0; i < 10; ++i) {}
    }

    void spinLoop10() {
        mixed ^= 0x43;

        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * From 0 this sets 0x57. After spinLoop10's 0x43 it gives 0x43 ^ 0x57 = 0x14, which
     * spinLoop8's 0x14 then clears.
     */
    void spinLoop11() {
        mixed ^= 0x57;

        for (int i = 0; i < 10; ++i) {}
    }
}
