/*
 * Objects of this class keep a private int that every instance method toggles with a
 * method-specific XOR constant, then performs an independent action. A clock check compares two or
 * three System.currentTimeMillis readings and prints one of three lines. A date getter returns a
 * new Date. A thrower always ends in a RuntimeException whose cause is a checked Exception. An
 * idle method runs a ten-step empty loop. The static printHello methods only print and share no
 * state, so no call order is required.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbeB {
    /**
     * Each update is commutative and self-inverse. The final value therefore depends only on which
     * methods ran an odd number of times, and two methods with equal constants undo each other.
     */
    private int checksum;

    /**
     * Because the branches read the clock anew, the message reflects the second and third
     * readings, not one fixed delta from now.
     */
    void checkClockDrift0() {
        checksum ^= 0x28;
        long now = System.currentTimeMillis();
        // The test is strictly less-than, so it holds only if the system time moved backward.
        // Equal or later readings fall through to the third read below.
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * XOR first, then throw. From 0, running checkClockDrift0 and then this method leaves
     * 0x28^0x43 = 0x6b even though this call fails.
     */
    void throwWrapped1() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path through the try ends here, so the method completes only by throwing a
            // RuntimeException with the "Failed" Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        checksum ^= 0x60;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses constant 0x3f, the same as checkClockDrift27, so one call of each leaves checksum
     * unchanged.
     */
    void throwWrapped5() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        checksum ^= 0x10;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped7() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test as checkClockDrift0, but it toggles 0x0a, which changes only bits 1 and 3.
     */
    void checkClockDrift9() {
        checksum ^= 0xa;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped10() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift13() {
        checksum ^= 0x5c;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a distinct Date on every call. From 0, running this and then currentDate36 leaves
     * 0x61^0x46 = 0x27.
     */
    Date currentDate14() {
        checksum ^= 0x61;
        return new Date();
    }

    Date currentDate17() {
        checksum ^= 0x1b;
        return new Date();
    }

    void checkClockDrift18() {
        checksum ^= 0x4a;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped20() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped21() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped22() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate23() {
        checksum ^= 0x34;
        return new Date();
    }

    void throwWrapped25() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance: it prints one line and ignores args, which may be
     * null or empty.
     */
    public static void printHello26 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Constant 0x3f cancels throwWrapped5's toggle. If a caller catches that method's exception
     * and then calls this one, checksum is back to its prior value.
     */
    void checkClockDrift27() {
        checksum ^= 0x3f;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift28() {
        checksum ^= 0x63;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Constant 0x0f flips only the low four bits. For example, 0x27 becomes 0x28.
     */
    Date currentDate29() {
        checksum ^= 0xf;
        return new Date();
    }

    public static void printHello31 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello32 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello33 ( String[] args ) {
        System.out.println("Hello");
    }

    void checkClockDrift34() {
        checksum ^= 0x12;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift35() {
        checksum ^= 0x61;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate36() {
        checksum ^= 0x46;
        return new Date();
    }

    void checkClockDrift37() {
        checksum ^= 0x3c;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello38 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * The for statement ends in a bare semicolon, so the loop counts i from 0 to 10 with no body
     * and changes nothing but i.
     */
    void spinIdle24() {
        checksum ^= 0x22;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    /**
     * From 0, running spinIdle24 and then this leaves 0x22^0x39 = 0x1b.
     */
    void spinIdle3() {
        checksum ^= 0x39;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle30() {
        checksum ^= 0x58;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle15() {
        checksum ^= 0x2e;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle39() {
        checksum ^= 0x20;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle12() {
        checksum ^= 0x1d;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle19() {
        checksum ^= 0x5a;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle2() {
        checksum ^= 0x5b;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle8() {
        checksum ^= 0x24;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    /**
     * Calling this twice restores checksum, because 0x0b^0x0b = 0.
     */
    void spinIdle16() {
        checksum ^= 0xb;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

}
