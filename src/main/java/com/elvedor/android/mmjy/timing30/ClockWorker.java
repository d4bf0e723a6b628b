/*
 * Keeps an int checksum that every instance method changes by XOR with its own constant before
 * doing its one task. Those tasks are comparing successive wall-clock readings and printing the
 * outcome, returning a new Date for the current time, counting through an empty ten-step loop, or
 * throwing a RuntimeException that wraps a checked Exception. No method calls another and none
 * reads checksum, so call order does not matter. Several pairs share a constant and cancel each
 * other out, such as throwSealedFault and spinTwirl with 30.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockWorker {
    /**
     * Starts at 0. For example, getOpenDate (45) then throwCarriedFault (69) gives 45 ^ 69 = 104,
     * and the value stays 104 even though the second call throws.
     */
    private int checksum;

    /**
     * Static and stateless; args is ignored, so any array or null works, and Hello is always
     * printed.
     */
    public static void printGreet(String[] args){
        System.out.println("Hello");
    }
    Date getOpenDate() {
        checksum ^= 45;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed; the XOR by 69 has already been applied and is not undone.
     */
    void throwCarriedFault() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Its constant 49 matches throwPendingFault, so one call of each leaves checksum unchanged.
     */
    void spinStall() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {

        }
    }
    void throwSealedFault() {
        checksum ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock once into current, then again for each comparison. If the readings are 2000,
     * 2001 and 2001, the first test fails because 2001 is not below 2000, the second fails because
     * 2001 != 2000, and the forward message is printed.
     */
    void checkClockBurst() {
        checksum ^= 31;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the moment of the call; no value is stored between calls.
     */
    Date getHoldDate() {
        checksum ^= 72;
        return new Date();
    }

    Date getMarkDate() {
        checksum ^= 10;
        return new Date();
    }
    public static void printGoodbye(String[] args){
        System.out.println("Hello");
    }
    /**
     * Constant 38 is also used by throwEmbeddedFault, so a call to each cancels out.
     */
    Date getBaseDate() {
        checksum ^= 38;
        return new Date();
    }
    public static void printFarewell(String[] args){
        System.out.println("Hello");
    }
    void spinHalt() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinRace() {
        checksum ^= 82;
        for (int i = 0; i < 10; i++) {

        }
    }
    void checkClockFlux() {
        checksum ^= 78;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printAlert(String[] args){
        System.out.println("Hello");
    }
    /**
     * Same three-read comparison as checkClockBurst; the printed text depends only on the
     * readings, never on checksum.
     */
    void checkClockPulse() {
        checksum ^= 86;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinCrawl() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {

        }
    }
    void throwEmbeddedFault() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockWarp() {
        checksum ^= 65;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printPreview(String[] args){
        System.out.println("Hello");
    }
    void throwLayeredFault() {
        checksum ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Its loop body is empty, so the XOR by 97 is the only effect; calling it twice restores
     * checksum.
     */
    void spinRun() {
        checksum ^= 97;
        for (int i = 0; i < 10; i++) {

        }
    }
    void checkClockMark() {
        checksum ^= 57;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockNudge() {
        checksum ^= 2;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWheel() {
        checksum ^= 16;
        for (int i = 0; i < 10; i++) {

        }
    }
    void throwStackedFault() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinSwing() {
        checksum ^= 90;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinTurn() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) {

        }
    }
    Date getSentDate() {
        checksum ^= 77;
        return new Date();
    }
    void spinDrift() {
        checksum ^= 53;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Wraps and rethrows like the other fault methods; callers that catch RuntimeException can use
     * getCause() to get the Failed exception.
     */
    void throwDeferredFault() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinTwirl() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {

        }
    }
    void throwPendingFault() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printTicket(String[] args){
        System.out.println("Hello");
    }
    void throwFlaggedFault() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 45, the same constant as getOpenDate, so the two cancel each other in checksum.
     */
    void spinHum() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinBuzz() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinChime() {
        checksum ^= 83;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinSettle() {
        checksum ^= 29;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * The last of the spin helpers; it XORs 55 into checksum and returns after ten empty
     * iterations, with no output and no value.
     */
    void spinLoad() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {

        }
    }

}
