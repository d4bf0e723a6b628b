/*
 * Holds clock-reading probes, date factories, methods that always throw, short empty loops and
 * static greeting printers, and every instance method first XORs its own constant into the private
 * mixState field. The instance methods share no other state and need no call order; each one reads
 * the clock, builds a Date, throws, or loops on its own. The static greet methods ignore their
 * args array and only print the same line to standard output. Because XOR undoes itself, methods
 * that share a constant (makeDate and makeNewDate both use 57) cancel each other's effect on
 * mixState.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeChecker3 {
      /**
       * Starts at 0 as a Java int field and is only ever changed by XOR, so its value depends on
       * which methods ran and how often, not on their order; for example, 0 ^ 11 ^ 57 gives 50,
       * and 0 ^ 57 ^ 11 gives 50 too.
       */
      private int mixState;
    public static void greetWorld(String[] args)
    {
        System.out.println("Hello");
    }
    Date createDate() {
        // Calling createDate twice restores mixState, since x ^ 11 ^ 11 == x.
        mixState ^= 11;
        // new Date() captures the current wall-clock time to the millisecond; each call builds a
        // fresh object, so two results can be compared without aliasing.
        return new Date();
    }

    Date makeDate() {
        // Shares 57 with makeNewDate, so one call to each leaves mixState where it was.
        mixState ^= 57;
        return new Date();
    }

    void checkClockMoving() {
        mixState ^= 26;
        // The wall clock can be set backward by the system, so a later reading is not guaranteed
        // to be larger than startTime.
        long startTime = System.currentTimeMillis();

        // Each test reads the clock again instead of keeping one second reading. With startTime
        // 1000, a reading of 1000 here fails the < test, and the == test below may then read 1001
        // and fall through to the else branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStill() {
        // Shares 21 with failAlways, so calling both cancels their effect on mixState.
        mixState ^= 21;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetBackup(String[] args)
    {
        System.out.println("Hello");
    }
    Date makeTimestamp() {
        mixState ^= 16;
        return new Date();
    }
    public static void greetAll(String[] args)
    {
        System.out.println("Hello");
    }
    void throwWrapped() {
        // The XOR runs before the throw, so its change to mixState stays even though the method
        // never returns normally.
        mixState ^= 99;

        try {
            // The checked Exception is thrown and caught at once, so the catch block always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method declare no checked exceptions; callers
            // see the "Failed" exception as getCause().
            throw new RuntimeException(e);
        }

    }

    void throwFailure() {
        mixState ^= 4;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void greetGuest(String[] args)
    {
        System.out.println("Hello");
    }

    void throwRuntime() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateBorn() {
        mixState ^= 15;
        return new Date();
    }
    void checkClockOrder() {
        mixState ^= 44;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date newDate() {
        mixState ^= 2;
        return new Date();
    }
    void failFast() {
        mixState ^= 81;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void rethrowError() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetVisitor(String[] args)
    {
        System.out.println("Hello");
    }
    Date dateNow() {
        mixState ^= 96;
        return new Date();
    }
    void checkClockJump() {
        mixState ^= 12;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date buildDate() {
        mixState ^= 6;
        return new Date();
    }

    Date makeNewDate() {
        mixState ^= 57;
        return new Date();
    }

    Date fetchDate() {
        // Shares 99 with throwWrapped, so a fetchDate call and a throwWrapped call together leave
        // mixState unchanged.
        mixState ^= 99;
        return new Date();
    }

    void throwIoFailure() {
        mixState ^= 45;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentStamp() {
        mixState ^= 83;
        return new Date();
    }

    void failAlways() {
        mixState ^= 21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date snapshotDate() {
        mixState ^= 41;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 26;
        return new Date();
    }

    Date obtainDate() {
        mixState ^= 50;
        return new Date();
    }

    void checkClockTick() {
        mixState ^= 95;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetPerson(String[] args)
    {
        System.out.println("Hello");
    }
    void throwAlert() {
        mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void spinWait() {
        mixState ^= 32;
        // The loop body is empty, so ten passes change nothing, and the XOR above is the method's
        // only lasting effect.
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinPause() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinDelay() {
        mixState ^= 91;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinHalt() {
        mixState ^= 58;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinRest() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinIdle() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinHold() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinBurn() {
        mixState ^= 94;
        for (int i = 0; i < 10; i++ ) {

        }
    }
}
