/*
 * Holds ten static greeting printers and instance probes that compare clock readings, create Date
 * objects, throw wrapped exceptions or loop without effect. Each instance probe XORs a constant
 * into the private int field first, and that field is the only state shared among them. Because
 * XOR commutes, any call order yields the same field value for the same set of calls, and the
 * throwing probes still apply their XOR before they raise.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ExceptionProbe2 {
    /**
     * Default 0, changed only by XOR with constants below 0x80, so it stays in 0 to 127. Example:
     * checkTimeOrder then checkTimeDrift gives 0 ^ 0x10 = 0x10, then 0x10 ^ 0x14 = 0x04.
     */
    private int xorSeed;

    /**
     * Static; args is ignored, so null is accepted and the output is always one Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * One reference reading, then a fresh reading per test: less-than needs the wall clock set
     * back, equality needs the same millisecond, and anything else prints the forward line.
     */
    void checkTimeOrder() {
        xorSeed = (xorSeed ^ 0x10);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeDrift() {
        xorSeed = (xorSeed ^ 0x14);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeSkew() {
        xorSeed = (xorSeed ^ 0x40);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeJump() {
        xorSeed = (xorSeed ^ 0x51);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeGap() {
        xorSeed = (xorSeed ^ 0x37);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeShift() {
        xorSeed = (xorSeed ^ 0x15);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeSpan() {
        xorSeed = (xorSeed ^ 0x54);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Allocates a new Date at the current millisecond, so callers get separate mutable objects.
     */
    Date makeNow() {
        xorSeed = (xorSeed ^ 0x0F);
        return new Date();
    }

    Date makeToday() {
        xorSeed = (xorSeed ^ 0x4E);
        return new Date();
    }

    Date makeInstant() {
        xorSeed = (xorSeed ^ 0x28);
        return new Date();
    }

    Date makeMoment() {
        xorSeed = (xorSeed ^ 0x22);
        return new Date();
    }

    /**
     * Uses 0x01, the same constant as yieldLoop, so those two calls cancel each other.
     */
    Date makeClock() {
        xorSeed = (xorSeed ^ 0x01);
        return new Date();
    }

    Date makeCurrent() {
        xorSeed = (xorSeed ^ 0x0B);
        return new Date();
    }

    Date makeSince() {
        xorSeed = (xorSeed ^ 0x4B);
        return new Date();
    }

    Date makeEpoch() {
        xorSeed = (xorSeed ^ 0x60);
        return new Date();
    }

    Date makeDate() {
        xorSeed = (xorSeed ^ 0x19);
        return new Date();
    }

    /**
     * Cannot complete normally: the checked Exception thrown inside try is caught at once and
     * wrapped, so every call propagates a RuntimeException whose cause carries the message
     * "Failed", after the XOR has taken effect.
     */
    void throwLinked() {
        xorSeed = (xorSeed ^ 0x3A);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, which is why the method
            // needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x22 with makeMoment, so a caller that catches this exception and later calls
     * makeMoment is back at the earlier field value.
     */
    void throwWrapped() {
        xorSeed = (xorSeed ^ 0x22);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x15 with checkTimeShift, so those two calls also cancel.
     */
    void throwNested() {
        xorSeed = (xorSeed ^ 0x15);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        xorSeed = (xorSeed ^ 0x36);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten passes over an empty body with a local counter; it neither sleeps nor yields the thread,
     * leaving only the XOR.
     */
    void waitLoop() {
        xorSeed = (xorSeed ^ 0x29);
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        xorSeed = (xorSeed ^ 0x42);
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        xorSeed = (xorSeed ^ 0x55);
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        xorSeed = (xorSeed ^ 0x18);
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        xorSeed = (xorSeed ^ 0x5F);
        for (int i = 0; i < 10; i++) { }
    }

    void sleepLoop() {
        xorSeed = (xorSeed ^ 0x4C);
        for (int i = 0; i < 10; i++) { }
    }

    void holdLoop() {
        xorSeed = (xorSeed ^ 0x02);
        for (int i = 0; i < 10; i++) { }
    }

    void yieldLoop() {
        xorSeed = (xorSeed ^ 0x01);
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        xorSeed = (xorSeed ^ 0x56);
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Its 0x0C matches no other constant in this class, so a second tickLoop call is the only way
     * to undo it.
     */
    void tickLoop() {
        xorSeed = (xorSeed ^ 0x0C);
        for (int i = 0; i < 10; i++) { }
    }
}
