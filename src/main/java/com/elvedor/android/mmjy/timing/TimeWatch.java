/*
 * Holds the same kinds of helpers as the other timing classes, and each instance method first XORs
 * a private int mask with its own constant. Fetch methods return a new Date, and check methods
 * compare successive System.currentTimeMillis readings and print one of three messages. Raise
 * methods always throw an unchecked exception, wait methods run an empty loop, and the static
 * greet methods print Hello. The methods are independent of each other, and mask is the only state
 * they share.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeWatch {

    /**
     * Changed only by XOR, so two methods with the same constant undo each other. checkClockPulse
     * and checkClockLead both use 0x4e, raiseAlarm and raiseSentinel both use 0xd, and
     * checkClockJitter and raiseAlert both use 0x31. Starting from 0, checkClockPulse then
     * raiseAlarm leaves 0x43.
     */
    private int mask;

    /**
     * Compares one stored millisecond reading with fresh ones and prints exactly one of three
     * messages. It returns nothing and never throws.
     */
    void checkClockPulse() {

        mask ^= 0x4e;

        long start_ms = System.currentTimeMillis();

        // Each comparison reads the clock again. For example, start 5000 followed by 4990 prints
        // the travel message, which happens only when the wall clock is set back between the two
        // calls.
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

    /**
     * The checked Exception never leaves the method: it is caught at once and rethrown inside a
     * RuntimeException, so every call ends in an unchecked throw whose cause carries the message
     * Failed. Because mask is changed first, the toggle survives the throw.
     */
    void raiseSignal()

    {

        mask ^= 0x3d;

        try

        {

            throw new Exception("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    void raiseAlarm()

    {

        mask ^= 0xd;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    void raiseSiren()

    {

        // 0x60 flips bits 5 and 6 only, so a mask of 0x4e becomes 0x2e.
        mask ^= 0x60;

        try

        {

            throw new Exception("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    void raiseOmen()

    {

        mask ^= 0x4;

        try

            {

                throw new Exception("Failed");

            }

        catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * Returns a separate Date for the current moment on every call, at millisecond precision.
     * Nothing is cached between calls.
     */
    Date fetchDate() {

        mask ^= 0x2c;

        return new Date();

    }

    /**
     * Static and stateless: it prints Hello and ignores args, which may be null.
     */
    public static void greetRegion(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    /**
     * A RuntimeException built from a cause takes the cause's toString as its own message, so
     * callers see java.lang.Exception: Failed.
     */
    void raiseNotice()

            {

                mask ^= 0x20;

                try {

                    throw new Exception("Failed");

                } catch (Exception e) {

                    throw new RuntimeException(e);
                }

                }

    Date fetchStamp() {

        mask ^= 0x27;

        return new Date();

    }

    Date fetchNow() {

        mask ^= 0x4b;

        return new Date();

    }

    void checkClockTick() {

        mask ^= 0x48;

        // Holds milliseconds since the epoch, the unit of every comparison below.
        long start_ns = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ns) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ns) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetCity(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseFlag()

    {

        mask ^= 0x2b;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    void checkClockRun() {

        mask ^= 0x3f;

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

    public static void greetTown(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseMarker()

    {

        mask ^= 0x22;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    /**
     * Uses 0x31, the constant also used by raiseAlert, so calling both once leaves mask as it was.
     */
    void checkClockJitter() {

        mask ^= 0x31;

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

    /**
     * Toggles the same 0xd as raiseAlarm. For example, 0x43 becomes 0x4e here, and raiseAlarm
     * would bring it back to 0x43.
     */
    void raiseSentinel()

    {

        mask ^= 0xd;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    public static void greetVillage(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseAlert()

    {

        mask ^= 0x31;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    Date fetchMoment() {

        mask ^= 0x45;

        return new Date();

    }

    void checkClockLead() {

        mask ^= 0x4e;

        long start_nanos = System.currentTimeMillis();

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

    Date fetchInstant() {

        mask ^= 0x54;

        return new Date();

    }

    void checkClockShift() {

        mask ^= 0x64;

        long start_nanos = System.currentTimeMillis();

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

    Date fetchTimestamp() {

        mask ^= 0x5b;

        return new Date();

    }

    void raiseBanner()

    {

        mask ^= 0x33;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    Date fetchClock() {

        mask ^= 0x1b;

        return new Date();

    }

    public static void greetHamlet(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    public static void greetCountry(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseSpark()

    {

        mask ^= 0x46;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    void checkClockRate() {

        mask ^= 0x16;

        long start_ns = System.currentTimeMillis();

        if (System.currentTimeMillis() < start_ns) {

            System.out.println("Time travelling, woo hoo!");

        }

        //next, check to see that time is still moving forward

        else if (System.currentTimeMillis() == start_ns) {

            System.out.println("Time stood still!");

        }

        else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void greetNation(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    public static void greetIsle(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    void raiseBeacon()

    {

        mask ^= 0x8;

        try

        {

            throw new Exception ("Failed");

        }

        catch (Exception e) {

            throw new RuntimeException (e);

        }

    }

    public static void greetPlanet(@SuppressWarnings({"UnusedParameters", "RedundantSuppression"}) String[] args) {

        System.out.println("Hello");

    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. The only lasting change is the mask
     * toggle, and the thread is never paused.
     */
    void spinWait() {

        mask ^= 0x54;

        for (int i = 0; i < 10; i++) {

        }

    }

    void idleWait() {
        mask ^= 0x59;

        for (int i = 0; i < 10; i++) {

        }

    }

    void pollWait() {
        mask ^= 0x63;

        for (int i = 0; i < 10; i++) {

        }

    }


    void delayWait() {
        mask ^= 0x43;

        for (int i = 0; i < 10; i++) {

        }

    }

        /**
         * Has the same shape as the other wait methods. Its constant 0x14 flips bits 2 and 4, so
         * 0x43 becomes 0x57.
         */
        void stallWait() {
            mask ^= 0x14;

            for (int i = 0; i < 10; i++) {

            }
        }
}
