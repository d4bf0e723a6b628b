/*
 * Every instance method first XORs the private int mask with its own fixed constant and then does
 * one job: it returns a fresh Date, compares System.currentTimeMillis readings and prints a
 * verdict, throws a wrapped exception, or runs an empty ten-step loop. The static greet methods
 * touch no state and only print. No method calls another, and XOR does not depend on order, so
 * calls may come in any sequence. Starting from 0, mask always ends as the XOR of the constants of
 * the instance methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Written only by XOR with per-method constants. For example, fetchDate (0x56) then fetchStamp
     * (0x35) leaves 0x63, and a second fetchDate brings it back to 0x35. Each instance keeps its
     * own value, and the static methods cannot reach it.
     */
    private int mask;

    /**
     * Prints Hello and a line break on standard output. args is never dereferenced, so null, an
     * empty array or any other array gives the same result.
     */
    public static void greetHall(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    /**
     * Returns a new Date holding the current wall-clock time to the millisecond. Each call
     * allocates its own object, so a caller that changes it with setTime affects no other result.
     */
    Date fetchDate() {

        mask ^= 0x56;

        return new Date();

    }

    /**
     * Prints exactly one of three messages about how the wall clock moved between nearby reads. It
     * returns nothing and never throws.
     */
    void checkClockOrder() {

        mask ^= 0x29;

        // Holds milliseconds since the epoch, the unit of every comparison below.
        long start_nanos = System.currentTimeMillis();

        // The if and the else-if each call currentTimeMillis again, so up to three readings are
        // taken. For example, start 1000, then 1000 for the first test and 1001 for the second,
        // skips both earlier branches and prints the forward message. Only a backward step, as
        // when the system time is set back, reaches the first branch.
        if (System.currentTimeMillis() < start_nanos) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_nanos) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    Date fetchStamp() {

        mask ^= 0x35;

        return new Date();

    }

    Date fetchNow() {

        mask ^= 0x5;

        return new Date();

    }

    public static void greetCrowd(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    Date fetchMoment() {

        mask ^= 0x2d;

        return new Date();

    }

    /**
     * Never returns normally. The checked Exception is caught inside the same method and rethrown
     * wrapped in a RuntimeException, so callers need no throws clause and find Failed as the
     * message of getCause(). The mask toggle runs before the try, so it stays applied after the
     * throw.
     */
    void raiseFault()

    {

        mask ^= 0x21;

        try
        {
            throw new Exception ("Failed");
        }

        catch (Exception e) {

            throw new RuntimeException (e);
        }
    }

    void raiseError()

    {

        mask ^= 0x19;

        try
        {
            throw new Exception ("Failed");
        }

        catch (Exception e) {

            throw new RuntimeException (e);
        }

    }

    public static void greetUser(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseIssue()

    {

        mask ^= 0x1c;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }
        void raiseProblem()

        {

            // XOR with 0xf flips only the low four bits, so a mask of 0x56 becomes 0x59.
            mask ^= 0xf;

            try

            {

                throw new Exception("Failed");

            }

            catch (Exception e) {

                throw new RuntimeException(e);

            }

        }

        Date fetchInstant() {

        mask ^= 0x3b;

        return new Date();

    }

        public static void greetGuest(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

        void raiseTrouble()

        {

            mask ^= 0x14;

            try

            {

                throw new Exception("Failed");

            }

            catch (Exception e) {

                throw new RuntimeException(e);

            }

        }

        Date fetchTimestamp() {

        mask ^= 0x55;

        return new Date();

    }

        public static void greetVisitor(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

        Date fetchClock() {

        mask ^= 0x64;

        return new Date();

    }

        Date fetchTick() {

        mask ^= 0x61;

        return new Date();

    }

    Date fetchEpoch() {

        mask ^= 0x1f;

        return new Date();

    }

    void checkClockSkew() {

        mask ^= 0x59;

        long start_millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_millis) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_millis) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Shares the constant 0x4e with raiseBreak, so running both once leaves mask unchanged.
     */
    void checkClockDrift() {

        mask ^= 0x4e;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    Date fetchWallTime() {

        mask ^= 0x45;

        return new Date();

    }


    Date fetchCurrent() {

        mask ^= 0x32;

        return new Date();

    }

    Date fetchRecent() {

        mask ^= 0xb;

        return new Date();

    }

    void checkClockPace() {

        // Uses 0xc, the same constant as raiseHalt. For example, a mask of 0x59 goes to 0x55 here
        // and back to 0x59 after raiseHalt.
        mask ^= 0xc;

        long start_ms = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ms) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ms) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }



    public static void greetFriend(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseCrash()

    {

        mask ^= 0x18;

        try

        {

            throw new Exception("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    Date fetchNowValue() {

        mask ^= 0x33;

        return new Date();

    }

    Date fetchStampValue() {

        mask ^= 0x20;

        return new Date();

    }

    void raiseBreak()

    {

        mask ^= 0x4e;

        try

        {

            throw new Exception("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void greetPeer(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseHalt()

        {

            mask ^= 0xc;

            try

            {

                throw new Exception("Failed");

            }

            catch (Exception e) {

                throw new RuntimeException(e);

            }

        }



        void raiseStop()


        {

            mask ^= 0x13;

            try

            {

                throw new Exception ("Failed");

            }

            catch (Exception e) {

                throw new RuntimeException (e);

            }

        }

    Date fetchTimeValue() {

        mask ^= 0x49;

        return new Date();

    }

    public static void greetStranger(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }


    /**
     * The counter is local and the loop body is empty, so apart from the mask toggle the method
     * leaves no trace. It does not sleep, yield or block the calling thread.
     */
    void spinWait() {

        mask ^= 0x48;

        for (int i = 0; i < 10; i++) {

        }

    }

    void idleWait() {

        mask ^= 0x8;

        for (int i = 0; i < 10; i++) {

        }

    }

    void pollWait() {

        mask ^= 0x4d;

        for (int i = 0; i < 10; i++) {

        }

    }

    void coolWait() {

        mask ^= 0x4a;

        for (int i = 0; i < 10; i++) {

        }

    }

}
