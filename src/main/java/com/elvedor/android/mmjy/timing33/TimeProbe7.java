/*
 * Gathers the same kinds of self-contained methods as the other timing classes: clock-order probes
 * that print one of three messages, Date factories, methods that always throw a wrapped "Failed"
 * exception, empty ten-pass loops and static greeting printers. Every instance method begins by
 * XORing a constant into the private mixState field, which is the only state they share, and no
 * method reads it back. No call order is required, and no method depends on another's result.
 * Methods that reuse a constant, such as throwBlock and spinDelta with 94, undo each other's
 * change to mixState.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeProbe7 {
      /**
       * Starts at 0 and changes only through XOR. Because XOR is commutative, the final value
       * depends on how many times each constant was applied, not on the call order.
       */
      private int mixState;
    public static void greetFirst(String[] args)
    {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockAlpha() {
        // Runs first, so the mixState change happens even before the clock is read.
        mixState ^= 62;
        long startTime = System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, so a backward adjustment between the
        // two readings is the only way this branch prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR is applied first; the method then always ends by throwing, so no caller ever gets a
     * normal return.
     */
    void throwPending() {
        mixState ^= 92;
        try {
            // Throwing and catching within the same try means the catch always runs with this
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so a handler catching RuntimeException
            // can inspect its "Failed" message.
            throw new RuntimeException(e);
        }

    }

    void throwTimeout() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwNetwork() {
        mixState ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void greetThird(String[] args)
    {
        System.out.println("Hello");
    }
    void checkClockBeta() {
        mixState ^= 96;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockGamma() {
        mixState ^= 53;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwDelayed() {
        mixState ^= 77;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date dateQueued() {
        // 100 appears only here in this class, so mixState equals 100 after one call from 0 and
        // returns to 0 after a second.
        mixState ^= 100;
        return new Date();
    }

    public static void greetFourth(String[] args)
    {
        System.out.println("Hello");
    }

    void throwRetry() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwCancel() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDelta() {
        mixState ^= 58;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetFifth(String[] args)
    {
        System.out.println("Hello");
    }
    Date dateScheduled() {
        mixState ^= 60;
        return new Date();
    }

    void throwStop() {
        mixState ^= 63;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockEpsilon() {
        // 37 is also used by dateExpired and dateLogged; calling all three from 0 leaves 37, since
        // two of the XORs cancel.
        mixState ^= 37;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockZeta() {
        mixState ^= 75;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwUnderflow() {
        mixState ^= 33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date dateExpired() {
        mixState ^= 37;
        return new Date();
    }

    void throwLimit() {
        mixState ^= 46;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date dateStarted() {
        mixState ^= 26;
        return new Date();
    }

    void checkClockEta() {
        mixState ^= 18;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetSixth(String[] args)
    {
        System.out.println("Hello");
    }
    public static void greetSeventh(String[] args)
    {
        System.out.println("Hello");
    }
    public static void greetEighth(String[] args)
    {
        System.out.println("Hello");
    }
    void throwBlock() {
        // Cancels spinDelta's XOR of the same 94, so calling both restores the prior mixState.
        mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date dateIssued() {
        // Each call returns a new Date holding the time of that call, to the millisecond.
        mixState ^= 90;
        return new Date();
    }

    Date dateLogged() {
        mixState ^= 37;
        return new Date();
    }

    void checkClockTheta() {
        mixState ^= 84;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetNinth(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty and i is local, so ten passes leave no trace; the XOR is the only
     * effect.
     */
    void spinAlpha() {
        mixState ^= 52;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinBeta() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinGamma() {
        mixState ^= 99;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinDelta() {
        mixState ^= 94;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinEpsilon() {
        mixState ^= 68;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinZeta() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinEta() {
        // From 0, spinEta alone yields 12; adding spinAlpha's 52 yields 56, because 12 ^ 52 == 56.
        mixState ^= 12;
        for (int i = 0; i < 10; i++ ) {

        }
    }
}
