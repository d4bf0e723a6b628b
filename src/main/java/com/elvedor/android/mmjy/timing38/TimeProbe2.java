/*
 * Groups instance probes that each flip bits of one private int with XOR and then do one small
 * action. The action is one of four: compare successive wall-clock readings and print one of three
 * messages, run an empty ten-step loop, build a Date for the current moment, or throw a wrapped
 * exception. The static greeting methods print a line and touch no state. No method calls another,
 * so the int is the only thing they share and no call order is required. Each toggle is its own
 * inverse, so repeating a probe undoes its effect on that int.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Each probe changes this value only by XOR with its own fixed constant, so the result depends
     * only on which probes ran an odd number of times. Starting from 0, checkClockFifth (51) then
     * readDateSecond (3) gives 51 ^ 3 = 48, and calling checkClockFifth again gives 48 ^ 51 = 3.
     */
    private int certs;

    /**
     * Takes three separate clock readings: start, one for the less-than test and a fresh one for
     * the equality test, so the two branches never see the same second value. With start = 1000, a
     * second reading of 1000 fails the first test. If the third reading is then 1001, the equality
     * test also fails and the forward message prints, although the clock had not moved at the
     * first check.
     */
    void checkClockFifth() {
        certs ^= 51;
        long start = System.currentTimeMillis();
        // Only a backward step of the wall clock between the two reads, such as the system time
        // being set back, can make this true, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The for statement ends in a bare semicolon, so its body is empty and only i changes. The XOR
     * before it is the method's only lasting effect.
     */
    void idleLoopSixth() { certs ^= 35; for (int i = 0; i < 10; ++i); }

    /**
     * Static and never touches args, so it works with a null or empty array and needs no instance.
     */
    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFirst() {
        certs ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopSecond() { certs ^= 21; for (int i = 0; i < 10; ++i); }

    void idleLoopFifth() { certs ^= 25; for (int i = 0; i < 10; ++i); }

    /**
     * Never returns normally. It throws a RuntimeException whose cause is a checked Exception with
     * message Failed, so callers need no throws clause but must expect the unchecked type;
     * getCause() gives back the original. The XOR runs before the throw, so the field stays
     * changed even though the call fails.
     */
    void throwWrappedSixth() {
        certs ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date on every call, so two results are distinct objects, and the later one is
     * never earlier unless the system clock is set back in between.
     */
    Date readDateSixth() { certs ^= 27; return new Date(); }

    void checkClockSixth() {
        certs ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopFourth() { certs ^= 69; for (int i = 0; i < 10; ++i); }

    Date readDateThird() { certs ^= 9; return new Date(); }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopThird() { certs ^= 52; for (int i = 0; i < 10; ++i); }

    /**
     * Uses the same constant, 100, as checkClockFirst, so running both once leaves certs as it
     * was: 0 ^ 100 ^ 100 = 0.
     */
    void checkClockSecond() {
        certs ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSecond() { certs ^= 3; return new Date(); }

    void checkClockThird() {
        certs ^= 3;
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
     * Flips certs by 64 before failing, so a caller that catches the exception and calls this
     * again restores the earlier value.
     */
    void throwWrappedFirst() {
        certs ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        certs ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit, so among these probes this one alone switches certs
     * between even and odd.
     */
    Date readDateFirst() { certs ^= 1; return new Date(); }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEleventh() {
        certs ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFifth() { certs ^= 55; return new Date(); }

    void idleLoopFirst() { certs ^= 96; for (int i = 0; i < 10; ++i); }

    void throwWrappedFifth() {
        certs ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNinth() {
        certs ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        certs ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSeventh() { certs ^= 49; return new Date(); }

    /**
     * Shares 44 with checkClockEighth, so one call of each cancels out on certs.
     */
    Date readDateFourth() { certs ^= 44; return new Date(); }

    void checkClockSeventh() {
        certs ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThird() {
        certs ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSecond() {
        certs ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventh() {
        certs ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEighth() {
        certs ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTenth() {
        certs ^= 63;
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
     * XOR with 14 flips bits 1, 2 and 3 together: from 0 it gives 14, and from 15 it gives 1.
     */
    void throwWrappedEighth() {
        certs ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
