/*
 * Repeats the same four helper shapes around one int field, seed. There are getters that return a
 * new Date for the current instant, clock checks that print which way successive
 * System.currentTimeMillis readings moved, failure methods that always end in a RuntimeException,
 * and loops of ten empty steps. Each instance method XORs a fixed constant into seed before doing
 * anything else. Several constants repeat across methods, so pairs of calls can return seed to an
 * earlier value. The static methods only print Hello and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateSampler {

    // Flipped by each instance method; never read.
    private int seed;

    /**
     * Returns a new Date for the instant of this call. Nothing is cached, so two calls give two
     * objects that may differ by a few milliseconds.
     */
    Date getBootDate() {
        // sleepLoop also applies 0x1a, so one call to each restores seed.
        seed ^= 0x1a;
        return new Date();
    }

    Date getNowDate() {
        seed ^= 0x39;
        return new Date();
    }

    /**
     * Static and independent of seed. args is never read, so any array or null works.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getPeekDate() {
        seed ^= 0xc;
        return new Date();
    }

    Date getWallClock() {
        seed ^= 0x22;
        return new Date();
    }

    /**
     * start is read once, and each later condition reads the clock again, so the equality test
     * uses a third reading.
     */
    void checkClockLag() {
        seed ^= 0x64;
        long start = System.currentTimeMillis();
        // This branch needs the wall clock to move backwards between reads, which happens only if
        // the system time is adjusted.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            // Reached when the third reading still equals start. For example, start = 500 followed
            // by two reads of 500 prints this message.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, not just the first. Nothing but the XOR on seed records that it ran.
     */
    void failOnce() {
        seed ^= 6;
        try {
            // A checked Exception is created and caught in the same method, only so it can become
            // the cause of the unchecked exception below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers catching RuntimeException receive this wrapper. The Failed message is on
            // getCause(), while the wrapper's own message is built from the cause.
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        seed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEpoch() {
        seed ^= 0x4d;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getCalendarDate() {
        seed ^= 0x37;
        return new Date();
    }

    Date getRecordedDate() {
        seed ^= 0x62;
        return new Date();
    }

    Date getLocalDate() {
        seed ^= 0x2f;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        seed ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        seed ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHalt() {
        // 0x48 is also used by checkClockSync, so running both once cancels their effect on seed.
        seed ^= 0x48;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshot() {
        seed ^= 0x5e;
        return new Date();
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkip() {
        // checkClockSkip, failQuietly and idleWait all XOR 0x29. Any two of them cancel, while all
        // three leave seed changed by 0x29.
        seed ^= 0x29;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws exactly like the other failure methods; nothing here suppresses the exception.
     */
    void failQuietly() {
        seed ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        // XOR with 1 flips only bit 0 of seed, for example 0x1a becomes 0x1b.
        seed ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarp() {
        seed ^= 0x2c;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void rejectRun() {
        seed ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        seed ^= 0x1e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        // throwIssue applies the same 0x12, so one call of each leaves seed unchanged.
        seed ^= 0x12;
        return new Date();
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        seed ^= 0x48;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        // Uses 0x24, which waitLoop also applies, so the two cancel even though this method exits
        // by throwing.
        seed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        seed ^= 0x38;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        seed ^= 0x52;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        seed ^= 0x29;
        // Ten iterations with no body, so apart from the XOR the method has no effect and always
        // returns.
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitLoop() {
        seed ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        // getPeekDate applies the same 0xc, so seed returns to its prior value after one call of
        // each.
        seed ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyLoop() {
        seed ^= 0x5c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void sleepLoop() {
        seed ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseCycles() {
        seed ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCycles() {
        seed ^= 0x3e;
        // Like the other loops, only the XOR of 0x3e changes state. For example, seed 0 becomes
        // 0x3e and a second call returns it to 0.
        for (int i = 0; i < 10; i++) {

        }
    }
}
