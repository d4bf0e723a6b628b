/*
 * Instances hold a single int that each instance method XORs with its own constant before it
 * samples the clock, creates a Date, throws a wrapped exception or spins an empty loop. Results
 * never flow between methods: each works alone, and the only shared effect is the XOR-updated
 * field, which does not depend on call order. The static printHello methods neither read nor write
 * that field and only print a fixed line.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbeC {
    /**
     * Holds the XOR of the constants of every method run an odd number of times. For example, from
     * 0, currentDate0 and then currentDate9 give 0x1f^0x41 = 0x5e.
     */
    private int checksum;

    /**
     * Its constant 0x1f matches spinIdle38, so calling the two methods together leaves checksum
     * unchanged.
     */
    Date currentDate0() {
        checksum ^= 0x1f;
        return new Date();
    }

    /**
     * Being static, it has no access to checksum. Its output is the same on every call whatever
     * args holds.
     */
    public static void printHello1 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello2 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * The first reading is stored in now, and each condition takes a fresh reading, so the printed
     * branch can depend on two different later samples.
     */
    void checkClockDrift3() {
        checksum ^= 0x1c;
        long now = System.currentTimeMillis();
        // Only a backward step of the wall clock makes this true. Normal runs print either the
        // equal message, when the third read lands in the same millisecond, or the forward
        // message.
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello4 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello5 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x07, so from 0x1c (after checkClockDrift3) checksum becomes 0x1b.
     */
    void checkClockDrift6() {
        checksum ^= 0x7;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift8() {
        checksum ^= 0x4d;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate9() {
        checksum ^= 0x41;
        return new Date();
    }

    public static void printHello10 ( String[] args ) {
        System.out.println("Hello");
    }

    void checkClockDrift13() {
        checksum ^= 0x3e;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The constructed Exception is caught at once by the matching catch, so no checked exception
     * escapes the method signature.
     */
    void throwWrapped15() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, so the method always throws. The toggle of 0x36 made beforehand
            // stays in place.
            throw new RuntimeException(e);
        }
    }

    Date currentDate16() {
        checksum ^= 0x52;
        return new Date();
    }

    void checkClockDrift17() {
        checksum ^= 0x23;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * From 0x5e, applying 0x55 here gives 0x0b. Each call also allocates a new Date.
     */
    Date currentDate20() {
        checksum ^= 0x55;
        return new Date();
    }

    public static void printHello21 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello22 ( String[] args ) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        checksum ^= 0x62;
        return new Date();
    }

    Date currentDate24() {
        checksum ^= 0x3b;
        return new Date();
    }

    public static void printHello25 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x10 flips only bit 4, so any earlier checksum value differs from the new one
     * in exactly that bit.
     */
    void throwWrapped27() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 0x5c with checkClockDrift31, so throwing here and then running that check
     * cancels both toggles.
     */
    void throwWrapped28() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped29() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate30() {
        checksum ^= 0xc;
        return new Date();
    }

    /**
     * The three-branch clock test again. Its 0x5c toggle undoes a prior throwWrapped28 call.
     */
    void checkClockDrift31() {
        checksum ^= 0x5c;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift32() {
        checksum ^= 0x58;
        long now = System.currentTimeMillis();
        if ((System.currentTimeMillis()<now))
            System.out.println("Time travelling, woo hoo!");
        else if ((System.currentTimeMillis()==now))
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate33() {
        checksum ^= 0x2e;
        return new Date();
    }

    public static void printHello35 ( String[] args ) {
        System.out.println("Hello");
    }

    public static void printHello37 ( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Constant 0x0b. Called twice with the exception caught each time, it leaves checksum as it
     * was.
     */
    void throwWrapped39() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations of an empty statement. The only lasting effect of the call is the 0x2e
     * toggle.
     */
    void spinIdle14() {
        checksum ^= 0x2e;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle19() {
        checksum ^= 0x47;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle11() {
        checksum ^= 0x10;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle7() {
        checksum ^= 0x53;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle18() {
        checksum ^= 0x7;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle12() {
        checksum ^= 0x1e;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle26() {
        checksum ^= 0x24;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle34() {
        checksum ^= 0x4f;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    void spinIdle36() {
        checksum ^= 0x32;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

    /**
     * Undoes currentDate0's toggle because both use 0x1f. From 0, calling both returns 0.
     */
    void spinIdle38() {
        checksum ^= 0x1f;
        // idle spin
        for (int i = 0; i < 10; i++);
    }

}
