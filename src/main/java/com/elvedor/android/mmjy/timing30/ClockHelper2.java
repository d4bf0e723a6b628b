/*
 * A plain class with no Android dependencies that holds one int checksum and a set of
 * package-private helpers. Each helper first XORs its own constant into that field, then prints a
 * clock comparison, returns the current Date, runs a ten-step loop, or throws a RuntimeException
 * that wraps a checked Exception. The helpers do not call one another and share only checksum, so
 * they can be called in any order; checksum depends only on whether each constant has been applied
 * an odd or even number of times. The static print methods touch no state.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockHelper2 {

    /**
     * Starts at 0. For example, spinBeat (73) then getBeginDate (63) gives 73 ^ 63 = 118, and
     * calling spinBeat again gives 118 ^ 73 = 63.
     */
    private int checksum;

    /**
     * Static; it never reads args, so null is accepted, and it always prints Hello regardless of
     * which of the similar print methods is called.
     */
    public static void printSalute(String[] args){
        System.out.println("Hello");
    }
    void spinBeat() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Never returns. The XOR by 48 is applied before the throw and stays in place; the catch at
     * once wraps the checked Exception in a RuntimeException, and getCause() on it gives the
     * original with the message Failed.
     */
    void throwPackedError() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedFault() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }
    void throwNestedFault() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getBeginDate() {
        checksum ^= 63;
        return new Date();
    }
    public static void printSignature(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFault() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock three times. The first branch needs the clock to move backwards between the
     * first two reads. The second compares a third reading with the first, so readings of 500,
     * 500, 502 print the forward message, not the standstill one.
     */
    void checkClockLeap() {
        checksum ^= 61;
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
     * Returns a fresh Date for the moment of the call; nothing is cached between calls, and
     * checksum is XORed with 28.
     */
    Date getIssueDate() {
        checksum ^= 28;
        return new Date();
    }
    Date getReleaseDate() {
        checksum ^= 17;
        return new Date();
    }
    public static void printMessage(String[] args){
        System.out.println("Hello");
    }
    void throwBoxedFault() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockGap() {
        checksum ^= 34;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getPendingDate() {
        checksum ^= 56;
        return new Date();
    }
    Date getDraftDate() {
        checksum ^= 26;
        return new Date();
    }
    /**
     * Same comparison as checkClockLeap, with constant 39; the three output messages are identical
     * in every check method.
     */
    void checkClockShift() {
        checksum ^= 39;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwTrackedFault() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getRenewDate() {
        checksum ^= 45;
        return new Date();
    }
    Date getResumeDate() {
        checksum ^= 78;
        return new Date();
    }
    public static void printNoticeBoard(String[] args){
        System.out.println("Hello");
    }
    Date getFinalDate() {
        checksum ^= 92;
        return new Date();
    }
    /**
     * Uses 78, the same constant as getResumeDate, so a call to each cancels out in checksum even
     * though this one always throws.
     */
    void throwRelayedFault() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getQueuedDate() {
        // Its constant 70 is also used by spinTick, so calling both leaves checksum unchanged.
        checksum ^= 70;
        return new Date();
    }
    void checkClockSpan() {
        checksum ^= 80;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printReminder(String[] args){
        System.out.println("Hello");
    }
    Date getLaunchDate() {
        checksum ^= 58;
        return new Date();
    }
    void checkClockRoll() {
        checksum ^= 9;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getArchiveDate() {
        checksum ^= 53;
        return new Date();
    }
    /**
     * Counts i through ten values with no loop body, so the XOR by 64 is its only lasting effect;
     * 64 touches a single bit, turning it on or off each call.
     */
    void spinFlow() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) {

        }
    }
    void checkClockSync() {
        checksum ^= 68;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getSettledDate() {
        // Shares constant 61 with checkClockLeap; a call to each restores checksum.
        checksum ^= 61;
        return new Date();
    }
    void spinStep() {
        checksum ^= 96;
        for (int i = 0; i < 10; i++) {

        }
    }
    void checkClockBurst() {
        checksum ^= 77;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWait() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinRest() {
        checksum ^= 91;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinLap() {
        checksum ^= 86;
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinTick() {
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other spin methods, it returns after ten empty iterations with no other output,
     * changing only checksum, here by 59.
     */
    void spinCycle() {
        checksum ^= 59;
        for (int i = 0; i < 10; i++) {

        }
    }


}
