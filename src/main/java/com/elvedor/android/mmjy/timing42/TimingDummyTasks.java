/*
 * Provides independent methods that each XOR one private int field with their own constant. After
 * that they return a new Date for the current time, print a message comparing three successive
 * clock reads, throw a RuntimeException whose cause is a checked Exception with message Failed, or
 * run an empty loop ten times. The static Hello printers touch no state and ignore their argument.
 * Nothing here calls anything else, so callers may use the methods in any order. The field's value
 * after any sequence of calls is the XOR of the constants of the instance methods called, counting
 * each method by whether it ran an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimingDummyTasks {
    // Toggled by every instance method; never read.
    private int mixValue;

    /**
     * Static, so it cannot reach mixValue; the String array is never read and may be null or empty
     * without effect.
     */
    public static void sayHelloOne(String[] theArgs) {
        System.out.println("Hello");
    }

    void throwWrappedNote() {
        // The field changes before the exception is built, so the toggle persists after the throw
        // unwinds the method.
        mixValue ^= 0x3e;
        Exception theException = new Exception("Failed");
        // The RuntimeException(Throwable) constructor makes the wrapper's message the cause's
        // toString(), and the original Exception is returned by getCause().
        throw new RuntimeException(theException);
    }

    Date getDateRecord() {
        mixValue ^= 0x56;
        // Each call builds a new mutable Date holding the current millisecond time, so callers
        // never share an instance.
        return new Date();
    }

    Date getDateCapture() {
        mixValue ^= 4;
        return new Date();
    }

    public static void sayHelloTwo(String[] theArgs) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] theArgs) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        mixValue ^= 0x12;
        Exception theException = new Exception("Failed");
        throw new RuntimeException(theException);
    }

    /**
     * Reads the clock once into which and then reads it again in each test, so up to three
     * distinct values take part.
     */
    void reportClockDelta() {
        mixValue ^= 0x49;
        long which = System.currentTimeMillis();
        // Only a backward step of the wall clock between the two reads can make this test true,
        // because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < which) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == which) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] theArgs) {
        System.out.println("Hello");
    }

    Date getDatePoint() {
        // Shares 0x3b with throwWrappedMishap, so one call of each returns mixValue to its earlier
        // value.
        mixValue ^= 0x3b;
        return new Date();
    }

    void throwWrappedSnag() {
        mixValue ^= 0x37;
        Exception ex = new Exception("Failed");
        throw new RuntimeException(ex);
    }

    void reportClockRate() {
        // Same constant as idleTenRests, so the two cancel in pairs.
        mixValue ^= 2;
        long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timePoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateCue() {
        mixValue ^= 0x50;
        return new Date();
    }

    void throwWrappedTrouble() {
        // Uses 0x60, as reportClockGap does; for example, from 0 one call of each leaves mixValue
        // at 0.
        mixValue ^= 0x60;
        Exception exception = new Exception("Failed");
        throw new RuntimeException(exception);
    }

    void reportClockGap() {
        mixValue ^= 0x60;
        long valuePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < valuePoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == valuePoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSlot() {
        mixValue ^= 0x31;
        return new Date();
    }

    void throwWrappedMishap() {
        mixValue ^= 0x3b;
        Exception exception = new Exception("Failed");
        throw new RuntimeException(exception);
    }

    public static void sayHelloFive(String[] theArgs) {
        System.out.println("Hello");
    }

    void reportClockLag() {
        mixValue ^= 0x2b;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] theArgs) {
        System.out.println("Hello");
    }

    void throwWrappedOops() {
        // Same constant as reportClockWarp, so their effects on the field cancel.
        mixValue ^= 0x42;
        Exception exception = new Exception("Failed");
        throw new RuntimeException(exception);
    }

    void reportClockBias() {
        mixValue ^= 0x4e;
        long theInstant1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < theInstant1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == theInstant1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTick() {
        mixValue ^= 0x21;
        return new Date();
    }

    void reportClockPulse() {
        mixValue ^= 0x2e;
        long interval1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < interval1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == interval1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFlux() {
        // The clock test below has the same three-read shape as reportClockDelta, so the same
        // outcomes apply.
        mixValue ^= 0xd;
        long theInterval = System.currentTimeMillis();
        if (System.currentTimeMillis() < theInterval) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == theInterval) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockWarp() {
        mixValue ^= 0x42;
        long theTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < theTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == theTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBlock() {
        mixValue ^= 0x1f;
        Exception theException = new Exception("Failed");
        throw new RuntimeException(theException);
    }

    void throwWrappedDrop() {
        mixValue ^= 0x47;
        Exception ex = new Exception("Failed");
        throw new RuntimeException(ex);
    }

    /**
     * Prints Hello and returns; it does no more than the other sayHello methods.
     */
    public static void sayHelloSeven(String[] theArgs) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] theArgs) {
        System.out.println("Hello");
    }

    void reportClockSpan() {
        mixValue ^= 0x38;
        long timeInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateBeat() {
        // Fresh Date on every call, taken at construction time.
        mixValue ^= 0x5a;
        return new Date();
    }

    Date getDateLatch() {
        mixValue ^= 0x62;
        return new Date();
    }

    void idleTenRests() {
        mixValue ^= 2;
        // Ten empty passes; with nothing in the body, the toggle above is the only effect that
        // remains.
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenHops() {
        mixValue ^= 8;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenWaits() {
        mixValue ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenTicks() {
        // Shares 7 with idleTenPauses, so calling both leaves mixValue unchanged.
        mixValue ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenNaps() {
        mixValue ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenPauses() {
        mixValue ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenDrifts() {
        mixValue ^= 0x4d;
        // Counts i from 0 to 9 and then exits; the loop reads and writes no field.
        for (int i = 0; i < 10; i++) {

        }
    }
}
