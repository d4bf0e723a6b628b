/*
 * Many instance methods each toggle bits in a private int by XOR with a fixed constant, then carry
 * out one action. They return a new Date, take several System.currentTimeMillis readings and print
 * one of three messages depending on how those compare, throw an unchecked exception wrapping a
 * checked one, or loop ten times doing nothing. Calls share no state beyond that int, so they can
 * run in any order and the resulting value is the same. The static say methods print Hello and
 * touch no instance data.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Defaults to 0. Most masks differ here, but 84 (checkClockWobble, getExpiresAt) and 20
     * (checkClockTilt, spinFlip) repeat. Example: getFirstDate then getSecondDate gives 56 ^ 80 =
     * 104 from a fresh instance.
     */
    private int checksum;

    Date getFirstDate() { checksum ^= 56; return new Date(); }

    Date getSecondDate() { checksum ^= 80; return new Date(); }

    /**
     * Compares a second reading to start, and a value below start means the system clock was moved
     * back. Otherwise a third reading is tested for equality, which holds when both calls fall in
     * the same millisecond; any later tick selects the forward message.
     */
    void checkClockSpan() {
        checksum ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayAhoy(String[] args) { System.out.println("Hello"); }

    Date getReleaseDate() { checksum ^= 45; return new Date(); }

    /**
     * Never returns normally. The XOR above is applied before the throw, so a caller that catches
     * the RuntimeException still sees the changed field.
     */
    void failGracefully() {
        checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHeya(String[] args) { System.out.println("Hello"); }

    void checkClockNudge() {
        checksum ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate() { checksum ^= 52; return new Date(); }

    void checkClockSpike() {
        checksum ^= 68;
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
     * args is ignored, so the result is the same for an empty array or null.
     */
    public static void sayAloha(String[] args) { System.out.println("Hello"); }

    /**
     * Mask 84 is also used by getExpiresAt, so running both restores the prior value.
     */
    void checkClockWobble() {
        checksum ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBlip() {
        checksum ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPostedDate() { checksum ^= 47; return new Date(); }

    public static void sayBonjour(String[] args) { System.out.println("Hello"); }

    public static void sayCiao(String[] args) { System.out.println("Hello"); }

    void checkClockGlitch() {
        checksum ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getArchiveDate() { checksum ^= 12; return new Date(); }

    public static void sayNamaste(String[] args) { System.out.println("Hello"); }

    Date getClosingDate() { checksum ^= 48; return new Date(); }

    void failQuietly() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayKonnichiwa(String[] args) { System.out.println("Hello"); }

    Date getBirthDate() { checksum ^= 96; return new Date(); }

    public static void sayHallo(String[] args) { System.out.println("Hello"); }

    /**
     * Like every fail method here, it wraps a checked Exception in a RuntimeException, so the
     * throw needs no throws clause on the signature.
     */
    void failOnBoot() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnLoad() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getLastSync() { checksum ^= 22; return new Date(); }

    void checkClockSnap() {
        checksum ^= 94;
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
     * Shares mask 20 with spinFlip, so the two cancel each other.
     */
    void checkClockTilt() {
        checksum ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnWrite() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloWorld(String[] args) { System.out.println("Hello"); }

    void failOnRead() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a separate mutable Date, so changing one returned object does not affect
     * later results.
     */
    Date getExpiresAt() { checksum ^= 84; return new Date(); }

    /**
     * The loop counts i from 0 to 9 and keeps nothing, so only the XOR with 93 persists.
     */
    void spinOnceMore() { checksum ^= 93; for (int i = 0; i < 10; i++) { } }

    void spinHalf() { checksum ^= 13; for (int i = 0; i < 10; i++) { } }

    void spinWave() { checksum ^= 62; for (int i = 0; i < 10; i++) { } }

    void spinTurn() { checksum ^= 91; for (int i = 0; i < 10; i++) { } }

    void spinStep() { checksum ^= 83; for (int i = 0; i < 10; i++) { } }

    void spinFlip() { checksum ^= 20; for (int i = 0; i < 10; i++) { } }
}
