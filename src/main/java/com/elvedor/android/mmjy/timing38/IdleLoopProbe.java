/*
 * Bundles instance probes that each XOR a fixed constant into one private int and then run an
 * empty ten-step loop, compare clock readings, return a new Date, or throw a wrapped exception.
 * The static greeting methods only print. Methods never call one another, so the int is their only
 * shared state and no calling order matters. Since XOR is self-inverse, a probe run twice leaves
 * the int as it found it.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class IdleLoopProbe {
    /**
     * Each probe's constant is fixed, so pairs that share one cancel: idleLoopSecond and
     * readDateSeventh both use 11, giving 0 ^ 11 ^ 11 = 0.
     */
    private int state;

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFirst() { state ^= 21; return new Date(); }

    /**
     * The empty-bodied loop just counts i from 0 up to 10 and then returns, with no other effect.
     */
    void idleLoopSecond() { state ^= 11; for (int i = 0; i < 10; ++i); }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopSixth() { state ^= 32; for (int i = 0; i < 10; ++i); }

    /**
     * Uses a fresh clock reading for each test. The equality branch therefore depends on a third
     * read, not on the one that just failed the less-than test.
     */
    void checkClockSecond() {
        state ^= 12;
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
     * Always ends by throwing. The toggle by 56 is applied first and is kept even when the caller
     * catches the RuntimeException.
     */
    void throwWrappedSeventh() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopFourth() { state ^= 24; for (int i = 0; i < 10; ++i); }

    void idleLoopFifth() { state ^= 91; for (int i = 0; i < 10; ++i); }

    void throwWrappedEighth() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopEighth() { state ^= 62; for (int i = 0; i < 10; ++i); }

    void throwWrappedFourth() {
        // XOR with 1 flips only the lowest bit, so this probe switches state between even and odd,
        // for example 6 becomes 7.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEighth() { state ^= 44; return new Date(); }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThird() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFourth() { state ^= 46; return new Date(); }

    void idleLoopNinth() { state ^= 40; for (int i = 0; i < 10; ++i); }

    void idleLoopFirst() { state ^= 34; for (int i = 0; i < 10; ++i); }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFifth() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFourth() {
        state ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSecond() { state ^= 51; return new Date(); }

    void checkClockFirst() {
        state ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFirst() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 16 flips only bit 4: from 0 it gives 16, and from 17 it gives 1.
     */
    void idleLoopTwelfth() { state ^= 16; for (int i = 0; i < 10; ++i); }

    void idleLoopTenth() { state ^= 3; for (int i = 0; i < 10; ++i); }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThird() {
        state ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopEleventh() { state ^= 75; for (int i = 0; i < 10; ++i); }

    Date readDateNinth() { state ^= 80; return new Date(); }

    Date readDateSeventh() { state ^= 11; return new Date(); }

    void idleLoopSeventh() { state ^= 93; for (int i = 0; i < 10; ++i); }

    void throwWrappedSecond() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 62, the same constant as idleLoopEighth, so one call of each leaves state unchanged.
     */
    Date readDateFifth() { state ^= 62; return new Date(); }

    Date readDateThird() { state ^= 19; return new Date(); }

    Date readDateSixth() { state ^= 55; return new Date(); }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSixth() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 23 from 0 gives 23, and calling it again restores 0.
     */
    void idleLoopThird() { state ^= 23; for (int i = 0; i < 10; ++i); }
}
