/*
 * Offers the same kinds of methods as the other probe classes: instance methods that toggle bits
 * of one private counter and then return the current Date, print a clock-ordering verdict, spin an
 * empty loop or throw a wrapped exception, and static methods that print a fixed greeting. The
 * private int is the only shared state. No method here reads it, and none depends on another
 * having run first.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/**
 * Checks for clock discrepancies.
 *
 */
public class TimeProbeB {
    /**
     * Changed only by XOR with per-method constants. Several methods share a constant, so their
     * flips cancel in pairs: currentDate15, idleLoop25 and currentDate33 all use 0x20, and an even
     * count of those calls leaves the field unchanged.
     */
    private int mixStateB;
    /**
     * Starting from 0, this call leaves 0x62 in the field. A following currentDate1 gives 0x62 ^
     * 0x54 = 0x36.
     */
    Date currentDate0() {
        mixStateB ^= 0x62;
        return new Date();
    }
    Date currentDate1() {
        mixStateB ^= 0x54;
        return new Date();
    }
    Date currentDate2() {
        mixStateB ^= 0x38;
        return new Date();
    }
    /**
     * Never returns normally. It throws a RuntimeException carrying a checked Exception named
     * Failed as its cause, after the field has already been flipped.
     */
    void throwWrapped3() {
        mixStateB ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        mixStateB ^= 0x27;
        return new Date();
    }
    void throwWrapped5() {
        mixStateB ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints one of three lines by comparing a starting clock reading with fresh readings taken in
     * each test. Only a clock that moves backwards, such as a wall-clock adjustment, reaches the
     * first message.
     */
    void checkClockDrift7() {
        mixStateB ^= 0x39;
        final long start = System.currentTimeMillis();

        // The first test and the equality test each read the clock separately. A millisecond can
        // pass between them, so reaching the last branch does not mean the first later reading
        // differed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty passes with no side effect other than the XOR. Nothing depends on how long it
     * takes.
     */
    void idleLoop8() {
        mixStateB ^= 0x59;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoop9() {
        // 0x33 is also used by currentDate17 and checkClockDrift23. Any two of the three cancel,
        // so calling all three equals one flip of 0x33.
        mixStateB ^= 0x33;
        for (int i = 0; i < 10; i++) ;
    }
    void throwWrapped10() {
        mixStateB ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift11() {
        mixStateB ^= 0x3b;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped12() {
        mixStateB ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate13() {
        mixStateB ^= 0x1a;
        return new Date();
    }
    Date currentDate14() {
        mixStateB ^= 0x31;
        return new Date();
    }
    Date currentDate15() {
        mixStateB ^= 0x20;
        return new Date();
    }
    Date currentDate16() {
        mixStateB ^= 0x14;
        return new Date();
    }
    Date currentDate17() {
        mixStateB ^= 0x33;
        return new Date();
    }
    Date currentDate18() {
        mixStateB ^= 0x17;
        return new Date();
    }
    void throwWrapped19() {
        mixStateB ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate20() {
        mixStateB ^= 0x12;
        return new Date();
    }
    /**
     * Static and stateless: prints Hello and ignores args entirely.
     */
    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate22() {
        mixStateB ^= 0x2d;
        return new Date();
    }
    void checkClockDrift23() {
        mixStateB ^= 0x33;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate24() {
        mixStateB ^= 0x25;
        return new Date();
    }
    void idleLoop25() {
        mixStateB ^= 0x20;
        for (int i = 0; i < 10; i++) ;
    }
    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped27() {
        mixStateB ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate28() {
        mixStateB ^= 0x32;
        return new Date();
    }
    void idleLoop29() {
        mixStateB ^= 0x40;
        for (int i = 0; i < 10; i++) ;
    }
    void checkClockDrift30() {
        mixStateB ^= 0x5e;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoop31() {
        mixStateB ^= 0x10;
        for (int i = 0; i < 10; i++) ;
    }
    void throwWrapped32() {
        // XOR with 3 flips the two lowest bits: 0x20 becomes 0x23, and another call returns 0x20.
        mixStateB ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate33() {
        mixStateB ^= 0x20;
        return new Date();
    }
    void throwWrapped34() {
        mixStateB ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped36() {
        mixStateB ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a fresh Date for the current moment; each call creates a new object. Starting from 0
     * the field becomes 0x5f.
     */
    Date currentDate38() {
        mixStateB ^= 0x5f;
        return new Date();
    }
    /**
     * Prints Hello with no dependence on args or the field, so it may be called at any time, even
     * with no instance.
     */
    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }
}
