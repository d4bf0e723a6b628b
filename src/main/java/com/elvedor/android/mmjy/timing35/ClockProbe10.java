/*
 * Each instance method first XORs a constant into one private int, then does one fixed action: it
 * returns a new Date, compares wall-clock reads and prints a verdict, throws a wrapped exception,
 * or runs an empty ten-step loop. The static greeting methods never touch instance state. XOR is
 * commutative and undoes itself, so the final state depends only on which methods ran an odd
 * number of times, not on their order. The field is unsynchronized, so the toggle sequence is
 * predictable only when one thread makes the calls.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Starts at zero and every instance method XORs in its own constant, e.g. throwWrappedSnag
     * then throwWrappedJam give 0x31 ^ 0x5a = 0x6b.
     */
    private int state = 0;

    void throwWrappedSnag() {

        // The toggle happens before the throw, so it stays applied even though the method never
        // returns normally.
        state ^= 0x31;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Callers receive an unchecked RuntimeException whose getCause() is the "Failed"
            // Exception, so they need no throws clause.
            throw new RuntimeException(e);
        }

    }

    void throwWrappedJam() {

        state ^= 0x5a;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedCut() {

        state ^= 0x56;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockSame() {

        state ^= 0x63;

        // Up to three clock reads happen: this baseline, one for the less-than test and a fresh
        // one for the equality test, so the branches compare different instants.
        final long previous = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so a system clock set back between reads can make
        // this branch print.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockTick() {

        state ^= 0x4e;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate() {

        state ^= 0x3e;

        // Each call allocates a new mutable Date holding the current time, so changing one
        // returned object does not affect later calls.
        return new Date();

    }

    public static void printGreeting(String[] args) {

        // Static, so it runs without an instance and never touches state; args is not read and may
        // be null or empty.
        System.out.println("Hello");

    }

    Date snapshotDate() {

        // Same constant as takeDate, so calling both leaves state unchanged: 0x30 ^ 0x30 = 0.
        state ^= 0x30;

        return new Date();

    }

    void reportClockJitter() {

        state ^= 0x1;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void reportClockStep() {

        state ^= 0x21;

        final long previous = System.currentTimeMillis();

        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    public static void echoHello(String[] args) {

        System.out.println("Hello");

    }

    void throwWrappedAbort() {

        state ^= 0x11;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date sampleDate() {

        state ^= 0x13;

        return new Date();

    }

    public static void announceHello(String[] args) {

        System.out.println("Hello");

    }

    void throwWrappedFault() {

        state ^= 0x3;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void showHello(String[] args) {

        System.out.println("Hello");

    }

    public static void writeHello(String[] args) {

        System.out.println("Hello");

    }

    Date readDate() {

        state ^= 0x2d;

        return new Date();

    }

    Date captureDate() {

        state ^= 0x42;

        return new Date();

    }

    public static void displayHello(String[] args) {

        System.out.println("Hello");

    }

    public static void greetUser(String[] args) {

        System.out.println("Hello");

    }

    Date stampDate() {

        state ^= 0x4a;

        return new Date();

    }

    void throwWrappedStop() {

        state ^= 0x43;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwWrappedBreak() {

        state ^= 0x16;

        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date takeDate() {

        state ^= 0x30;

        return new Date();

    }

    Date nowDate() {

        state ^= 0x32;

        return new Date();

    }

    Date timestampDate() {

        state ^= 0x8;

        return new Date();

    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    Date startDate() {

        state ^= 0xd;

        return new Date();

    }

    void pauseBriefly() {

        state ^= 0x51;

        // Ten empty iterations with no sleep or timer call, so the time spent here is not tied to
        // any clock.
        for(int i = 0; i < 10; i++) {}

    }

    void waitShortly() {

        state ^= 0x5b;

        for(int i = 0; i < 10; i++) {}

    }

    void spinWait() {

        state ^= 0x49;

        for(int i = 0; i < 10; i++) {}

    }

    void busyWait() {

        state ^= 0x50;

        for(int i = 0; i < 10; i++) {}

    }

    void delayLoop() {

        // Shares 0x2d with readDate, so one call of each cancels out in state.
        state ^= 0x2d;

        for(int i = 0; i < 10; i++) {}

    }

    void idleLoop() {

        state ^= 0x4;

        for(int i = 0; i < 10; i++) {}

    }

    void spinIdle() {

        // Shares 0x5a with throwWrappedJam; if that method's exception is caught, a later spinIdle
        // still reverses its toggle.
        state ^= 0x5a;

        for(int i = 0; i < 10; i++) {}

    }

    void sleepLoop() {

        state ^= 0x64;

        for(int i = 0; i < 10; i++) {}

    }

    void holdLoop() {

        state ^= 0x40;

        for(int i = 0; i < 10; i++) {}

    }

}
