/*
 * StampSampler follows one pattern in every instance method: it XORs a private int, mixState, with
 * a fixed constant, then returns the current Date, compares clock readings and prints a verdict,
 * throws, or runs an empty loop. The field is the only shared state; it is written on every call
 * but never read, so calls can happen in any order without changing any method's result. The
 * static print methods ignore their argument and print one fixed line.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class StampSampler {
    /**
     * Always 0 at construction and altered only by XOR, so equal constants cancel. checkClockHold,
     * raiseFault and spinFlip all use 37: from 0, checkClockHold gives 37, and raiseFault then
     * gives 0 again.
     */
    private int mixState;

    /**
     * Ends every call by throwing a RuntimeException whose cause is the checked "Failed"
     * Exception; the XOR with 54 has already taken effect when the exception leaves.
     */
    void raiseSpill() {
        mixState ^= 54;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 58, then returns a Date freshly built from the current time in milliseconds; each
     * call returns a distinct object.
     */
    Date sampleDate() {
        mixState ^= 58;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 92;
        return new Date();
    }

    Date stampEpoch() {
        mixState ^= 32;
        return new Date();
    }

    /**
     * Reads neither args nor any instance, so it behaves the same for null, empty or filled
     * arrays.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    /**
     * startTime is one reading; the two tests each take another, so the equality check may see a
     * different millisecond from the first test.
     */
    void checkClockHold() {
        mixState ^= 37;
        long startTime = System.currentTimeMillis();
        // True only if the system clock is moved back between the readings, because
        // currentTimeMillis reports wall time and may go backwards.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            // Printed once the clock has advanced by at least one millisecond past startTime by
            // the time of the third reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * stampDate shares 8 with raiseTrouble, so a successful stampDate call can cancel the toggle
     * left by a failed raiseTrouble call.
     */
    Date stampDate() {
        mixState ^= 8;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");

    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");

    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");

    }

    Date markDate() {
        mixState ^= 44;
        return new Date();
    }

    void checkClockBeat() {
        mixState ^= 36;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        mixState ^= 37;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * peekStamp and raiseIssue both use 49: from 0, peekStamp gives 49, and raiseIssue returns it
     * to 0 before throwing.
     */
    Date peekStamp() {
        mixState ^= 49;
        return new Date();
    }

    void raiseIssue() {
        mixState ^= 49;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        mixState ^= 80;
        return new Date();
    }

    /**
     * Identical logic to checkClockHold; only the XOR constant, 78, differs, and that constant
     * does not affect which message prints.
     */
    void checkClockDelta() {
        mixState ^= 78;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        mixState ^= 10;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");

    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");

    }

    void checkClockEdge() {
        mixState ^= 98;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        mixState ^= 82;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        mixState ^= 2;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrouble() {
        mixState ^= 8;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 85;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        mixState ^= 28;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");

    }

    void raiseAlert() {
        mixState ^= 27;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");

    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");

    }

    Date noteDate() {
        mixState ^= 97;
        return new Date();
    }

    Date noteStamp() {
        mixState ^= 91;
        return new Date();
    }

    /**
     * Ten empty iterations; apart from XORing in 3, the method changes nothing and returns
     * nothing.
     */
    void spinBeat() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTurn() {
        mixState ^= 65;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSlow() {
        mixState ^= 83;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinQuick() {
        mixState ^= 52;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinFill() {
        mixState ^= 16;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinFlip() {
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSpan() {
        mixState ^= 92;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * 64 is a single bit, so this toggles exactly that bit of mixState: 0 becomes 64, and 80, the
     * value recordDate leaves when starting from 0, becomes 16.
     */
    void spinHalt() {
        mixState ^= 64;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
