/*
 * Holds tick probes that compare successive wall-clock readings, create Date objects, throw a
 * wrapped exception or spin an empty loop. Every instance method XORs a fixed tag into checksum
 * before doing anything else, so that field records which methods ran an odd number of times,
 * whatever their order. All tags are below 0x80 and the field starts at 0, so it stays within 0 to
 * 0x7F. The static greeters only print Hello. The methods share no other state and need no
 * particular call order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TickProbe3 {
    // Each instance method XORs its own tag into this value.
    private int checksum;

    void verifyClockFlow() {
        checksum ^= 0x30;
        // The second and third clock reads are separate calls, so the equality test does not see
        // the value the first test compared. With baseline = 500, reads of 501 then 501 reach the
        // final branch.
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot change checksum; args is never read, and null or empty arrays print the
     * same Hello.
     */
    public static void greetLater(String[] args) {
        System.out.println("Hello");
    }

    void throwCheck() {
        checksum ^= 0x34;
        // The XOR has already happened when the throw runs, so a caught failure still leaves 0x34
        // in checksum.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, keeping the Failed
            // exception as its cause.
            throw new RuntimeException(e);
        }
    }

    Date dateOne() {
        checksum ^= 0x2d;
        // Each call builds a new Date from the current time, so two calls may differ by a few
        // milliseconds.
        return new Date();
    }

    Date dateTwo() {
        checksum ^= 0x1f;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date dateThree() {
        checksum ^= 6;
        return new Date();
    }

    public static void greetMore(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNext(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLater() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFinal(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTicksTwo() {
        checksum ^= 0x23;
        // Reaching the middle branch needs both later reads to match stamp, which happens when the
        // clock has not advanced to the next millisecond.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTicks() {
        checksum ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFour() {
        checksum ^= 0x51;
        return new Date();
    }

    void checkTicks() {
        checksum ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFive() {
        checksum ^= 0x53;
        // Tag 0x53 is also verifyTicks's, so running both cancels out.
        return new Date();
    }

    void failTwice() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTicks() {
        // Tags 3 for this method, 2 for failThrice and 1 for dateSix combine to 3 ^ 2 ^ 1 = 0, so
        // running all three once leaves checksum unchanged.
        checksum ^= 3;
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEnd(String[] args) {
        System.out.println("Hello");
    }

    void failThrice() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTicks() {
        checksum ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLast(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOther(String[] args) {
        System.out.println("Hello");
    }

    void failQuick() {
        // Tag 0x26 applies even though the method always throws.
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTicks() {
        checksum ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeTicks() {
        // Same three-read comparison as the other tick checks; only the tag 0x0D differs.
        checksum ^= 0xd;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSix() {
        checksum ^= 1;
        return new Date();
    }

    void spinTwenty() {
        checksum ^= 0x3d;
        // Runs ten iterations like every spin method, whatever number its name carries.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThirteen() {
        checksum ^= 0x5f;
        // Tag 0x5F is XORed once per call; the empty loop adds nothing.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeventeen() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwentyFour() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinZero() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFifteen() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEight() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThirtyThree() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwentyNine() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSixteen() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwentyThree() {
        checksum ^= 0x29;
        // Last spin probe; its tag 0x29 is the only state it changes.
        for (int i = 0; i < 10; i++) {

        }
    }
}
