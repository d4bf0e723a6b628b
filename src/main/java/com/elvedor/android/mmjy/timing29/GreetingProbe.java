/*
 * Pairs thirteen static greeting printers with instance probes that compare clock readings, build
 * Date objects, throw wrapped exceptions or run empty loops. Every instance probe first XORs a
 * constant of its own into the private int field before doing its work, and the field is the only
 * state the probes share. Call order does not matter, since the result depends only on how often
 * each constant was applied, not when.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class GreetingProbe {
    /**
     * Default 0; all constants applied here are below 0x80, keeping it in 0 to 127. Example:
     * makeNoon then makeToday gives 0 ^ 0x34 = 0x34, then 0x34 ^ 0x35 = 0x01.
     */
    private int mixSeed;

    /**
     * Reads neither args nor any state, so calls can repeat freely and each adds one Hello line to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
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

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as start, then reads again for each branch test. An equal reading means
     * both reads fell in the same millisecond, while a lower one needs a backwards wall-clock
     * change between reads.
     */
    void checkTimeOrder() {
        mixSeed = (mixSeed ^ 0x61);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeDrift() {
        mixSeed = (mixSeed ^ 0x16);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeSkew() {
        mixSeed = (mixSeed ^ 0x21);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Only the XOR constant differs from the other clock probes; the printed line depends solely
     * on the three readings.
     */
    void checkTimeJump() {
        mixSeed = (mixSeed ^ 0x04);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeSlip() {
        mixSeed = (mixSeed ^ 0x5C);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeGap() {
        mixSeed = (mixSeed ^ 0x53);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeLag() {
        mixSeed = (mixSeed ^ 0x23);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Shares 0x25 with throwChained, so running both restores the field, even though throwChained
     * exits by exception.
     */
    void checkTimeShift() {
        mixSeed = (mixSeed ^ 0x25);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Nothing adjusts the time of day: the result is simply the current instant, in a new Date
     * allocated on each call.
     */
    Date makeNoon() {
        mixSeed = (mixSeed ^ 0x34);
        return new Date();
    }

    Date makeToday() {
        mixSeed = (mixSeed ^ 0x35);
        return new Date();
    }

    Date makeInstant() {
        mixSeed = (mixSeed ^ 0x2E);
        return new Date();
    }

    Date makeMoment() {
        mixSeed = (mixSeed ^ 0x33);
        return new Date();
    }

    /**
     * Each call allocates, so keeping a result and calling again yields a second, distinct Date
     * rather than refreshing the first.
     */
    Date makeStamp() {
        mixSeed = (mixSeed ^ 0x14);
        return new Date();
    }

    Date makeDate() {
        mixSeed = (mixSeed ^ 0x4D);
        return new Date();
    }

    /**
     * Always ends by throwing: the inner Exception is caught immediately and wrapped, so the
     * caller sees a RuntimeException whose getCause() returns the original with message "Failed".
     */
    void throwWrapped() {
        mixSeed = (mixSeed ^ 0x10);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace in the printed chain under a Caused by
            // section.
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        mixSeed = (mixSeed ^ 0x18);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        mixSeed = (mixSeed ^ 0x25);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxed() {
        mixSeed = (mixSeed ^ 0x09);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLinked() {
        mixSeed = (mixSeed ^ 0x1A);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations on a local counter; nothing is waited on and nothing observable happens
     * besides the XOR with 0x06.
     */
    void yieldLoop() {
        mixSeed = (mixSeed ^ 0x06);
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        mixSeed = (mixSeed ^ 0x63);
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        mixSeed = (mixSeed ^ 0x20);
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        mixSeed = (mixSeed ^ 0x0D);
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        mixSeed = (mixSeed ^ 0x1D);
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        mixSeed = (mixSeed ^ 0x28);
        for (int i = 0; i < 10; i++) { }
    }

    void holdLoop() {
        mixSeed = (mixSeed ^ 0x42);
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Its 0x2F is used by no other method here, so undoing it takes a second spinWait call.
     */
    void spinWait() {
        mixSeed = (mixSeed ^ 0x2F);
        for (int i = 0; i < 10; i++) { }
    }
}
