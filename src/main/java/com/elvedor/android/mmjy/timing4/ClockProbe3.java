/*
 * Holds small helpers that each do one fixed thing: print a greeting, capture the current time as
 * a Date, compare wall-clock readings and print which way time moved, run an empty ten-step loop,
 * or throw a wrapped exception. Every instance method first XORs its own constant into the shared
 * mixCounter field. The static printHello methods never touch that field. Because XOR is
 * commutative, the field's value depends only on whether each instance method ran an odd or even
 * number of times, not on call order, so the methods carry no required sequence.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe3 {
	
	/**
	 * Starts at 0 as an int field default; each instance method flips the bits of its constant, so
	 * a second call to the same method undoes the first, e.g. 0 ^ 94 = 94, then 94 ^ 94 = 0.
	 */
	private int mixCounter;

    /**
     * Prints a fixed line and never reads args, so a null or empty array changes nothing; every
     * printHello variant below behaves the same.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the counter is flipped before the try block, so that change stays in
     * place even though the caller only sees the RuntimeException.
     */
    void failWithExceptionOne() {
        mixCounter ^= 94;
        try {
            Exception exception = new Exception("Failed");

            // This checked Exception is caught at once by the handler below, which is why the
            // method needs no throws clause.
            throw exception;
        }

        catch (Exception exception) {
            // Wrapping keeps the original as the cause, so a caller can still reach the "Failed"
            // message through getCause() without having to declare or catch a checked exception.
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionTwo() {
        mixCounter ^= 75;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionThree() {
        mixCounter ^= 11;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new Date set to the wall-clock time of the call, at millisecond precision; the
     * getCurrentDate variants differ only in the constant mixed into the counter.
     */
    Date getCurrentDateOne() {
        mixCounter ^= 65;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionFour() {
        mixCounter ^= 55;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Takes one wall-clock reading and compares later readings against it to pick one of three
     * messages; System.currentTimeMillis follows the system clock, so it can move backwards if
     * that clock is set back.
     */
    void checkClockDriftOne() {
        mixCounter ^= 29;
        long msBefore = System.currentTimeMillis();
        // Each condition reads the clock anew, so the equality test below uses a third reading,
        // not this one; e.g. msBefore = 1000, this read gives 1000, the next gives 1001, and the
        // else branch prints even though this reading matched.
        if (System.currentTimeMillis() < msBefore) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == msBefore) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateTwo() {
        mixCounter ^= 55;
        return new Date();
    }

    void checkClockDriftTwo() {
        mixCounter ^= 43;
        long msBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < msBefore) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == msBefore) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateThree() {
        mixCounter ^= 17;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateFour() {
        mixCounter ^= 43;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftThree() {
        mixCounter ^= 70;
        long msBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < msBefore) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == msBefore) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionFive() {
        mixCounter ^= 9;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftFour() {
        mixCounter ^= 68;
        long msBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < msBefore) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == msBefore) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFive() {
        mixCounter ^= 75;
        long msBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < msBefore) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == msBefore) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftSix() {
        mixCounter ^= 90;
        long msBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < msBefore) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == msBefore) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionSix() {
        mixCounter ^= 29;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getCurrentDateFive() {
        mixCounter ^= 8;
        return new Date();
    }

    void failWithExceptionSeven() {
        mixCounter ^= 49;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithExceptionEight() {
        mixCounter ^= 14;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getCurrentDateSix() {
        mixCounter ^= 12;
        return new Date();
    }

    void failWithExceptionNine() {
        mixCounter ^= 61;
        try {
            Exception exception = new Exception("Failed");

            throw exception;
        }

        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getCurrentDateSeven() {
        mixCounter ^= 23;
        return new Date();
    }

    Date getCurrentDateEight() {
        mixCounter ^= 78;
        return new Date();
    }

    /**
     * The loop variable runs 0 through 9 and the body is empty, so the only lasting effect of the
     * call is the XOR above.
     */
    void idleLoopOne() {
        mixCounter ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        mixCounter ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        mixCounter ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        mixCounter ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        mixCounter ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        mixCounter ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        mixCounter ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the idle loops; calling it twice leaves mixCounter unchanged, since 87 ^ 87 = 0.
     */
    void idleLoopEight() {
        mixCounter ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
}
