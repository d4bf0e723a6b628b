/*
 * Instance methods each XOR a private int with their own constant. Each then does one of four
 * things: return a new Date, throw a wrapped exception, print the result of comparing clock reads,
 * or run an empty ten-step loop. The static methods only print a line and do not depend on any
 * instance. Nothing calls anything else, so there is no required call order. The XOR field is the
 * only state shared between calls on one instance.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeUtils3 {
    // Toggled by most members, never read.
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; wrapping it means callers need no catch or throws clause.
     */
    void throwFailure0() {
        // Every constant in this class is below 0x80, so XOR over any mix of calls keeps the field
        // within 0 to 127; no overflow or sign change is possible.
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The comparison is made against later reads of the clock. Reads of 500, then 499 print the
     * first message; 500, then 500 print the second; anything larger prints the third.
     */
    void checkClock1() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        state ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args, which may be null or empty; its only effect is one "Hello"
     * line on standard output.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x27 is also countToTen18's constant, so calling both once leaves the field unchanged.
     */
    void checkClock9() {
        state ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClock12() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates its own Date set to the current millisecond, so returned values can be
     * changed freely without affecting later calls.
     */
    Date currentDate13() {
        state ^= 0x11;
        return new Date();
    }

    Date currentDate14() {
        state ^= 0x5e;
        return new Date();
    }

    Date currentDate15() {
        state ^= 0x2a;
        return new Date();
    }

    Date currentDate16() {
        state ^= 0x3a;
        return new Date();
    }

    Date currentDate17() {
        state ^= 0x50;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkClock20() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate21() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClock22() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x54 with currentDate35; after one call to each, the field is back where it started.
     */
    Date currentDate23() {
        state ^= 0x54;
        return new Date();
    }

    void checkClock24() {
        state ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate25() {
        state ^= 0x37;
        return new Date();
    }

    Date currentDate26() {
        state ^= 0x51;
        return new Date();
    }

    Date currentDate27() {
        state ^= 0x31;
        return new Date();
    }

    /**
     * The exception is created and caught inside the same block only to be rethrown unchecked, so
     * this method cannot complete normally.
     */
    void throwFailure28() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate29() {
        state ^= 0x46;
        return new Date();
    }

    Date currentDate30() {
        state ^= 0xb;
        return new Date();
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate32() {
        state ^= 0x63;
        return new Date();
    }

    /**
     * 0x20 also appears in checkClock37, so the two calls undo each other's change to the field.
     */
    Date currentDate34() {
        state ^= 0x20;
        return new Date();
    }

    Date currentDate35() {
        state ^= 0x54;
        return new Date();
    }

    void throwFailure36() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because the equality test uses a fresh clock read, a millisecond tick between the reads
     * sends the call to the third message rather than the second.
     */
    void checkClock37() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate39() {
        state ^= 0x18;
        return new Date();
    }

    /**
     * Empty body: i runs from 0 to 9 with no effect, leaving the XOR with 0x27 as the only change.
     */
    void countToTen18() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen7() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen38() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen6() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen10() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen4() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x2d pairs with currentDate21; one call to each restores the field.
     */
    void countToTen33() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
