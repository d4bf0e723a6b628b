/*
 * Keeps one int, checksum, that each instance method XORs with its own fixed mask before its one
 * fixed action: throwing a wrapped exception, comparing three wall-clock reads, returning a new
 * Date, or running an empty ten-step loop. The static printHello methods share no state with the
 * rest and never read their argument. XOR is commutative and undoes itself, so checksum after any
 * run of calls depends only on which masks were applied an odd number of times, never on call
 * order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

// Filler methods that only toggle a private field, print fixed text or throw.
public class ScratchHelper {

    /**
     * Starts at 0 for each instance. Worked case: raiseFailure leaves 0x40, raiseFailure2 then
     * gives 0x40 ^ 0x4E = 0x0E, and a second raiseFailure gives 0x4E, as if the first call had
     * never happened.
     */
    private int checksum = 0;

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with message "Failed", so callers need no throws clause but must catch
     * RuntimeException to go on.
     */
    void raiseFailure() {
        // The mask is applied before the throw, so the change to checksum stays even though the
        // call fails.
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one and keeps it as the
            // cause, so the stack trace still shows where it was raised.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        checksum ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello once per call whatever args holds; since args is never read, null or an empty
     * array is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three readings of System.currentTimeMillis and prints one of three fixed lines
     * from how they compare with the first.
     */
    void checkClockDrift() {
        checksum ^= 0x09;
        final long t1 = System.currentTimeMillis();
        // The wall clock can be set back between reads, so the second reading can be smaller than
        // t1; that case picks the first branch.
        final boolean d = System.currentTimeMillis() < t1;
        // The equal case takes a third reading, not the second again: if the second read matched
        // t1 but the third has moved on by 1 ms, the forward message prints even though no time
        // passed between the first two reads.
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        checksum ^= 0x2A;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its mask 0x28 is the same as currentDate2's, so one call of each leaves checksum as it was,
     * even though this one throws.
     */
    void raiseFailure3() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current time in milliseconds; each call allocates its own
     * object, so a caller changing it does not affect later results.
     */
    Date currentDate() {
        checksum ^= 0x64;
        Date x = new Date();
        return x;
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        checksum ^= 0x28;
        Date x = new Date();
        return x;
    }

    Date currentDate3() {
        checksum ^= 0x17;
        Date x = new Date();
        return x;
    }

    void raiseFailure5() {
        checksum ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        checksum ^= 0x48;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        checksum ^= 0x14;
        Date x = new Date();
        return x;
    }

    /**
     * Same three-read comparison as checkClockDrift; its mask 0x06 matches spinLoop6, so one call
     * of each cancels out in checksum.
     */
    void checkClockDrift4() {
        checksum ^= 0x06;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x3D matches raiseFailure5, so one call of each leaves checksum unchanged.
     */
    void checkClockDrift5() {
        checksum ^= 0x3D;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        checksum ^= 0x4C;
        Date x = new Date();
        return x;
    }

    void checkClockDrift6() {
        checksum ^= 0x23;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        checksum ^= 0x04;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        checksum ^= 0x41;
        Date x = new Date();
        return x;
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        checksum ^= 0x34;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        checksum ^= 0x50;
        Date x = new Date();
        return x;
    }

    /**
     * Runs ten empty iterations; the counter is local, so the only lasting effect of a call is the
     * mask applied to checksum.
     */
    void spinLoop() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop2() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop3() {
        checksum ^= 0x5A;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop4() {
        checksum ^= 0x0E;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop5() {
        checksum ^= 0x0D;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop6() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop7() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * spinLoop8 and spinLoop9 both use 0x1E: calling both restores checksum, while calling one
     * twice also does.
     */
    void spinLoop8() {
        checksum ^= 0x1E;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop9() {
        checksum ^= 0x1E;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
