/*
 * Holds one private int toggled by XOR in every instance method, paired with a fixed action:
 * clock-order checks that print one of three messages, Date getters that return the current time,
 * wrap methods that always end in a RuntimeException, and empty ten-turn loops. The static methods
 * only print a greeting line. Several methods share a constant, so their toggles cancel:
 * sampleDate and compareStamps both use 18, wrapAndThrow and escalateFailure 24, rethrowAsRuntime
 * and busyWait 68.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Each instance has its own field, so toggles on one ClockSampler2 do not show in another;
     * starting from 0, readStamp (45) then checkSkew (36) gives 45 ^ 36 = 9.
     */
    private int state;

    Date readStamp() {
        state ^= 45;
        return new Date();
    }

    /**
     * The second and third clock reads happen inside the conditions, so three readings decide the
     * outcome: with base 500, a first re-read of 499 prints the time-travel line, re-reads of 500
     * then 500 print the stood-still line, and any other pair prints the forward line.
     */
    void checkSkew() {
        state ^= 36;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * All the static greeting methods here ignore args and print the same fixed line; none is
	 * named main, so none is a program entry point.
	 */
	public static void sayGreeting(String[] args){
        System.out.println("Hello");
    }


	public static void printHi(String[] args){
        System.out.println("Hello");
    }


	public static void showGreeting(String[] args){
        System.out.println("Hello");
    }


	public static void writeHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * Differs from checkSkew only in the constant 38.
     */
    void verifyOrdering() {
        state ^= 38;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date for the current millisecond; the XOR with 18 is undone by a
     * later compareStamps call, which uses the same constant.
     */
    Date sampleDate() {
        state ^= 18;
        return new Date();
    }

	public static void emitHello(String[] args){
        System.out.println("Hello");
    }


    Date captureTime() {
        state ^= 91;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 17;
        return new Date();
    }

	public static void logHello(String[] args){
        System.out.println("Hello");
    }


	public static void outputHello(String[] args){
        System.out.println("Hello");
    }


	public static void echoHello(String[] args){
        System.out.println("Hello");
    }


    /**
     * Always throws: the checked Exception is caught immediately and rethrown wrapped, so
     * getCause() on the RuntimeException returns it with message "Failed"; state keeps the XOR
     * with 72 because it runs first.
     */
    void abortWrapped() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithCause() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date tickNow() {
        state ^= 30;
        return new Date();
    }

    /**
     * Only prints; nothing is thrown or returned when the clock goes backward.
     */
    void assertClockSane() {
        state ^= 62;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	public static void printSalutation(String[] args){
        System.out.println("Hello");
    }


    void measureClock() {
        state ^= 29;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

	public static void sayWelcome(String[] args){
        System.out.println("Hello");
    }


    Date peekDate() {
        state ^= 88;
        return new Date();
    }

    void checkNonDecreasing() {
        state ^= 74;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotNow() {
        state ^= 2;
        return new Date();
    }

	public static void printWelcome(String[] args){
        System.out.println("Hello");
    }


    void rethrowAsRuntime() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareStamps() {
        state ^= 18;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * wrapAndThrow and escalateFailure both XOR 24 and throw, so a caller that catches both
     * exceptions finds state back where it started.
     */
    void wrapAndThrow() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFailure() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockTick() {
        state ^= 81;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	public static void displayWelcome(String[] args){
        System.out.println("Hello");
    }


    Date dateNow() {
        state ^= 84;
        return new Date();
    }

    Date currentMoment() {
        state ^= 3;
        return new Date();
    }

	public static void showWelcome(String[] args){
        System.out.println("Hello");
    }


    /**
     * The loop has an empty body and returns after ten turns; its only effect is the XOR with 49.
     */
    void idleLoop() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseTen() {
        state ^= 33;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void stallTen() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Shares the constant 68 with rethrowAsRuntime, so one call of each cancels; the loop itself
     * is ten empty turns with no delay beyond that.
     */
    void busyWait() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

}
