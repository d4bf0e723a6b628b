/*
 * Provides order probes that take wall-clock readings and report whether time went back, held
 * still or moved on. It also has Date factories, methods that always throw a wrapped exception,
 * and empty ten-step loops. Every instance method first XORs its own tag into checksum, so the
 * field reflects which methods ran an odd number of times, in any order. Tags are all below 0x80
 * and the field starts at 0, so it stays within 0 to 0x7F. The static greeters print Hello and
 * share no state with the rest.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class OrderProbe {
    // Each instance method XORs its own tag into this value.
    private int checksum;

    void checkOrder() {
        checksum ^= 0x2d;
        // Each later test reads the clock anew, so the outcome depends on up to three readings.
        // For now = 2000, a second read of 2000 and a third of 2000 print the stood-still message.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello without reading args and without touching checksum.
     */
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void checkOrderThree() {
        checksum ^= 0x17;
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        // Tag 0x2D equals checkOrder's, so running both restores checksum.
        checksum ^= 0x2d;
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == later) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetY(String[] args) {
        System.out.println("Hello");
    }

    Date dateA() {
        checksum ^= 0x1c;
        // A Date made from the current time when this line runs.
        return new Date();
    }

    Date dateB() {
        // Tag 7 sets only the low three bits: from 0 the field becomes 7, and dateC's 0x10 then
        // gives 0x17.
        checksum ^= 7;
        return new Date();
    }

    public static void greetZ(String[] args) {
        System.out.println("Hello");
    }

    Date dateC() {
        checksum ^= 0x10;
        return new Date();
    }

    public static void greetW(String[] args) {
        System.out.println("Hello");
    }

    void failA() {
        checksum ^= 0x4c;
        try {
            // Caught and rethrown inside a RuntimeException, so the method always throws unchecked
            // and keeps the Failed exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareOrder() {
        checksum ^= 0x4a;
        long start = System.currentTimeMillis();
        // Prints the time-travel message only if the wall clock was moved back between the first
        // two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeOrder() {
        checksum ^= 0x20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetV(String[] args) {
        System.out.println("Hello");
    }

    void examineOrder() {
        checksum ^= 0x18;
        long older = System.currentTimeMillis();
        if (System.currentTimeMillis() < older) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == older) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateD() {
        checksum ^= 0x25;
        return new Date();
    }

    Date dateE() {
        checksum ^= 0x12;
        return new Date();
    }

    public static void greetU(String[] args) {
        System.out.println("Hello");
    }

    public static void greetT(String[] args) {
        System.out.println("Hello");
    }

    Date dateF() {
        checksum ^= 0x5d;
        return new Date();
    }

    void failB() {
        // Tag 1 flips only the lowest bit of checksum.
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateG() {
        checksum ^= 0x26;
        return new Date();
    }

    void failC() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failD() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failE() {
        // The tag is applied before the throw, so checksum changes even though the call fails.
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkOrderTwo() {
        checksum ^= 0x42;
        // Same three-read pattern; first is compared once against each of two fresh readings.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEighteen() {
        checksum ^= 0x44;
        // The loop body is empty, so the ten iterations leave no trace; only the XOR persists.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThirteenB() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwentyEight() {
        // Tag 0x17 equals checkOrderThree's; the pair cancels.
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwentyTwo() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwentyNineB() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThirtyTwo() {
        // Tag 0x4B is shared with spinThirtyNine.
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinOne() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThirtyEight() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwentySeven() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeven() {
        // Tag 0x3E is shared with spinTwo, so calling both leaves checksum unchanged.
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThirtyNine() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeventeenB() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinZeroB() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwo() {
        // Last probe; like every spin method it loops ten times regardless of its name.
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }
}
