/*
 * Repeats the same pattern of routines on its own scrambleState: each instance method XORs the
 * field with a fixed constant, then compares three clock readings, returns a new Date, throws a
 * wrapped exception, or spins an empty loop. The static printHello routines only print and cannot
 * touch the field. Each instance keeps its own state, separate from other instances and classes.
 * There is no required call order, and repeating any instance method undoes its own XOR.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockNoiseProbe {
    /**
     * Defaults to 0 per instance and changes only through XOR, so its value is the XOR of every
     * constant applied an odd number of times.
     */
    private int scrambleState;

    /**
     * Always ends in a RuntimeException wrapping a checked Exception with message Failed; it never
     * returns.
     */
    void throwWrapped0() {
        // Applied before the throw, so even a failed call leaves the state flipped, for example
        // from 0 to 0x13.
        scrambleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each call; after throwWrapped0 the state becomes 0x13 ^ 0x4b = 0x58.
     */
    Date currentDate1() {
        scrambleState ^= 0x4b;
        return new Date();
    }

    /**
     * Static and ignores args, so it prints Hello even when args is null or empty.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times, so the printed branch depends on when each read happens,
     * not on a single comparison.
     */
    void checkClockOrder3() {
        scrambleState ^= 0x19;
        long lastTime = System.currentTimeMillis();
        // The system wall clock can be adjusted backwards, which is the only way this reading can
        // be earlier than lastTime.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            // Needs the second read not to be earlier and a third read to equal the first, as when
            // all reads land within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Taken when the third read differs from lastTime in either direction, since that
            // value is never compared for order.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        scrambleState ^= 0x3b;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6() {
        scrambleState ^= 0x2f;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder7() {
        scrambleState ^= 0x63;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        scrambleState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so its message stays reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        scrambleState ^= 0x4f;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder12() {
        scrambleState ^= 0xc;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped16() {
        scrambleState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate17() {
        scrambleState ^= 0x54;
        return new Date();
    }

    Date currentDate19() {
        scrambleState ^= 0x1a;
        return new Date();
    }

    void throwWrapped20() {
        scrambleState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder21() {
        scrambleState ^= 0x40;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder23() {
        scrambleState ^= 0x4d;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder25() {
        // 0x55 is also used by currentDate29, so calling this and currentDate29 in either order
        // cancels: x ^ 0x55 ^ 0x55 = x.
        scrambleState ^= 0x55;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped26() {
        scrambleState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate27() {
        scrambleState ^= 0x49;
        return new Date();
    }

    Date currentDate28() {
        scrambleState ^= 0x59;
        return new Date();
    }

    Date currentDate29() {
        scrambleState ^= 0x55;
        return new Date();
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped33() {
        scrambleState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped34() {
        // Shares 0x1c with spinIdle37, so the two calls together leave the state as it was.
        scrambleState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder36() {
        scrambleState ^= 0x30;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; the local counter is discarded, so only the XOR
     * remains.
     */
    void spinIdle31() {
        scrambleState ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle24() {
        scrambleState ^= 0x53;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle32() {
        scrambleState ^= 0x34;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle18() {
        scrambleState ^= 0x1f;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle11() {
        // For example, starting from 0x58 this gives 0x58 ^ 0x3f = 0x67.
        scrambleState ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle37() {
        scrambleState ^= 0x1c;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle39() {
        scrambleState ^= 0x2a;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle22() {
        // The last spinIdle routine works like the others: a ten-step empty loop after a single
        // XOR.
        scrambleState ^= 0x28;
        for (int i = 0; i < 10; i++);
    }
}
