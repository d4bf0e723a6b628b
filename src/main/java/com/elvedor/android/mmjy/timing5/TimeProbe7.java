/*
 * Groups small routines that each flip bits of one private int with a fixed XOR mask and then do
 * one fixed job: report on the wall clock, hand back a new Date, throw a wrapped exception, count
 * through an empty loop, or, for the static ones, print a greeting. Instance methods share only
 * xorStateA and never call one another, so they can run in any order. Since XOR with the same mask
 * undoes itself, the field ends up holding the XOR of every mask applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

/**
 * Relies on the implicit no-argument constructor, so xorStateA starts at 0 in each new instance
 * and every instance keeps a separate value. The ^= updates are unsynchronized read-modify-writes,
 * so concurrent calls on one instance can interleave.
 */
public class TimeProbe7 {
    // Toggled by each instance method; never read.
    private int xorStateA;

    /**
     * Takes one millisecond reading as the reference and compares two later, separate readings
     * with it. The first decides whether the clock went backwards, the second whether it still
     * shows the same millisecond.
     */
    void reportClockDirection() {
        xorStateA ^= 0x37;
        long checkpoint = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this holds only if that clock is set
        // back between the two reads.
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading check as reportClockDirection, with mask 0x5c. When both later reads fall
     * in the same millisecond, as is common on a fast machine, the stood-still message prints.
     */
    void reportClockState() {
        xorStateA ^= 0x5c;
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
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is that Exception with message "Failed", so callers need
     * no throws clause.
     */
    void rethrowFailure() {
        // Runs before the throw, so this toggle stays applied even though the call ends in an
        // exception.
        xorStateA ^= 0x46;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so null or an empty array both work. It shares the main signature
     * but not the name, so the JVM will not start a program here.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date holding the current time in milliseconds, so two results
     * are separate objects even when equals() is true.
     */
    Date currentDateOne() {
        xorStateA ^= 0x22;
        return new Date();
    }

    void rethrowFailureTwo() {
        xorStateA ^= 0x11;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        xorStateA ^= 0x32;
        return new Date();
    }

    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }

    void rethrowFailureThree() {
        xorStateA ^= 0x1;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }

    void rethrowFailureFour() {
        xorStateA ^= 0x3a;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void rethrowFailureFive() {
        xorStateA ^= 0x57;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void reportClockDirectionTwo() {
        xorStateA ^= 0x3d;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }

    Date currentDateThree() {
        xorStateA ^= 0x5e;
        return new Date();
    }

    void reportClockDirectionThree() {
        // Mask 0x3a is also used by rethrowFailureFour, so one call of each on a fresh instance
        // leaves xorStateA at 0.
        xorStateA ^= 0x3a;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        xorStateA ^= 0x27;
        return new Date();
    }

    void reportClockDirectionFour() {
        xorStateA ^= 0x12;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }

    void rethrowFailureSix() {
        xorStateA ^= 0x40;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void reportClockDirectionFive() {
        xorStateA ^= 0x59;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSeven() {
        xorStateA ^= 0x3c;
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

    void rethrowFailureEight() {
        xorStateA ^= 0x5d;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void reportClockDirectionSix() {
        xorStateA ^= 0x40;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        xorStateA ^= 0x59;
        return new Date();
    }

    Date currentDateSix() {
        xorStateA ^= 0x38;
        return new Date();
    }

    Date currentDateSeven() {
        xorStateA ^= 0x6;
        return new Date();
    }

    public static void sayHelloEight(String[] args){
        System.out.println("Hello");
    }

    void reportClockDirectionSeven() {
        xorStateA ^= 0x5a;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args){
        System.out.println("Hello");
    }

    void rethrowFailureNine() {
        xorStateA ^= 0x3d;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void rethrowFailureTen() {
        xorStateA ^= 0x45;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void rethrowFailureEleven() {
        xorStateA ^= 0x3c;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect of a call is the 0x5f
     * toggle on xorStateA.
     */
    void spinIdleOne() {
        xorStateA ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        xorStateA ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        xorStateA ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        xorStateA ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calling spinIdleOne and then this method on a fresh instance leaves xorStateA at 0x5f ^ 0x55
     * = 0x0a.
     */
    void spinIdleFive() {
        xorStateA ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

}
