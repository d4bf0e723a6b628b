/*
 * Holds the same kinds of routines as the other probes in this package, all tied to one private
 * int, xorStateB. Each instance method flips that int with its own mask before a fixed action: a
 * three-reading wall-clock comparison, creation of a Date, a thrown RuntimeException, or an empty
 * ten-step loop. Static greeting methods stand apart and touch no fields. No method depends on
 * another having run first, and the field's value records only which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

/**
 * Each instance owns its own xorStateB starting at 0, so toggles on one instance never show in
 * another.
 */
public class ClockProbe15 {
    // Toggled by each instance method; never read.
    private int xorStateB;

    /**
     * Always throws: the checked Exception with message "Failed" becomes the cause of a
     * RuntimeException, which keeps the method free of a throws clause. The 0xe toggle before it
     * stays applied.
     */
    void rethrowFailure() {
        xorStateB ^= 0xe;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call. Mask 0x5c matches spinIdleTwo, so one call of each cancels
     * out.
     */
    Date currentDateOne() {
        xorStateB ^= 0x5c;
        return new Date();
    }

    Date currentDateTwo() {
        xorStateB ^= 0x10;
        return new Date();
    }

    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }

    /**
     * Uses three separate readings: the checkpoint, one for the backwards test and one for the
     * equality test. Its mask 0x10 equals that of currentDateTwo, so calling both from 0 returns
     * xorStateB to 0.
     */
    void reportClockDirection() {
        xorStateB ^= 0x10;
        long checkpoint = System.currentTimeMillis();
        // True only when the wall clock is moved back between reads, since currentTimeMillis is
        // not a monotonic source.
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        xorStateB ^= 0x5b;
        return new Date();
    }

    Date currentDateFour() {
        xorStateB ^= 0xd;
        return new Date();
    }

    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }

    Date currentDateFive() {
        xorStateB ^= 0x3c;
        return new Date();
    }

    Date currentDateSix() {
        xorStateB ^= 0x47;
        return new Date();
    }

    void reportClockDirectionTwo() {
        xorStateB ^= 0x48;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        xorStateB ^= 0x42;
        return new Date();
    }

    Date currentDateEight() {
        // Uses the same mask 0xe as rethrowFailure. Even if that call threw, its toggle was
        // applied, so the pair still cancels to the prior value.
        xorStateB ^= 0xe;
        return new Date();
    }

    Date currentDateNine() {
        xorStateB ^= 0x5e;
        return new Date();
    }

    void reportClockDirectionThree() {
        xorStateB ^= 0x59;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows like rethrowFailure, so callers that continue afterwards must catch
     * RuntimeException.
     */
    void rethrowFailureTwo() {
        xorStateB ^= 0x9;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }

    Date currentDateTen() {
        xorStateB ^= 0x43;
        return new Date();
    }

    void reportClockDirectionFour() {
        xorStateB ^= 0x1f;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirectionFive() {
        xorStateB ^= 0x56;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirectionSix() {
        xorStateB ^= 0x22;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x61 is the largest here. From 0, one call leaves xorStateB at 0x61, and a second call
     * restores 0.
     */
    Date currentDateEleven() {
        xorStateB ^= 0x61;
        return new Date();
    }

    void rethrowFailureThree() {
        xorStateB ^= 0x54;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args){
        System.out.println("Hello");
    }

    Date currentDateTwelve() {
        xorStateB ^= 0x28;
        return new Date();
    }

    void reportClockDirectionSeven() {
        xorStateB ^= 0x3a;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirectionEight() {
        xorStateB ^= 0x1d;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirectionNine() {
        xorStateB ^= 0x3c;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThirteen() {
        xorStateB ^= 0x32;
        return new Date();
    }

    Date currentDateFourteen() {
        xorStateB ^= 0x26;
        return new Date();
    }

    Date currentDateFifteen() {
        xorStateB ^= 0x60;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and never touches xorStateB. args is ignored, so any
     * array or null works.
     */
    public static void sayHelloEight(String[] args){
        System.out.println("Hello");
    }

    void spinIdleOne() {
        xorStateB ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        xorStateB ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        xorStateB ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        xorStateB ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop body with a local counter. Calling spinIdleOne and then this method from 0 leaves
     * 0x44 ^ 0x20 = 0x64.
     */
    void spinIdleFive() {
        xorStateB ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

}
