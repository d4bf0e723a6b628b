/*
 * These instance operations each toggle bits of the private int flags by XOR with a fixed
 * constant, then do one thing: return a new Date, run an empty ten-step loop, compare fresh clock
 * readings and print the case seen, or throw an unchecked wrapper around a checked Exception.
 * flags is the only state they share. Because XOR is commutative and self-inverse, the result does
 * not depend on call order, only on which constants were applied an odd number of times. The
 * static greeters need no instance and leave flags alone.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockSampler {

    /**
     * XORs 0x21 into flags, then returns a new Date for the current millisecond, which is a
     * separate object on every call.
     */
    Date recordDate () {
        flags ^= 0x21;
        return new Date();
    }

    /**
     * args is never read, so any array, empty or null, gives the same single "Hello" line.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date timestampDate () {
        flags ^= 0x26;
        return new Date();
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    void raiseSignal(){
        // The toggle comes before the throw, so flags keeps the 0x53 flip even though the caller
        // only ever sees the exception.
        flags ^= 0x53;
        try {
            // The checked Exception is thrown and caught in the same block so it can leave as a
            // RuntimeException, whose cause is the original "Failed" exception.
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseFlag(){
        flags ^= 0x5F;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The clock is read again in each condition instead of reusing one second sample. The
     * travelling branch therefore needs the second read to be earlier than time1, the stood-still
     * branch needs the third read to equal time1, and anything else prints the forward message.
     * For example, time1 = 500, second read 500, third read 501 falls through to "Ok, time still
     * moving forward".
     */
    void checkClockDrift() {
        flags ^= 0x0A;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNotice(){
        flags ^= 0x4A;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockTicks() {
        // checkClockDrift also uses 0x0A, so running both methods leaves flags unchanged: 0x00 ^
        // 0x0A ^ 0x0A = 0x00.
        flags ^= 0x0A;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate () {
        flags ^= 0x04;
        return new Date();
    }

    void raiseTicket(){
        flags ^= 0x14;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date logDate () {
        // logDate and loopQuick both use 0x20, so the pair cancels in either order.
        flags ^= 0x20;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert(){
        // Shares 0x03 with loopMedium, and 0x0A ^ 0x09 also equals 0x03, so the result depends
        // only on which bits have been flipped an odd number of times.
        flags ^= 0x03;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWarning(){
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateOfNow () {
        flags ^= 0x36;
        return new Date();
    }

    void checkTimeGap() {
        // Same three-read comparison; a backward step of the system clock between reads is the
        // only way the first message can print.
        flags ^= 0x55;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        flags ^= 0x56;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date markDate () {
        flags ^= 0x39;
        return new Date();
    }

    Date readNow () {
        // readNow and timestampDate both use 0x26, so one call of each restores flags.
        flags ^= 0x26;
        return new Date();
    }

    /**
     * Starts at 0. All constants used here are below 0x80, so the value stays within 0 to 0x7F.
     * For example, recordDate then pickDate gives 0x21 ^ 0x04 = 0x25.
     */
    private int flags;

    void checkTimeLeap() {
        flags ^= 0x62;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date collectDate () {
        flags ^= 0x5B;
        return new Date();
    }

    void raiseFlare(){
        flags ^= 0x31;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate () {
        flags ^= 0x08;
        return new Date();
    }

    void loopSlow() {
        // Ten empty passes over a local counter; the 0x0F toggle before the loop is the only state
        // change.
        flags ^= 0x0F;
        for (int i=0; i<10; i++) {
        }
    }

    void raiseWatch(){
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void loopQuick() {
        flags ^= 0x20;
        for (int i=0; i<10; i++) {
        }
    }

    void loopMedium() {
        flags ^= 0x03;
        for (int i=0; i<10; i++) {
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
        // Uses 0x29 on this class's own flags, so it does not interact with the method of the same
        // name in ClockProbe, which toggles a separate field.
        flags ^= 0x29;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopFast() {
        flags ^= 0x2C;
        for (int i=0; i<10; i++) {
        }
    }

    void raiseCaution(){
        // As in every raise method, the toggle and the throw always happen together, so each call
        // flips 0x1D once and then ends in a RuntimeException.
        flags ^= 0x1D;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void loopBrief() {
        // With 0x2B the loop leaves flags at 0x2B ^ its prior value; from 0 that is 0x2B.
        flags ^= 0x2B;
        for (int i=0; i<10; i++) {
        }
    }
}
