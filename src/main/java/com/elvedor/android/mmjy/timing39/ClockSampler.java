/*
 * Each instance keeps a checksum that every instance method XORs with its own constant before it
 * returns a new Date, throws a RuntimeException wrapping a checked Exception, runs the three-way
 * wall-clock comparison, or spins through ten empty iterations. Static print methods write "Hello"
 * no matter what they are given. Several methods share a constant, so they cancel each other's
 * effect on the checksum.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler {

    /**
     * Int field that starts at 0. Because of XOR, the value after any sequence of calls does not
     * depend on the order of those calls.
     */
    private int checksum;

    Date dateTaken() {
        // Uses the same constant, 43, as nowDate, so dateTaken followed by nowDate takes the
        // checksum 0 → 43 → 0.
        checksum ^= 43 & 0xFF;
        return new Date();
    }

    /**
     * The args parameter is never read; passing null prints the same "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        checksum ^= 25;
        // The saved reading and the readings in the two tests are separate calls, so each test
        // compares against a different later instant.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLeak() {
        // 81 & 0xFF is 81, the same value checkClockBlink applies, so the two cancel.
        checksum ^= 81 & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBurst() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRoll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 43 & 0xFF;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        // Shares 60 with throwSurge: from 0, checkClockBeat gives 60, and a throwSurge call that
        // is caught brings it back to 0.
        checksum ^= 60;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        checksum ^= 28;
        return new Date();
    }

    void throwStorm() {
        // XOR with 2 flips only bit 1 of the checksum before the RuntimeException leaves.
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        // Each call builds a new Date at the current millisecond, so two calls can give equal but
        // distinct objects.
        checksum ^= 10;
        return new Date();
    }

    Date latestDate() {
        checksum ^= 92 & 0xFF;
        return new Date();
    }

    Date dateMoment() {
        checksum ^= 75 & 0xFF;
        return new Date();
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    void throwSurge() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFlare() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        checksum ^= 44 & 0xFF;
        return new Date();
    }

    void throwBlast() {
        checksum ^= 97 & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRupture() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        // 0x26 & 0xFF is 38.
        checksum ^= 0x26 & 0xFF;
        return new Date();
    }

    void checkClockBlink() {
        checksum ^= 81 & 0xFF;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBuzz() {
        checksum ^= 62;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        checksum ^= 32 & 0xFF;
        return new Date();
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    void checkClockChime() {
        checksum ^= 16;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBell() {
        checksum ^= 24;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGong() {
        // 97 matches throwBlast's constant, so the two together leave the checksum unchanged.
        checksum ^= 97 & 0xFF;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCollapse() {
        // The XOR with 84 persists, because the exception is thrown only after it.
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        checksum ^= 1;
        // The XOR with 1 flips the lowest bit; the loop then counts to 10 and changes nothing
        // else.
        for (int i = 0; i < 10; i++) { }
    }

    void restWait() {
        checksum ^= 87;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseWait() {
        // pauseWait and stallWait both use 3, so calling both restores the earlier checksum.
        checksum ^= 3;
        for (int i = 0; i < 10; i++) { }
    }

    void dozeWait() {
        checksum ^= 59;
        for (int i = 0; i < 10; i++) { }
    }

    void stallWait() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) { }
    }

    void holdWait() {
        checksum ^= 65 & 0xFF;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) { }
    }

    void tickWait() {
        // 0x1a is 26.
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }

    void pulseWait() {
        // 0x3e is 62, the same as checkClockBuzz, so the two calls cancel each other.
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    void blinkWait() {
        // 0x4e is 78; as with the other wait methods, the loop that follows has no effect outside
        // itself.
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }

}
