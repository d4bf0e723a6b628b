/*
 * Offers time operations that all work on one private int, mask, which each instance method XORs
 * with its own constant first. Clock checks read System.currentTimeMillis into a baseline and sort
 * later reads into three printed outcomes. Date getters hand back a fresh Date per call, and error
 * methods turn a checked Exception into an unchecked one and always throw. Wait and spin methods
 * loop ten times with empty bodies. Static greeting methods stand apart from mask and simply print
 * Hello.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeWatcher2 {

    /**
     * Starts at 0 and changes only by XOR, so calling checkClockDrift twice, 0 ^ 0x34 ^ 0x34,
     * returns it to 0.
     */
    private int mask;

    /**
     * Prints exactly one of three lines per call (backward, same millisecond, or forward), chosen
     * by comparing fresh clock reads with the first.
     */
    void checkClockDrift() {
        mask ^= 0x34;
        long c = System.currentTimeMillis();
        // Reads taken within the same millisecond as c lead to the middle message unless the third
        // read has moved on; e.g. with c = 500, reads of 500 and 500 print Time stood still!.
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        mask ^= 0x4c;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The mask update and the Date construction are independent, so swapping them would not change
     * the returned value.
     */
    Date getInitDate() {
        mask ^= 0x50;
        return new Date();
    }

    Date getReadDate() {
        mask ^= 0x13;
        return new Date();
    }

    Date getMarkDate() {
        mask ^= 0x2;
        return new Date();
    }

    /**
     * Static helper that needs no instance; it prints Hello whatever args holds, including null.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    Date getTargetDate() {
        mask ^= 0x17;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void assessClock() {
        mask ^= 0x21;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void judgeClock() {
        mask ^= 0x45;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void displaySalute(String[] args) {
        System.out.println("Hello");
    }

    Date getBaseDate() {
        mask ^= 0x12;
        return new Date();
    }

    Date getStopDate() {
        mask ^= 0x4;
        return new Date();
    }

    void checkTickOrder() {
        mask ^= 0x5;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void gaugeTiming() {
        mask ^= 0x37;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void lookClock() {
        mask ^= 0x2d;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getDeadlineDate() {
        mask ^= 0x13;
        return new Date();
    }

    /**
     * Always throws: wrapping the checked Exception in a RuntimeException lets this method omit a
     * throws clause, and the original Exception with message Failed stays reachable through
     * getCause.
     */
    void stopWithError() {
        mask ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getFinishDate() {
        mask ^= 0x15;
        return new Date();
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void confirmClock() {
        mask ^= 0x21;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void scrutinizeClock() {
        mask ^= 0x1b;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayGoodDay(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same reading pattern as checkClockDrift; the comparison is on wall-clock
     * milliseconds, so changes to the system time, not just elapsed time, decide the message.
     */
    void measureDrift() {
        mask ^= 0x24;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortWithError() {
        mask ^= 0x55;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTiming() {
        mask ^= 0x36;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ends the same way as stopWithError; code after a call to it in the same block runs only if
     * the exception is caught.
     */
    void throwFailure() {
        mask ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a Date for the moment of the call; called after getInitDate, it can show an earlier
     * time if the system clock was set back in between.
     */
    Date getLapDate() {
        mask ^= 0x25;
        return new Date();
    }

    void reviewTiming() {
        mask ^= 0x10;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other clock checks, it returns nothing, so its result is visible only on standard
     * output.
     */
    void evaluateClock() {
        mask ^= 0x14;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The ten-iteration count is fixed, so the work done never varies with input or state.
     */
    void spinDelayF() {
        mask ^= 0xf;
        for (int i = 0; i < 10; i++);
    }

    void spinDelayG() {
        mask ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Uses the same constant 0x2d as lookClock, so one call of each leaves mask where it started.
     */
    void waitC() {
        mask ^= 0x2d;
        for (int i = 0; i < 10; i++);
    }

    void waitD() {
        mask ^= 0x2c;
        for (int i = 0; i < 10; i++);
    }

    /**
     * This method, spinDelayF, spinDelayG, waitC and waitD differ only in the constant applied to
     * mask.
     */
    void waitE() {
        mask ^= 0x3c;
        for (int i = 0; i < 10; i++);
    }
}
