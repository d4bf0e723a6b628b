/*
 * Collects instance methods that perform one small action each and then XOR a fixed constant into
 * seed. The actions are stamping the current time as a Date, looping ten times with an empty body,
 * comparing clock reads and printing the outcome, or throwing an unchecked wrapper around a
 * checked exception. Static greeting methods sit alongside; they take no instance and leave seed
 * untouched. Calls may come in any order, and the resulting seed depends only on which methods ran
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeCheck {


    /**
     * Zero in a new instance and altered only by XOR with constants, so every method's change can
     * be undone by calling that method again.
     */
    private int seed;

    public static void printGreetingOtter(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedIsle() {
        seed ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleEsker() {
        // Ten empty iterations; the XOR below is the only lasting effect on the object.
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x64;
    }

    public static void printGreetingRidge(String[] args) {
        System.out.println("Hello");
    }

    Date stampNowQuarry() {
        // The timestamp is taken before seed changes, so the returned Date does not depend on
        // seed.
        Date d = new Date();
        seed ^= 0x55;
        return d;
    }

    void spinIdleNess() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x01;
    }

    void spinIdleLark() {
        for (int i = 0; i < 10; i++) {

        }
        // spinIdleCairn XORs the same 0x28, so from 0 this call gives 0x28 and a following
        // spinIdleCairn gives 0.
        seed ^= 0x28;
    }

    void checkClockDriftLark() {
        // x is read once, but each test below takes a new reading. With x = 5000 and both later
        // reads also 5000, the first test fails and the second succeeds, printing the stood-still
        // message.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        seed ^= 0x26;
    }

    void checkClockDriftPebble() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        seed ^= 0x27;
    }

    public static void printGreetingYarrow(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleBecHero() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x22;
    }

    void raiseWrappedTarn() {
        // Applied before the exception, so seed keeps this change even though the method always
        // ends by throwing.
        seed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
            // need no throws clause or catch block.
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingCrest(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleBriar() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x16;
    }

    Date stampNowHollow() {
        Date d = new Date();
        seed ^= 0x3d;
        return d;
    }

    void raiseWrappedSedge() {
        // Decimal 3 equals 0x03; XOR gives the same result however the literal is written.
        seed ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftValley() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        seed ^= 0x2a;
    }

    void spinIdleCairn() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x28;
    }

    void raiseWrappedBramble() {
        seed ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftCinder() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        seed ^= 0x33;
    }

    void raiseWrappedDrift() {
        seed ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleMoor() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x46;
    }

    void spinIdleAster() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x0e;
    }

    void spinIdleMesa() {
        for (int i = 0; i < 10; i++) {

        }
        // stampNowMesa also XORs 0x1f, so the pair cancels: with seed 0x20, this call gives 0x3f
        // and stampNowMesa restores 0x20.
        seed ^= 0x1f;
    }

    void spinIdleFjord() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x45;
    }

    void spinIdleVine() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x32;
    }

    Date stampNowKelp() {
        Date d = new Date();
        seed ^= 0x34;
        return d;
    }

    /**
     * Static and independent of seed; args is ignored.
     */
    public static void printGreetingVortex(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedAlder() {
        seed ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleIvory() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x13;
    }

    void spinIdleKame() {
        for (int i = 0; i < 10; i++) {

        }
        seed ^= 0x21;
    }

    public static void printGreetingZephyr(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingRune(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedNettle() {
        seed ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedSpruce() {
        seed ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedWillow() {
        seed ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedPeak() {
        // Example: from seed 0 this gives 0x5f, and a later raiseWrappedVine gives 0x5f ^ 0x12 =
        // 0x4d, even though both calls throw.
        seed ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedVine() {
        seed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftWillow() {
        // A clock moved backward between the first and second reads selects the first branch;
        // otherwise the result depends on whether the millisecond value changed between reads.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        seed ^= 0x07;
    }

    Date stampNowMesa() {
        Date d = new Date();
        // Returns the Date captured before the XOR, unchanged.
        seed ^= 0x1f;
        return d;
    }

}
