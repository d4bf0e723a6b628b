/*
 * A plain helper class whose instance methods each XOR a private per-instance state field with a
 * fixed constant and then do one small job. That job is to return a new Date, read the clock two
 * or three times and print which way it moved, throw a RuntimeException wrapping a checked
 * Exception, or spin an empty ten-step loop. The static print methods print "Hello" and ignore
 * their argument. No method reads state, and none depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeUtil {
    /**
     * Each object has its own copy, starting at 0. Several methods share a constant, so their
     * flips cancel. Starting at 0, dateLatest gives 2, then throwTimeout gives 0 again. fetchDate
     * and idleLoop (66) cancel the same way, as do checkTime and stallLoop (77).
     */
    private int state;

    /**
     * Returns a fresh Date for the current moment after flipping state by 66.
     */
    Date fetchDate() {
state ^= 66;

        return new Date();
    }
/**
 * The first reading is kept in start. Each condition reads the clock again, so three readings may
 * be taken in all.
 */
void checkClock() {
state ^= 54;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * Always throws. The checked Exception with message "Failed" becomes the cause of an unchecked
 * RuntimeException, and state has already been flipped by 62 when it propagates.
 */
void throwFailure() {
state ^= 62;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void checkTimeDelta() {
state ^= 58;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void throwError() {
state ^= 2;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
Date currentDateTime() {
state ^= 36;

        return new Date();
    }
/**
 * Static, so there is no state change. A null or empty array still prints the single line because
 * input is never used.
 */
public static void printGreeting(String[] input){
		System.out.println("Hello");
	}
public static void printMessage(String[] input){
		System.out.println("Hello");
	}
Date dateNow() {
state ^= 98;

        return new Date();
    }
Date dateLatest() {
state ^= 2;

        return new Date();
    }
Date dateValue() {
state ^= 55;

        return new Date();
    }
public static void printBanner(String[] input){
		System.out.println("Hello");
	}
/**
 * Like the other throwing methods, this never returns. A caller that catches the RuntimeException
 * can reach the "Failed" Exception through getCause.
 */
void throwCrash() {
state ^= 11;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void throwFault() {
state ^= 51;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void throwPanic() {
state ^= 22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printNotice(String[] input){
		System.out.println("Hello");
	}
void throwTimeout() {
state ^= 2;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void compareClock() {
state ^= 19;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printHeader(String[] input){
		System.out.println("Hello");
	}
public static void printFooter(String[] input){
		System.out.println("Hello");
	}
void checkTimeOrder() {
state ^= 22;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * A backward clock step between readings prints the first message. System.currentTimeMillis is
 * wall-clock time, which can move back when the system time is reset.
 */
void checkTimeSkew() {
state ^= 12;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
Date dateStamp() {
state ^= 34;

        return new Date();
    }
Date createDate() {
state ^= 27;

        return new Date();
    }
void throwWarning() {
state ^= 10;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void checkTime() {
state ^= 77;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printWelcome(String[] input){
		System.out.println("Hello");
	}
Date currentTimestamp() {
state ^= 69;

        return new Date();
    }
Date dateCurrent() {
state ^= 86;

        return new Date();
    }
void verifyTime() {
state ^= 55;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * Ten empty iterations. Only the XOR with 66 remains afterward.
 */
void idleLoop() {
state ^= 66;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void spinLoop() {
state ^= 80;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void pauseLoop() {
state ^= 50;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void waitLoop() {
state ^= 64;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void delayLoop() {
state ^= 73;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void countLoop() {
state ^= 34;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void stallLoop() {
state ^= 77;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void pollLoop() {
state ^= 15;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
/**
 * The counter runs from 0 to 9 and is discarded. The XOR with 42 is the method's sole effect.
 */
void retryLoop() {
state ^= 42;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
/**
 * Last of the loops; as with the others, nothing but the XOR with 40 survives the call.
 */
void holdLoop() {
state ^= 40;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
}
