/*
 * Each instance method first XORs the private int field seed with its own constant, then does one
 * small job. The jobs are: compare successive wall-clock readings and print a verdict, return a
 * Date for the current moment, throw a checked exception wrapped in an unchecked one, or run an
 * empty ten-step loop. The static sayHello methods print a fixed line and touch no state. No
 * method calls another, so they can be used in any order. seed is shared by all instance methods
 * and is a plain field with no synchronization.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbe4 {
	 /**
	  * Starts at 0, the int field default, and changes only by XOR, which undoes itself: calling
	  * one method twice restores the prior value, e.g. 0 ^ 0x34 ^ 0x34 = 0.
	  */
	 private int seed;

/**
 * Reads the clock once into startMillis, then each test reads it again, so "<" and "==" compare
 * two different later readings. With start 1000, a second read of 1000 fails "<" and a third read
 * of 1001 fails "==", so the forward message prints.
 */
void reportClockDrift() {
        seed ^= 0x34;
long startMillis = System.currentTimeMillis();
        // Possible only if the wall clock was set back between the two calls, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Typical on fast hardware, where the reads fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third reading is earlier than startMillis, because only the
            // second reading is tested with "<".
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read check as reportClockDrift; only the seed constant differs.
     */
    void reportClockSkew() {
        seed ^= 0x11;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the caller receives an unchecked RuntimeException whose getCause()
     * is the checked Exception with message "Failed", so no throws clause is needed.
     */
    void throwWrapped() {
        seed ^= 0x33;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace in the chain.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so a caller
     * can change its Date without affecting others.
     */
    Date getCurrentDate() {
        seed ^= 0xd;
return new Date();
    }

    /**
     * Never reads args, so null or an empty array behaves the same, and needs no instance.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Same wrapping as throwWrapped; code after a call to it is never reached normally.
     */
    void throwWrappedNested() {
        seed ^= 0x2a;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDeep() {
        seed ^= 0x37;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Like getCurrentDate, two calls within one millisecond give equal but distinct Date objects.
     */
    Date getCurrentStamp() {
        seed ^= 0x2d;
return new Date();
    }

    Date getCurrentInstant() {
        seed ^= 0x42;
return new Date();
    }

    /**
     * Another copy of the clock check; the output depends only on the timing of the three reads.
     */
    void reportClockJump() {
        seed ^= 0x1b;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");

    }

    void reportClockStep() {
        seed ^= 0x30;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleDate() {
        seed ^= 0x41;
return new Date();
    }

    Date getNowStamp() {
        seed ^= 0x20;
return new Date();
    }

    void reportClockTick() {
        seed ^= 0x5b;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSync() {
        seed ^= 0x14;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowInstant() {
        seed ^= 0x1b;
return new Date();
    }

    Date getFreshDate() {
        seed ^= 0x49;
return new Date();
    }

    void throwWrappedThird() {
        seed ^= 0x2a;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");

    }

    Date getFreshStamp() {
        seed ^= 0x16;
return new Date();
    }

    void reportClockLag() {
        seed ^= 0x23;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        seed ^= 0x20;
return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");

    }

    void reportClockHold() {
        seed ^= 0x12;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFreshInstant() {
        seed ^= 0x60;
return new Date();
    }

    void throwWrappedAgain() {
        seed ^= 0x34;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockFlow() {
        seed ^= 0x4d;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Runs ten empty iterations; apart from the seed update, nothing outside the method changes.
     */
    void spinIdleOne() {
        seed ^= 0x58;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleTwo() {
        seed ^= 0x17;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleThree() {
        seed ^= 0xa;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleFour() {
        seed ^= 0x32;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleFive() {
        seed ^= 0x16;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleSix() {
        seed ^= 0x55;
for (int i=0;i<10;i++){

        }
    }

    void spinIdleSeven() {
        seed ^= 0xa;
for (int i=0;i<10;i++){

        }
    }

    /**
     * Last empty-loop helper; its effect on seed depends only on how many times it has been
     * called, since each call flips the same bits.
     */
    void spinIdleEight() {
        seed ^= 0x1e;
for (int i=0;i<10;i++){

        }
    }
}
