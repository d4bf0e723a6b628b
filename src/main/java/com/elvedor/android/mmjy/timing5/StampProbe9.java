/*
 * Provides another set of the same kinds of routines. Each instance method XORs its own mask into
 * the private int xorStateC, then compares wall-clock readings and prints one of three messages,
 * returns a new Date, throws a wrapped exception, or counts through an empty loop. Static greeting
 * methods share nothing with the instance state. Several methods reuse a mask, so pairs of calls
 * can cancel each other, and no call order is required.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

/**
 * New instances start with xorStateC at 0 through the implicit constructor, and each keeps its own
 * value.
 */
public class StampProbe9 {
    // Toggled by each instance method; never read.
    private int xorStateC;

    /**
     * Saves one reading as checkpoint, then tests two fresh readings. Only a wall clock set back
     * gives the first message, and only a third reading equal to checkpoint gives the second.
     */
    void reportClockDirection() {
        xorStateC ^= 0xd;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirectionTwo() {
        // Mask 0x22 is shared with currentDateFive and spinIdleFour. Calling any two of them
        // leaves xorStateC unchanged, while all three leave it flipped by 0x22.
        xorStateC ^= 0x22;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirectionThree() {
        xorStateC ^= 0x43;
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
     * Ends only by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The 0x2d toggle is already done when it throws.
     */
    void rethrowFailure() {
        xorStateC ^= 0x2d;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    Date currentDateOne() {
        xorStateC ^= 0x3f;
        return new Date();
    }

    void rethrowFailureTwo() {
        xorStateC ^= 0x24;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void rethrowFailureThree() {
        xorStateC ^= 0x1a;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        xorStateC ^= 0x15;
        return new Date();
    }

    void rethrowFailureFour() {
        xorStateC ^= 0x4;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void reportClockDirectionFour() {
        xorStateC ^= 0x63;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        xorStateC ^= 0x27;
        return new Date();
    }

    /**
     * Static and ignores args. It prints Hello with a line separator and reads no instance state,
     * so it needs no object.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }

    Date currentDateFour() {
        // Mask 0x1b differs from rethrowFailureThree's 0x1a in one bit, so calling both from 0
        // leaves xorStateC at 0x01.
        xorStateC ^= 0x1b;
        return new Date();
    }

    void rethrowFailureFive() {
        xorStateC ^= 0x7;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }

    Date currentDateFive() {
        xorStateC ^= 0x22;
        return new Date();
    }

    Date currentDateSix() {
        xorStateC ^= 0x10;
        return new Date();
    }

    /**
     * Mask 0x55 repeats in spinIdleNine. With checkpoint 2000 and later reads of 2000 and 2000,
     * the stood-still message prints.
     */
    void reportClockDirectionFive() {
        xorStateC ^= 0x55;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSix() {
        xorStateC ^= 0x46;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }

    void reportClockDirectionSix() {
        // Mask 0x23 also appears in spinIdleTwo and spinIdleSeven, so an odd count of calls across
        // the three leaves xorStateC flipped by 0x23.
        xorStateC ^= 0x23;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirectionSeven() {
        xorStateC ^= 0x18;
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
        xorStateC ^= 0x17;
        return new Date();
    }

    Date currentDateEight() {
        xorStateC ^= 0x24;
        return new Date();
    }

    Date currentDateNine() {
        xorStateC ^= 0x5e;
        return new Date();
    }

    Date currentDateTen() {
        xorStateC ^= 0x26;
        return new Date();
    }

    void rethrowFailureSeven() {
        xorStateC ^= 0x5f;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }

    /**
     * Like the other clock checks, it prints exactly one of the three messages per call, chosen by
     * the if-else order.
     */
    void reportClockDirectionEight() {
        xorStateC ^= 0x3b;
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
     * Runs an empty ten-step loop. Mask 0x62 differs from reportClockDirectionFour's 0x63 by one
     * bit, so calling both from 0 gives 0x01.
     */
    void spinIdleOne() {
        xorStateC ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        xorStateC ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        xorStateC ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        xorStateC ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        xorStateC ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSix() {
        xorStateC ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeven() {
        xorStateC ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEight() {
        xorStateC ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleNine() {
        xorStateC ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTen() {
        // Mask 0x7 is also used by rethrowFailureFive. Since that toggle happens before its throw,
        // one call of each still cancels.
        xorStateC ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

}
